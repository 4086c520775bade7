/*
 * Shows the editing tab: a two-column grid of saved drafts and five tool buttons. Button clicks go
 * to the shared AdManager as named EventBeans. Named events arriving on the KEY_ONCLICK_OBSERVE
 * bus channel drive the actions: preview a draft, ask for the camera to record, or open the view
 * model's video picker for a tool. Drafts sent back from the edit screen arrive on
 * KEY_editVideo_OBSERVE and are inserted through the view model's repository. That repository's
 * live list feeds TabBar5ListObserver.
 */
package com.lanvemex.flodfgg.ui.tab_bar.fragment;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import util.AppUtils;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.adapter.EditListAdapter;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.bean.EditVideoEventBean;
import com.lanvemex.flodfgg.bean.EventBean;
import com.lanvemex.flodfgg.databinding.FragmentTabBar5Binding;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanvemex.flodfgg.R;

import app.ads.sdk.AdManager;
import app.permission.PermissionGrantCallback;
import app.permission.PermissionInterceptor;
import app.network.GlideImageEngine;
import app.tabbar.listener.FragmentLifecycleBridge;
import app.tabbar.listener.ImagePreviewLayoutProvider;
import app.tabbar.listener.RecorderStartListener;
import app.tabbar.listener.TabBar5ItemClickListener;
import app.tabbar.listener.TabBar5ListObserver;

import java.util.ArrayList;

public class TabBar5Fragment extends BaseFragment<FragmentTabBar5Binding, TabBar5ViewModel> {
    /**
     * Created empty in initData. The preview case of the click handler reads adapter.data, so
     * initData must run before such an event is handled.
     */
    public EditListAdapter adapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the last tool chosen. Each tool case sets it just before calling openVideoPicker with
     * the same value.
     */
    public String toolName;

    @Override
    public void initData() {
        super.initData();
        adapter = new EditListAdapter(R.layout.item_edit, new ArrayList<>());
        adapter.setOnItemClickListener(new TabBar5ItemClickListener(this));
        // The grid manager and the adapter both go through binding variables, so the layout's data
        // binding attaches them to the list, two items per row.
        binding.setGridLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.setAdapter(adapter);
        Log.e(TAG, "onCreateView: 3");
        // Each of the five buttons only builds an EventBean with its check name and hands it to
        // AdManager. The action for that name runs in the KEY_ONCLICK_OBSERVE switch when such an
        // event arrives. activity is set again on every click because AdManager is one shared
        // instance, and TabBarFragment also writes this field.
        binding.ivZero.setOnClickListener(view -> {
            EventBean eventBean = new EventBean();
            eventBean.setCheckName("TabBar5Fragment-ivZero");
            AdManager adManager = AdManager.getInstance();
            adManager.activity = requireActivity();
            adManager.handleEvent(eventBean);
        });
        binding.ivOne.setOnClickListener(view -> {
            EventBean eventBean = new EventBean();
            eventBean.setCheckName("TabBar5Fragment-ivOne");
            AdManager adManager = AdManager.getInstance();
            adManager.activity = requireActivity();
            adManager.handleEvent(eventBean);
        });
        binding.ivTwo.setOnClickListener(view -> {
            EventBean eventBean = new EventBean();
            eventBean.setCheckName("TabBar5Fragment-ivTwo");
            AdManager adManager = AdManager.getInstance();
            adManager.activity = requireActivity();
            adManager.handleEvent(eventBean);
        });
        binding.ivThree.setOnClickListener(view -> {
            EventBean eventBean = new EventBean();
            eventBean.setCheckName("TabBar5Fragment-ivThree");
            AdManager adManager = AdManager.getInstance();
            adManager.activity = requireActivity();
            adManager.handleEvent(eventBean);
        });
        binding.ivFour.setOnClickListener(view -> {
            EventBean eventBean = new EventBean();
            eventBean.setCheckName("TabBar5Fragment-ivFour");
            AdManager adManager = AdManager.getInstance();
            adManager.activity = requireActivity();
            adManager.handleEvent(eventBean);
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // The tab starts visible, so the top view takes system-window insets. onHiddenChanged
        // turns this off while the tab is hidden.
        binding.topView.setFitsSystemWindows(true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_5;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //设置完全订阅草稿数据库数据
        viewModel.repository.getAllListLive().observe(this, new TabBar5ListObserver(this));
        //接收启动编辑视频界面确认按钮后返回的数据
        LiveEventBus.get("KEY_editVideo_OBSERVE", EditVideoEventBean.class).observe(this, editVideoEventBean -> {
            // Hiding the empty view here lets the grid show at once for the first new draft. The
            // grid content itself changes only through the live list observed above.
            if (binding.adapterEmptyView.getVisibility() == View.VISIBLE)
                binding.adapterEmptyView.setVisibility(View.GONE);
            viewModel.repository.insertListEntities(editVideoEventBean);
        });
        //接收各个按钮点击事件
        LiveEventBus.get("KEY_ONCLICK_OBSERVE", EventBean.class).observe(this, dataBean -> {
            // A switch on a String throws NullPointerException if the check name is null. Names
            // with no matching case do nothing.
            switch (dataBean.getCheckName()) {
                case "TabBar5Fragment-listAdapter":
                    ArrayList<LocalMedia> images = new ArrayList<>();
                    // getPos indexes the adapter's data, so the position must still be valid when
                    // the event arrives.
                    LocalMedia media = LocalMedia.generateLocalMedia(getContext(), adapter.data.get(dataBean.getPos()).getPath());
                    // The preview gets a one-item list, so startFragmentPreview starts at position
                    // 0. FragmentLifecycleBridge links the preview's view lifecycle to the view
                    // model.
                    images.add(media);
                    //预览选中的草稿视频
                    PictureSelector.create(getContext())
                            .openPreview()
                            .setImageEngine(GlideImageEngine.EngineHolder.INSTANCE)
                            .setVideoPlayerEngine(null)
                            .isLoopAutoVideoPlay(false)
                            .isPreviewFullScreenMode(true)
                            .isVideoPauseResumePlay(true)
                            .isUseSystemVideoPlayer(false)
                            .setAttachViewLifecycle(new FragmentLifecycleBridge(viewModel))
                            .setInjectLayoutResourceListener(ImagePreviewLayoutProvider.INSTANCE)
                            .startFragmentPreview(0, false, images);
                    break;
                case "TabBar5Fragment-ivZero":
                    // Only CAMERA is requested. The interceptor text is float_setting_perm filled
                    // with the app name, the readable permission names and the action title. On
                    // grant, PermissionGrantCallback hands control to a RecorderStartListener
                    // built on this fragment.
                    ArrayList<String> permissionList = new ArrayList<>();
                    permissionList.add(Manifest.permission.CAMERA);
                    Activity thisAt = getActivity();
                    RecorderStartListener recorderStartListener = new RecorderStartListener(this);
                    XXPermissions.with(thisAt)
                            .permission(permissionList)
                            .interceptor(new PermissionInterceptor(thisAt.getString(R.string.float_setting_perm, thisAt.getText(R.string.app_name), AppUtils.getPermissionNames(thisAt, permissionList), "录制视频"), "录制视频"))
                            .request(new PermissionGrantCallback(recorderStartListener));
                    break;
                case "TabBar5Fragment-ivOne":
                    // The view model routes on the toolName argument, not on this field.
                    toolName = "文字";
                    viewModel.openVideoPicker(getActivity(), "选择视频资源(添加文字)", toolName);
                    break;
                case "TabBar5Fragment-ivTwo":
                    toolName = "剪辑";
                    viewModel.openVideoPicker(getActivity(), "选择视频资源(视频裁剪)", toolName);
                    break;
                case "TabBar5Fragment-ivThree":
                    toolName = "贴纸";
                    viewModel.openVideoPicker(getActivity(), "选择视频资源(视频贴图)", toolName);
                    break;
                case "TabBar5Fragment-ivFour":
                    toolName = "旋转";
                    viewModel.openVideoPicker(getActivity(), "选择视频资源(视频旋转)", toolName);
                    break;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // lastView is the view kept from an earlier creation. It is removed from its old parent
        // first, because adding a view that still has a parent throws IllegalStateException.
        if (lastView != null) {
            ViewGroup parent = (ViewGroup) lastView.getParent();
            if (parent != null) {
                parent.removeView(lastView);
            }
        }
        // The result of super is dropped and lastView is returned, so the base class must have set
        // lastView by the time super returns.
        super.onCreateView(inflater, container, savedInstanceState);
        return lastView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Insets are given up while the tab is hidden and taken back when showTab in
        // TabBarFragment shows this fragment again.
        if (hidden) {
            binding.topView.setFitsSystemWindows(false);
        } else {
            binding.topView.setFitsSystemWindows(true);
        }
        // Makes the new fitsSystemWindows value take effect now, not at the next insets pass.
        binding.topView.requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

}
