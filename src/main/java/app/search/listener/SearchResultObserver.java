/*
 * Reacts to each new search result list by handing it to the movie adapter and showing the empty
 * placeholder only when the list has no entries.
 */
package app.search.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanvemex.flodfgg.bean.MovieDataEntity;
import com.lanvemex.flodfgg.ui.search.SearchFragment;

import java.util.List;

public final class SearchResultObserver implements Observer<List<MovieDataEntity>> {

    public final SearchFragment fragment;

    public SearchResultObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<MovieDataEntity> list) {
        fragment.movieAdapter.setList(list);
        if (list.isEmpty()) {
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the placeholder takes no layout space once results
            // exist.
            fragment.binding.emptyView.setVisibility(View.GONE);
        }
    }
}
