/*
 * Callback from the picture picker that uses Glide to load the first picked item's path into the
 * feedback image view. The add-image mipmap is shown until the load completes.
 */
package app.ui.tab.about;

import com.bumptech.glide.Glide;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar4.FeedbackFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

// Shows the first picked image in the feedback image view.
public class FeedbackImageResultListener implements OnResultCallbackListener<LocalMedia> {
    public final FeedbackFragment fragment;

    public FeedbackImageResultListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A cancelled pick leaves the current image untouched.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only index 0 is read, so the result list must hold at least one item, and any extra
        // picks are ignored.
        Glide.with(fragment.requireActivity()).load(result.get(0).getPath()).placeholder(R.mipmap.bg_feedback_add_img).into(fragment.binding.feedbackImg);
    }
}
