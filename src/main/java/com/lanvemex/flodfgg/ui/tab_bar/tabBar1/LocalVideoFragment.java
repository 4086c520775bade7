/*
 * Shows the local-video tab: a list of recommended movies, a three-column grid of videos from the
 * local video repository, and an ad banner. Taps on the add button and on grid cells are not
 * handled directly. sendEvent hands them to the ad manager as EventBeans, and the event-bus
 * observer registered in initViewObservable acts on check names. The repository observer rebuilds
 * localMediaList, which feeds both the grid and the full-screen preview, so a grid position is
 * also a preview index. Both adapters are created in initData and used by the observers, so those
 * callbacks rely on initData having run first.
 */
package com.lanvemex.flodfgg.ui.tab_bar.tabBar1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.sdk.AdManager;
import app.network.GlideImageEngine;
import app.tabbar.listener.LocalMediaResultCallback;
import app.tabbar.listener.PermissionsInterceptor;
import app.tabbar.listener.VideoPreviewLayoutProvider;
import app.ui.tab.movie.LocalVideoItemClickListener;
import app.ui.tab.movie.LocalVideoObserver;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.adapter.LocalVideoAdapter;
import com.lanvemex.flodfgg.adapter.Movie1Adapter;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.bean.EventBean;
import com.lanvemex.flodfgg.bean.LocalVideoEntity;
import com.lanvemex.flodfgg.databinding.FragmentTabBar1LocalVideoBinding;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;

// 本地视频
public class LocalVideoFragment extends BaseFragment<FragmentTabBar1LocalVideoBinding, TabFragmentViewModel> {
    public static final int INITIAL_POSITION = 0;

    // 适配器
    public Movie1Adapter adapter;

    // 本地媒体文件列表
    public ArrayList<LocalMedia> localMediaList = new ArrayList<>();

    // 本地视频适配器
    public LocalVideoAdapter localVideoAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_1_local_video;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // 布局视频列表
        adapter = new Movie1Adapter(R.layout.item_single_movie_recommended1, new ArrayList<>());
        // The listener receives this fragment, which gives it access to the public adapter fields.
        adapter.setOnItemClickListener(new LocalVideoItemClickListener(this));

        // 使用标准Adapter
        binding.setLinearLayoutManager1(new LinearLayoutManager(getActivity()));
        binding.setAdapter1(adapter);

        // 本地视频：添加按钮、网格和点击预览都经由广告管理器
        localVideoAdapter = new LocalVideoAdapter();
        // Grid taps carry the tapped position, which the preview case later uses as the start
        // index into localMediaList.
        localVideoAdapter.setOnItemClickListener((localAdapter, view, pos) -> sendEvent("LocalVideoFragment-localVideoAdapter-adapter1", pos));
        // The add button always sends position 0, and the gallery case never reads the position.
        binding.idAdd.setOnClickListener(view -> sendEvent("LocalVideoFragment-idAdd", 0));
        // Three columns, so position 4 sits in the second row, second column.
        binding.setGridLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.setAdapter(localVideoAdapter);

        // 广告初始化
        AdManager adManager = AdManager.getInstance();
        // The ad manager is a singleton whose activity field is set before each use, here and in
        // sendEvent; getActivity() returns null if the fragment is not attached.
        adManager.activity = getActivity();
        adManager.loadBanner(binding.InformationFlow);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 监听点击事件
        LiveEventBus.get("KEY_ONCLICK_OBSERVE", EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(EventBean eventBean) {
                GlideImageEngine imageEngine = GlideImageEngine.EngineHolder.INSTANCE;
                switch (eventBean.getCheckName()) {

                    // 预览本地视频
                    case "LocalVideoFragment-localVideoAdapter-adapter1":
                        // Opens an in-app full-screen preview over localMediaList starting at the
                        // event's position, using the library's player rather than the system one,
                        // without looping playback, with pause and resume enabled, and with a
                        // layout injected by VideoPreviewLayoutProvider.
                        PictureSelector.create(getActivity())
                                .openPreview()
                                .setImageEngine(imageEngine)
                                .isLoopAutoVideoPlay(false)
                                .isPreviewFullScreenMode(true)
                                .isVideoPauseResumePlay(true)
                                .isUseSystemVideoPlayer(false)
                                .setInjectLayoutResourceListener(VideoPreviewLayoutProvider.INSTANCE)
                                .startFragmentPreview(eventBean.getPos(), false, localMediaList);
                        break;

                    // 选择本地视频
                    case "LocalVideoFragment-idAdd":
                        // Gallery limited to videos and to a single selection; permission requests
                        // go through PermissionsInterceptor with a reason label, and the pick goes
                        // to LocalMediaResultCallback with the view model rather than back to this
                        // fragment.
                        PictureSelector.create(getActivity())
                                .openGallery(SelectMimeType.ofVideo())
                                .setImageEngine(imageEngine)
                                .setPermissionsInterceptListener(new PermissionsInterceptor(viewModel, "加载本地视频"))
                                .setMaxVideoSelectNum(1)
                                .setRecyclerAnimationMode(1)
                                .forResult(new LocalMediaResultCallback(viewModel));
                        break;

                    // item点击事件
                    case "LocalVideoFragment-movieAdapter-adapter1":
                        Bundle bundle = new Bundle();
                        // The event position indexes adapter.data directly, so an out-of-range
                        // position throws.
                        bundle.putSerializable("MovieInfo", (Serializable) adapter.data.get(eventBean.getPos()));
                        NavHostFragment.findNavController(LocalVideoFragment.this)
                                .navigate(R.id.action_tabBarFragment_to_movieInfoFragment, bundle, viewModel.getOptions());
                        break;

                    default:
                        break;
                }
            }
        });

        // 观察推荐数据
        viewModel.movieRepository.getRandomForRecommended1Entities().observe(this, new LocalVideoObserver(this));

        // 观察本地视频
        viewModel.localVideoRepository.getAllLocalVideoEntities().observe(this, entities -> {
            // Clearing first makes each emission a full replacement, so repeated emissions never
            // pile up duplicates; three entities leave exactly three items, in entity order.
            localMediaList.clear();
            for (LocalVideoEntity entity : entities) {
                localMediaList.add(entity.getLocalMedia());
            }
            // The grid gets a new ArrayList, so the next clear of localMediaList does not empty
            // the list the grid holds.
            localVideoAdapter.setList(new ArrayList<>(localMediaList));
            // Zero entities gives VISIBLE; one or more gives GONE.
            binding.emptyView.setVisibility(localMediaList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Wraps a check name and position in an EventBean and passes it to the ad manager instead of
     * acting directly. The names sent here match cases in the event-bus handler above.
     * requireActivity() throws IllegalStateException if the fragment is not attached.
     */
    private void sendEvent(String checkName, int pos) {
        EventBean eventBean = new EventBean();
        eventBean.setCheckName(checkName);
        eventBean.setPos(pos);
        AdManager adManager = AdManager.getInstance();
        adManager.activity = requireActivity();
        adManager.handleEvent(eventBean);
    }
}
