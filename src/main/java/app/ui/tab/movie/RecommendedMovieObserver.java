package app.ui.tab.movie;

import androidx.lifecycle.Observer;

import com.lanvemex.flodfgg.bean.MovieDataEntity;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.RecommendedMovieFragment;

import java.util.List;

// Pushes each new movie list into the fragment's adapter.
public final class RecommendedMovieObserver implements Observer<List<MovieDataEntity>> {
    public final RecommendedMovieFragment fragment;

    public RecommendedMovieObserver(RecommendedMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<MovieDataEntity> itemList) {
        // setList replaces the adapter's whole contents.
        fragment.adapter.setList(itemList);
    }
}
