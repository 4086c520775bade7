/*
 * Turns a tap on the recommended movie list into an EventBean that carries a fixed list key and
 * the tapped position. It then passes the event to the shared AdManager singleton after pointing
 * the singleton at the fragment's activity.
 */
package app.ui.tab.movie;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvemex.flodfgg.bean.EventBean;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.RecommendedMovieFragment;

import app.ads.sdk.AdManager;
import com.chad.library.adapter.base.listener.OnItemClickListener;

// Item click on the recommended movie list: hands the clicked position to the ad manager.
public final class RecommendedMovieItemClickListener implements OnItemClickListener {
    public final RecommendedMovieFragment fragment;

    public RecommendedMovieItemClickListener(RecommendedMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // This fixed key differs from the one the local video list sends, and it travels with pos
        // in the event.
        String pagerKey="RecommendedMovieFragment-movieAdapter-adapter2";
        EventBean eventBean=new EventBean();
        eventBean.setCheckName(pagerKey);
        eventBean.setPos(pos);
        AdManager adManager= AdManager.getInstance();
        // This is set before handleEvent so the singleton acts on this fragment's current activity
        // rather than one left by an earlier caller.
        adManager.activity = fragment.requireActivity();
        adManager.handleEvent(eventBean);
    }
}
