/*
 * Stand-in for the media picker library (not served here): opens the system's content picker for
 * a picture or a video and copies what is picked into the app's cache, so that it has a path.
 */
package com.select.mediaplug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class PickerMediaContract extends ActivityResultContract<PickerOptions, PickerResult> {
    private Context context;

    @Override
    public Intent createIntent(Context context, PickerOptions options) {
        this.context = context.getApplicationContext();
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(options.getMode() == PickerOptions.MODE_VIDEO ? "video/*" : "image/*");
    }

    @Override
    public PickerResult parseResult(int resultCode, Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            return new PickerResult(Collections.emptyList());
        }
        File copy = new File(context.getCacheDir(), displayName(uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            FileUtils.copy(in, out);
        } catch (IOException e) {
            return new PickerResult(Collections.emptyList());
        }
        return new PickerResult(Collections.singletonList(new MediaItem(copy.getAbsolutePath())));
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }
}
