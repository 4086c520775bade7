/*
 * Declares the typed binding for the fragment_tab_bar_user layout: final references to eight of
 * its views, plus two bindable variables, a presenter and a view model, whose setters the concrete
 * subclass supplies. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * the same layout id and fill in the default binding component when none is given. bind wraps a
 * view already inflated from that layout. Callers get an instance from inflate or bind, then set
 * the presenter so click handlers can reach the fragment.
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
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar4Fragment;

import vvv.mvvm.mvvmsmart.base.BaseViewModelMVVM;

public abstract class FragmentTabBarUserBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor from the views the subclass found in the
   * inflated layout, and is never reassigned.
   */
  @NonNull
  public final TextView icp;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgPersonalizedAd;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView qibAdvice;

  @NonNull
  public final ImageView qibPrivate;

  @NonNull
  public final ImageView qibUser;

  @NonNull
  public final TextView topView;

  /**
   * Holds the last presenter passed to setPresenter; getPresenter returns it as is, and it is null
   * until set.
   */
  @Bindable
  public TabBar4Fragment.Presenter mPresenter;

  @Bindable
  public BaseViewModelMVVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the tab bar subclass
   * passes 0.
   */
  public FragmentTabBarUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icp, ImageView imageView6, ImageView imgPersonalizedAd, ImageView logo,
      ImageView qibAdvice, ImageView qibPrivate, ImageView qibUser, TextView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icp = icp;
    this.imageView6 = imageView6;
    this.imgPersonalizedAd = imgPersonalizedAd;
    this.logo = logo;
    this.qibAdvice = qibAdvice;
    this.qibPrivate = qibPrivate;
    this.qibUser = qibUser;
    this.topView = topView;
  }

  public abstract void setPresenter(@Nullable TabBar4Fragment.Presenter presenter);

  @Nullable
  public TabBar4Fragment.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable BaseViewModelMVVM viewModel);

  @Nullable
  public BaseViewModelMVVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBarUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the result is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // All inflate and bind overloads here use layout fragment_tab_bar_user. Keep them the same so
    // every path resolves one layout.
    return ViewDataBinding.<FragmentTabBarUserBinding>inflateInternal(inflater, R.layout.fragment_tab_bar_user, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabBarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBarUserBinding>inflateInternal(inflater, R.layout.fragment_tab_bar_user, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from fragment_tab_bar_user rather than inflating a new
   * one.
   */
  public static FragmentTabBarUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBarUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabBarUserBinding)bind(component, view, R.layout.fragment_tab_bar_user);
  }
}
