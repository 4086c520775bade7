/*
 * Backs the positive button of the explanation dialog in PermissionInterceptor. It closes the
 * dialog and then starts the system request through XXPermissions. The same interceptor is passed
 * in, so the denied, granted and finish callbacks come back to it. Unlike the portrait path, no
 * tip popup is scheduled here.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.List;

/**
 * 权限向系统发起请求
 */
public final class PermissionLaunchClickListener implements DialogInterface.OnClickListener {
    private final PermissionInterceptor interceptor;
    private final Activity activity;
    private final List<String> permissions;
    private final OnPermissionCallback callback;

    public PermissionLaunchClickListener(PermissionInterceptor interceptor, Activity activity, List<String> permissions, OnPermissionCallback callback) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        PermissionFragment.launch(activity, permissions, interceptor, callback);
    }
}
