/*
 * Implements the search binding. The constructor maps four slots, wires the fields, registers the
 * toolbar include and invalidates everything, so the first pass applies every value. setAdapter
 * and setLayoutManager store their value, set a dirty bit and request a rebind. executeBindings
 * then snapshots and clears the bitmask and pushes only the changed values into the RecyclerView
 * before binding the toolbar.
 */
package com.lanvemex.flodfgg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.BR;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, with the toolbar include in slot 2 and the empty image in slot 3.
        // The RecyclerView in slot 1 has no id entry because it is found by its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.lanvemex.flodfgg.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanvemex.flodfgg.R.id.empty_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lanvemex.flodfgg.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView carried a mapping tag because it has bound attributes; the tag is
        // cleared once the field holds the view.
        this.recyclerView.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. executeBindings tests it together with the adapter
                // and layout-manager bits, so it forces both onto the RecyclerView.
                mDirtyFlags = 0x10L;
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.lanvemex.flodfgg.adapter.MovieAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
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
    public void setAdapter(@Nullable com.lanvemex.flodfgg.adapter.MovieAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter. notifyPropertyChanged informs any listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x4 marks the layout manager, in the same way as the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable vvv.mvvm.mvvmsmart.base.BaseViewModelMVVM ViewModel) {
        // Stores the reference only; executeBindings never reads it.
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
                        // Bit 0x1 records a full change reported by the toolbar; any other field
                        // id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setter that runs during this pass
            // therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvemex.flodfgg.adapter.MovieAdapter adapter = mAdapter;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        // The mask 0x12 is adapter bit 0x2 or full-refresh bit 0x10. After setAdapter alone the
        // flags are 0x2: 0x12 & 0x2 is nonzero, so the adapter is set, while 0x14 & 0x2 is 0, so
        // the layout manager is left alone.
        if ((0x12L & dirtyFlags) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((0x14L & dirtyFlags) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The toolbar include always binds its own views last, whatever the bits were.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
