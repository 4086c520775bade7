/*
 * Backs the positive button of the permanent-denial dialog built in
 * PermissionInterceptor.deniedPermissionRequest. Its fields carry what that method computed: the
 * settings message, the denied and full permission lists, and the caller's callback. On click it
 * swaps the dialog for a PermissionDescriptionPopup that shows the message. That popup's
 * RationaleCallback can then open the settings page.
 */
package app.permission;

import android.app.Activity;
import android.view.Gravity;

import com.hjq.permissions.OnPermissionCallback;

import app.privacy.dialog.popup.PermissionDescriptionPopup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public final class RationaleClickListener implements MaterialDialog.SingleButtonCallback {
    private final PermissionInterceptor interceptor;
    private final Activity activity;
    private final String message;
    private final List<String> deniedPermissions;
    private final OnPermissionCallback callback;
    private final List<String> allPermissions;

    public RationaleClickListener(PermissionInterceptor interceptor, Activity activity, String message, List<String> deniedPermissions, OnPermissionCallback callback, List<String> allPermissions) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.message = message;
        this.deniedPermissions = deniedPermissions;
        this.callback = callback;
        this.allPermissions = allPermissions;
    }

    /**
     * The pressed action is not checked, because this listener is registered only as the positive
     * callback.
     */
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // Closes the current dialog before showing the description popup, so the two never
        // overlap. The popup is anchored to the bottom of the window.
        dialog.dismiss();
        new PermissionDescriptionPopup(activity, message,
                new RationaleCallback(interceptor, activity, deniedPermissions, callback, allPermissions))
                .showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
