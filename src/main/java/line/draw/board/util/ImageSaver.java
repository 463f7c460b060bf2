/*
 * Writes bitmaps to files with timestamped names and passes each saved path to
 * MediaStoreUtils.insertImage.
 */
package line.draw.board.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.select.mediaplug.BitmapUtils;
import com.select.mediaplug.MediaStoreUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import line.draw.board.App;

public class ImageSaver {

    public static String createImageFileName() {
        return "IMG_" + BitmapUtils.timeStamp() + ".jpg";
    }

    /**
     * Returns the absolute path, or null if opening or writing the file throws; try-with-resources
     * closes the stream either way. The file name is used as given, whatever the format.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format,  String path, String filename, int quality) {
        File outputFile = new File(path, filename);
        try (OutputStream os = new FileOutputStream(outputFile)) {
            bitmap.compress(format, quality, os);
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String savedPath = outputFile.getAbsolutePath();
        MediaStoreUtils.insertImage(context, savedPath);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + savedPath);
        return savedPath;
    }

    public static String saveBitmapToAppDir(Context context, Bitmap bitmap) {
        return saveBitmapToDir(context, bitmap, App.getInstance().getAppDir());
    }

    public static String saveBitmapToDir(Context context, Bitmap bitmap, String path) {
        // Always JPEG at quality 100, matching the .jpg name from createImageFileName.
        return saveBitmap(context, bitmap, Bitmap.CompressFormat.JPEG, path, createImageFileName(), 100);
    }

}
