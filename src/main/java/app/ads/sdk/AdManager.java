/*
 * Wraps the ad SDK loader in a lazily created shared instance. The instance loads express ads into
 * a caller's container and can put a full-screen video in front of a user action. A click enters
 * through handleEvent, which stores the event and then either posts it at once on the LiveEventBus
 * key KEY_ONCLICK_OBSERVE or routes it through showFullScreenAd. Each branch there ends in
 * sendClickEvent, either immediately, on a load error, or when the video closes. Callers set
 * activity before loading, because it supplies the screen width and hosts the dislike dialogs and
 * the videos.
 */
package app.ads.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lanvemex.flodfgg.bean.EventBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import util.AppUtils;

public class AdManager {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static AdManager instance;
    /**
     * Video kept by a load with show false and cleared by FullVideoCallback on close; when it is
     * null, showFullScreenAd loads and plays a video on demand.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * True until showFullScreenAd first gets past its disabled check; after that, every call only
     * posts the click event.
     */
    public boolean fullScreenPending = true;
    public TTAdNative adNative;
    /**
     * Payload that sendClickEvent posts when eventKey is empty.
     */
    public EventBean eventBean;
    /**
     * Hosts the dislike dialogs and the videos and gives the screen width for banners.
     */
    public Activity activity;
    /**
     * When non-empty, it is posted instead of eventBean and then reset after each send.
     */
    public String eventKey;

    public AdManager() {
        adNative = TTAdSdk.getAdManager().createAdNative(AppUtils.getAppContext());
    }

    /**
     * With customStyle, the custom DislikeDialog is installed only when the ad has at least one
     * filter word; otherwise the ad is left as it is. Without customStyle, the SDK dislike
     * callback is registered. In both cases a dislike empties the container.
     */
    public static void bindDislike(AdManager adManager, TTNativeExpressAd expressAd, boolean customStyle, ViewGroup container) {
        if (customStyle) {
            DislikeInfo dislikeInfo = expressAd.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(adManager.activity, dislikeInfo);
            dislikeDialog.callback = new DislikeDialogCallback(adManager, container);
            expressAd.setDislikeDialog(dislikeDialog);
            return;
        }
        DislikeCallback dislikeCallback = new DislikeCallback(adManager, container);
        expressAd.setDislikeCallback(adManager.activity, dislikeCallback);
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        // Recreates the loader if it was cleared on an existing instance.
        if (instance.adNative == null) {
            instance.adNative = TTAdSdk.getAdManager().createAdNative(AppUtils.getAppContext());
        }
        return instance;
    }

    /**
     * Posts on the same bus key in both cases; clearing eventKey afterwards means a key is
     * delivered once, and later sends fall back to eventBean.
     */
    public final void sendClickEvent() {
        if (TextUtils.isEmpty(eventKey)) {
            LiveEventBus.get("KEY_ONCLICK_OBSERVE").post(eventBean);
        } else {
            LiveEventBus.get("KEY_ONCLICK_OBSERVE").post(eventKey);
        }
        eventKey = "";
    }

    public void loadBanner(ViewGroup container) {
        if (AdConfig.adDisabled) {
            return;
        }
        if (container == null) {
            return;
        }
        // Cleared before loading, so an old banner disappears even if this request fails.
        container.removeAllViews();
        // The request uses feedAdId, asks for up to three ads, sets the width to the screen width
        // in dp and the height to 0; only the first returned ad is rendered.
        float width = AppUtils.getScreenWidthDp(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.feedAdId)
                .setAdCount(3)
                .setExpressViewAcceptedSize(width, 0)
                .build();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "loadExpressAd code==" + code + ", message = " + message);
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list.size() == 0) {
                    return;
                }
                TTNativeExpressAd expressAd = list.get(0);
                TTNativeExpressAd.ExpressAdInteractionListener listener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    // Only a view that renders successfully replaces the container contents; a
                    // failed render leaves the container empty from the earlier clear.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        container.removeAllViews();
                        container.addView(view);
                    }
                };
                expressAd.setExpressInteractionListener(listener);
                bindDislike(AdManager.this, expressAd, false, container);
                expressAd.render();
            }
        });
    }

    /**
     * With show false, the loaded ad is stored for a later showFullScreenAd. With show true, it
     * plays at once, and closing it posts the click event and preloads a replacement. A load error
     * posts the event only when show is true, so a failed preload stays silent.
     */
    public void loadFullScreenAd(boolean show) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.fullScreenAdId).build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                if (show) {
                    sendClickEvent();
                }
            }

            // 缓存方法，不处理
            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!show) {
                    fullScreenAd = ad;
                } else {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            sendClickEvent();
                            // Stores the next video in fullScreenAd, so a later showFullScreenAd
                            // can play it without waiting for a load.
                            loadFullScreenAd(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
                    ad.showFullScreenVideoAd(activity);
                }
            }
        });
    }

    public void handleEvent(EventBean bean) {
        // Stored first, so every branch below sends this event, including the delayed post after a
        // video closes; for example, adMode 1 on the huawei flavor posts it at once.
        eventBean = bean;
        if (AdConfig.adDisabled) {
            sendClickEvent();
            return;
        }
        if (AdConfig.adMode == 2) {
            showFullScreenAd();
        } else {
            if (AdConfig.isHuawei()) {
                sendClickEvent();
            } else {
                showFullScreenAd();
            }
        }
    }

    public void showFullScreenAd() {
        if (adNative == null || AdConfig.adDisabled) {
            sendClickEvent();
            return;
        }
        if (fullScreenPending) {
            // 第一次弹出全屏广告
            fullScreenPending = false;
            if (fullScreenAd == null) {
                loadFullScreenAd(true);
            } else {
                // A preloaded ad gets FullVideoCallback, which drops fullScreenAd on close before
                // preloading the next one.
                fullScreenAd.setFullScreenVideoAdInteractionListener(new FullVideoCallback(this));
                fullScreenAd.showFullScreenVideoAd(activity);
            }
        } else {
            sendClickEvent();
        }
    }
}
