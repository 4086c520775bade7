/*
 * Plays a full-screen video as soon as it loads. Load errors are only logged. No interaction
 * listener is attached, so closing the video posts no click event and preloads nothing.
 */
package app.ads.sdk;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class InterstitialAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final AdManager adManager;

    public InterstitialAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onError(int code, String message) {
        Log.i("广告TAG", "插屏广告，" + code + " : " + message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Reads adManager.activity when the result arrives, so the activity set at that moment
        // hosts the video.
        ttFullScreenVideoAd.showFullScreenVideoAd(adManager.activity);
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

    }
}
