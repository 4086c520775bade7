/*
 * A non-focusable popup, inflated from its own layout and spanning the window's width. The caller
 * shows and dismisses it; messageView is kept so the text can be changed later.
 */
package app.privacy.dialog.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvemex.flodfgg.R;

/**
 * A banner across the top of the window that says why a permission is asked for while the
 * system's permission dialog is showing.
 */
public class PermissionTipPopup extends PopupWindow {

    public TextView messageView;

    public PermissionTipPopup(Activity activity, String message) {
        // This constructor leaves the popup unfocusable, so key presses and touches are not
        // captured by it.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_permission_tip, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageView = getContentView().findViewById(R.id.tv_permission_tip_message);
        messageView.setText(message);
    }
}
