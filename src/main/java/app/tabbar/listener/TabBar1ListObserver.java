package app.tabbar.listener;

import androidx.lifecycle.Observer;

import app.ads.sdk.AdConfig;

import com.lanvemex.flodfgg.bean.MovieDataEntity;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar1Fragment;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;
import java.util.Objects;

public final class TabBar1ListObserver implements Observer {

    public final TabBar1Fragment fragment;

    public TabBar1ListObserver(TabBar1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        TabBar1Fragment fragment = this.fragment;
        List list = (List) t;
        Objects.requireNonNull(fragment);
        // extra entry of type 1 at the head of the banner
        if (!AdConfig.adDisabled) {
            MovieDataEntity entity = new MovieDataEntity();
            entity.setType(1);
            fragment.movieDataList.add(entity);
        }
        fragment.movieDataList.addAll(list);
        BannerViewPager banner = fragment.bannerViewPager;
        List data = fragment.movieDataList;
        // post defers the update until the banner's view is ready. It passes the fragment's live
        // list, not a copy.
        banner.post(() -> banner.refreshData(data));
    }
}
