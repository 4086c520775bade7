/*
 * Exposes the single title view of item_single and the static factories that create or attach the
 * binding. Every inflate overload ends in inflateInternal with the same layout id, and bind ends
 * in ViewDataBinding.bind. No expression sets the text, so callers must write it through title.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.R;

/**
 * Binding for R.layout.item_single: one line of text. No variables.
 */
public abstract class ItemSingleBinding extends ViewDataBinding {

  /**
   * Holds the one mapped text view. Its text is set only by callers.
   */
  @NonNull
  public final TextView title;

  /**
   * _localFieldCount comes from the subclass and sizes the table of observed fields.
   */
  public ItemSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the root is added to root.
   */
  @NonNull
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a parent.
   */
  @NonNull
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses item_single. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<ItemSingleBinding>inflateInternal(inflater, R.layout.item_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleBinding>inflateInternal(inflater, R.layout.item_single, null, false, component);
  }

  /**
   * Wraps an existing item view instead of inflating a new one.
   */
  public static ItemSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_single hierarchy, or the cast fails.
    return (ItemSingleBinding)bind(component, view, R.layout.item_single);
  }
}
