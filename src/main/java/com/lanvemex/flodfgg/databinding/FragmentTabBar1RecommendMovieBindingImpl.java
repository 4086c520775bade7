/*
 * Implements the recommended-movie binding with a dirty-bit mask that records which bindable
 * variables changed since the last pass. The setters for the two adapters and the linear layout
 * manager store the value, set a bit under the lock, notify listeners and request a rebind.
 * executeBindings takes and clears the mask and applies only the flagged values to recyclerView
 * and recyclerView1. The constructor resolves views into a six-slot array and calls invalidateAll,
 * so the first pass sets the adapters and the layout manager even while they are null.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;

public class FragmentTabBar1RecommendMovieBindingImpl extends FragmentTabBar1RecommendMovieBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-only views and their slots in the bindings array. Slots 0 to 2 are filled from the tags
    // on the root and the two RecyclerViews.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recommendation1, 3);
    sViewsWithIds.put(R.id.InformationFlow, 4);
    sViewsWithIds.put(R.id.recommendation, 5);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  // bits: 0x2 adapter, 0x4 linearLayoutManager, 0x10 adapter2, 0x20 rebind all
  private long mDirtyFlags = -1L;

  public FragmentTabBar1RecommendMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the RecyclerViews at 1 and 2, and the id-only views at 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentTabBar1RecommendMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.recyclerView1.setTag(null);
    setRootTag(root);
    // Starts the mask at the rebind-all bit so that no variable is skipped on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Unknown ids return false and change nothing. A value of the wrong class fails at the cast
    // with ClassCastException.
    boolean variableSet = true;
    if (BR.GridLayoutManager == variableId) {
      setGridLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.lanvemex.flodfgg.adapter.MovieAdapter) variable);
    }
    else if (BR.LinearLayoutManager == variableId) {
      setLinearLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel) variable);
    }
    else if (BR.adapter2 == variableId) {
      setAdapter2((com.lanvemex.flodfgg.adapter.MovieAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGridLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager GridLayoutManager) {
    // Only stores the manager. No bit is set, no rebind is requested, and executeBindings does not
    // read this field.
    this.mGridLayoutManager = GridLayoutManager;
  }
  @Override
  public void setAdapter(@Nullable com.lanvemex.flodfgg.adapter.MovieAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Locked so the OR cannot interleave with executeBindings copying and zeroing the mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setLinearLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LinearLayoutManager) {
    this.mLinearLayoutManager = LinearLayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel viewModel) {
    // Stored without a dirty bit or a rebind request, and no view in this binding reads it.
    this.mViewModel = viewModel;
  }
  @Override
  public void setAdapter2(@Nullable com.lanvemex.flodfgg.adapter.MovieAdapter Adapter2) {
    this.mAdapter2 = Adapter2;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the mask together means a setter running afterwards sets its bit for a
      // later pass.
      mDirtyFlags = 0;
    }
    com.lanvemex.flodfgg.adapter.MovieAdapter adapter = mAdapter;
    androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = mLinearLayoutManager;
    com.lanvemex.flodfgg.adapter.MovieAdapter adapter2 = mAdapter2;

    // Each test combines one variable's bit with 0x20. After only setAdapter2 the mask is 0x10, so
    // only the 0x30 test passes and only recyclerView1's adapter is replaced.
    if ((dirtyFlags & 0x22L) != 0) {
        this.recyclerView.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.recyclerView1.setAdapter(adapter2);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        this.recyclerView1.setLayoutManager(linearLayoutManager);
    }
  }
}
