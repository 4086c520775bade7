/*
 * Handles the duration popup closing. On cancel it restores the recorder controls. On confirm it
 * turns the chosen duration into the remaining recording time in milliseconds, applies it, hides
 * the three control bars and sends message 10 to the activity's handler.
 */
package ui.recorder;

import android.view.View;
import android.widget.PopupWindow;

import com.lanvemex.flodfgg.ui.activity.whole.record.RecorderActivity;

import record.DurationPopupCallback;

public class RecorderDismissListener implements PopupWindow.OnDismissListener {
    public final FilterTabController controller;
    public final FilterTabController.DurationCallback callback;
    
    public RecorderDismissListener(FilterTabController controller, FilterTabController.DurationCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }
    
    @Override
    public void onDismiss() {
        String duration = controller.duration;
        boolean confirmed = controller.confirmed;
        // The callback must be a DurationPopupCallback, or this cast throws.
        DurationPopupCallback durationCallback = (DurationPopupCallback) callback;
    
        if (!confirmed) {
            RecorderActivity.restoreControls(durationCallback.activity);
        } else {
            // Remaining time is the chosen length minus the seconds already recorded, in ms:
            // choosing 30 with 12.5 recorded gives (30 − 12.5) × 1000 = 17500.
            durationCallback.activity.recordDuration = (Float.parseFloat(duration) - durationCallback.recordedSeconds) * 1000.0F;
            // Any result of 29900 ms or more becomes 30350; a full 30 s choice with nothing
            // recorded gives 30000, which is replaced by 30350.
            if (durationCallback.activity.recordDuration >= 29900.0F) {
                durationCallback.activity.recordDuration = 30350.0F;
            }
        
            durationCallback.activity.applyRecordDuration();
            durationCallback.activity.topControls.setVisibility(View.GONE);
            durationCallback.activity.sideControls.setVisibility(View.GONE);
            durationCallback.activity.bottomControls.setVisibility(View.GONE);
            durationCallback.activity.handler.sendEmptyMessage(10);
        }
    }
}
