package app.launcher.ad;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lanvemex.flodfgg.databinding.FragmentAdLauncherBinding;
import com.lanvemex.flodfgg.ui.launcher.LauncherAdFragment;
import com.lanvemex.flodfgg.ui.launcher.LauncherViewModel;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdManager;
import app.display.ScreenDensity;
import util.AppUtils;

import java.util.Objects;

/**
 * Handles ad SDK startup: success loads a screen-sized splash ad unless ads are disabled; every
 * other path opens the tab bar.
 */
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
        // When the config disabled ads, the splash is skipped and the tab bar opens directly.
        if (!AdConfig.adDisabled) {
            LauncherAdFragment fragment = this.fragment;
            int i = LauncherAdFragment.DEFAULT_FLAG;
            LauncherViewModel viewModel = fragment.viewModel;
            FragmentActivity activity = fragment.getActivity();
            FrameLayout viewGroup = ((FragmentAdLauncherBinding) this.fragment.binding).splashContainer;
            Objects.requireNonNull(viewModel);
            // lazily create the shared instance (double-checked locking)
            if (ScreenDensity.instance == null) {
                synchronized (ScreenDensity.class) {
                    if (ScreenDensity.instance == null) {
                        ScreenDensity.instance = new ScreenDensity();
                    }
                }
            }
            Objects.requireNonNull(ScreenDensity.instance);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            float dp2DpZoom = AppUtils.getScreenWidthDp(activity);
            int i2 = activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            float f = (float) activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
            int identifier = activity.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Full screen height in pixels including the status bar, e.g. 2320 + 80 = 2400; a
            // missing status bar resource adds 0.
            int dimensionPixelSize = (int) (f + ((float) (identifier > 0 ? activity.getApplicationContext().getResources().getDimensionPixelSize(identifier) : 0)));
            float f2 = activity.getResources().getDisplayMetrics().density;
            // Guards the division below against a zero or negative density.
            if (f2 <= 0.0f) {
                f2 = 1.0f;
            }
            // Rounded pixel-to-dp conversion: 2400 px at density 3.0 gives 800.0 + 0.5, truncated
            // to 800.
            int i3 = (int) ((((float) dimensionPixelSize) / f2) + 0.5f);
            String nativeAdId = AdConfig.getNativeAdId();
            // Express size is given in dp (width and height), image size in pixels.
            AdSlot build = new AdSlot.Builder().setCodeId(nativeAdId).setExpressViewAcceptedSize(dp2DpZoom, (float) i3).setImageAcceptedSize(i2, dimensionPixelSize).build();
            AdManager aDManager = AdManager.getInstance();
            // 3000 is the load timeout in milliseconds; results go to SplashAdLoadListener.
            aDManager.adNative.loadSplashAd(build, new SplashAdLoadListener(viewModel, viewGroup), 3000);
            return;
        }
        LauncherAdFragment fragment2 = this.fragment;
        int i4 = LauncherAdFragment.DEFAULT_FLAG;
        fragment2.viewModel.startTabBarActivity(fragment2.requireActivity());
    }

    @Override
    public void fail(int i, String str) {
        LauncherAdFragment fragment = this.fragment;
        if (fragment.getActivity() == null) {
            return;
        }
        int i2 = LauncherAdFragment.DEFAULT_FLAG;
        fragment.viewModel.startTabBarActivity(fragment.requireActivity());
    }
}
