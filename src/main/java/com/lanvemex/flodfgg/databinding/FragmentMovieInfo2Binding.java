/*
 * Typed access to the fragment_movie_info2 layout: an image, a text view, a JzvdStd video player
 * and a nested LayoutToolbarBinding for the included toolbar layout. It declares no bindable
 * variable. Every inflate and bind variant resolves to inflateInternal or the base bind call with
 * R.layout.fragment_movie_info2, and the resulting subclass supplies all four fields through the
 * constructor.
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

import cn.jzvd.JzvdStd;

import com.lanvemex.flodfgg.R;

public abstract class FragmentMovieInfo2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView fmMovieInfoImg;

  @NonNull
  public final TextView fmMovieInfoTx;

  @NonNull
  public final JzvdStd jzVideo;

  /**
   * This is a binding rather than a view: the toolbar's own views are reached through its fields,
   * and its rebinds run inside this binding's passes.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * The subclass passes each view and the child binding already cast, and they are stored
   * unchanged in final fields.
   */
  public FragmentMovieInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fmMovieInfoImg, TextView fmMovieInfoTx, JzvdStd jzVideo,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmMovieInfoImg = fmMovieInfoImg;
    this.fmMovieInfoTx = fmMovieInfoTx;
    this.jzVideo = jzVideo;
    this.title = title;
  }

  @NonNull
  public static FragmentMovieInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMovieInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMovieInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component, while the others pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentMovieInfo2Binding>inflateInternal(inflater, R.layout.fragment_movie_info2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMovieInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<FragmentMovieInfo2Binding>inflateInternal(inflater, R.layout.fragment_movie_info2, null, false, component);
  }

  public static FragmentMovieInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind call builds the binding registered for
    // fragment_movie_info2.
    return (FragmentMovieInfo2Binding)bind(component, view, R.layout.fragment_movie_info2);
  }
}
