// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad loader. Every load answers on the main looper: with placeholder ads, or with the error
 * callback when the slot is null or has an empty code id. A null listener gets nothing.
 */
public final class TTAdNative {
    /** Code given to the error callbacks for a missing code id. */
    static final int CODE_NO_CODE_ID = 4001;
    static final String MSG_NO_CODE_ID = "code id is empty";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Answers with max(1, adCount) express ads. */
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener);
    }

    /** Same as loadNativeExpressAd. */
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener);
    }

    /** Answers with onFullScreenVideoAdLoad, then both onFullScreenVideoCached callbacks. */
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            if (!hasCodeId(adSlot)) {
                listener.onError(CODE_NO_CODE_ID, MSG_NO_CODE_ID);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * Answers with onSplashLoadSuccess then onSplashRenderSuccess. The timeout is never reached,
     * since the answer comes at once.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeoutMillis) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            if (!hasCodeId(adSlot)) {
                listener.onSplashLoadFail(new CSJAdError(CODE_NO_CODE_ID, MSG_NO_CODE_ID));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd();
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    private void loadExpressAds(AdSlot adSlot, NativeExpressAdListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            if (!hasCodeId(adSlot)) {
                listener.onError(CODE_NO_CODE_ID, MSG_NO_CODE_ID);
                return;
            }
            int count = Math.max(1, adSlot.getAdCount());
            List<TTNativeExpressAd> ads = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                ads.add(new TTNativeExpressAd(context, adSlot.getExpressViewAcceptedWidth(),
                        adSlot.getExpressViewAcceptedHeight()));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    private static boolean hasCodeId(AdSlot adSlot) {
        return adSlot != null && !TextUtils.isEmpty(adSlot.getCodeId());
    }

    /** Result of loadNativeExpressAd and loadBannerExpressAd. */
    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /** Result of loadFullScreenVideoAd. */
    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    /** Result of loadSplashAd. */
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
