/*
 * Typed access to the fragment_ad_launcher layout: a logo image, a splash container frame and an
 * app-name text view, plus a bindable LauncherViewModel slot. Every static inflate and bind
 * variant resolves to inflateInternal or the base bind call with R.layout.fragment_ad_launcher.
 * That call returns the concrete subclass, which fills these final fields through the constructor.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.launcher.LauncherViewModel;

public abstract class FragmentAdLauncherBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called, and getViewModel just returns this field.
   */
  @Bindable
  public LauncherViewModel mViewModel;

  /**
   * The subclass's executeBindings loads the launcher icon into this view on each full rebind.
   */
  @NonNull
  public final ImageView logo;

  /**
   * The binding's rebind step writes nothing to this frame or to tvAppName.
   */
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvAppName;

  /**
   * The view arguments come from the subclass already cast to their types and are stored
   * unchanged.
   */
  public FragmentAdLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, FrameLayout splashContainer, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.splashContainer = splashContainer;
    this.tvAppName = tvAppName;
  }

  public abstract void setViewModel(@Nullable LauncherViewModel viewModel);

  @Nullable
  public LauncherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit binding component, while the non-deprecated ones
    // pass DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentAdLauncherBinding>inflateInternal(inflater, R.layout.fragment_ad_launcher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentAdLauncherBinding>inflateInternal(inflater, R.layout.fragment_ad_launcher, null, false, component);
  }

  public static FragmentAdLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind call builds the binding registered for
    // fragment_ad_launcher.
    return (FragmentAdLauncherBinding)bind(component, view, R.layout.fragment_ad_launcher);
  }
}
