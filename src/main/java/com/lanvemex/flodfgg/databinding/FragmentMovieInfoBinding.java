/*
 * Declares the typed handle for the fragment_movie_info layout: an image view, a text view and the
 * included toolbar binding are exposed as final fields, next to one bindable viewModel slot. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_movie_info. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class FragmentMovieInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fmMovieInfoImg;

  @NonNull
  public final TextView fmMovieInfoTx;

  /**
   * This is the binding of the included toolbar layout, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it is null until a model is
   * set.
   */
  @Bindable
  public BaseViewModel mViewModel;

  public FragmentMovieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fmMovieInfoImg, TextView fmMovieInfoTx, LayoutToolbarBinding title) {
    // _localFieldCount tells the base class how many observed slots the subclass tracks; the
    // subclass passes 1, for the toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.fmMovieInfoImg = fmMovieInfoImg;
    this.fmMovieInfoTx = fmMovieInfoTx;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent for the binding class.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on R.layout.fragment_movie_info resolving to a FragmentMovieInfoBinding
    // subclass; root and attachToRoot are passed through unchanged.
    return (FragmentMovieInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_movie_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent for the binding class.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (FragmentMovieInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_movie_info, null, false, bindingComponent);
  }

  public static FragmentMovieInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent for the binding class.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMovieInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view of this layout that is already inflated, instead of inflating new views.
    return (FragmentMovieInfoBinding)bind(bindingComponent, view, R.layout.fragment_movie_info);
  }
}
