/*
 * Declares the binding through which activity_launcher's views and variables are read. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_launcher, and the data binding runtime builds the matching
 * ActivityLauncherBindingImpl. That subclass maps the nav host container and passes it to the
 * constructor. The LauncherViewModel lives in mViewModel, which the subclass's setViewModel writes
 * and getViewModel returns.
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
import com.lanvemex.flodfgg.ui.launcher.LauncherViewModel;

/**
 * Binding for R.layout.activity_launcher: the host of the launcher's navigation graph.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called. Because it is public, it can also be read or written
   * directly without the setter.
   */
  @Bindable
  public LauncherViewModel mViewModel;

  /**
   * Assigned once in the constructor from the view with id activity_launcher_nav_host_fragment.
   */
  @NonNull
  public final FragmentContainerView activityLauncherNavHostFragment;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * ActivityLauncherBindingImpl passes 0.
   */
  public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView activityLauncherNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLauncherNavHostFragment = activityLauncherNavHostFragment;
  }

  /**
   * The concrete binding only stores the value. No expression reads it, so setting it schedules no
   * rebind.
   */
  public abstract void setViewModel(@Nullable LauncherViewModel viewModel);

  @Nullable
  public LauncherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot follows the usual LayoutInflater
    // rule, and root may be null only when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so parent layout params are not applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the binding component explicitly; the other inflate forms
    // pass DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching implementation. The cast assumes the view came from
    // activity_launcher.
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
