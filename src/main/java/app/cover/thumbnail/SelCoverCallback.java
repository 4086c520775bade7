package app.cover.thumbnail;

import com.lanvemex.flodfgg.ui.activity.whole.selCover.SelCoverTimeActivity;
import com.lanvemex.flodfgg.ui.activity.whole.selCover.view.ThumbnailSelTimeView;

/**
 * Receives time selections from ThumbnailSelTimeView on behalf of the cover activity.
 */
public class SelCoverCallback implements ThumbnailSelTimeView.SelTimeListener {
    public final SelCoverTimeActivity activity;

    public SelCoverCallback(SelCoverTimeActivity activity) {
        this.activity = activity;
    }
}
