package app.permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.privacy.dialog.popup.PermissionDescriptionPopup;

import java.util.List;

/**
 * Carries the interceptor, activity, denied list, callback and full permission list from
 * RationaleClickListener to the description popup.
 */
public final /* synthetic */ class RationaleCallback implements PermissionDescriptionPopup.Callback {
    private final /* synthetic */ PermissionInterceptor f$0;
    private final /* synthetic */ Activity f$1;
    private final /* synthetic */ List f$2;
    private final /* synthetic */ OnPermissionCallback f$3;
    private final /* synthetic */ List f$4;

    public RationaleCallback(PermissionInterceptor permissionInterceptor, Activity activity, List list, OnPermissionCallback onPermissionCallback, List list2) {
        this.f$0 = permissionInterceptor;
        this.f$1 = activity;
        this.f$2 = list;
        this.f$3 = onPermissionCallback;
        this.f$4 = list2;
    }

    /**
     * Opens the app's settings page for the denied permissions; coming back with them granted
     * reports every requested permission as granted.
     */
    @Override
    public void onGoToSettings() {
        XXPermissions.startPermissionActivity(f$1, f$2, new PermissionPageCallback(f$0, f$3, f$4));
    }
}
