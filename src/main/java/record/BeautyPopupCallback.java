/*
 * Keeps the recorder screen for FilterTabController's selection callback; the class declares no
 * methods of its own.
 */
package record;

import com.lanvemex.flodfgg.ui.activity.whole.record.RecorderActivity;

import ui.recorder.FilterTabController;

public class BeautyPopupCallback implements FilterTabController.SelectionCallback {
    public final RecorderActivity activity;

    public BeautyPopupCallback(RecorderActivity activity) {
        this.activity = activity;
    }
}
