package app.launcher.ad;

import com.lanvemex.flodfgg.ui.launcher.LauncherAdFragment;

public final class LauncherNavigateTask implements Runnable {
    public final LauncherAdFragment fragment;

    public LauncherNavigateTask(LauncherAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Once the user has left the launch screen during the delay, nothing is opened.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.viewModel.startTabBarActivity(fragment.requireActivity());
    }
}
