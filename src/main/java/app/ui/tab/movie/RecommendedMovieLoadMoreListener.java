package app.ui.tab.movie;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvemex.flodfgg.bean.EventBean;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.RecommendedMovieFragment;

import app.ads.sdk.AdManager;

/**
 * The share button of a row: hands that row's movie to the ad manager, whose event shares it.
 */
public final class RecommendedMovieLoadMoreListener implements e.e.a.a.a.q.a {
    public final RecommendedMovieFragment fragment;

    public RecommendedMovieLoadMoreListener(RecommendedMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(BaseQuickAdapter adapter, View view, int pos) {
        EventBean eventBean = new EventBean();
        eventBean.setCheckName("RecommendedMovieFragment-movieAdapter-adapter2-share");
        eventBean.setPos(pos);
        eventBean.setItem(adapter.b_4.get(pos));
        AdManager adManager = AdManager.getInstance();
        adManager.activity = fragment.requireActivity();
        adManager.handleEvent(eventBean);
    }
}
