package app.ui.tab.movie;

import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.RecommendedMovieFragment;

/**
 * Holds the fragment only; it adds no methods of its own.
 */
public final class RecommendedMovieLoadMoreListener implements e.e.a.a.a.q.a {
    public final RecommendedMovieFragment fragment;

    public RecommendedMovieLoadMoreListener(RecommendedMovieFragment fragment) {
        this.fragment = fragment;
    }
}
