package app.launcher.ad;

import com.lanvemex.flodfgg.ui.launcher.LauncherAdFragment;

public final class LauncherNavigateTask implements Runnable {
    public final LauncherAdFragment fragment;

    public LauncherNavigateTask(LauncherAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // requireActivity throws if the fragment is detached when this runs.
        fragment.viewModel.startTabBarActivity(fragment.requireActivity());
    }
}
