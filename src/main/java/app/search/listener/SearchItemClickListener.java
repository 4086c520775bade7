/*
 * Opens the movie-info screen for a tapped search result, passing the tapped movie as a
 * serializable argument and using the navigation options supplied by the fragment's view model.
 */
package app.search.listener;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.search.SearchFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.Serializable;

public class SearchItemClickListener implements OnItemClickListener {

    public final SearchFragment fragment;

    public SearchItemClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes the adapter's data list directly, and the cast throws
        // ClassCastException if that item is not Serializable.
        bundle.putSerializable("MovieInfo", (Serializable) fragment.movieAdapter.data.get(position));
        NavHostFragment.findNavController(fragment).navigate(R.id.search_to_info, bundle, fragment.viewModel.getOptions());
    }
}
