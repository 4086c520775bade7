/*
 * Declares the typed binding for the second tab layout. It holds a TabLayout, a TextView and a
 * ViewPager as final view fields, plus three bindable variables: a LocalVideoAdapter, a
 * GridLayoutManager and a view model. Static inflate overloads pass this layout's id to
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Getters return
 * the stored variables directly, and the abstract setters are left to an implementing subclass.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabBar2Binding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView topView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public LocalVideoAdapter mAdapter;

  @Bindable
  public GridLayoutManager mGridLayoutManager;

  @Bindable
  public TabFragmentViewModel mViewModel;

  /**
   * The views are resolved by a subclass before this runs. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  public FragmentTabBar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, TextView topView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBar2Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentTabBar2Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_2, null, false, component);
  }

  public static FragmentTabBar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBar2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_tab_bar_2, so that the binding built for
    // it is this class.
    return (FragmentTabBar2Binding)bind(component, view, R.layout.fragment_tab_bar_2);
  }

  @Nullable
  public LocalVideoAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public GridLayoutManager getGridLayoutManager() {
    return mGridLayoutManager;
  }

  @Nullable
  public TabFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * None of this binding's view fields is a RecyclerView, so where the adapter and layout manager
   * end up depends entirely on the implementing subclass.
   */
  public abstract void setAdapter(@Nullable LocalVideoAdapter adapter);

  public abstract void setGridLayoutManager(@Nullable GridLayoutManager gridLayoutManager);

  public abstract void setViewModel(@Nullable TabFragmentViewModel viewModel);
}
