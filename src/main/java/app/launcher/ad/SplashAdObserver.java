package app.launcher.ad;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lanvemex.flodfgg.ui.launcher.LauncherAdFragment;

import app.ads.sdk.InitCallbackWrapper;
import util.AppUtils;

public final class SplashAdObserver implements Observer<Boolean> {
    public final LauncherAdFragment fragment;

    public SplashAdObserver(LauncherAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean it) {
        // A null value throws on unboxing here. True starts the ad SDK; false navigates after a
        // one second delay.
        if (it) {
            Context context = fragment.getContext();
            if (!AppUtils.sdkInitialized) {
                AppUtils.sdkInitialized = TTAdSdk.init(context, AppUtils.buildConfig(context));
            }
            TTAdSdk.init(context, AppUtils.buildConfig(context));
            AppUtils.sdkInitialized = true;
            if (AppUtils.sdkInitialized) {
                // The startup result arrives in AdSdkInitCallback, which either loads the splash
                // or navigates on.
                TTAdSdk.start(new InitCallbackWrapper(new AdSdkInitCallback(fragment)));
                return;
            }
            Toast.makeText(fragment.getContext(), "还没初始化SDK，请先进行初始化", Toast.LENGTH_LONG).show();
            return;
        }
        // The task opens nothing if the fragment detaches during the delay.
        new Handler().postDelayed(new LauncherNavigateTask(fragment), 1000);
    }
}
