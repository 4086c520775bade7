package app.ui.tab.about;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar4.AboutMeFragment;

// Opens the notice page with "UserNotice" set to 1.
public final class AboutMeNoticeOnClickListener implements View.OnClickListener{
    public final AboutMeFragment fragment;

    public AboutMeNoticeOnClickListener(AboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The off listener opens the same route; only this value, 1 here and 0 there, tells the
        // notice page which state applies.
        bundle.putInt("UserNotice", 1);
        // The fragment's view model's NavOptions apply to this navigation.
        NavHostFragment.findNavController(fragment).navigate(
                R.id.route_navigation_enable_notice, bundle, fragment.viewModel.getOptions());
    }
}
