/*
 * Stand-in for the media picker library (not served here): picture file names and writing a
 * bitmap to a file.
 */
package com.select.mediaplug;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BitmapUtils {

    /**
     * The time now to the millisecond, for file names.
     */
    public static String timeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }

    public static String newFileName() {
        return "IMG_" + timeStamp() + ".png";
    }

    /**
     * Writes the bitmap as a PNG into dir; returns its path, or null when it could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dir) {
        File file = new File(dir, newFileName());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
