/*
 * Observes a Boolean: true opens the tab bar screen at once, false opens it after one second
 * through LauncherNavigateDelayTask. A null value throws when it is unboxed.
 */
package app.launcher.ad;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.lanvemex.flodfgg.ui.launcher.LauncherAdFragment;

public final class LauncherAdObserver implements Observer<Boolean> {
    public final LauncherAdFragment fragment;

    public LauncherAdObserver(LauncherAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean it) {
        if (it) {
            fragment.viewModel.startTabBarActivity(fragment.requireActivity());
            return;
        }
        new Handler().postDelayed(new LauncherNavigateDelayTask(fragment), 1000);
    }
}
