/*
 * Declares the typed binding for the local-video tab layout. The layout's views are exposed as
 * final fields that the constructor fills once, and five bindable variables hold adapters, layout
 * managers and a view model. Callers get an instance from the static inflate overloads, which all
 * pass this layout's id to ViewDataBinding.inflateInternal, or from bind for a view that already
 * exists. Getters read the variable fields directly. The setters are abstract, so the implementing
 * subclass can record which variables changed and schedule a rebind before any view is updated.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.adapter.LocalVideoAdapter;
import com.lanvemex.flodfgg.adapter.Movie1Adapter;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel;

public abstract class FragmentTabBar1LocalVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout InformationFlow;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TextView idAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLocal;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Set it through setAdapter rather than by direct assignment, so the subclass marks it dirty.
   * Holding it here does not attach it to any RecyclerView until the next binding pass runs.
   */
  @Bindable
  public LocalVideoAdapter mAdapter;

  @Bindable
  public Movie1Adapter mAdapter1;

  @Bindable
  public GridLayoutManager mGridLayoutManager;

  @Bindable
  public LinearLayoutManager mLinearLayoutManager1;

  @Bindable
  public TabFragmentViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount is
   * the number of observable fields the binding watches, and the subclass passes 0.
   */
  public FragmentTabBar1LocalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout InformationFlow, ImageView emptyView, TextView idAdd, RecyclerView recyclerView,
      RecyclerView recyclerViewLocal, TextView textView, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InformationFlow = InformationFlow;
    this.emptyView = emptyView;
    this.idAdd = idAdd;
    this.recyclerView = recyclerView;
    this.recyclerViewLocal = recyclerViewLocal;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static FragmentTabBar1LocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent, so no container layout
    // params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBar1LocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root, so root may be null only
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar1LocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBar1LocalVideoBinding>inflateInternal(inflater, R.layout.fragment_tab_bar_1_local_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar1LocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBar1LocalVideoBinding>inflateInternal(inflater, R.layout.fragment_tab_bar_1_local_video, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, which must be the root of this layout for the cast in the
   * overload below to hold.
   */
  public static FragmentTabBar1LocalVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBar1LocalVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTabBar1LocalVideoBinding)bind(component, view, R.layout.fragment_tab_bar_1_local_video);
  }

  @Nullable
  public LocalVideoAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public Movie1Adapter getAdapter1() {
    return mAdapter1;
  }

  @Nullable
  public GridLayoutManager getGridLayoutManager() {
    return mGridLayoutManager;
  }

  @Nullable
  public LinearLayoutManager getLinearLayoutManager1() {
    return mLinearLayoutManager1;
  }

  @Nullable
  public TabFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the adapter, sets its dirty bit and requests a rebind, and
   * recyclerViewLocal receives it on the next binding pass.
   */
  public abstract void setAdapter(@Nullable LocalVideoAdapter adapter);

  public abstract void setAdapter1(@Nullable Movie1Adapter adapter1);

  public abstract void setGridLayoutManager(@Nullable GridLayoutManager gridLayoutManager);

  public abstract void setLinearLayoutManager1(@Nullable LinearLayoutManager linearLayoutManager1);

  public abstract void setViewModel(@Nullable TabFragmentViewModel viewModel);
}
