/*
 * First tab: a looping banner of movie entries above a one-page ViewPager holding
 * LocalVideoFragment, plus a search text box. initData configures and creates the banner, then
 * sets up the pager and the search box listeners. initViewObservable feeds random banner entities
 * from the repository into TabBar1ListObserver, which receives this fragment. The banner loop is
 * stopped in onPause, in onDestroy and on hide, and is started again on show. The top view's
 * system-window fitting switches with the hidden state.
 */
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
import com.zhpan.bannerview.PageClickListener;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.option.IndicatorOptions;

import app.tabbar.listener.TabBar1BannerListener;
import app.tabbar.listener.TabBar1EditorActionListener;
import app.tabbar.listener.TabBar1ListObserver;
import util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TabBar1Fragment extends BaseFragment<FragmentTabBar1Binding, TabFragmentViewModel> implements TextWatcher, TextView.OnEditorActionListener {

    /**
     * Page fragments for the ViewPager, with one entry created in initData.
     */
    public List<Fragment> fragmentList;
    /**
     * The same object as binding.bannerView. It is kept so lifecycle callbacks can stop and start
     * the loop, and it is null until initData runs.
     */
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
        bannerView.lifecycle = lifecycle;
        // BannerWithAdAdapter supplies the pages, and page clicks reach TabBar1BannerListener
        // through the PageClickListener wrapper.
        BaseBannerAdapter bannerAdapter = bannerView.bannerPagerAdapter = new BannerWithAdAdapter(getActivity());
        TabBar1BannerListener bannerListener = new TabBar1BannerListener(this);
        bannerAdapter.pageClickListener = new PageClickListener(bannerView, bannerListener, false);
        // banner options
        bannerView.bannerManager.getBannerOptions().pageStyle = 4;
        bannerView.bannerManager.getBannerOptions().indicatorOptions.indicatorStyle = 0;
        bannerView.bannerManager.getBannerOptions().indicatorOptions.slideMode = 3;
        // The 4 dp slider gap is converted to pixels so it scales with screen density, for example
        // 8 px at a density of 2.0.
        int indicatorPx = BannerUtils.dp2px(4.0F);
        bannerView.bannerManager.getBannerOptions().indicatorOptions.sliderGap = indicatorPx;
        int color = ContextCompat.getColor(AppUtils.getAppContext(), R.color.gray);
        int whiteColor = ContextCompat.getColor(AppUtils.getAppContext(), R.color.white);
        IndicatorOptions indicatorOptions = bannerView.bannerManager.getBannerOptions().indicatorOptions;
        indicatorOptions.normalSliderColor = color;
        indicatorOptions.checkedSliderColor = whiteColor;
        // The page margin and both side reveal widths read banner_page_margin, so changing that
        // one dimension moves all three.
        int pageOffset = getResources().getDimensionPixelOffset(R.dimen.banner_page_margin);
        bannerView.bannerManager.bannerOptions.pageMargin = pageOffset;
        int sideOffset = getResources().getDimensionPixelOffset(R.dimen.banner_page_margin);
        bannerView.bannerManager.getBannerOptions().leftRevealWidth = sideOffset;
        bannerView.bannerManager.getBannerOptions().rightRevealWidth = sideOffset;
        bannerView.bannerManager.getBannerOptions().pageStyle = 4;
        bannerView.bannerManager.getBannerOptions().scrollDuration = 800;
        bannerView.bannerManager.getBannerOptions().indicatorVisibility = View.VISIBLE;
        bannerView.bannerManager.getBannerOptions().pageScale = 1.0F;
        // Called only after every option above is assigned, so the banner is built with them.
        bannerViewPager.create();

        fragmentList = new ArrayList<>();
        fragmentList.add(new LocalVideoFragment());

        // The pager uses the child fragment manager, so its page belongs to this fragment.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, null);
        binding.viewPager.setAdapter(adapter);
        // The three TextWatcher callbacks in this class are empty, so typing by itself triggers
        // nothing here. Editor actions go to TabBar1EditorActionListener.
        binding.ivSearchTxt.addTextChangedListener(this);
        binding.ivSearchTxt.setOnEditorActionListener(new TabBar1EditorActionListener(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Empty, as are the other two callbacks, even though this watcher is registered on the search
     * box in initData.
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Fitting starts on here; onHiddenChanged turns it off while the tab is hidden and back on
        // when it is shown.
        binding.topView.setFitsSystemWindows(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this fragment as the lifecycle owner, and the observer is given this
        // fragment.
        viewModel.movieRepository.getRandomForBannerEntities().observe(this, new TabBar1ListObserver(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Detaches the kept lastView from its old parent before returning it again, since Android
        // throws IllegalStateException when adding a view that already has a parent.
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
        // Null if initData never ran, in which case there is no loop to stop.
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the editor action unconsumed.
        return false;
    }


    /**
     * Hide and show transactions do not call onPause or onResume. The banner is therefore also
     * handled here: stopLoop() on hide, as in onPause, and startLoop() on show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden)  {
            if (bannerViewPager != null) {
                bannerViewPager.stopLoop();
            }
            binding.topView.setFitsSystemWindows(false);
        } else {
            if (bannerViewPager != null) {
                bannerViewPager.startLoop();
            }
            binding.topView.setFitsSystemWindows(true);
        }
        // Changing fitsSystemWindows alone does not redo the padding, so requestApplyInsets has
        // window insets dispatched again and the new setting takes effect.
        binding.topView.requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        // The loop is stopped before super.onPause runs.
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }
        super.onPause();
    }

}
