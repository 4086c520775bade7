/*
 * Concrete binding for fragment_user_icp whose only dynamic child is the included toolbar binding.
 * The constructor maps three slots, passes the WebView and the toolbar binding to the base class,
 * adopts the toolbar with setContainedBinding and calls invalidateAll, which invalidates both.
 * After that, lifecycle owner changes, invalidation and pending checks are all forwarded to title.
 * Each pass clears this mask before running the toolbar's own pass through executeBindingsOn.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvemex.flodfgg.BR;

public class FragmentUserIcpBindingImpl extends FragmentUserIcpBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 3 slots: 0 is the root, 1 the toolbar include and 2 the WebView, found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    // Index 0 is the root that holds the include. The toolbar's binding fills slot 1 and is built
    // from layout_toolbar.
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar"},
      new int[] {1},
      new int[] {com.lanvemex.flodfgg.R.layout.layout_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lanvemex.flodfgg.R.id.idWebView, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentUserIcpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 matches the IncludedLayouts size and covers the highest slot read, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentUserIcpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included toolbar, which onFieldChange observes as local field 0.
    super(bindingComponent, root, 1
        , (android.webkit.WebView) bindings[2]
        , (com.lanvemex.flodfgg.databinding.LayoutToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Adopts title as a child, so rebinds it requests are forwarded to this binding.
    setContainedBinding(this.title);
    setRootTag(root);
    // Called after setContainedBinding, so the toolbar's invalidation is routed through this
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is this layout's full bit. 0x1 belongs to the toolbar and only onChangeTitle sets
        // it.
        mDirtyFlags = 0x4L;
    }
    // The toolbar keeps its own mask, so it is invalidated separately.
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar pass counts as pending here, even with this mask at 0.
    if (title.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Toolbar variables are not forwarded, and any other id returns false.
    if (BR.viewModel == variableId) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar on the same lifecycle owner as this binding.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the toolbar, the one local field declared in the constructor.
      case 0 :
        return onChangeTitle((com.lanvemex.flodfgg.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.lanvemex.flodfgg.databinding.LayoutToolbarBinding Title, int fieldId) {
    // Only a whole-binding change of the toolbar marks its bit. Other field ids are ignored.
    switch (fieldId) {
      // A whole-binding change sets the toolbar bit. Returning true makes the caller schedule a
      // rebind.
      case com.lanvemex.flodfgg.BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing in this layout is bound by expression, so the flags are only cleared.
      mDirtyFlags = 0;
    }
    // The toolbar's pass runs inside this one, after this mask is cleared.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
