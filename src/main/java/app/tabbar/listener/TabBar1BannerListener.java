package app.tabbar.listener;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.bean.MovieDataEntity;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar1Fragment;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A tap on a movie page of the banner opens that movie's info, as a tap on a row does; the ad
 * page opens nothing.
 */
public final class TabBar1BannerListener implements BannerViewPager.OnPageClickListener {

    public final TabBar1Fragment fragment;

    public TabBar1BannerListener(TabBar1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageClick(View clickedView, int position) {
        MovieDataEntity movie = fragment.movieDataList.get(position);
        if (movie.getType() == 1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("MovieInfo", movie);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_tabBarFragment_to_movieInfoFragment, bundle, fragment.viewModel.getOptions());
    }
}
