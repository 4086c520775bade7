package app.ads.sdk;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Fills a container with a rotating express ad. Unlike loadBanner, an error leaves the container's
 * existing views in place, and views are replaced only after rendering succeeds.
 */
public class BannerAdListener implements TTAdNative.NativeExpressAdListener {

    public final AdManager adManager;
    public final ViewGroup container;

    public BannerAdListener(AdManager adManager, ViewGroup userContainer) {
        this.adManager = adManager;
        container = userContainer;
    }

    @Override
    public void onError(int i, String s) {
        Log.d("广告TAG", "showBannerBottom code==" + i + ", message = " + s);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // An empty result leaves the container's views in place, as an error does.
        if (list.size() == 0) {
            return;
        }
        TTNativeExpressAd mTTad = list.get(0);
        if (mTTad == null) {
            return;
        }
        // Rotation interval of 3000 ms, so carousel ads change every 3 seconds.
        mTTad.setSlideIntervalTime(3000);
        mTTad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
            }

            @Override
            public void onAdShow(View view, int i) {
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // With a null container, the rendered view is simply not attached.
                if (container != null) {
                    container.removeAllViews();
                    container.addView(view);
                }
            }
        });
        AdManager.bindDislike(adManager, mTTad, false, container);
        mTTad.render();
    }
}
