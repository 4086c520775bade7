package app.permission;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.privacy.dialog.popup.PermissionTipPopup;

/**
 * Posted 300 ms after a system permission request starts.
 */
public final /* synthetic */ class TipPopupRunnable implements Runnable {
    private final /* synthetic */ PermissionInterceptor f$0;
    private final /* synthetic */ Activity f$1;
    private final /* synthetic */ ViewGroup f$2;

    public /* synthetic */ TipPopupRunnable(PermissionInterceptor permissionInterceptor, Activity activity, ViewGroup container) {
        this.f$0 = permissionInterceptor;
        this.f$1 = activity;
        this.f$2 = container;
    }

    public final void run() {
        PermissionInterceptor owner = this.f$0;
        Activity activity = this.f$1;
        ViewGroup container = this.f$2;
        // Shows nothing if the request has already finished, since finishPermissionRequest clears
        // requesting, or if the activity is going away.
        if (owner.requesting && !activity.isFinishing() && !activity.isDestroyed()) {
            String message = owner.customMessage;
            PermissionTipPopup tipPopup = owner.tipPopup;
            // The popup is created once and reused, with only its text refreshed.
            if (tipPopup == null) {
                owner.tipPopup = new PermissionTipPopup(activity, message);
            } else {
                TextView textView = tipPopup.messageView;
                if (textView != null) {
                    textView.setText(message);
                }
            }
            owner.tipPopup.showAtLocation(container, Gravity.TOP, 0, 0);
        }
    }
}
