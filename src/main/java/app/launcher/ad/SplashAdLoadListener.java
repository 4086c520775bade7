/*
 * Receives the splash ad's load and render callbacks. A loaded ad is drawn into the container, and
 * a render failure or load failure shows its message as a toast. A close listener is attached only
 * after rendering succeeds. Download callbacks are registered only for ads of interaction type 4.
 */
package app.launcher.ad;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.lanvemex.flodfgg.ui.launcher.LauncherViewModel;

import common.util.ToastUtil;

/**
 * Shows the splash and reports through splashEnded: false on load or render failure, true when
 * the ad closes.
 */
public class SplashAdLoadListener implements TTAdNative.CSJSplashAdListener {
    /**
     * The container is supplied by the caller, and the ad view is added to it by showSplashView.
     */
    public final ViewGroup container;
    public final LauncherViewModel viewModel;

    public SplashAdLoadListener(LauncherViewModel viewModel, ViewGroup container) {
        this.viewModel = viewModel;
        this.container = container;
    }

    /**
     * Showing the ad on load success is what leads to the render callbacks below.
     */
    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        Log.e(viewModel.TAG, "CSJActivity-onSplashLoadSuccess");
        csjSplashAd.showSplashView(container);
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        Log.e(viewModel.TAG, "CSJActivity-onSplashLoadFail, errorCode: " + csjAdError.getCode() + ", errorMsg: " + csjAdError.getMsg());
        ToastUtil.show(csjAdError.getMsg(), Toast.LENGTH_SHORT);
        // setValue is used, so this callback must arrive on the main thread or LiveData throws.
        viewModel.splashEnded.setValue(false);
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        Log.e(viewModel.TAG, "CSJActivity-onSplashRenderFail, errorCode: " + csjAdError.getCode() + ", errorMsg: " + csjAdError.getMsg());
        ToastUtil.show(csjAdError.getMsg(), Toast.LENGTH_SHORT);
        viewModel.splashEnded.setValue(false);
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        Log.e(viewModel.TAG, "CSJActivity-onSplashRenderSuccess");
        // A close listener set here covers only ads that rendered, so a failed render never
        // reaches it.
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // Close types 1, 2 and 3 all set true; any other type leaves splashEnded
                // unchanged.
                if (closeType == 1) {
                    viewModel.splashEnded.setValue(true);
                } else if (closeType == 2) {
                    viewModel.splashEnded.setValue(true);
                } else if (closeType == 3) {
                    viewModel.splashEnded.setValue(true);
                }
            }
        });
        // Every download callback in this listener is empty, so download progress triggers
        // nothing.
        if (csjSplashAd.getInteractionType() == 4) {
            csjSplashAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                }
            });
        }
    }
}
