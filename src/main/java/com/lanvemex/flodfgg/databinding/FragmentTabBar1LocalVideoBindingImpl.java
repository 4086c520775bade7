/*
 * Implements the local-video binding by tracking changed bindable variables in a bit mask and
 * pushing only those values into the two RecyclerViews. Each setter stores its value, sets its bit
 * under the object lock, notifies property listeners and requests a rebind. executeBindings later
 * takes and clears the mask, then applies each adapter or layout manager whose own bit or the
 * rebind-all bit is set. The constructor resolves views into a slot array and then calls
 * invalidateAll, so the first pass applies every variable.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;

public class FragmentTabBar1LocalVideoBindingImpl extends FragmentTabBar1LocalVideoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expressions, mapped to their slots in the array that
    // mapBindings builds.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textView1, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.InformationFlow, 5);
    sViewsWithIds.put(R.id.textView, 6);
    sViewsWithIds.put(R.id.idAdd, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  // bits: 0x1 linearLayoutManager1, 0x2 gridLayoutManager, 0x4 adapter1, 0x8 adapter, 0x20 rebind all
  private long mDirtyFlags = -1L;

  public FragmentTabBar1LocalVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 9 slots: the root NestedScrollView at 0, the two RecyclerViews with
    // expressions at 1 and 2, and the id-only views above at 3 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentTabBar1LocalVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tags used to locate the bound views once they have been read.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.recyclerViewLocal.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings applies all four variables, including
    // ones still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it. 0x20 alone makes every branch in
        // executeBindings fire, for example 0x20 & 0x24 is nonzero.
        mDirtyFlags = 0x20L;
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
    if (BR.LinearLayoutManager1 == variableId) {
      setLinearLayoutManager1((androidx.recyclerview.widget.LinearLayoutManager) variable);
    }
    else if (BR.GridLayoutManager == variableId) {
      setGridLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
    }
    else if (BR.adapter1 == variableId) {
      setAdapter1((com.lanvemex.flodfgg.adapter.Movie1Adapter) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.lanvemex.flodfgg.adapter.LocalVideoAdapter) variable);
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
  public void setLinearLayoutManager1(@Nullable androidx.recyclerview.widget.LinearLayoutManager LinearLayoutManager1) {
    this.mLinearLayoutManager1 = LinearLayoutManager1;
    synchronized(this) {
      // The lock keeps this OR from interleaving with executeBindings clearing the mask, so a
      // change made during a pass stays flagged for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property callbacks that this bindable changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setGridLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager GridLayoutManager) {
    this.mGridLayoutManager = GridLayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setAdapter1(@Nullable com.lanvemex.flodfgg.adapter.Movie1Adapter Adapter1) {
    this.mAdapter1 = Adapter1;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.lanvemex.flodfgg.adapter.LocalVideoAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel viewModel) {
    // Stores the view model without setting a dirty bit or requesting a rebind, and
    // executeBindings reads no view model, so this changes no view.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because zero local fields were registered, so there are no observed fields to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask in one locked step means a setter running after this point
      // flags a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager1 = mLinearLayoutManager1;
    androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = mGridLayoutManager;
    com.lanvemex.flodfgg.adapter.Movie1Adapter adapter1 = mAdapter1;
    com.lanvemex.flodfgg.adapter.LocalVideoAdapter adapter = mAdapter;

    // Each test pairs one variable's bit with 0x20. After only setAdapter1 the mask is 0x4, so
    // this branch runs and the other three are skipped.
    if ((dirtyFlags & 0x24L) != 0) {
        this.recyclerView.setAdapter(adapter1);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        this.recyclerView.setLayoutManager(linearLayoutManager1);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.recyclerViewLocal.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.recyclerViewLocal.setLayoutManager(gridLayoutManager);
    }
  }
}
