package app.permission;

import android.app.Activity;
import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.List;
import java.util.Objects;

/**
 * 权限向系统发起请求
 */
public final /* synthetic */ class PermissionLaunchClickListener implements DialogInterface.OnClickListener {
    /**
     * Positive-button handler of the pre-request dialog.
     */
    private final /* synthetic */ PermissionInterceptor f$0;
    private final /* synthetic */ Activity f$1;
    private final /* synthetic */ List f$2;
    private final /* synthetic */ OnPermissionCallback f$3;

    public /* synthetic */ PermissionLaunchClickListener(PermissionInterceptor permissionInterceptor, Activity activity, List list, OnPermissionCallback onPermissionCallback) {
        this.f$0 = permissionInterceptor;
        this.f$1 = activity;
        this.f$2 = list;
        this.f$3 = onPermissionCallback;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        PermissionInterceptor permissionInterceptor = this.f$0;
        Activity activity = this.f$1;
        List list = this.f$2;
        OnPermissionCallback onPermissionCallback = this.f$3;
        Objects.requireNonNull(permissionInterceptor);
        // Closes the dialog before launching the request. The interceptor is passed along, so
        // PermissionFragment reports its results back through the interceptor's denied, granted
        // and finish methods.
        dialogInterface.dismiss();
        PermissionFragment.launch(activity, list, permissionInterceptor, onPermissionCallback);
    }
}
