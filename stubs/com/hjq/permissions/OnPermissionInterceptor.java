// Stand-in for XXPermissions' OnPermissionInterceptor, written for this project (see XXPermissions).
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Takes over each step of a request: starting it, reporting grants and denials, and its end.
 */
public interface OnPermissionInterceptor {

    /**
     * Abstract here, so every step must be implemented; XXPermissions gives these methods defaults
     * that launch the request and pass results to the callback.
     */
    void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback);

    void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                  boolean allGranted, OnPermissionCallback callback);

    void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                 boolean doNotAskAgain, OnPermissionCallback callback);

    void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                 OnPermissionCallback callback);
}
