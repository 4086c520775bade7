package app.launcher.ad;

import com.lanvemex.flodfgg.ui.launcher.LauncherAdFragment;

public final class LauncherNavigateDelayTask implements Runnable {
    public final LauncherAdFragment fragment;

    public LauncherNavigateDelayTask(LauncherAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // requireActivity throws if the fragment has detached during the delay.
        fragment.viewModel.startTabBarActivity(fragment.requireActivity());
    }
}
