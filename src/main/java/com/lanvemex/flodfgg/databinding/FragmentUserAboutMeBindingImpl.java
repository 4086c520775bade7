/*
 * Implements the about me binding. The constructor maps the inflated layout into eight slots, with
 * the included toolbar's binding at slot 2, and links that toolbar as a contained binding. Full
 * invalidation, the pending check, executeBindings and setLifecycleOwner each pass through to the
 * toolbar binding, so the two stay in step. executeBindings loads the launcher icon into the image
 * at slot 1 on a full invalidation and then runs the toolbar's bindings; the view model is stored
 * but bound to no view.
 */
package com.lanvemex.flodfgg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.AppUtils;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;

public class FragmentUserAboutMeBindingImpl extends FragmentUserAboutMeBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    // The root at slot 0 contains one include, layout_toolbar, whose binding goes into slot 2.
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar"},
      new int[] {2},
      new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    // Views known only by id take slots 3 to 7, after the root, the icon image and the toolbar.
    sViewsWithIds.put(R.id.tv_app_name, 3);
    sViewsWithIds.put(R.id.version_number, 4);
    sViewsWithIds.put(R.id.img_privacy_policy, 5);
    sViewsWithIds.put(R.id.img_user_agreement, 6);
    sViewsWithIds.put(R.id.icp, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public FragmentUserAboutMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentUserAboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.lanvemex.flodfgg.databinding.LayoutToolbarBinding) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Links the toolbar binding to this one, so a rebind the toolbar requests is scheduled through
    // this binding.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the toolbar as well makes its views rebind together with this one.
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
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // clear.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.lanvemex.flodfgg.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.lanvemex.flodfgg.databinding.LayoutToolbarBinding Title, int fieldId) {
    // Only a change of all properties (BR._all) sets bit 0x1; any other field id returns false and
    // leaves the flags untouched.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 from a title change is cleared here without touching this binding's views; the
    // toolbar is refreshed by executeBindingsOn below.
    if ((dirtyFlags & 0x4L) != 0) {
      AppUtils.loadImage(this.mboundView1, R.mipmap.ic_launcher);
    }
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included toolbar observe lifecycle-aware data with the same
    // owner.
    title.setLifecycleOwner(lifecycleOwner);
  }
}
