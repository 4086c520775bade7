/*
 * Builds the binding for a layout whose root LinearLayout holds a TextView (top_view), a TabLayout
 * (tabs) and a ViewPager (viewPager). mapBindings with 4 slots puts the root in slot 0 and those
 * views in slots 1 to 3, and the private constructor hands them to FragmentTabBar2Binding.
 * setVariable routes adapter, GridLayoutManager and viewModel to setters that only store them.
 * mDirtyFlags, declared at the end and guarded by synchronized(this), is set to 0x8 by
 * invalidateAll and cleared by executeBindings.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvemex.flodfgg.BR;

/**
 * No expressions: the adapter, grid layout manager and view model are only stored for the getters.
 */
public class FragmentTabBar2BindingImpl extends FragmentTabBar2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There is no included layout. The three views with ids fill slots 1 to 3, and the root
    // takes slot 0.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.top_view, 1);
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.tabs, 2);
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.viewPager, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTabBar2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTabBar2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the TabLayout from slot 2,
    // then the TextView from slot 1, then the ViewPager from slot 3. Reordering the slots here
    // makes the casts throw.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Per the flag mapping, 0x8 is flag 3. The setters never set 0x1, 0x2 or 0x4, so after
        // construction this is the only non-zero value the flags take.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false.
    if (BR.adapter == variableId) {
      // The cast throws ClassCastException if the value is not a LocalVideoAdapter; null is stored
      // as null.
      setAdapter((com.lanvemex.flodfgg.adapter.LocalVideoAdapter) variable);
    }
    else if (BR.GridLayoutManager == variableId) {
      setGridLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.lanvemex.flodfgg.adapter.LocalVideoAdapter Adapter) {
    // No dirty bit and no rebind are set, so setting the adapter updates no view.
    this.mAdapter = Adapter;
  }

  @Override
  public void setGridLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager GridLayoutManager) {
    // Only stored, like the adapter; the layout manager is not attached to any view here.
    this.mGridLayoutManager = GridLayoutManager;
  }

  @Override
  public void setViewModel(@Nullable com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing in this layout is bound by expression, so the flags are only cleared.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): GridLayoutManager
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
