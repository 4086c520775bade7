/*
 * Click handler that returns from the second movie-info screen by asking the navigation controller
 * that owns the fragment to pop up one level.
 */
package app.nav.click;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.ui.movieinfo.MovieInfo2Fragment;

public final class MovieInfo2BackListener implements View.OnClickListener {

    public final MovieInfo2Fragment fragment;

    public MovieInfo2BackListener(MovieInfo2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
