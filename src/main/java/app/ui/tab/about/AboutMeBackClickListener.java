/*
 * Click handler that moves the NavController of the held AboutMeFragment up one destination, so
 * the back control returns to the previous screen in the navigation graph.
 */
package app.ui.tab.about;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.ui.tab_bar.tabBar4.AboutMeFragment;

public final class AboutMeBackClickListener implements View.OnClickListener{
    public final AboutMeFragment fragment;

    public AboutMeBackClickListener(AboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
