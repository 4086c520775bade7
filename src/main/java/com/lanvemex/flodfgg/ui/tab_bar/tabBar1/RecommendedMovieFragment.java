/*
 * Shows a vertical list of recommended movies with an ad banner, each row carrying a share button.
 * Row taps and share taps go to listener objects that receive this fragment. Separately, the
 * event-bus observer acts on check names. A movie tap opens the second movie-info screen with that
 * movie as its argument, and a share opens the system chooser with the movie's name and directors.
 * Rows come from the repository's second recommended set, observed through
 * RecommendedMovieObserver.
 */
package com.lanvemex.flodfgg.ui.tab_bar.tabBar1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.sdk.AdManager;
import app.ui.tab.movie.RecommendedMovieItemClickListener;
import app.ui.tab.movie.RecommendedMovieShareClickListener;
import app.ui.tab.movie.RecommendedMovieObserver;

import util.AppUtils;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.adapter.MovieAdapter;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.bean.EventBean;
import com.lanvemex.flodfgg.bean.MovieDataEntity;
import com.lanvemex.flodfgg.databinding.FragmentTabBar1RecommendMovieBinding;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel;
import com.lanvemex.flodfgg.utils.CommonItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanvemex.flodfgg.R;

import java.io.Serializable;
import java.util.ArrayList;

// 推荐电影
public class RecommendedMovieFragment extends BaseFragment<FragmentTabBar1RecommendMovieBinding, TabFragmentViewModel> {
    // 适配器
    public MovieAdapter adapter;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_1_recommend_movie;
    }

    @Override
    public int initVariableId() {
        // viewModel中的变量id
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // 布局视频列表
        adapter = new MovieAdapter(R.layout.item_single_movie_recommended2, new ArrayList<>());


        // 设置item间距
        binding.recyclerView1.addItemDecoration(new CommonItemDecoration(12, 12 * 3, 30, 12, 30, 200));

        // 添加子控件点击响应
        int[] viewIds = {R.id.app_share};
        // Every id in viewIds is added to adapter.childClickViewIds before the child click listener is attached.
        // Extend the array to register more child views.
        for (int viewId : viewIds) {
            adapter.childClickViewIds.add(viewId);
        }

        // 监听子控件点击事件
        adapter.setOnItemChildClickListener(new RecommendedMovieShareClickListener(this));

        // 监听点击事件
        adapter.setOnItemClickListener(new RecommendedMovieItemClickListener(this));

        // 使用标准Adapter
        binding.setLinearLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        binding.setAdapter2(adapter);

        // 广告初始化
        AdManager adManager = AdManager.getInstance();
        // The ad manager is a singleton whose activity field is overwritten by each fragment
        // before it loads a banner; getActivity() returns null if the fragment is not attached.
        adManager.activity = getActivity();
        adManager.loadBanner(binding.InformationFlow);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 监听点击事件
        LiveEventBus.get("KEY_ONCLICK_OBSERVE", EventBean.class).observe(this,new Observer<EventBean>() {
            @Override
            public void onChanged(EventBean eventBean) {
                switch (eventBean.getCheckName()){

                    // item点击事件
                    case "RecommendedMovieFragment-movieAdapter-adapter2":
                        Bundle bundle = new Bundle();
                        // The position indexes adapter.data without a bounds check.
                        bundle.putSerializable("MovieInfo", (Serializable) adapter.data.get(eventBean.getPos()));
                        // Uses the movieInfo2Fragment action, not the one the local-video tab
                        // uses, with navigation options supplied by the view model.
                        NavHostFragment.findNavController(RecommendedMovieFragment.this)
                                .navigate(R.id.action_tabBarFragment_to_movieInfo2Fragment,
                                        bundle, viewModel.getOptions());
                        break;

                    // 分享事件
                    case "RecommendedMovieFragment-movieAdapter-adapter2-share":
                        // The sender must put a MovieDataEntity in getItem(). Any other type throws
                        // ClassCastException, and null throws on getName().
                        MovieDataEntity entity = (MovieDataEntity) eventBean.getItem();
                        // 使用隐式意图分享
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // A plain-text type lets any app that accepts text appear in the chooser.
                        intent.setType("text/plain");
                        // 获取上下文
                        Context context = AppUtils.getAppContext();
                        // 要分享的数据
                        String shareContent = entity.getName() + "\n"+ entity.getDirectors();
                        intent.putExtra(Intent.EXTRA_TEXT,shareContent);
                        // 将新的任务压入新的栈中
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The chooser title is the app name, read from the application context.
                        // Fragment.startActivity throws IllegalStateException if the fragment is
                        // not attached to an activity.
                        RecommendedMovieFragment.this.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
                        break;
                }
            }
        });

        // 观察推荐数据
        viewModel.movieRepository.getRandomForRecommended2Entities().observe(this, new RecommendedMovieObserver(this));
    }

}
