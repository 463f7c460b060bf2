/*
 * Requests runtime permissions through XXPermissions and reports only full success to the caller's
 * PermissionCallback. A partial grant or a denial instead shows a dialog offering to open the
 * permission settings page.
 */
package line.draw.board.util;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionHelper {

    public static void requestPermissions(final Activity activity, final PermissionCallback permissionCallback, String... permissions) {
        XXPermissions permissionUtil = XXPermissions.with(activity);
        permissionUtil.permission(permissions);
        permissionUtil.request(new OnPermissionCallback() {

            // Per-request flag, so at most one dialog appears even when both a partial onGranted
            // and onDenied arrive for the same request.
            boolean dialogShown = false;

            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    // The callback may be null, and then a full grant does nothing.
                    if (permissionCallback != null) {
                        permissionCallback.onGranted();
                    }
                    return;
                }
                if (!dialogShown) {
                    showPermissionDeniedDialog(activity, permissions);
                    dialogShown = true;
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                if (!dialogShown) {
                    showPermissionDeniedDialog(activity, permissions);
                    dialogShown = true;
                }
            }
        });
    }

    private static void showPermissionDeniedDialog(final Activity activity, List<String> permissions) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.addAction("否", (dialog, index) -> dialog.dismiss());
        builder.addAction("是", (dialog, index) -> {
            dialog.dismiss();
            // Opens the settings screen for the permissions that were passed to this dialog.
            XXPermissions.startPermissionActivity(activity, permissions);
        });
        builder.show();
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
