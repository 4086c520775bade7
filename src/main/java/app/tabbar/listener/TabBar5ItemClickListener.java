/*
 * Routes a tap on the fifth tab's list to the ad manager as an event tagged with the list's name
 * and the tapped position.
 */
package app.tabbar.listener;

import android.view.View;

import app.ads.sdk.AdManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvemex.flodfgg.bean.EventBean;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar5Fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class TabBar5ItemClickListener implements OnItemClickListener {

    public final TabBar5Fragment fragment;

    public TabBar5ItemClickListener(TabBar5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        EventBean bean = new EventBean<>();
        // The check name identifies which list fired, and the position is passed through
        // unchanged.
        bean.setCheckName("TabBar5Fragment-listAdapter");
        bean.setPos(position);
        AdManager manager = AdManager.getInstance();
        // The activity is set before handleEvent runs. requireActivity throws if the fragment is
        // detached.
        manager.activity = fragment.requireActivity();
        manager.handleEvent(bean);
    }
}
