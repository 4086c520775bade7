/*
 * Listens to a preloaded full-screen video played by showFullScreenAd. Only closing has an effect:
 * it drops the spent ad from AdManager, posts the pending click event and then starts preloading a
 * replacement. The other callbacks only log.
 */
package app.ads.sdk;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullVideoCallback implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final AdManager adManager;

    public FullVideoCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClose() {
        Log.d("广告TAG", "Callback --> FullVideoAd close");
        // Cleared before reloading, so a later showFullScreenAd does not replay this ad; the new
        // load sets the field again when it arrives.
        adManager.fullScreenAd = null;
        adManager.sendClickEvent();
        adManager.loadFullScreenAd(false);
    }

    @Override
    public void onAdShow() {
        Log.d("广告TAG", "Callback --> FullVideoAd show");
    }

    @Override
    public void onAdVideoBarClick() {
        Log.d("广告TAG", "Callback --> FullVideoAd bar click");
    }

    @Override
    public void onSkippedVideo() {
        Log.d("广告TAG", "Callback --> FullVideoAd skipped");
    }

    @Override
    public void onVideoComplete() {
        Log.d("广告TAG", "Callback --> FullVideoAd complete");
    }
}
