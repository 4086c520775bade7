/*
 * Gives typed handles to the fragment_tab_bar_5 views and holds three bindable variables: a
 * GridLayoutManager, a BaseQuickAdapter and a view model. The setters are abstract here.
 * FragmentTabBar5BindingImpl marks dirty bits for the first two and applies them to recyclerView
 * on the next binding pass, while it only keeps the view model. All inflate and bind overloads
 * reach ViewDataBinding with this layout id. The short ones fill in DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvemex.flodfgg.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvemex.flodfgg.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_tab_bar_5 (the editing tab): five tool buttons, the drafts grid
 * and its empty view, plus a status-bar spacer.
 */
public abstract class FragmentTabBar5Binding extends ViewDataBinding {

  /**
   * Shown while the drafts list is empty.
   */
  @NonNull
  public final ImageView adapterEmptyView;

  /**
   * The five tool buttons, ivZero to ivFour, are plain final handles. The binding sets nothing on
   * them, so click handling is attached by the code that owns the binding.
   */
  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivZero;

  /**
   * Drafts grid. Its adapter and layout manager come from the adapter and GridLayoutManager
   * variables.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Status-bar spacer. The fragment toggles fitsSystemWindows on it.
   */
  @NonNull
  public final TextView topView;

  /**
   * Assign this through setGridLayoutManager. The next binding pass puts it on recyclerView.
   */
  @Bindable
  public GridLayoutManager mGridLayoutManager;

  /**
   * Assign this through setAdapter. The next binding pass puts it on recyclerView.
   */
  @Bindable
  public BaseQuickAdapter mAdapter;

  /**
   * Stored by setViewModel and returned by getViewModel. No view in the layout reads it.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Parameters follow field names in alphabetical order, not layout order, so the subclass passes
   * slots 8, 7, 4, 6, 5, 3, 1, 2 in that sequence to match.
   */
  public FragmentTabBar5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adapterEmptyView, ImageView ivFour, ImageView ivOne, ImageView ivThree,
      ImageView ivTwo, ImageView ivZero, RecyclerView recyclerView, TextView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterEmptyView = adapterEmptyView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivZero = ivZero;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  /**
   * The implementation stores the manager, marks bit 0x1 and requests a rebind. recyclerView picks
   * up the manager on the next binding pass, not during this call.
   */
  public abstract void setGridLayoutManager(@Nullable GridLayoutManager gridLayoutManager);

  /**
   * Returns the last stored manager. Until the pending pass runs, it can differ from the one
   * recyclerView is using.
   */
  @Nullable
  public GridLayoutManager getGridLayoutManager() {
    return mGridLayoutManager;
  }

  /**
   * Follows the same flow as setGridLayoutManager, using bit 0x2. A null adapter is passed through
   * and removes the list's adapter on the next pass.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The implementation only stores the model, so calling this schedules no pass.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root with the default component, and attaches the layout when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentTabBar5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout params from a container are not applied.
   */
  @NonNull
  public static FragmentTabBar5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses fragment_tab_bar_5. Keep them the same so every path
    // resolves one layout.
    return ViewDataBinding.<FragmentTabBar5Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_5, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with a null root and no attach.
   */
  @NonNull
  @Deprecated
  public static FragmentTabBar5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBar5Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_5, null, false, component);
  }

  /**
   * Wraps an existing fragment_tab_bar_5 view tree with the default component. No inflation
   * happens.
   */
  public static FragmentTabBar5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBar5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tab_bar_5 hierarchy, or the cast fails.
    return (FragmentTabBar5Binding)bind(component, view, R.layout.fragment_tab_bar_5);
  }
}
