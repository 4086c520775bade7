package app.launcher.ad;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.lanvemex.flodfgg.ui.launcher.LauncherAdFragment;

import java.util.Objects;

public final class LauncherAdObserver implements Observer {
    public final LauncherAdFragment fragment;

    public LauncherAdObserver(LauncherAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        LauncherAdFragment fragment = this.fragment;
        Boolean it = (Boolean) o;
        Objects.requireNonNull(fragment);
        // True navigates at once; false waits one second. A null value throws on unboxing.
        if (it) {
            fragment.viewModel.startTabBarActivity(fragment.requireActivity());
            return;
        }
        new Handler().postDelayed(new LauncherNavigateDelayTask(fragment), 1000);
    }
}
