/*
 * Exposes the four views of the layout_toolbar layout, two ImageViews, a TextView and the
 * RelativeLayout named toolbar, as final fields and offers static factories for it. Inflate
 * overloads lead to ViewDataBinding.inflateInternal with R.layout.layout_toolbar, and bind
 * overloads lead to the base class bind for a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor takes the views in
 * alphabetical order, so a subclass must match each argument to its parameter position.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.R;

/**
 * Binding for R.layout.layout_toolbar, the title bar included by several screens. It has no
 * variables.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {

  /**
   * imgTitle and ivBack are both ImageViews, so swapping them passes every cast but puts each view
   * in the other's field.
   */
  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * The root of the layout. When included with an id, the include id replaces this view's id.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run imgTitle, ivBack, toolbar, tvTitle. A subclass passes them in this order,
   * whatever slots they have in the layout.
   */
  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTitle, ImageView ivBack, RelativeLayout toolbar, TextView tvTitle) {
    // The local field count goes to the base class unchanged and sets how many observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitle = imgTitle;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths use the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses layout_toolbar. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. With no parent, LayoutInflater does not apply
    // the root's layout_ attributes.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    // Wraps an existing view through the deprecated overload, using the default component. No new
    // hierarchy is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_toolbar hierarchy, or the cast fails.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
