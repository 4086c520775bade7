/*
 * Collects user feedback: an optional picked image, five checkboxes and a submit button, under a
 * white status bar with dark icons. Picking an image, submitting, checkbox changes and back all go
 * to listener classes that receive this fragment, and through it they can reach the public
 * checkBoxes field. initData gathers the checkboxes into that list in a fixed order before
 * attaching the shared listener to each one.
 */
package com.lanvemex.flodfgg.ui.tab_bar.tabBar4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import app.network.GlideImageEngine;
import app.ui.tab.about.FeedbackBackClickListener;
import app.ui.tab.about.FeedbackCheckBoxListener;
import app.ui.tab.about.FeedbackImageResultListener;
import app.ui.tab.about.FeedbackPermissionInterceptor;
import app.ui.tab.about.FeedbackSubmitClickListener;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.databinding.FragmentUserFeedBackBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

// 用户反馈
public class FeedbackFragment extends BaseFragment<FragmentUserFeedBackBinding, BaseViewModel> {
    public static final int initialIndex = 0;
    /**
     * Filled in initData from checkBox to checkBox5, so index 0 is checkBox and index 4 is
     * checkBox5; it stays null until initData runs.
     */
    public List<CheckBox> checkBoxes;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_feed_back;
    }

    @Override
    public int initVariableId() {
        // viewModel中的变量id
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // 状态栏设置
        ImmersionBar statusBar = ImmersionBar.with(requireActivity());
        statusBar.fitsSystemWindows(false);
        statusBar.statusBarDarkFont(true, 0.2F);
        statusBar.statusBarColor(R.color.colorWhite);
        statusBar.init();
    }

    @Override
    public void initData() {
        super.initData();

        // 选择图片点击事件
        binding.feedbackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built from the fragment, not the activity, limited to one image, with permission
                // requests routed through FeedbackPermissionInterceptor with a reason label.
                PictureSelector.create(FeedbackFragment.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.EngineHolder.INSTANCE)
                        .setPermissionsInterceptListener(new FeedbackPermissionInterceptor(FeedbackFragment.this, "上传图片详细(意见反馈)"))
                        .setMaxSelectNum(1)
                        .setRecyclerAnimationMode(1)
                        .forResult(new FeedbackImageResultListener(FeedbackFragment.this));
            }
        });

        // 提交反馈点击事件
        binding.feedbackSubmit.setOnClickListener(new FeedbackSubmitClickListener(this));

        // 存放CheckBox
        checkBoxes = new ArrayList<CheckBox>();
        // The list is complete before any listener is attached, so no check change can be
        // delivered while it is half filled.
        checkBoxes.add(binding.checkBox);
        checkBoxes.add(binding.checkBox2);
        checkBoxes.add(binding.checkBox3);
        checkBoxes.add(binding.checkBox4);
        checkBoxes.add(binding.checkBox5);
        // One listener instance serves all five boxes; the button argument of each callback is
        // what tells them apart.
        FeedbackCheckBoxListener checkBoxListener = new FeedbackCheckBoxListener(this);
        binding.checkBox.setOnCheckedChangeListener(checkBoxListener);
        binding.checkBox2.setOnCheckedChangeListener(checkBoxListener);
        binding.checkBox3.setOnCheckedChangeListener(checkBoxListener);
        binding.checkBox4.setOnCheckedChangeListener(checkBoxListener);
        binding.checkBox5.setOnCheckedChangeListener(checkBoxListener);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        binding.title.toolbar.setBackgroundColor(getResources().getColor(R.color.ttdownloader_transparent));
        // Back handling is delegated to a listener that receives this fragment.
        binding.title.ivBack.setOnClickListener(new FeedbackBackClickListener(this));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
