package app.cover.thumbnail;

import com.lanvemex.flodfgg.ui.activity.whole.selCover.SelCoverTimeActivity;
import com.lanvemex.flodfgg.ui.activity.whole.selCover.view.ThumbnailSelTimeView;

import java.util.Locale;

/**
 * Receives time selections from ThumbnailSelTimeView on behalf of the cover activity.
 */
public class SelCoverCallback implements ThumbnailSelTimeView.SelTimeListener {
    public final SelCoverTimeActivity activity;

    public SelCoverCallback(SelCoverTimeActivity activity) {
        this.activity = activity;
    }

    /**
     * The box over frame i of the ten stands for i tenths of the clip.
     */
    @Override
    public void onScrollBorder(float start, float end) {
        activity.cutTime = activity.duration / 1000f * start / activity.timeSelectView.getWidth();
        activity.timeText.setText(String.format(Locale.US, "%.1fs", activity.cutTime));
    }
}
