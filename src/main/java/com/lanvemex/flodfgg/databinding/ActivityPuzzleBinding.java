/*
 * Declares the binding for activity_puzzle. The static inflate and bind overloads all resolve that
 * layout id through ViewDataBinding, which yields ActivityPuzzleBindingImpl. The BaseViewModelMVVM
 * passed to setViewModel is kept in mViewModel and handed back by getViewModel.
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

import com.lanvemex.flodfgg.R;

import vvv.mvvm.mvvmsmart.base.BaseViewModelMVVM;

/**
 * Binding for R.layout.activity_puzzle. The layout is a bare root with no views of its own, and
 * the view model is only stored.
 */
public abstract class ActivityPuzzleBinding extends ViewDataBinding {

  /**
   * Null until setViewModel runs. It is public, so it can be changed without the setter.
   */
  @Bindable
  public BaseViewModelMVVM mViewModel;

  /**
   * No view fields are passed, since the layout has no views with ids; the subclass gives 0 for
   * _localFieldCount.
   */
  public ActivityPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by ActivityPuzzleBindingImpl, which only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModelMVVM viewModel);

  @Nullable
  public BaseViewModelMVVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses activity_puzzle. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<ActivityPuzzleBinding>inflateInternal(inflater, R.layout.activity_puzzle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPuzzleBinding>inflateInternal(inflater, R.layout.activity_puzzle, null, false, component);
  }

  public static ActivityPuzzleBinding bind(@NonNull View view) {
    // Wraps an existing activity_puzzle root instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_puzzle hierarchy, or the cast fails.
    return (ActivityPuzzleBinding)bind(component, view, R.layout.activity_puzzle);
  }
}
