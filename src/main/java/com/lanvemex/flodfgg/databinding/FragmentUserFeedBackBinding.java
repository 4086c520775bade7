/*
 * Declares the typed binding for the fragment_user_feed_back layout: final references to five
 * check boxes, the description and phone fields, several images including a submit image, three
 * text views and the included toolbar as a LayoutToolbarBinding, plus one bindable view model. The
 * constructor only stores these references, which a subclass looks up in the inflated layout. The
 * static inflate overloads pass the same layout id to ViewDataBinding.inflateInternal and use the
 * default component when none is given. bind wraps a view already inflated from that layout.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseViewModel;

public abstract class FragmentUserFeedBackBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor, so a binding keeps pointing at the
   * same views for its whole life.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final EditText editDes;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final ImageView feedbackSubmit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView9;

  /**
   * The included toolbar is a nested binding; its views are reached through it, for example
   * title.getRoot() for its root view.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Stored by the abstract setViewModel; getViewModel returns it, and it is null until set.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * The sixteen view arguments are positional and each is assigned to the field of the same name,
   * so a caller must pass them in this exact order.
   */
  public FragmentUserFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4,
      CheckBox checkBox5, EditText editDes, EditText editPhone, ImageView feedbackImg,
      ImageView feedbackSubmit, ImageView imageView, ImageView imageView10, ImageView imageView9,
      TextView textView2, TextView textView4, TextView textView9, LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.editDes = editDes;
    this.editPhone = editPhone;
    this.feedbackImg = feedbackImg;
    this.feedbackSubmit = feedbackSubmit;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout fragment_user_feed_back is used in every inflate and bind overload. Keep
    // them equal.
    return ViewDataBinding.<FragmentUserFeedBackBinding>inflateInternal(inflater, R.layout.fragment_user_feed_back, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserFeedBackBinding>inflateInternal(inflater, R.layout.fragment_user_feed_back, root, attachToRoot, component);
  }

  public static FragmentUserFeedBackBinding bind(@NonNull View view) {
    // Builds the binding around a view already inflated from fragment_user_feed_back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserFeedBackBinding)bind(component, view, R.layout.fragment_user_feed_back);
  }
}
