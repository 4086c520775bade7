package com.lanvemex.flodfgg.ui.tab_bar.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.adapter.BannerWithAdAdapter;
import com.lanvemex.flodfgg.adapter.BaseFragmentPagerAdapter;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.bean.MovieDataEntity;
import com.lanvemex.flodfgg.databinding.FragmentTabBar1Binding;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.LocalVideoFragment;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import app.tabbar.listener.TabBar1BannerListener;
import app.tabbar.listener.TabBar1EditorActionListener;
import app.tabbar.listener.TabBar1ListObserver;
import e.r.a.a;
import util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Its own TextWatcher and editor-action callbacks do nothing. Editor actions go to
 * TabBar1EditorActionListener, which replaces this class as that listener.
 */
public class TabBar1Fragment extends BaseFragment<FragmentTabBar1Binding, TabFragmentViewModel> implements TextWatcher, TextView.OnEditorActionListener {

    public List<Fragment> fragmentList;
    public BannerViewPager<MovieDataEntity> bannerViewPager;
    public ArrayList<MovieDataEntity> movieDataList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_1;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        BannerViewPager bannerView = binding.bannerView;
        bannerViewPager = bannerView;
        // bind the banner to this fragment's lifecycle
        Lifecycle lifecycle = getLifecycle();
        lifecycle.addObserver(bannerView);
        bannerView.m = lifecycle;
        BaseBannerAdapter bannerAdapter = bannerView.i = new BannerWithAdAdapter(getActivity());
        TabBar1BannerListener bannerListener = new TabBar1BannerListener(this);
        bannerAdapter.c = new a(bannerView, bannerListener, false);
        // banner options
        bannerView.g.a().d = 4;
        bannerView.g.a().m.b = 0;
        bannerView.g.a().m.c = 3;
        int indicatorPx = e.r.a.g.a.a(4.0F);
        bannerView.g.a().m.g = indicatorPx;
        int color = ContextCompat.getColor(AppUtils.getAppContext(), R.color.gray);
        int whiteColor = ContextCompat.getColor(AppUtils.getAppContext(), R.color.white);
        e.r.b.b.a indicatorOptions = bannerView.g.a().m;
        indicatorOptions.e_4 = color;
        indicatorOptions.f = whiteColor;
        // The page offset and both side offsets read the same dimension, so changing it moves all
        // three.
        int pageOffset = getResources().getDimensionPixelOffset(R.dimen.banner_page_margin);
        bannerView.g.a.e_4 = pageOffset;
        int sideOffset = getResources().getDimensionPixelOffset(R.dimen.banner_page_margin);
        bannerView.g.a().f = sideOffset;
        bannerView.g.a().g = sideOffset;
        bannerView.g.a().d = 4;
        bannerView.g.a().k = 800;
        bannerView.g.a().h = 0;
        bannerView.g.a().i = 1.0F;
        bannerViewPager.a();

        fragmentList = new ArrayList<>();
        // The pager holds a single page.
        fragmentList.add(new LocalVideoFragment());

        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, null);
        binding.viewPager.setAdapter(adapter);
        binding.ivSearchTxt.addTextChangedListener(this);
        binding.ivSearchTxt.setOnEditorActionListener(new TabBar1EditorActionListener(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // fitsSystemWindows is on while the tab is visible and off while hidden; onHiddenChanged
        // keeps it in step.
        binding.topView.setFitsSystemWindows(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Banner data comes from the repository; the observer lives as long as the fragment.
        viewModel.movieRepository.getRandomForBannerEntities().observe(this, new TabBar1ListObserver(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // lastView is reused across view creations and must be detached from its old parent first,
        // since a view can have only one parent.
        if (this.lastView != null) {
            ViewGroup parent = (ViewGroup) this.lastView.getParent();
            if (parent != null) {
                parent.removeView(this.lastView);
            }
        }
        super.onCreateView(inflater, container, savedInstanceState);
        return this.lastView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initData never ran, so the check prevents a crash on early destruction.
        if (bannerViewPager != null) {
            bannerViewPager.h();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }


    /**
     * Hide and show transactions do not call onPause or onResume. The banner is therefore also
     * handled here: h() on hide, as in onPause, and g() on show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden)  {
            if (bannerViewPager != null) {
                bannerViewPager.h();
            }
            binding.topView.setFitsSystemWindows(false);
        } else {
            if (bannerViewPager != null) {
                bannerViewPager.g();
            }
            binding.topView.setFitsSystemWindows(true);
        }
        // Asks for window insets to be dispatched again, so the changed fitsSystemWindows takes
        // effect at once.
        binding.topView.requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        if (bannerViewPager != null) {
            bannerViewPager.h();
        }
        super.onPause();
    }

}
