// Stand-in for PictureSelector's OnRequestPermissionListener, written for this project (PictureSelector v3 is not served).
package com.luck.picture.lib.interfaces;

/**
 * Told by a permission interceptor whether the picker may read the media.
 */
public interface OnRequestPermissionListener {

    void onCall(String[] permissions, boolean isResult);
}
