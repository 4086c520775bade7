/*
 * Concrete binding for fragment_tab_bar_3 that finds the root, the spacer and the button once and
 * has nothing to evaluate afterwards. The constructor maps the view tree into a three-slot array
 * and passes slots 2 and 1 to the base class in its parameter order. It then calls invalidateAll,
 * which sets the 0x2 bit and requests a rebind. executeBindings only clears that mask. The view
 * model arrives through setVariable or setViewModel and no view reads it.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvemex.flodfgg.BR;

public class FragmentTabBar3BindingImpl extends FragmentTabBar3Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root. topView and icF3Btn are found by id in slots 1 and 2.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.top_view, 1);
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.icF3Btn, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings walks the root once and returns 3 entries. The count must cover slot 2, the
   * highest index the private constructor casts.
   */
  public FragmentTabBar3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Local field count 0: this layout observes no objects, so onFieldChange has nothing to react
   * to.
   */
  private FragmentTabBar3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The plain tag on the root is cleared after mapping, and setRootTag then records this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass. Until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-layout bit from the flag map below. setViewModel never sets the
        // viewModel bit 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until the first executeBindings, because the mask starts at
      // all ones.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // A value that is not a BaseViewModel throws ClassCastException here rather than returning
      // false.
      setViewModel((com.lanvemex.flodfgg.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanvemex.flodfgg.base.BaseViewModel ViewModel) {
    // Only stored. Nothing in this layout reads it, so no dirty bit is set and no rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can schedule a rebind.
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
