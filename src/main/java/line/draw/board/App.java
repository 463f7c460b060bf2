/*
 * Keeps the running Application in a static field that is set in onCreate, so getInstance returns
 * null before then. It also sets up HTTP at start and hands out three folders under the
 * app-specific external files directory, each made when first asked for.
 */
package line.draw.board;

import android.app.Application;

import java.io.File;

import line.draw.board.util.HttpConfig;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HttpConfig.initHttp(this);
    }

    /**
     * Where PixelActivity writes its conversions.
     */
    public String getWorkDirPath() {
        return dir("work");
    }

    /**
     * Where saved pictures go.
     */
    public String getSaveDirPath() {
        return dir("save");
    }

    /**
     * Where ImageSaver writes.
     */
    public String getAppDir() {
        return dir("pictures");
    }

    private String dir(String name) {
        File dir = new File(getExternalFilesDir(null), name);
        // The mkdirs result plays no part, so the path comes back even when the folder cannot be
        // made, for example when a plain file holds its name.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
