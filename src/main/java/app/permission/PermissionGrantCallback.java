package app.permission;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Bridges an XXPermissions grant result to a ConfirmListener.
 */
public final /* synthetic */ class PermissionGrantCallback implements OnPermissionCallback {
    private final /* synthetic */ ConfirmListener f$0;

    public /* synthetic */ PermissionGrantCallback(ConfirmListener confirmListener) {
        this.f$0 = confirmListener;
    }

    public final void onGranted(List list, boolean z) {
        ConfirmListener confirmListener = this.f$0;
        // Confirms only when the flag is true, meaning every requested permission was granted. A
        // null listener is skipped.
        if (z && confirmListener != null) {
            confirmListener.onConfirm();
        }
    }
}
