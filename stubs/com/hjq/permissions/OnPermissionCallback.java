/*
 * Stand-in for the XXPermissions library (not served here): the answer to a permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * The permissions that are held; all is true when nothing asked for is missing.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * The permissions still refused; never is true when the system will not ask for one again.
     */
    void onDenied(List<String> permissions, boolean never);
}
