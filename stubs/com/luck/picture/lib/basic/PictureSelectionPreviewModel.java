// Stand-in for PictureSelector v3's PictureSelectionPreviewModel, written for this project (the library is not served).
package com.luck.picture.lib.basic;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;

import java.util.ArrayList;

/**
 * The preview's settings, ending in startFragmentPreview, which opens it.
 */
public final class PictureSelectionPreviewModel {

    final FragmentActivity activity;
    ImageEngine imageEngine;
    boolean loopAutoVideoPlay;
    boolean fullScreen;
    boolean videoPauseResumePlay;
    IBridgeViewLifecycle viewLifecycle;
    OnInjectLayoutResourceListener layoutResourceListener;
    ArrayList<LocalMedia> media;

    PictureSelectionPreviewModel(FragmentActivity activity) {
        this.activity = activity;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    /**
     * Videos always play in the preview's own VideoView, which is what a null engine asks for.
     */
    public PictureSelectionPreviewModel setVideoPlayerEngine(Object engine) {
        return this;
    }

    /**
     * True starts each video on its own and plays it in a loop; false waits for a tap.
     */
    public PictureSelectionPreviewModel isLoopAutoVideoPlay(boolean loopAutoVideoPlay) {
        this.loopAutoVideoPlay = loopAutoVideoPlay;
        return this;
    }

    public PictureSelectionPreviewModel isPreviewFullScreenMode(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /**
     * True makes a tap on a playing video pause it where it is; false stops it at the start.
     */
    public PictureSelectionPreviewModel isVideoPauseResumePlay(boolean videoPauseResumePlay) {
        this.videoPauseResumePlay = videoPauseResumePlay;
        return this;
    }

    /**
     * Only the preview's own player is offered, so only false is honoured.
     */
    public PictureSelectionPreviewModel isUseSystemVideoPlayer(boolean useSystemVideoPlayer) {
        return this;
    }

    public PictureSelectionPreviewModel setAttachViewLifecycle(IBridgeViewLifecycle lifecycle) {
        viewLifecycle = lifecycle;
        return this;
    }

    public PictureSelectionPreviewModel setInjectLayoutResourceListener(OnInjectLayoutResourceListener listener) {
        layoutResourceListener = listener;
        return this;
    }

    /**
     * Shows the list full screen over the activity, starting at position; back closes it. This
     * preview offers no delete button, so isDisplayDelete is only honoured when false.
     */
    public void startFragmentPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        // Neither the image engine nor the list is checked here, so a null one fails only once the
        // pager counts or binds pages; the library throws at once when no image engine is set.
        media = list;
        PictureSelectorPreviewFragment fragment = new PictureSelectorPreviewFragment();
        fragment.config = this;
        fragment.position = position;
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, PictureSelectorPreviewFragment.TAG)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
