package video.edit;

import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit.LocalVideoActivity;
import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit.ThumbnailView;

/**
 * 缩略图视图的回调
 */
public class ThumbnailCallback implements ThumbnailView.Callback {
    public final LocalVideoActivity activity;

    public ThumbnailCallback(LocalVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * The window's width sets the clip length in whole seconds; its left edge, through the
     * scroll listener, sets the start time.
     */
    @Override
    public void onScrollBorder(float start, float end) {
        int range = activity.thumbnailList.computeHorizontalScrollRange();
        activity.clipDuration = Math.max(1, Math.round(activity.totalDuration / 1000f * (end - start) / range));
        activity.timelineListener.onScrolled(activity.thumbnailList, 0, 0);
    }
}
