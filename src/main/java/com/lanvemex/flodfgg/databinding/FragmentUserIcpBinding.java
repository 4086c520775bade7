/*
 * Wraps the fragment_user_icp layout as two typed handles, a WebView and the nested toolbar
 * binding, plus an optional view model. The inflate overloads create the view tree and the bind
 * overloads wrap an existing root. Both funnel into ViewDataBinding with this layout id, and use
 * DataBindingUtil's default component when none is passed. FragmentUserIcpBindingImpl finds the
 * views, supplies them through the constructor and implements setViewModel.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_user_icp: the toolbar include and one WebView. The view model is
 * only stored.
 */
public abstract class FragmentUserIcpBinding extends ViewDataBinding {

  /**
   * Shows the ICP filing lookup page. IcpFragment configures and loads it.
   */
  @NonNull
  public final WebView idWebView;

  /**
   * Binding of the included layout_toolbar, not a view. Its own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Set by setViewModel and read back by getViewModel. No view depends on it.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * _localFieldCount counts observed local fields. The implementation passes 1, for the toolbar
   * binding.
   */
  public FragmentUserIcpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView idWebView, LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idWebView = idWebView;
    this.title = title;
  }

  /**
   * The implementation only stores the model, so nothing is rebound.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static FragmentUserIcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent view is given, so the layout is returned unattached.
   */
  @NonNull
  public static FragmentUserIcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserIcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses fragment_user_icp. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<FragmentUserIcpBinding>inflateInternal(inflater, R.layout.fragment_user_icp, root, attachToRoot, component);
  }

  /**
   * Deprecated two-argument form, with a null root and no attach.
   */
  @NonNull
  @Deprecated
  public static FragmentUserIcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserIcpBinding>inflateInternal(inflater, R.layout.fragment_user_icp, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_user_icp instead of inflating a new one.
   */
  public static FragmentUserIcpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserIcpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_user_icp hierarchy, or the cast fails.
    return (FragmentUserIcpBinding)bind(component, view, R.layout.fragment_user_icp);
  }
}
