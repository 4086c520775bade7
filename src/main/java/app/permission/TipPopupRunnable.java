/*
 * Shows or refreshes the tip popup when PermissionInterceptor posts it 300 ms after starting a
 * system request. The popup is stored back on the interceptor, so a later run reuses it and
 * finishPermissionRequest can dismiss it.
 */
package app.permission;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.privacy.dialog.popup.PermissionTipPopup;

public final class TipPopupRunnable implements Runnable {
    private final PermissionInterceptor interceptor;
    private final Activity activity;
    private final ViewGroup container;

    public TipPopupRunnable(PermissionInterceptor interceptor, Activity activity, ViewGroup container) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.container = container;
    }

    public final void run() {
        // Does nothing if the request already finished or the activity is going away, since a
        // popup needs a live window.
        if (interceptor.requesting && !activity.isFinishing() && !activity.isDestroyed()) {
            String message = interceptor.customMessage;
            PermissionTipPopup tipPopup = interceptor.tipPopup;
            // The popup is created once and reused, with only its text refreshed.
            if (tipPopup == null) {
                // Stored on the interceptor rather than locally so finishPermissionRequest can
                // close it.
                interceptor.tipPopup = new PermissionTipPopup(activity, message);
            } else {
                TextView textView = tipPopup.messageView;
                if (textView != null) {
                    textView.setText(message);
                }
            }
            // Shown at the top of the decor view captured at launch, with no offset.
            interceptor.tipPopup.showAtLocation(container, Gravity.TOP, 0, 0);
        }
    }
}
