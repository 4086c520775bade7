package app.notice.nav;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.ui.usernotice.UserNoticeFragment;

import java.util.Objects;

/**
 * Click listener that navigates up from the given UserNoticeFragment.
 */
public final /* synthetic */ class NavigateUpListener implements View.OnClickListener {
    private final /* synthetic */ UserNoticeFragment f$0;

    public /* synthetic */ NavigateUpListener(UserNoticeFragment userNoticeFragment) {
        this.f$0 = userNoticeFragment;
    }

    public final void onClick(View view) {
        UserNoticeFragment userNoticeFragment = this.f$0;
        // A null fragment fails here with a NullPointerException before any navigation is
        // attempted.
        Objects.requireNonNull(userNoticeFragment);
        NavHostFragment.findNavController(userNoticeFragment).navigateUp();
    }
}
