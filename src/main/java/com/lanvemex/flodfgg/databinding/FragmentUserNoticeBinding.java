/*
 * Declares the typed view handles for the notice screen and the static factories that build or
 * attach the binding. Every inflate overload ends in inflateInternal with the same layout id, and
 * every bind overload ends in ViewDataBinding.bind. The subclass those calls create fills the two
 * handle fields from the views it finds and implements setViewModel. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so callers never have to choose one.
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

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_user_notice (privacy policy / user agreement page): the toolbar
 * include and one TextView. The view model is only stored.
 */
public abstract class FragmentUserNoticeBinding extends ViewDataBinding {

  /**
   * Shows the chosen document (0 privacy policy, 1 user agreement).
   */
  @NonNull
  public final TextView tvNotice;

  /**
   * Binding of the included layout_toolbar, not a view. Its own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Takes views the subclass has already looked up. _localFieldCount sizes the base class's table
   * of observed fields, and the subclass passes 1 for the toolbar.
   */
  public FragmentUserNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNotice, LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotice = tvNotice;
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
  public static FragmentUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching it, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses fragment_user_notice. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<FragmentUserNoticeBinding>inflateInternal(inflater, R.layout.fragment_user_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserNoticeBinding>inflateInternal(inflater, R.layout.fragment_user_notice, null, false, component);
  }

  /**
   * Wraps views that are already inflated instead of creating new ones.
   */
  public static FragmentUserNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_user_notice hierarchy, or the cast fails.
    return (FragmentUserNoticeBinding)bind(component, view, R.layout.fragment_user_notice);
  }
}
