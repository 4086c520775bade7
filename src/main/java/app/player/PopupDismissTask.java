/*
 * Closes the player activity's success popup when it exists and is on screen. Both checks together
 * keep this safe to run after the popup is gone or was never created.
 */
package app.player;

import com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.VideoPlayerActivity;

import app.popup.PopupHolder;

public class PopupDismissTask implements Runnable {
    public final VideoPlayerActivity activity;

    public PopupDismissTask(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PopupHolder popupHolder = activity.successToast;
        if (popupHolder.popupWindow != null && popupHolder.popupWindow.isShowing()) {
            popupHolder.popupWindow.dismiss();
        }
    }
}
