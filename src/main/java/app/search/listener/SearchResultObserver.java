package app.search.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanvemex.flodfgg.databinding.FragmentSearchBinding;
import com.lanvemex.flodfgg.ui.search.SearchFragment;

import java.util.List;

public final class SearchResultObserver implements Observer {

    public final SearchFragment fragment;

    public SearchResultObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        SearchFragment fragment = this.fragment;
        List list = (List) t;
        fragment.movieAdapter.setList(list);
        // The adapter is updated before the empty view is toggled.
        if (list.isEmpty()) {
            ((FragmentSearchBinding) fragment.binding).emptyView.setVisibility(View.VISIBLE);
        } else {
            ((FragmentSearchBinding) fragment.binding).emptyView.setVisibility(View.GONE);
        }
    }
}
