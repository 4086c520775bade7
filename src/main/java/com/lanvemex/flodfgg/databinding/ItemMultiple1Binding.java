/*
 * Exposes the image and title views of item_multiple1 and the static factories that create or
 * attach the binding. Every inflate overload ends in inflateInternal with the same layout id, and
 * bind ends in ViewDataBinding.bind. The subclass created there hands over the two views and binds
 * no expressions, so callers fill both views themselves.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.R;

/**
 * Binding for R.layout.item_multiple1: an image beside a title. No variables.
 */
public abstract class ItemMultiple1Binding extends ViewDataBinding {

  /**
   * Filled from slot 1 of the mapped views. Its content is set only by callers.
   */
  @NonNull
  public final ImageView image;

  /**
   * A TextView here, filled from slot 2. In the fragment bindings the same name is a toolbar
   * binding instead.
   */
  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 as _localFieldCount, because nothing in this layout is observed.
   */
  public ItemMultiple1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the root is added to root.
   */
  @NonNull
  public static ItemMultiple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a parent.
   */
  @NonNull
  public static ItemMultiple1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses item_multiple1. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<ItemMultiple1Binding>inflateInternal(inflater, R.layout.item_multiple1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMultiple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiple1Binding>inflateInternal(inflater, R.layout.item_multiple1, null, false, component);
  }

  /**
   * Wraps an existing item view instead of inflating a new one, as a recycled holder would.
   */
  public static ItemMultiple1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiple1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_multiple1 hierarchy, or the cast fails.
    return (ItemMultiple1Binding)bind(component, view, R.layout.item_multiple1);
  }
}
