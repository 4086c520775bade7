/*
 * A focusable popup whose inflated layout holds a message and a settings button. The constructor
 * fills in the message and wires the button; showing the popup is left to the caller.
 */
package app.privacy.dialog.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvemex.flodfgg.R;

/**
 * A sheet at the bottom of the window that says which permissions to turn on in the settings;
 * its button closes it and goes on through the callback. A touch outside or back only closes it.
 */
public class PermissionDescriptionPopup extends PopupWindow {

    public PermissionDescriptionPopup(Activity activity, String message, Callback callback) {
        // The final true makes the popup focusable, which is what lets back and outside touches
        // dismiss it.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_permission_description, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_permission_description_message)).setText(message);
        view.findViewById(R.id.tv_permission_description_settings).setOnClickListener(v -> {
            // The popup closes before the callback runs, so a callback that opens settings or
            // another screen never leaves this sheet on top.
            dismiss();
            callback.onGoToSettings();
        });
    }

    public interface Callback {
        void onGoToSettings();
    }
}
