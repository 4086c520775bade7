/*
 * Click handler for the movie-info screen's back control: any click, whatever view fires it,
 * navigates up from the fragment's current destination.
 */
package app.nav.click;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.ui.movieinfo.MovieInfoFragment;

public final class MovieInfoBackListener implements View.OnClickListener {

    public final MovieInfoFragment fragment;

    public MovieInfoBackListener(MovieInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
