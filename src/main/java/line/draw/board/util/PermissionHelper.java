package line.draw.board.util;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import d.c.a.j;

import java.util.List;

public class PermissionHelper {

    public static void requestPermissions(final Activity activity, final PermissionCallback permissionCallback, String... permissions) {
        j permissionUtil = j.l(activity);
        permissionUtil.g(permissions);
        permissionUtil.h(new d.c.a.d_2() {

            boolean dialogShown = false;

            @Override
            public void b(List<String> permissions, boolean allGranted) {
                if (allGranted) {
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
            public void a(List<String> permissions, boolean doNotAskAgain) {
                if (!dialogShown) {
                    showPermissionDeniedDialog(activity, permissions);
                    dialogShown = true;
                }
            }
        });
    }

    private static void showPermissionDeniedDialog(final Activity activity, List<String> permissions2) {
        QMUIDialog.a builder = new QMUIDialog.a(activity);
        builder.A("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.c("否", (dialog, index) -> dialog.dismiss());
        builder.c("是", (dialog, index) -> {
            dialog.dismiss();
            j.j(activity, permissions2);
        });
        builder.u();
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
