/*
 * Handles an express-ad load result by rendering the first ad into the container given at
 * construction; the container's contents are replaced only after rendering succeeds. Before
 * rendering, it sets a slide interval of 3000 on the ad and attaches the SDK dislike callback
 * through AdManager.bindDislike, so a disliked ad empties the container. Load errors are only
 * logged.
 */
package app.ads.sdk;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class BannerAdListener implements TTAdNative.NativeExpressAdListener {

    public final AdManager adManager;
    public final ViewGroup container;

    public BannerAdListener(AdManager adManager, ViewGroup userContainer) {
        this.adManager = adManager;
        container = userContainer;
    }

    @Override
    public void onError(int code, String message) {
        Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // An empty result leaves the container's views in place, as an error does.
        if (list.size() == 0) {
            return;
        }
        TTNativeExpressAd expressAd = list.get(0);
        // A null first element is skipped in the same way as an empty list.
        if (expressAd == null) {
            return;
        }
        expressAd.setSlideIntervalTime(3000);
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // With a null container, the rendered view is not added anywhere.
                if (container != null) {
                    container.removeAllViews();
                    container.addView(view);
                }
            }
        });
        AdManager.bindDislike(adManager, expressAd, false, container);
        expressAd.render();
    }
}
