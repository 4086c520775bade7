/*
 * Click listener that moves the user-notice fragment's navigation controller up one destination
 * when the view is tapped.
 */
package app.notice.nav;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.ui.usernotice.UserNoticeFragment;

public final class NavigateUpListener implements View.OnClickListener {
    private final UserNoticeFragment fragment;

    public NavigateUpListener(UserNoticeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
