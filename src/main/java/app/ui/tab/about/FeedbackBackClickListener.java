/*
 * Click handler that moves the NavController of the held FeedbackFragment up one destination, so
 * the back control returns to the previous screen in the navigation graph.
 */
package app.ui.tab.about;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.ui.tab_bar.tabBar4.FeedbackFragment;

public final class FeedbackBackClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public FeedbackBackClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
