/*
 * Concrete binding for fragment_movie_info2 that embeds the toolbar include as a child binding and
 * forwards work to it. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on title, so the parent and child rebind and report state together. The parent
 * watches title as local field 0, where a full change sets dirty bit 0x1, while invalidateAll sets
 * bit 0x2.
 */
package com.lanvemex.flodfgg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;

public class FragmentMovieInfo2BindingImpl extends FragmentMovieInfo2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has five slots; index 0 (the root) includes layout_toolbar, and that layout's
    // binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0
        , new String[] {"layout_toolbar"}
        , new int[] {1}
        , new int[] {R.layout.layout_toolbar});
    // The ids fill slots 2 to 4 with jzVideo, the image and the text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jzVideo, 2);
    sViewsWithIds.put(R.id.fm_movie_info_img, 3);
    sViewsWithIds.put(R.id.fm_movie_info_tx, 4);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMovieInfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMovieInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for watching the title binding.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (cn.jzvd.JzvdStd) bindings[2]
        , (com.lanvemex.flodfgg.databinding.LayoutToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers title as a child so that its changes reach onFieldChange as field 0.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes it refresh on the same pass.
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
    // A pending rebind in the toolbar makes this binding pending even when its own flags are zero.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so that LiveData in the toolbar binding is observed against the same
    // lifecycle.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only field 0 exists, and any other id falls through to false.
            return onChangeTitle((com.lanvemex.flodfgg.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(LayoutToolbarBinding Title, int fieldId) {
    // BR._all means the child reported that everything changed; bit 0x1 records this, and
    // returning true signals that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The parent updates none of its own views, so the pass only runs the toolbar binding's
    // pending work through executeBindingsOn.
    executeBindingsOn(title);
  }
}
