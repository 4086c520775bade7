/*
 * Tracks which bindable inputs have changed in a four-bit dirty mask and applies only those to
 * recyclerView when executeBindings runs. Construction maps nine slots, casts them into the base
 * fields and calls invalidateAll. That sets bit 0x8, so the first pass applies both the adapter
 * and the layout manager. Each setter ORs in its bit, notifies property listeners and requests a
 * rebind. executeBindings snapshots and clears the mask under the object lock, then tests it bit
 * by bit.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvemex.flodfgg.BR;

/**
 * Pushes the adapter and the grid layout manager into recyclerView. The view model is stored but
 * read by no view here.
 */
public class FragmentTabBar5BindingImpl extends FragmentTabBar5Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the drafts list, found by its binding tag. The views with ids fill slots 2
    // to 8, and the root takes slot 0.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.top_view, 2);
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.iv_zero, 3);
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.iv_one, 4);
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.iv_two, 5);
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.iv_three, 6);
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.iv_four, 7);
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.adapter_empty_view, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings must return at least nine entries, because the private constructor reads indices
   * up to 8.
   */
  public FragmentTabBar5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * Local field count 0: the adapter and the manager are plain variables, not observed objects, so
   * changes inside them schedule nothing here.
   */
  private FragmentTabBar5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The binding tag on recyclerView is cleared once mapping has used it, as it is on the root.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Bit 0x8 is set before any setter runs, so the first pass calls both RecyclerView setters
    // even if the values are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the mask rather than ORing into it. 0x8 alone already selects both
        // RecyclerView updates in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero until executeBindings clears the mask, including the initial all-ones value.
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
    if (BR.GridLayoutManager == variableId) {
      // A value of the wrong type throws ClassCastException here rather than returning false.
      setGridLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.lanvemex.flodfgg.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGridLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager GridLayoutManager) {
    // The field is written before the bit is set, so the pass this call triggers reads the new
    // manager.
    this.mGridLayoutManager = GridLayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Informs listeners registered for BR.GridLayoutManager. It does not update recyclerView by
    // itself.
    notifyPropertyChanged(BR.GridLayoutManager);
    // Schedules executeBindings. Setter calls made before that pass runs are applied together in
    // it.
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Adapter bit 0x2, which the 0xa test in executeBindings reads.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.lanvemex.flodfgg.base.BaseViewModel ViewModel) {
    // No dirty bit is set, so a new view model changes no view.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no change arrives here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter called during this pass sets bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the mask is cleared. A setter running during this pass has its
    // value applied now or, since its bit is set again, reapplied on the next pass.
    androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = mGridLayoutManager;
    com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
    // 0xa is the adapter bit 0x2 or the full bit 0x8. For example, after only setAdapter
    // dirtyFlags is 0x2, so the adapter is reapplied and the layout manager is left alone.
    if ((dirtyFlags & 0xaL) != 0) {
      this.recyclerView.setAdapter(adapter);
    }
    // 0x9 is 0x1 or 0x8. On a full pass the adapter is set before the layout manager.
    if ((dirtyFlags & 0x9L) != 0) {
      // After setAdapter and setGridLayoutManager, dirtyFlags is 0x3. Then 0x3 & 0xa is 0x2 and
      // 0x3 & 0x9 is 0x1, so both setters run. After only setGridLayoutManager, just this one
      // runs.
      this.recyclerView.setLayoutManager(gridLayoutManager);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): GridLayoutManager
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
