/*
 * Handles the result of starting the ad SDK for the launch fragment. On success with ads enabled,
 * it measures the screen and asks for a splash ad shown in the fragment's splashContainer, and
 * SplashAdLoadListener reports the outcome. When ads are disabled or the SDK fails to start, it
 * opens the tab bar screen directly.
 */
package app.launcher.ad;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lanvemex.flodfgg.ui.launcher.LauncherAdFragment;
import com.lanvemex.flodfgg.ui.launcher.LauncherViewModel;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdManager;
import app.display.ScreenDensity;
import util.AppUtils;

public class AdSdkInitCallback implements TTAdSdk.Callback {
    public final LauncherAdFragment fragment;

    public AdSdkInitCallback(LauncherAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success() {
        // An answer that comes after the user left the launch screen has nothing left to open.
        if (fragment.getActivity() == null) {
            return;
        }
        // When adDisabled is set, no ad is requested and the method falls through to open the tab
        // bar screen.
        if (!AdConfig.adDisabled) {
            LauncherViewModel viewModel = fragment.viewModel;
            FragmentActivity activity = fragment.getActivity();
            FrameLayout splashContainer = fragment.binding.splashContainer;
            // lazily create the shared instance (double-checked locking)
            if (ScreenDensity.instance == null) {
                synchronized (ScreenDensity.class) {
                    if (ScreenDensity.instance == null) {
                        ScreenDensity.instance = new ScreenDensity();
                    }
                }
            }
            float widthDp = AppUtils.getScreenWidthDp(activity);
            int widthPixels = activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            float heightPixels = activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
            int statusBarId = activity.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The full height adds the status bar when the platform dimension exists. For example,
            // 2280 px plus 72 px gives 2352 px.
            int screenHeight = (int) (heightPixels + (statusBarId > 0 ? activity.getApplicationContext().getResources().getDimensionPixelSize(statusBarId) : 0));
            float density = activity.getResources().getDisplayMetrics().density;
            // This guard stops the division below from using a zero or negative density.
            if (density <= 0.0f) {
                density = 1.0f;
            }
            // The height is rounded to the nearest dp. For example, 2352 / 2.75 = 855.27, plus
            // 0.5, truncates to 855.
            int screenHeightDp = (int) (screenHeight / density + 0.5f);
            // The express view size is given in dp, while the image size is given in pixels.
            AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getNativeAdId()).setExpressViewAcceptedSize(widthDp, screenHeightDp).setImageAcceptedSize(widthPixels, screenHeight).build();
            // The load waits at most 3000 ms for the ad.
            AdManager.getInstance().adNative.loadSplashAd(adSlot, new SplashAdLoadListener(viewModel, splashContainer), 3000);
            return;
        }
        // requireActivity cannot throw here, since a null activity already returned above.
        fragment.viewModel.startTabBarActivity(fragment.requireActivity());
    }

    @Override
    public void fail(int code, String msg) {
        // A start failure skips the ad and goes straight to the tab bar screen.
        fragment.viewModel.startTabBarActivity(fragment.getActivity());
    }
}
