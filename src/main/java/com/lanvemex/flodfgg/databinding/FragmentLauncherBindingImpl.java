/*
 * Concrete binding for fragment_launcher that locates five views and privately holds the root
 * ConstraintLayout and an unnamed image view. invalidateAll sets dirty bit 0x2 and schedules a
 * rebind, and executeBindings swaps the flags to zero under the lock. When that bit was set,
 * executeBindings loads the launcher icon into logo and the unnamed image through
 * AppUtils.loadImage. Because the constructor finishes with invalidateAll, the first rebind pass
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

public class FragmentLauncherBindingImpl extends FragmentLauncherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 and 4 come from ids; mapBindings fills slots 0 to 2 (the root, the unnamed
    // image and logo) without an id entry.
    sViewsWithIds.put(R.id.tvAppName, 3);
    sViewsWithIds.put(R.id.splashContainer, 4);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public FragmentLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 5 sizes the array for slots 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Removes the marker tags that mapBindings relied on to find these views.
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
    // No dirty bit is set here, so changing the model alone does not trigger the icon loads again.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Reading and resetting the flags under the lock keeps an invalidateAll made during the loads
    // from being wiped out; its bit survives for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // After invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so both images load; flags
    // of 0 skip the loads entirely.
    if ((dirtyFlags & 0x2L) != 0) {
        AppUtils.loadImage(this.logo, R.mipmap.ic_launcher);
        AppUtils.loadImage(this.mboundView1, R.mipmap.ic_launcher);
    }
  }
}
