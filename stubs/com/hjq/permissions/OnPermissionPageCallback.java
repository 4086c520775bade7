// Stand-in for XXPermissions' OnPermissionPageCallback, written for this project (see XXPermissions).
package com.hjq.permissions;

/**
 * Hears whether the permissions are granted once the user comes back from the settings page.
 */
public interface OnPermissionPageCallback {

    void onGranted();

    /**
     * Must be implemented here; XXPermissions gives it an empty default.
     */
    void onDenied();
}
