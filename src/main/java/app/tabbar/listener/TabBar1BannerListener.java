package app.tabbar.listener;

import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar1Fragment;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the fragment and adds no methods of its own.
 */
public final class TabBar1BannerListener implements BannerViewPager.b_2 {

    public final TabBar1Fragment fragment;

    public TabBar1BannerListener(TabBar1Fragment fragment) {
        this.fragment = fragment;
    }
}
