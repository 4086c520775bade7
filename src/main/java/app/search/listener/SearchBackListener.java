/*
 * Click handler that leaves the search screen: the clicked view is ignored and the fragment's
 * navigation controller moves up one destination.
 */
package app.search.listener;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.ui.search.SearchFragment;

public final class SearchBackListener implements View.OnClickListener {

    public final SearchFragment fragment;

    public SearchBackListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
