package video.edit;

import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit.LocalVideoActivity;
import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit.ThumbnailView;

/**
 * 缩略图视图的回调
 */
public class ThumbnailCallback implements ThumbnailView.Callback {
    public final LocalVideoActivity target;

    public ThumbnailCallback(LocalVideoActivity target) {
        this.target = target;
    }
}
