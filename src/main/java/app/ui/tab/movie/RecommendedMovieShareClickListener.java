/*
 * Turns a share tap on a row into an EventBean carrying the row's position and data item. The ad
 * manager singleton is handed the fragment's activity and then the event.
 */
package app.ui.tab.movie;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvemex.flodfgg.bean.EventBean;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.RecommendedMovieFragment;

import app.ads.sdk.AdManager;

/**
 * The share button of a row: hands that row's movie to the ad manager, whose event shares it.
 */
public final class RecommendedMovieShareClickListener implements OnItemChildClickListener {
    public final RecommendedMovieFragment fragment;

    public RecommendedMovieShareClickListener(RecommendedMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        EventBean eventBean = new EventBean();
        // The check name tells the ad manager which screen and button raised the event.
        eventBean.setCheckName("RecommendedMovieFragment-movieAdapter-adapter2-share");
        eventBean.setPos(pos);
        // The item is read from the adapter's own data list at the tapped position, so it matches
        // the row that was tapped.
        eventBean.setItem(adapter.data.get(pos));
        AdManager adManager = AdManager.getInstance();
        // The activity is set before handleEvent, so the handler has a current activity to work
        // with.
        adManager.activity = fragment.requireActivity();
        adManager.handleEvent(eventBean);
    }
}
