/*
 * User tab. It binds a Presenter that exposes this fragment to the layout and shows the
 * personalized-ad switch as on or off, based on AppUtils.isPersonalizedAdEnabled. As in the other
 * tabs, the top view fits system windows only while the tab is shown.
 */
package com.lanvemex.flodfgg.ui.tab_bar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.AppUtils;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.databinding.FragmentTabBarUserBinding;

public class TabBar4Fragment extends BaseFragment<FragmentTabBarUserBinding, BaseViewModel> {

    public static final int defaultValue = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_user;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.setPresenter(new Presenter());
        // The switch image is chosen once here, and nothing in this class changes it afterwards.
        if (AppUtils.isPersonalizedAdEnabled(requireActivity())) {
            binding.imgPersonalizedAd.setImageResource(R.mipmap.switch_on);
        } else {
            binding.imgPersonalizedAd.setImageResource(R.mipmap.switch_off);
        }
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
        // Reuses lastView across view recreation, removing it from any old parent first so Android
        // does not throw IllegalStateException when it is added again.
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
        // Insets are requested again so the new fitsSystemWindows value is applied.
        binding.topView.requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

    /**
     * Set on the binding in initData, so the layout can reach the enclosing fragment through
     * getFragment.
     */
    public class Presenter {
        public TabBar4Fragment getFragment() {
            return TabBar4Fragment.this;
        }
    }
}
