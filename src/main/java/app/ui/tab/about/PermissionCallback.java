/*
 * Holds the picker's listener and the permissions array it asked for. onConfirm passes that same
 * array back with the result true, without checking which entries were granted.
 */
package app.ui.tab.about;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import app.permission.ConfirmListener;

// Reports the original permission request as granted once confirmed.
public final class PermissionCallback implements ConfirmListener {

    public final OnRequestPermissionListener listener;
    public final String[] permissions;

    public PermissionCallback(OnRequestPermissionListener listener, String[] permissions) {
        this.listener = listener;
        this.permissions = permissions;
    }

    @Override
    public final void onConfirm() {
        listener.onCall(this.permissions, true);
    }
}
