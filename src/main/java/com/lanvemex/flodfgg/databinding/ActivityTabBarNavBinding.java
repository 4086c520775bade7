/*
 * Typed access to the views of the activity_tab_bar_nav layout, which are a fragment container and
 * a bottom tab strip, plus a bindable view-model slot. Every static inflate and bind variant ends
 * in ViewDataBinding.inflateInternal or the base bind call with R.layout.activity_tab_bar_nav.
 * That call returns the concrete subclass, which fills the final view fields through this
 * constructor.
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

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import vvv.mvvm.mvvmsmart.base.BaseViewModelMVVM;

public abstract class ActivityTabBarNavBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setViewModel and stays null until then; getViewModel simply
   * returns it.
   */
  @Bindable
  public BaseViewModelMVVM mViewModel;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final PageNavigationView pagerBottomTab;

  /**
   * The view references arrive already resolved and cast by the subclass; they are final, so they
   * stay the same views for the life of the binding.
   */
  public ActivityTabBarNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragment, PageNavigationView pagerBottomTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.pagerBottomTab = pagerBottomTab;
  }

  public abstract void setViewModel(@Nullable BaseViewModelMVVM viewModel);

  @Nullable
  public BaseViewModelMVVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTabBarNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view even when attachToRoot is false; this
    // overload uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabBarNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached anywhere and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabBarNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component, while the non-deprecated ones
    // pass DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityTabBarNavBinding>inflateInternal(inflater, R.layout.activity_tab_bar_nav, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTabBarNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTabBarNavBinding>inflateInternal(inflater, R.layout.activity_tab_bar_nav, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_tab_bar_nav layout, since the base bind call
   * matches it against that layout id.
   */
  public static ActivityTabBarNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabBarNavBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTabBarNavBinding)bind(component, view, R.layout.activity_tab_bar_nav);
  }
}
