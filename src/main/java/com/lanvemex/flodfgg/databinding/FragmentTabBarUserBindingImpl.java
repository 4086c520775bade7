/*
 * Implements the tab bar user binding. The constructor maps the inflated layout into a nine-slot
 * array, hands the typed views to the base class, and creates five ItemClickListener objects that
 * route clicks back here with ids 1 to 5. A dirty-flag long, guarded by synchronized(this),
 * records what needs rebinding; executeBindings reads and clears it and, on a full invalidation,
 * attaches the listeners and loads the logo. Clicks land in _internalCallbackOnClick, which reads
 * the current presenter and uses its fragment to navigate or to flip the personalized ad setting.
 * Setting the presenter marks a flag and requests a rebind, while the view model is only stored.
 */
package com.lanvemex.flodfgg.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import util.AppUtils;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar4Fragment;

public class FragmentTabBarUserBindingImpl extends FragmentTabBarUserBinding implements ui.click.ItemClickListener.ItemClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no binding expression get fixed slots: imageView6 at 7 and top_View at
    // 8, after slots 0 to 6, which hold the root and the views whose tags are cleared below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView6, 7);
    sViewsWithIds.put(R.id.top_View, 8);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentTabBarUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns an array of 9 views indexed by these slot
    // numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentTabBarUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    // Clearing these tags removes the markers by which the bound views were found; imageView6 and
    // topView were found by id and keep their tags.
    this.icp.setTag(null);
    this.imgPersonalizedAd.setTag(null);
    this.logo.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.qibAdvice.setTag(null);
    this.qibPrivate.setTag(null);
    this.qibUser.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ui.click.ItemClickListener(this, 5);
    mCallback3 = new ui.click.ItemClickListener(this, 3);
    mCallback4 = new ui.click.ItemClickListener(this, 4);
    mCallback1 = new ui.click.ItemClickListener(this, 1);
    mCallback2 = new ui.click.ItemClickListener(this, 2);
    // This runs after the field initializers, so mDirtyFlags drops from all ones to just the
    // full-invalidate bit 0x4 before the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the flag with no variable behind it; executeBindings treats it as the signal for
        // its one-time setup.
        mDirtyFlags = 0x4L;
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
    // BR.presenter is the id also sent by notifyPropertyChanged for the presenter.
    // Any other id returns false, so the caller knows this layout has no such variable.
    if (BR.presenter == variableId) {
      setPresenter((com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar4Fragment.Presenter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((vvv.mvvm.mvvmsmart.base.BaseViewModelMVVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar4Fragment.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is set, but executeBindings acts only on 0x4, so a new presenter changes no views;
      // the click handlers read mPresenter when a click arrives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable vvv.mvvm.mvvmsmart.base.BaseViewModelMVVM ViewModel) {
    // Unlike setPresenter, this neither marks a dirty bit nor requests a rebind, and nothing in
    // executeBindings reads the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given 0 local fields, so no observable field is registered and this
    // always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setter that runs during the bind sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.icp.setOnClickListener(mCallback1);
      this.imgPersonalizedAd.setOnClickListener(mCallback5);
      // The logo is loaded only on a full invalidation, not on each presenter change.
      AppUtils.loadImage(this.logo, R.mipmap.ic_launcher);
      this.qibAdvice.setOnClickListener(mCallback4);
      this.qibPrivate.setOnClickListener(mCallback3);
      this.qibUser.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    TabBar4Fragment.Presenter mPresenter = this.mPresenter;

    switch(sourceId) {
      case 1: {
        // the icp text opens the ICP page, as About me's does
        if (mPresenter != null) {
          NavHostFragment.findNavController(mPresenter.getFragment()).navigate(R.id.action_aboutMeFragment_to_icpFragment, null, mPresenter.getFragment().viewModel.getOptions());
        }
        break;
      }
      // Cases 2 and 3 open the same agreement destination and differ only in the UserNotice extra:
      // 1 for qibUser, 0 for qibPrivate.
      case 2: {
        if (mPresenter != null) {
          Bundle bundle = new Bundle();
          bundle.putInt("UserNotice", 1);
          NavHostFragment.findNavController(mPresenter.getFragment()).navigate(R.id.action_nav_tabBar2_to_userAgreementFragment, bundle, mPresenter.getFragment().viewModel.getOptions());
        }
        break;
      }
      case 3: {
        if (mPresenter != null) {
          Bundle bundle = new Bundle();
          bundle.putInt("UserNotice", 0);
          NavHostFragment.findNavController(mPresenter.getFragment()).navigate(R.id.action_nav_tabBar2_to_userAgreementFragment, bundle, mPresenter.getFragment().viewModel.getOptions());
        }
        break;
      }
      case 4: {
        if (mPresenter != null) {
          NavHostFragment.findNavController(mPresenter.getFragment()).navigate(R.id.action_nav_tabBar2_to_privacyPolicyFragment, null, mPresenter.getFragment().viewModel.getOptions());
        }
        break;
      }
      case 5: {
        // toggles the personalized ad setting and updates its icon
        if (mPresenter != null) {
          // The icon is set to the opposite of the stored state before that state is written. For
          // example, a stored true shows switch_off and then saves false.
          if (AppUtils.isPersonalizedAdEnabled(mPresenter.getFragment().requireActivity())) {
            mPresenter.getFragment().binding.imgPersonalizedAd.setImageResource(R.mipmap.switch_off);
            AppUtils.setPersonalizedAdEnabled(mPresenter.getFragment().requireActivity(), false);
          }
          else {
            mPresenter.getFragment().binding.imgPersonalizedAd.setImageResource(R.mipmap.switch_on);
            AppUtils.setPersonalizedAdEnabled(mPresenter.getFragment().requireActivity(), true);
          }
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
