/*
 * Backs the negative button of the explanation dialog in PermissionInterceptor. It closes the
 * dialog and reports the permissions not yet granted as denied, with doNotAskAgain false. No
 * system request is launched on this path.
 */
package app.permission;

import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 权限请求被拒绝
 */
public final class PermissionDeniedClickListener implements DialogInterface.OnClickListener {
    private final OnPermissionCallback callback;
    private final List<String> deniedPermissions;

    public PermissionDeniedClickListener(OnPermissionCallback callback, List<String> deniedPermissions) {
        this.callback = callback;
        this.deniedPermissions = deniedPermissions;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (callback != null) {
            callback.onDenied(deniedPermissions, false);
        }
    }
}
