/*
 * Declares the typed handles for the settings screen, the switch icon and the toolbar binding,
 * plus the static factories that create or attach the binding. All inflate paths end in
 * inflateInternal with the same layout id, and all bind paths end in ViewDataBinding.bind. The
 * subclass those calls create fills the handles and implements setViewModel. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_user_setting: the toolbar include and the personalised-ad switch.
 * The view model is only stored.
 */
public abstract class FragmentUserSettingBinding extends ViewDataBinding {

  /**
   * Personalised-ad switch icon. SettingFragment sets its image and click.
   */
  @NonNull
  public final ImageView imgPersonalizedAd;

  /**
   * Binding of the included layout_toolbar, not a view. Its own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Receives views the subclass has already mapped. The subclass passes 1 as _localFieldCount so
   * the toolbar can be observed.
   */
  public FragmentUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPersonalizedAd, LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPersonalizedAd = imgPersonalizedAd;
    this.title = title;
  }

  /**
   * The subclass implements this, and setVariable with the viewModel id ends up here.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated root is also
   * added to root.
   */
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching it, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses fragment_user_setting. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<FragmentUserSettingBinding>inflateInternal(inflater, R.layout.fragment_user_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSettingBinding>inflateInternal(inflater, R.layout.fragment_user_setting, null, false, component);
  }

  /**
   * Wraps views that are already inflated instead of creating new ones.
   */
  public static FragmentUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_user_setting hierarchy, or the cast fails.
    return (FragmentUserSettingBinding)bind(component, view, R.layout.fragment_user_setting);
  }
}
