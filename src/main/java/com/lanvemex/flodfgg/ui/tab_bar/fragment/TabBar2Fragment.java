/*
 * Second tab: a ViewPager with one RecommendedMovieFragment page, under a top view that fits
 * system windows while the tab is visible. Fitting is switched on in initToolbar, off when the tab
 * is hidden and on again when it is shown. After each switch the insets are requested again so the
 * change is applied.
 */
package com.lanvemex.flodfgg.ui.tab_bar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.adapter.BaseFragmentPagerAdapter;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.databinding.FragmentTabBar2Binding;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar1.RecommendedMovieFragment;

import java.util.ArrayList;
import java.util.List;

public class TabBar2Fragment extends BaseFragment<FragmentTabBar2Binding, TabFragmentViewModel> {

    /**
     * Page list for the pager, built anew in initData with one entry.
     */
    public List<Fragment> fragmentList;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        fragmentList = new ArrayList<>();
        fragmentList.add(new RecommendedMovieFragment());

        // The child fragment manager makes the page a child of this fragment rather than of the
        // activity.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, null);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        binding.topView.setFitsSystemWindows(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses lastView when the view is recreated, detaching it from any old parent first,
        // since Android throws IllegalStateException when a view with a parent is added again.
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
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            binding.topView.setFitsSystemWindows(false);
        } else {
            binding.topView.setFitsSystemWindows(true);
        }
        // Window insets are dispatched again so the changed fitsSystemWindows value takes effect.
        binding.topView.requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

}
