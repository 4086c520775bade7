/*
 * Declares the typed handle for the fragment_tab_bar_1 layout, exposing a BannerViewPager, an
 * EditText, a TextView and a ViewPager as final fields, with no included layouts. Three bindable
 * variables (a LocalVideoAdapter, a GridLayoutManager and a TabFragmentViewModel) have getters
 * here, and the subclass supplies the setters. The static inflate and bind overloads pass
 * R.layout.fragment_tab_bar_1 to ViewDataBinding, and the non-deprecated ones supply the default
 * binding component.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.adapter.LocalVideoAdapter;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentTabBar1Binding extends ViewDataBinding {
  /**
   * These views come from the mapped array, and none of them is updated by the bindable variables
   * below.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final EditText ivSearchTxt;

  @NonNull
  public final TextView topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * mAdapter, mGridLayoutManager and mViewModel only hold what their setters were given; each
   * getter returns that value, or null if nothing was set.
   */
  @Bindable
  public LocalVideoAdapter mAdapter;

  @Bindable
  public GridLayoutManager mGridLayoutManager;

  @Bindable
  public TabFragmentViewModel mViewModel;

  public FragmentTabBar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, EditText ivSearchTxt, TextView topView, ViewPager viewPager) {
    // The subclass passes 0 local fields, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.ivSearchTxt = ivSearchTxt;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this setter as a plain assignment.
   */
  public abstract void setAdapter(@Nullable LocalVideoAdapter adapter);

  @Nullable
  public LocalVideoAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setGridLayoutManager(@Nullable GridLayoutManager gridLayoutManager);

  @Nullable
  public GridLayoutManager getGridLayoutManager() {
    return mGridLayoutManager;
  }

  public abstract void setViewModel(@Nullable TabFragmentViewModel viewModel);

  @Nullable
  public TabFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent for the binding class.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.fragment_tab_bar_1 resolving to a FragmentTabBar1Binding
    // subclass; root and attachToRoot are passed through unchanged.
    return (FragmentTabBar1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_bar_1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent for the binding class.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return (FragmentTabBar1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_bar_1, null, false, bindingComponent);
  }

  public static FragmentTabBar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent for the binding class.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTabBar1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses a view of this layout that is already inflated, instead of creating new views.
    return (FragmentTabBar1Binding)bind(bindingComponent, view, R.layout.fragment_tab_bar_1);
  }
}
