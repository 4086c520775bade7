// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Full-screen video ad. Showing it covers the activity with the placeholder, and it closes again
 * at once so the code waiting on onAdClose goes on.
 */
public final class TTFullScreenVideoAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FullScreenVideoAdInteractionListener interactionListener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Adds the placeholder over the activity's content (skipped for a null activity or one without
     * a window), then posts onAdShow, and after it onVideoComplete and onAdClose, removing the
     * placeholder first. onAdVideoBarClick and onSkippedVideo are never fired. The listener is read
     * when each callback fires.
     */
    public void showFullScreenVideoAd(Activity activity) {
        View cover = null;
        if (activity != null && activity.getWindow() != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null) {
                cover = Placeholder.create(activity);
                cover.setClickable(true);
                content.addView(cover, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        final View shown = cover;
        mainHandler.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdShow();
            }
        });
        // Fires onVideoComplete and onAdClose straight after onAdShow, with no video played; in
        // the Pangle SDK they come only after the video plays and the user closes the ad.
        mainHandler.post(() -> {
            if (shown != null) {
                ViewParent parent = shown.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(shown);
                }
            }
            if (interactionListener != null) {
                interactionListener.onVideoComplete();
                interactionListener.onAdClose();
            }
        });
    }

    /** Events of a shown full-screen ad. */
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
