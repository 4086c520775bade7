/*
 * Declares the binding for activity_tab_bar1. Each static inflate and bind overload resolves that
 * layout id through ViewDataBinding, which produces ActivityTabBar1BindingImpl. That subclass maps
 * the view with id tab_bar_nav_host_fragment and passes it to the constructor here. The
 * BaseViewModel given to setViewModel is held in mViewModel and returned by getViewModel.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseViewModel;

/**
 * Binding for R.layout.activity_tab_bar1, the content of TabBarActivity. The one view is the nav
 * host container; the view model is only stored.
 */
public abstract class ActivityTabBar1Binding extends ViewDataBinding {

  /**
   * Hosts the NavHostFragment of the main graph. Its start destination is TabBarFragment.
   */
  @NonNull
  public final FragmentContainerView tabBarNavHostFragment;

  /**
   * Null until setViewModel runs. It is public, so it can be set without the setter.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  public ActivityTabBar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView tabBarNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBarNavHostFragment = tabBarNavHostFragment;
  }

  /**
   * Implemented by ActivityTabBar1BindingImpl, which only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabBar1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses activity_tab_bar1. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<ActivityTabBar1Binding>inflateInternal(inflater, R.layout.activity_tab_bar1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTabBar1Binding>inflateInternal(inflater, R.layout.activity_tab_bar1, null, false, component);
  }

  public static ActivityTabBar1Binding bind(@NonNull View view) {
    // Wraps an existing activity_tab_bar1 root instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabBar1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_tab_bar1 hierarchy, or the cast fails.
    return (ActivityTabBar1Binding)bind(component, view, R.layout.activity_tab_bar1);
  }
}
