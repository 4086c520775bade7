/*
 * Fills the first tab's banner from each new movie list. Unless ads are disabled, a placeholder
 * entry of type 1 goes first; then the movies are appended and the banner is refreshed through a
 * posted runnable.
 */
package app.tabbar.listener;

import androidx.lifecycle.Observer;

import app.ads.sdk.AdConfig;

import com.lanvemex.flodfgg.bean.MovieDataEntity;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar1Fragment;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public final class TabBar1ListObserver implements Observer<List<MovieDataEntity>> {

    public final TabBar1Fragment fragment;

    public TabBar1ListObserver(TabBar1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<MovieDataEntity> list) {
        // extra entry of type 1 at the head of the banner
        if (!AdConfig.adDisabled) {
            MovieDataEntity entity = new MovieDataEntity();
            entity.setType(1);
            fragment.movieDataList.add(entity);
        }
        // The movies are appended to movieDataList rather than replacing it, so each change adds
        // to the entries already there.
        fragment.movieDataList.addAll(list);
        BannerViewPager<MovieDataEntity> banner = fragment.bannerViewPager;
        List<MovieDataEntity> data = fragment.movieDataList;
        banner.post(() -> banner.refreshData(data));
    }
}
