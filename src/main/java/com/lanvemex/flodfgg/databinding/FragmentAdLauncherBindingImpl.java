/*
 * Concrete binding for fragment_ad_launcher that finds five views and keeps the root
 * ConstraintLayout and one unnamed image view privately. On each full rebind it loads the launcher
 * icon into both image views through AppUtils.loadImage. invalidateAll sets dirty bit 0x2 and
 * schedules a rebind, and executeBindings takes and clears the flags under the lock, then does the
 * loads only if that bit was set. The constructor ends with invalidateAll, so the first rebind
 * shows the icon.
 */
package com.lanvemex.flodfgg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.AppUtils;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;

public class FragmentAdLauncherBindingImpl extends FragmentAdLauncherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 and 4 come from ids here, while slots 0 to 2 (the root, the unnamed image and logo)
    // are filled by mapBindings without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAppName, 3);
    sViewsWithIds.put(R.id.splashContainer, 4);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public FragmentAdLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 5 covers slots 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAdLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Drops the marker tags that let mapBindings locate these views.
    this.logo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.lanvemex.flodfgg.ui.launcher.LauncherViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanvemex.flodfgg.ui.launcher.LauncherViewModel ViewModel) {
    // Storing the model sets no dirty bit, so a model change alone does not rerun the icon loads.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means an invalidateAll that lands during the loads sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // With flags at 0x2 after invalidateAll, 0x2 & 0x2 gives 2, which is nonzero, so both images
    // load; with flags at 0 nothing is touched.
    if ((dirtyFlags & 0x2L) != 0) {
        AppUtils.loadImage(this.logo, R.mipmap.ic_launcher);
        AppUtils.loadImage(this.mboundView1, R.mipmap.ic_launcher);
    }
  }
}
