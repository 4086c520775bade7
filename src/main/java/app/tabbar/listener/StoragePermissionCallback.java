/*
 * Confirmation handler that calls the picture selector's permission listener with the stored
 * permissions and true.
 */
package app.tabbar.listener;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import app.permission.ConfirmListener;

public final class StoragePermissionCallback implements ConfirmListener {

    public final OnRequestPermissionListener listener;
    public final String[] permissions;

    public StoragePermissionCallback(OnRequestPermissionListener listener, String[] permissions) {
        this.listener = listener;
        this.permissions = permissions;
    }

    @Override
    public final void onConfirm() {
        // The array is passed back exactly as it was given to the constructor, without filtering.
        this.listener.onCall(permissions, true);
    }
}
