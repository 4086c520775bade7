/*
 * Implements the movie-info binding. The constructor maps the inflated tree into a four-slot
 * array, casts the slots into the fields and registers the toolbar include as a nested binding. A
 * bitmask guarded by synchronized(this) records pending work: invalidateAll and changes reported
 * by the toolbar set bits, and executeBindings clears them and lets the toolbar bind its own
 * views. No view here reads the viewModel variable.
 */
package com.lanvemex.flodfgg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.BR;

public class FragmentMovieInfoBindingImpl extends FragmentMovieInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 contains one include named layout_toolbar, stored in slot 1. Together with
        // the two ids below, this fills slots 0 to 3 of the four-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.lanvemex.flodfgg.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanvemex.flodfgg.R.id.fm_movie_info_img, 2);
        sViewsWithIds.put(com.lanvemex.flodfgg.R.id.fm_movie_info_tx, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMovieInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array indexed by the slot numbers from the
        // static block, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMovieInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar include, which matches
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lanvemex.flodfgg.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, and the assignment replaces any earlier bits. The
                // toolbar is invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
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
        // Work still pending inside the toolbar include counts as pending for this binding as
        // well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the one variable. Any other id returns false, so callers can tell the
        // variable is not part of this layout.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.lanvemex.flodfgg.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.lanvemex.flodfgg.databinding.LayoutToolbarBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case com.lanvemex.flodfgg.BR._all: {
                synchronized(this) {
                        // Bit 0x1 records that the toolbar reported a change to all of its
                        // properties. Returning true tells the caller the change was handled.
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
            // The bits are cleared without being read, because the only work left is delegating to
            // the toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
