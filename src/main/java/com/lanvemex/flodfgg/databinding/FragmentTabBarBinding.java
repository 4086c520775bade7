/*
 * Exposes the three views of fragment_tab_bar to the code that inflates it and keeps a
 * TabFragmentViewModel reference. Instances come from the inflate overloads, which create the view
 * tree, or from the bind overloads, which wrap an existing one. Both pass the fragment_tab_bar id
 * to ViewDataBinding, and use DataBindingUtil's default component when none is given.
 * FragmentTabBarBindingImpl supplies the located views through the constructor and implements
 * setViewModel.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for R.layout.fragment_tab_bar: the tab container, the banner ad container and the bottom
 * tab bar. The view model is only stored.
 */
public abstract class FragmentTabBarBinding extends ViewDataBinding {

  /**
   * Container for the bottom banner ad.
   */
  @NonNull
  public final FrameLayout bannerView;

  /**
   * Container that TabBarFragment fills with the tab fragments (R.id.framelayout).
   */
  @NonNull
  public final FrameLayout framelayout;

  /**
   * Bottom tab strip from the pagerbottomtabstrip library. The binding only exposes it, so its
   * tabs and listeners are set up by the owner.
   */
  @NonNull
  public final PageNavigationView pagerBottomTab;

  /**
   * Typed as TabFragmentViewModel, unlike the BaseViewModel used by the tab layouts. Set it
   * through setViewModel or through setVariable with BR.viewModel.
   */
  @Bindable
  public TabFragmentViewModel mViewModel;

  /**
   * Views arrive in field-name order (bannerView, framelayout, pagerBottomTab), so the subclass
   * passes slots 2, 1 and 3.
   */
  public FragmentTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout framelayout, PageNavigationView pagerBottomTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.framelayout = framelayout;
    this.pagerBottomTab = pagerBottomTab;
  }

  /**
   * The implementation only assigns mViewModel, so no view changes.
   */
  public abstract void setViewModel(@Nullable TabFragmentViewModel viewModel);

  @Nullable
  public TabFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component form of the four-argument inflate.
   */
  @NonNull
  public static FragmentTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout params from a container are not applied.
   */
  @NonNull
  public static FragmentTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses fragment_tab_bar. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<FragmentTabBarBinding>inflateInternal(inflater, R.layout.fragment_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBarBinding>inflateInternal(inflater, R.layout.fragment_tab_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_tab_bar. It inflates nothing.
   */
  public static FragmentTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tab_bar hierarchy, or the cast fails.
    return (FragmentTabBarBinding)bind(component, view, R.layout.fragment_tab_bar);
  }
}
