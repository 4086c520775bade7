package app.launcher.ad;

import com.lanvemex.flodfgg.ui.launcher.LauncherAdFragment;

public final class LauncherNavigateTask implements Runnable {
    public final LauncherAdFragment fragment;

    public LauncherNavigateTask(LauncherAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Once the user has left the launch screen during the delay, the activity is null and
        // nothing is opened.
        fragment.viewModel.startTabBarActivity(fragment.getActivity());
    }
}
