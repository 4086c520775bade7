/*
 * Declares the typed binding for the recommended-movie tab layout, exposing its FrameLayout, two
 * TextViews and two RecyclerViews as final fields set by the constructor. Two MovieAdapter
 * variables, two layout managers and a view model are held as bindable fields that plain getters
 * read. Instances come from the static inflate overloads, which hand this layout's id to
 * ViewDataBinding.inflateInternal, or from bind for an existing view. The abstract setters are
 * implemented by a subclass, which decides which changes reach the views.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lanvemex.flodfgg.adapter.MovieAdapter;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel;

public abstract class FragmentTabBar1RecommendMovieBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout InformationFlow;

  @NonNull
  public final TextView recommendation;

  @NonNull
  public final TextView recommendation1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Shares the MovieAdapter type with mAdapter2 but is a separate variable. The subclass binds
   * this one to recyclerView and mAdapter2 to recyclerView1.
   */
  @Bindable
  public MovieAdapter mAdapter;

  @Bindable
  public MovieAdapter mAdapter2;

  @Bindable
  public GridLayoutManager mGridLayoutManager;

  @Bindable
  public LinearLayoutManager mLinearLayoutManager;

  @Bindable
  public TabFragmentViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated hierarchy by the subclass, which passes 0 for
   * _localFieldCount.
   */
  public FragmentTabBar1RecommendMovieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout InformationFlow, TextView recommendation,
      TextView recommendation1, RecyclerView recyclerView, RecyclerView recyclerView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InformationFlow = InformationFlow;
    this.recommendation = recommendation;
    this.recommendation1 = recommendation1;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
  }

  @NonNull
  public static FragmentTabBar1RecommendMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBar1RecommendMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar1RecommendMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with this layout's id. The type argument types the
    // returned binding as this class.
    return ViewDataBinding.<FragmentTabBar1RecommendMovieBinding>inflateInternal(inflater, R.layout.fragment_tab_bar_1_recommend_movie, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar1RecommendMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBar1RecommendMovieBinding>inflateInternal(inflater, R.layout.fragment_tab_bar_1_recommend_movie, null, false, component);
  }

  public static FragmentTabBar1RecommendMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBar1RecommendMovieBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the binding class is chosen from the
    // layout id.
    return (FragmentTabBar1RecommendMovieBinding)bind(component, view, R.layout.fragment_tab_bar_1_recommend_movie);
  }

  @Nullable
  public MovieAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public MovieAdapter getAdapter2() {
    return mAdapter2;
  }

  @Nullable
  public GridLayoutManager getGridLayoutManager() {
    return mGridLayoutManager;
  }

  @Nullable
  public LinearLayoutManager getLinearLayoutManager() {
    return mLinearLayoutManager;
  }

  @Nullable
  public TabFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable MovieAdapter adapter);

  public abstract void setAdapter2(@Nullable MovieAdapter adapter2);

  public abstract void setGridLayoutManager(@Nullable GridLayoutManager gridLayoutManager);

  /**
   * The subclass applies this manager to recyclerView1 only, during the next binding pass.
   */
  public abstract void setLinearLayoutManager(@Nullable LinearLayoutManager linearLayoutManager);

  public abstract void setViewModel(@Nullable TabFragmentViewModel viewModel);
}
