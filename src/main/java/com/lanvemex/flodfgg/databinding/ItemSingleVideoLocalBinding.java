/*
 * Exposes the three views of the item_single_video_local layout, one ImageView and two TextViews,
 * as final fields and offers static factories for it. Inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.item_single_video_local, and bind overloads lead
 * to the base class bind for a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor takes data, image, title in alphabetical
 * order, which differs from their layout order.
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
 * Binding for R.layout.item_single_video_local, a local video cell: thumbnail, file name and
 * duration. BaseQuickAdapter inflates this row directly, so the binding is only reached through
 * the mapper.
 */
public abstract class ItemSingleVideoLocalBinding extends ViewDataBinding {

  /**
   * A TextView, like title. If the two slots are swapped, both casts still pass and the texts end
   * up in each other's view.
   */
  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Parameters run data, image, title. A subclass passes them in this order, whatever slots they
   * have in the layout.
   */
  public ItemSingleVideoLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView data, ImageView image, TextView title) {
    // The local field count goes to the base class. The subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemSingleVideoLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths use the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleVideoLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleVideoLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses item_single_video_local. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<ItemSingleVideoLocalBinding>inflateInternal(inflater, R.layout.item_single_video_local, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSingleVideoLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. With no parent, LayoutInflater does not apply
    // the root's layout_ attributes.
    return ViewDataBinding.<ItemSingleVideoLocalBinding>inflateInternal(inflater, R.layout.item_single_video_local, null, false, component);
  }

  public static ItemSingleVideoLocalBinding bind(@NonNull View view) {
    // Wraps an existing view through the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleVideoLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_single_video_local hierarchy, or the cast fails.
    return (ItemSingleVideoLocalBinding)bind(component, view, R.layout.item_single_video_local);
  }
}
