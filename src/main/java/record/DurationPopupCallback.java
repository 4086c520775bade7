/*
 * Keeps the recorder screen and a recordedSeconds value, both fixed at construction, for
 * FilterTabController's duration callback; the class declares no methods of its own.
 */
package record;

import com.lanvemex.flodfgg.ui.activity.whole.record.RecorderActivity;

import ui.recorder.FilterTabController;

public class DurationPopupCallback implements FilterTabController.DurationCallback {
    public final RecorderActivity activity;
    public final float recordedSeconds;

    public DurationPopupCallback(RecorderActivity activity, float recordedSeconds) {
        this.activity = activity;
        this.recordedSeconds = recordedSeconds;
    }
}
