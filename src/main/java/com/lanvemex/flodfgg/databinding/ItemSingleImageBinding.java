/*
 * Holds the one ImageView of the item_single_image layout and offers static ways to get an
 * instance. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * The bind overloads end in the base class bind, which wraps a view that is already inflated
 * instead of creating one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward, so the two deprecated overloads do the real
 * work.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.R;

/**
 * Binding for R.layout.item_single_image: one image. No variables.
 */
public abstract class ItemSingleImageBinding extends ViewDataBinding {

  /**
   * Set once in the constructor to the view that the subclass maps to this field.
   */
  @NonNull
  public final ImageView image;

  public ItemSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    // The local field count goes to the base class. The subclass passes 0, so no observable fields
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths use the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses item_single_image. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<ItemSingleImageBinding>inflateInternal(inflater, R.layout.item_single_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. With no parent, LayoutInflater does not apply
    // the root's layout_ attributes.
    return ViewDataBinding.<ItemSingleImageBinding>inflateInternal(inflater, R.layout.item_single_image, null, false, component);
  }

  public static ItemSingleImageBinding bind(@NonNull View view) {
    // Wraps an existing view and does not inflate a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_single_image hierarchy, or the cast fails.
    return (ItemSingleImageBinding)bind(component, view, R.layout.item_single_image);
  }
}
