/*
 * Stand-in for the XXPermissions library (not served here): checks and asks for permissions, and
 * opens the system page where the user grants them.
 */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    /**
     * The request code of the settings page that startPermissionActivity opens.
     */
    public static final int REQUEST_CODE = 1025;

    private static int requests;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<String[]> launcher;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            // All-files access exists from Android 11; before it, storage reads are the runtime permission.
            boolean legacy = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
            this.permissions.add(legacy ? Manifest.permission.READ_EXTERNAL_STORAGE : permission);
        }
        return this;
    }

    /**
     * Runtime permissions that are missing are asked for; all-files access only the settings page
     * grants, so a missing one is reported refused at once.
     */
    public void request(OnPermissionCallback callback) {
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission) && !Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                ask.add(permission);
            }
        }
        launcher = ((ComponentActivity) activity).getActivityResultRegistry().register("XXPermissions#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.unregister();
                    report(callback);
                });
        launcher.launch(ask.toArray(new String[0]));
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    private boolean isGranted(String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the system page for these permissions; the activity hears back with REQUEST_CODE.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        boolean allFiles = permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Intent intent = new Intent(allFiles ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
