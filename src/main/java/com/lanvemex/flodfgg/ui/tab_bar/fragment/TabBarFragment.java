/*
 * Builds the main screen around the bottom tab bar. It may request a banner ad, creates the tab
 * fragments in a fixed order and shows the first one. It then replaces the content of the bottom
 * navigation view with an item layout and controller built here. showTab hides each tab fragment
 * found by tag and then shows or adds the one requested, so each tab fragment is created once and
 * afterwards only hidden and shown.
 */
package com.lanvemex.flodfgg.ui.tab_bar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import util.AppUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.databinding.FragmentTabBarBinding;
import com.lanvemex.flodfgg.R;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdManager;
import app.ads.sdk.BannerAdListener;
import app.tabbar.listener.TabBarPageListener;
import com.gyf.immersionbar.ImmersionBar;

import nav.bottom.tab.TabController;
import nav.bottom.tab.item.TabItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

/**
 * Hosts the bottom tab bar. Loads a banner ad unless ads are disabled, and swaps five tab
 * fragments inside R.id.framelayout, tagged by index.
 */
public class TabBarFragment extends BaseFragment<FragmentTabBarBinding, TabFragmentViewModel> {

    public static final int DEFAULT_TAB = 0;
    public List<Fragment> fragments;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        AdManager adManager = AdManager.getInstance();
        // The shared AdManager gets this screen's activity before the banner code reads the screen
        // width from it.
        adManager.activity = getActivity();
        if (!AdConfig.adDisabled) {
            //创建广告位
            float expressViewWidth = AppUtils.getScreenWidthDp(adManager.activity);
            // The height is 15% of the screen width in dp. For example, a screen 360 dp wide gives
            // a 54 dp banner.
            float expressViewHeight = (float) (expressViewWidth * 0.15);//高度根据宽度计算得到
            AdSlot bannerSlot = new AdSlot.Builder()
                    .setCodeId(AdConfig.interstitialAdId)
                    .setSupportDeepLink(true)
                    .setAdCount(3)//广告数量
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)//dp 用Banner适合
                    .build();
            adManager.adNative.loadBannerExpressAd(bannerSlot, new BannerAdListener(adManager, binding.bannerView));
        }
        // List order sets each tab index and fragment tag ("0" to "4"). The tab items below must
        // follow the same order.
        fragments = new ArrayList<>();
        fragments.add(new TabBar1Fragment());
        fragments.add(new TabBar2Fragment());
        fragments.add(new TabBar3Fragment());
        // TabBar5Fragment is at index 3 and TabBar4Fragment at index 4. This matches the 剪辑 item,
        // built with the tab_normal_5 icons, and the 我的 item after it.
        fragments.add(new TabBar5Fragment());
        fragments.add(new TabBar4Fragment());
        // Called after the list is filled, since showTab reads fragments by size and by index.
        showTab(DEFAULT_TAB);
        PageNavigationView pagerBottomTab = binding.pagerBottomTab;
        ArrayList<BaseTabItem> tabItems = new ArrayList<>();
        tabItems.add(createTabItem(R.mipmap.tab_normal_1, R.mipmap.tab_selected_1, "首页", getResources().getColor(R.color.gray), getResources().getColor(R.color.main)));
        tabItems.add(createTabItem(R.mipmap.tab_normal_2, R.mipmap.tab_selected_2, "分享", getResources().getColor(R.color.gray), getResources().getColor(R.color.main)));
        tabItems.add(createTabItem(R.mipmap.tab_normal_3, R.mipmap.tab_selected_3, "投屏", getResources().getColor(R.color.gray), getResources().getColor(R.color.main)));
        tabItems.add(createTabItem(R.mipmap.tab_normal_5, R.mipmap.tab_selected_5, "剪辑", getResources().getColor(R.color.gray), getResources().getColor(R.color.main)));
        tabItems.add(createTabItem(R.mipmap.tab_normal_4, R.mipmap.tab_selected_4, "我的", getResources().getColor(R.color.gray), getResources().getColor(R.color.main)));
        if (tabItems.size() == 0) {
            throw new RuntimeException("must add a navigation item");
        }
        //构建底部导航栏布局
        CustomItemLayout layout = new CustomItemLayout(pagerBottomTab.getContext());
        layout.items.clear();
        layout.items.addAll(tabItems);
        int size = layout.items.size();
        // Each item starts unchecked, becomes a child of the layout and gets a click listener tied
        // to that layout and item.
        for (int i = 0; i < size; i++) {
            BaseTabItem item = layout.items.get(i);
            item.setChecked(false);
            layout.addView(item);
            item.setOnClickListener(new TabItemClickListener(layout, item));
        }
        // Item 0 is checked and recorded as selected, matching the fragment shown by
        // showTab(DEFAULT_TAB).
        layout.selected = 0;
        layout.items.get(0).setChecked(true);
        layout.setPadding(0, pagerBottomTab.tabPaddingTop, 0, pagerBottomTab.tabPaddingBottom);
        // Views the navigation view already held are removed, so only the new layout is shown.
        pagerBottomTab.removeAllViews();
        pagerBottomTab.addView(layout);
        // The new controller wraps a BottomLayoutController from the navigation view together with
        // the new layout. The view's own tabItemListener is registered first, then a
        // TabBarPageListener for this fragment.
        pagerBottomTab.navigationController = new TabController(pagerBottomTab.new BottomLayoutController(null), layout);
        pagerBottomTab.navigationController.addTabItemSelectedListener(pagerBottomTab.tabItemListener);
        pagerBottomTab.navigationController.addTabItemSelectedListener(new TabBarPageListener(this));
    }

    /**
     * Styles the status bar, then runs two transactions on the activity's fragment manager. The
     * first hides each fragment found under the tags 0 to fragments.size()-1, the target included.
     * The second shows the target if its tag exists, or else adds fragments.get(index) to
     * R.id.framelayout under that tag. For example, the first showTab(3) adds TabBar5Fragment as
     * tag 3; later calls find tag 3 and only show it, so the same instance is reused and gets
     * onHiddenChanged. commitAllowingStateLoss does not throw if state has already been saved.
     */
    public final void showTab(int index) {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(false);
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.statusBarColor(R.color.grayonblack);
        statusBar.init();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            String tag = i + "";
            Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentByTag(index + "");
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.framelayout, fragments.get(index), index + "");
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Builds one tab view with separate default and checked icons and text colors. The icons are
     * resolved through ContextCompat from the view's own context.
     */
    public final BaseTabItem createTabItem(int normalIcon, int selectedIcon, String title, @ColorInt int defaultTextColor, @ColorInt int checkedTextColor) {
        NormalItemView normalItemView = new NormalItemView(getActivity());
        normalItemView.defaultDrawable = ContextCompat.getDrawable(normalItemView.getContext(), normalIcon);
        normalItemView.checkedDrawable = ContextCompat.getDrawable(normalItemView.getContext(), selectedIcon);
        normalItemView.title.setText(title);
        normalItemView.setTextDefaultColor(defaultTextColor);
        normalItemView.setTextCheckedColor(checkedTextColor);
        return normalItemView;
    }
}
