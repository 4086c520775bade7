/*
 * Marks the shared controller as confirmed and then dismisses the popup.
 */
package ui.recorder;

import android.view.View;
import android.widget.PopupWindow;

public class PopupConfirmListener implements View.OnClickListener {
    public final FilterTabController controller;
    public final PopupWindow popupWindow;
    
    public PopupConfirmListener(FilterTabController controller, PopupWindow popupWindow) {
        this.controller = controller;
        this.popupWindow = popupWindow;
    }
    
    @Override
    public void onClick(View view) {
        // The flag is set before dismiss() because dismiss() calls the dismiss listener, which
        // reads the flag.
        this.controller.confirmed = true;
        this.popupWindow.dismiss();
    }
}
