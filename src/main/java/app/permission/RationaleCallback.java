/*
 * Links the description popup to the settings page. RationaleClickListener builds it with the
 * permanently denied permissions, the full request list and the caller's callback, and hands it to
 * PermissionDescriptionPopup. When the popup reports that the user chose settings, only the denied
 * permissions are sent to the settings page. The full list travels on in PermissionPageCallback,
 * so a successful return reports every requested permission.
 */
package app.permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.privacy.dialog.popup.PermissionDescriptionPopup;

import java.util.List;

public final class RationaleCallback implements PermissionDescriptionPopup.Callback {
    private final PermissionInterceptor interceptor;
    private final Activity activity;
    private final List<String> deniedPermissions;
    private final OnPermissionCallback callback;
    private final List<String> allPermissions;

    public RationaleCallback(PermissionInterceptor interceptor, Activity activity, List<String> deniedPermissions, OnPermissionCallback callback, List<String> allPermissions) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.deniedPermissions = deniedPermissions;
        this.callback = callback;
        this.allPermissions = allPermissions;
    }

    /**
     * Opens the app's settings page for the denied permissions; coming back with them granted
     * reports every requested permission as granted.
     */
    @Override
    public void onGoToSettings() {
        XXPermissions.startPermissionActivity(activity, deniedPermissions, new PermissionPageCallback(interceptor, callback, allPermissions));
    }
}
