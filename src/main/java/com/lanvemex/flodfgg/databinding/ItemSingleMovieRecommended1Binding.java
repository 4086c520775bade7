/*
 * Exposes the six views of the item_single_movie_recommended1 layout, one ImageView and five
 * TextViews, as final fields and offers static factories for it. Inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.item_single_movie_recommended1, and bind overloads
 * lead to the base class bind for a view that is already inflated. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor takes the views in alphabetical
 * order, not layout order, so a subclass must match each argument to its parameter position.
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
 * Binding for R.layout.item_single_movie_recommended1, the home list row: poster, name, directors,
 * type, story and other titles. BaseQuickAdapter inflates this row directly, so the binding is
 * only reached through the mapper.
 */
public abstract class ItemSingleMovieRecommended1Binding extends ViewDataBinding {

  @NonNull
  public final TextView director;

  /**
   * This is the only ImageView. The other five fields are TextViews, so a TextView given the wrong
   * slot still passes the cast and ends up in the wrong field.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView story;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Parameters run director, image, other, story, title, type. A subclass passes them in this
   * order, whatever slots they have in the layout.
   */
  public ItemSingleMovieRecommended1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView director, ImageView image, TextView other, TextView story,
      TextView title, TextView type) {
    // The local field count goes to the base class. The subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.director = director;
    this.image = image;
    this.other = other;
    this.story = story;
    this.title = title;
    this.type = type;
  }

  @NonNull
  public static ItemSingleMovieRecommended1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths use the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleMovieRecommended1Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleMovieRecommended1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses item_single_movie_recommended1. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<ItemSingleMovieRecommended1Binding>inflateInternal(inflater, R.layout.item_single_movie_recommended1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSingleMovieRecommended1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. With no parent, LayoutInflater does not apply
    // the root's layout_ attributes.
    return ViewDataBinding.<ItemSingleMovieRecommended1Binding>inflateInternal(inflater, R.layout.item_single_movie_recommended1, null, false, component);
  }

  public static ItemSingleMovieRecommended1Binding bind(@NonNull View view) {
    // Wraps an existing view through the deprecated overload, using the default component. No new
    // hierarchy is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleMovieRecommended1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_single_movie_recommended1 hierarchy, or the cast fails.
    return (ItemSingleMovieRecommended1Binding)bind(component, view, R.layout.item_single_movie_recommended1);
  }
}
