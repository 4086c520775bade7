/*
 * Declares the typed binding for the fragment_user_about_me layout: final references to its icp
 * text, the privacy and agreement images, the app name and version texts, and the included toolbar
 * as its own LayoutToolbarBinding, plus one bindable view model. The static inflate overloads pass
 * the same layout id to ViewDataBinding.inflateInternal and use the default component when none is
 * given. bind wraps a view already inflated from that layout.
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

public abstract class FragmentUserAboutMeBinding extends ViewDataBinding {

  @NonNull
  public final TextView icp;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  @NonNull
  public final ImageView imgUserAgreement;

  /**
   * The included toolbar is held as a nested binding, not a plain view, so its views and variables
   * are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView versionNumber;

  /**
   * Set through the abstract setViewModel; getViewModel returns the stored reference, which is
   * null until set.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * The about me subclass passes 1 as _localFieldCount, the slot it uses for changes from the
   * included title binding.
   */
  public FragmentUserAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icp, ImageView imgPrivacyPolicy, ImageView imgUserAgreement,
      LayoutToolbarBinding title, TextView tvAppName, TextView versionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icp = icp;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgUserAgreement = imgUserAgreement;
    this.title = title;
    this.tvAppName = tvAppName;
    this.versionNumber = versionNumber;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate and bind overload uses layout fragment_user_about_me. They must stay the same.
    return ViewDataBinding.<FragmentUserAboutMeBinding>inflateInternal(inflater, R.layout.fragment_user_about_me, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAboutMeBinding>inflateInternal(inflater, R.layout.fragment_user_about_me, root, attachToRoot, component);
  }

  public static FragmentUserAboutMeBinding bind(@NonNull View view) {
    // Passes the layout id so the binding for fragment_user_about_me is built around a view that
    // was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserAboutMeBinding)bind(component, view, R.layout.fragment_user_about_me);
  }
}
