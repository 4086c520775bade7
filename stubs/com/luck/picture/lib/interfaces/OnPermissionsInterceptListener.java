// Stand-in for PictureSelector's OnPermissionsInterceptListener, written for this project (PictureSelector v3 is not served).
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

/**
 * Lets the app check and request the picker's read permissions itself.
 */
public interface OnPermissionsInterceptListener {

    void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call);

    boolean hasPermissions(Fragment fragment, String[] permissionArray);
}
