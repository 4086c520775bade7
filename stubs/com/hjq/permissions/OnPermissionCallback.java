// Stand-in for XXPermissions' OnPermissionCallback, written for this project (the library is served only from JitPack).
package com.hjq.permissions;

import java.util.List;

/**
 * Hears the outcome of a permission request.
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
