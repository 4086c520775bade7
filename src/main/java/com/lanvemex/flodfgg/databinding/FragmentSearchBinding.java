/*
 * Declares the typed handle for the fragment_search layout, exposing an empty-state image, a
 * RecyclerView and the included toolbar binding as final fields. Three bindable variables sit
 * beside them: a MovieAdapter and a LinearLayoutManager, which the subclass pushes into the
 * RecyclerView, and a BaseViewModelMVVM. The static inflate and bind overloads pass
 * R.layout.fragment_search to ViewDataBinding, and the non-deprecated ones add the default binding
 * component.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.adapter.MovieAdapter;

import vvv.mvvm.mvvmsmart.base.BaseViewModelMVVM;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Exposed for callers only; the subclass never binds a value to this view.
   */
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Applied through recyclerView.setAdapter on the next executeBindings after setAdapter. Reading
   * it returns the last value set, which the list may not show yet.
   */
  @Bindable
  public MovieAdapter mAdapter;

  /**
   * Follows the same pattern as mAdapter but feeds recyclerView.setLayoutManager.
   */
  @Bindable
  public LinearLayoutManager mLayoutManager;

  @Bindable
  public BaseViewModelMVVM mViewModel;

  /**
   * The views arrive already cast from the mapped array, and the subclass passes 1 as the local
   * field count, for the toolbar include.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyView, RecyclerView recyclerView, LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setAdapter(@Nullable MovieAdapter adapter);

  @Nullable
  public MovieAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setViewModel(@Nullable BaseViewModelMVVM viewModel);

  @Nullable
  public BaseViewModelMVVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent for the binding class.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.fragment_search resolving to a FragmentSearchBinding subclass.
    return (FragmentSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent for the binding class.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it.
    return (FragmentSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent for the binding class.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing inflated view of this layout rather than inflating new views.
    return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
  }
}
