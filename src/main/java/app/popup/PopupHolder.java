/*
 * Builds a padded text view with white text over a dark background, wraps it in a content-sized
 * popup and shows it at once.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import util.AppUtils;

/**
 * A toast-like message in the middle of the activity, shown as soon as it is built; the owner
 * dismisses popupWindow.
 */
public class PopupHolder {
    public PopupWindow popupWindow;

    public PopupHolder(Activity activity, String message) {
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xB3000000);
        // 16 dp is converted to pixels, so the padding looks the same on every screen density.
        int padding = AppUtils.dpToPx(activity, 16);
        text.setPadding(padding, padding, padding, padding);
        popupWindow = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The decor view supplies the window token the popup needs, so the activity's window must
        // already be attached when this constructor runs.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
