package app.permission;

import android.app.Activity;
import android.view.Gravity;

import com.hjq.permissions.OnPermissionCallback;

import app.privacy.dialog.popup.PermissionDescriptionPopup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;
import java.util.Objects;

/**
 * Button handler of the "go to settings" dialog in PermissionInterceptor.deniedPermissionRequest.
 */
public final /* synthetic */ class RationaleClickListener implements MaterialDialog.SingleButtonCallback {
    private final /* synthetic */ PermissionInterceptor f$0;
    private final /* synthetic */ Activity f$1;
    private final /* synthetic */ String f$2;
    private final /* synthetic */ List f$3;
    private final /* synthetic */ OnPermissionCallback f$4;
    private final /* synthetic */ List f$5;

    public /* synthetic */ RationaleClickListener(PermissionInterceptor permissionInterceptor, Activity activity, String str, List list, OnPermissionCallback onPermissionCallback, List list2) {
        this.f$0 = permissionInterceptor;
        this.f$1 = activity;
        this.f$2 = str;
        this.f$3 = list;
        this.f$4 = onPermissionCallback;
        this.f$5 = list2;
    }

    /**
     * f$3 holds the denied permissions and f$5 holds all requested permissions, in the order
     * PermissionInterceptor passes them.
     */
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        PermissionInterceptor permissionInterceptor = this.f$0;
        Activity activity = this.f$1;
        String str = this.f$2;
        List list = this.f$3;
        OnPermissionCallback onPermissionCallback = this.f$4;
        List list2 = this.f$5;
        Objects.requireNonNull(permissionInterceptor);
        // Closes the current dialog before showing the description popup, so the two never
        // overlap. The popup is anchored to the bottom of the window.
        dialog.dismiss();
        new PermissionDescriptionPopup(activity, str,
                new RationaleCallback(permissionInterceptor, activity, list, onPermissionCallback, list2))
                .showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
