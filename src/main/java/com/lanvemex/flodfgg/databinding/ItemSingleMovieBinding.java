/*
 * Exposes the four views of the item_single_movie layout, one ImageView and three TextViews, as
 * final fields and offers static factories for them. Inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.item_single_movie, and bind overloads lead to the
 * base class bind for a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor takes the views in alphabetical order,
 * not layout order, so a subclass must match each argument to its parameter position.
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
 * Binding for R.layout.item_single_movie, the search result row: poster, name, directors and
 * story. BaseQuickAdapter inflates this row directly, so the binding is only reached through the
 * mapper.
 */
public abstract class ItemSingleMovieBinding extends ViewDataBinding {

  @NonNull
  public final TextView director;

  /**
   * This is the only ImageView here. The other three fields are TextViews.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView story;

  @NonNull
  public final TextView title;

  /**
   * Parameters run director, image, story, title. A subclass passes them in this order, whatever
   * slots they have in the layout.
   */
  public ItemSingleMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView director, ImageView image, TextView story, TextView title) {
    // The local field count goes straight to the base class. The subclass passes 0, so nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.director = director;
    this.image = image;
    this.story = story;
    this.title = title;
  }

  @NonNull
  public static ItemSingleMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths use the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses item_single_movie. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<ItemSingleMovieBinding>inflateInternal(inflater, R.layout.item_single_movie, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSingleMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. With no parent, LayoutInflater does not apply
    // the root's layout_ attributes.
    return ViewDataBinding.<ItemSingleMovieBinding>inflateInternal(inflater, R.layout.item_single_movie, null, false, component);
  }

  public static ItemSingleMovieBinding bind(@NonNull View view) {
    // Wraps an existing view through the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_single_movie hierarchy, or the cast fails.
    return (ItemSingleMovieBinding)bind(component, view, R.layout.item_single_movie);
  }
}
