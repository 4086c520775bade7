package app.permission;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Bridges an XXPermissions grant result to a ConfirmListener.
 */
public final class PermissionGrantCallback implements OnPermissionCallback {
    private final ConfirmListener confirmListener;

    public PermissionGrantCallback(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public final void onGranted(List<String> permissions, boolean allGranted) {
        // Confirms only when every requested permission was granted. A null listener is skipped.
        if (allGranted && confirmListener != null) {
            confirmListener.onConfirm();
        }
    }
}
