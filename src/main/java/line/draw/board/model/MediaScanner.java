/*
 * Wraps an Android MediaScannerConnection so that a file scan can be requested before the
 * connection to the media scanner is ready; such a request is parked in two fields and issued from
 * the connection callback.
 */
package line.draw.board.model;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection conn;
    private String filePath;
    private String mimeType;

    public MediaScanner(Context context) {
        conn = new MediaScannerConnection(context,this);
        conn.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // Scan the file that was requested before the connection was ready
        if (filePath != null) {
            conn.scanFile(filePath,mimeType);
        }
        filePath = null;
        mimeType = null;
    }


    @Override
    public void onScanCompleted(String path, Uri uri) {

    }

    public void scanFile(String filePath,String mimeType) {
        if (conn.isConnected()) {
            conn.scanFile(filePath,mimeType);
        }else {
            // Only one pending request is kept, so a second call made before connecting replaces
            // the first.
            this.filePath = filePath;
            this.mimeType = mimeType;
        }
    }
}
