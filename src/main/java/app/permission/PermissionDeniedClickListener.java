package app.permission;

import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 权限请求被拒绝
 */
public final /* synthetic */ class PermissionDeniedClickListener implements DialogInterface.OnClickListener {
    private final /* synthetic */ OnPermissionCallback f$0;
    private final /* synthetic */ List f$1;

    public /* synthetic */ PermissionDeniedClickListener(OnPermissionCallback onPermissionCallback, List list) {
        this.f$0 = onPermissionCallback;
        this.f$1 = list;
    }

    /**
     * Negative-button handler. It closes the dialog, then reports the stored list as denied with
     * doNotAskAgain set to false. With a null callback it only closes the dialog.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        OnPermissionCallback onPermissionCallback = this.f$0;
        List list = this.f$1;
        dialogInterface.dismiss();
        if (onPermissionCallback != null) {
            onPermissionCallback.onDenied(list, false);
        }
    }
}
