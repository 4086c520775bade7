/*
 * Declares typed handles for the fragment_tab_bar_3 views and the static factories that produce
 * them. The inflate overloads build a new view tree. The bind overloads wrap a tree that is
 * already inflated. The short overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated ones, which pass this layout id to ViewDataBinding. FragmentTabBar3BindingImpl
 * locates the two views, hands them in through the constructor and implements setViewModel.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_tab_bar_3 (the cast tab): a status-bar spacer and one button. The
 * view model is only stored.
 */
public abstract class FragmentTabBar3Binding extends ViewDataBinding {

  /**
   * The cast button. Its click opens the DLNA screen through an event.
   */
  @NonNull
  public final ImageView icF3Btn;

  /**
   * Status-bar spacer. The fragment toggles fitsSystemWindows on it.
   */
  @NonNull
  public final TextView topView;

  /**
   * Holds whatever setViewModel last stored and is returned by getViewModel. It is null until
   * something is set.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observed
   * local fields, and FragmentTabBar3BindingImpl passes 0.
   */
  public FragmentTabBar3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icF3Btn, TextView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icF3Btn = icF3Btn;
    this.topView = topView;
  }

  /**
   * FragmentTabBar3BindingImpl only assigns mViewModel here, so calling it changes no view.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. A null root returns the layout
   * unattached.
   */
  @NonNull
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so no container's layout params are applied to the
   * root.
   */
  @NonNull
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses fragment_tab_bar_3. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<FragmentTabBar3Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBar3Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_3, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTabBar3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBar3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tab_bar_3 hierarchy, or the cast fails.
    return (FragmentTabBar3Binding)bind(component, view, R.layout.fragment_tab_bar_3);
  }
}
