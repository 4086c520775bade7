/*
 * Copies the countdown view's remaining seconds into a label, formatted with the supplied
 * DecimalFormat and followed by "s". The same text is saved as the controller's duration.
 */
package ui.recorder;

import android.widget.TextView;

import com.lanvemex.flodfgg.ui.activity.whole.record.ui.ThumbnailCountDownTimeView;

import java.text.DecimalFormat;

public class CountDownListener implements ThumbnailCountDownTimeView.OnCountDownListener {
    
    public final TextView timeLabel;
    public final DecimalFormat nf;
    public final ThumbnailCountDownTimeView timeView;
    public final FilterTabController controller;
    
    public CountDownListener(FilterTabController controller, TextView tv, DecimalFormat nf, ThumbnailCountDownTimeView timeView) {
        this.controller = controller;
        this.timeLabel = tv;
        this.nf = nf;
        this.timeView = timeView;
    }

    @Override
    public void onCountDown(float seconds) {
        // The formatted text must stay parseable by Float.parseFloat, because the duration dismiss
        // listener later parses it; with a pattern such as "0.0", 12.34 becomes "12.3" and the
        // label reads "12.3s".
        controller.duration = nf.format(seconds);
        timeLabel.setText(controller.duration + "s");
    }
}
