// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Splash ad. showSplashView adds the placeholder, reports it shown, and closes it by itself after
 * SHOW_MILLIS so the screen behind it goes on.
 */
public final class CSJSplashAd {
    /** How long the placeholder stays before it closes itself. */
    static final long SHOW_MILLIS = 1000;
    /** closeType reported when the placeholder closes itself at the end of its time. */
    static final int CLOSE_TYPE_COUNTDOWN = 2;
    /** Opens a page; never 4 (app download), since nothing is downloaded. */
    static final int INTERACTION_TYPE_BROWSER = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SplashAdListener splashAdListener;
    private View splashView;

    CSJSplashAd() {
    }

    /**
     * Adds the placeholder filling the container, posts onSplashAdShow, and posts the close
     * (onSplashAdClose with CLOSE_TYPE_COUNTDOWN) after SHOW_MILLIS. Listeners are read when each
     * callback fires, so one set after this call is still used. Clicking the placeholder fires
     * onSplashAdClick. Only the first call with a non-null container does anything.
     */
    public void showSplashView(ViewGroup container) {
        if (container == null || splashView != null) {
            return;
        }
        splashView = Placeholder.create(container.getContext());
        splashView.setOnClickListener(v -> {
            if (splashAdListener != null) {
                splashAdListener.onSplashAdClick(this);
            }
        });
        container.addView(splashView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mainHandler.post(() -> {
            if (splashAdListener != null) {
                splashAdListener.onSplashAdShow(this);
            }
        });
        mainHandler.postDelayed(this::close, SHOW_MILLIS);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        splashAdListener = listener;
    }

    /**
     * This always returns INTERACTION_TYPE_BROWSER, whatever was loaded, while the SDK reports the
     * type of the actual ad.
     */
    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    /** Accepted and ignored, since nothing is downloaded. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    private void close() {
        ViewParent parent = splashView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(splashView);
        }
        if (splashAdListener != null) {
            splashAdListener.onSplashAdClose(this, CLOSE_TYPE_COUNTDOWN);
        }
    }

    /** Events of a shown splash ad. */
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
