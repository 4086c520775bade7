/*
 * Implements the tab-bar binding, which has no includes and no observed fields. The constructor
 * maps five slots, casts four of them into the view fields, tags the root and invalidates. The
 * three variable setters only assign their fields, and executeBindings only clears the dirty
 * bitmask, so setting the adapter, grid layout manager or view model changes no view.
 */
package com.lanvemex.flodfgg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.BR;

public class FragmentTabBar1BindingImpl extends FragmentTabBar1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts: slots 1 to 4 come from the view ids below, and slot 0 is
        // the root ConstraintLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanvemex.flodfgg.R.id.viewPager, 1);
        sViewsWithIds.put(com.lanvemex.flodfgg.R.id.bannerView, 2);
        sViewsWithIds.put(com.lanvemex.flodfgg.R.id.top_view, 3);
        sViewsWithIds.put(com.lanvemex.flodfgg.R.id.iv_search_txt, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTabBar1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTabBar1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 there is no observer to answer, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh; with no nested binding, only this binding's rebind is
                // requested.
                mDirtyFlags = 0x8L;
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
        // Returns true only for BR.GridLayoutManager, BR.adapter and BR.viewModel.
        boolean variableSet = true;
        if (BR.GridLayoutManager == variableId) {
            setGridLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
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
    public void setAdapter(@Nullable com.lanvemex.flodfgg.adapter.LocalVideoAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setGridLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager GridLayoutManager) {
        this.mGridLayoutManager = GridLayoutManager;
    }

    @Override
    public void setViewModel(@Nullable com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass. Since the setters set no bits,
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
