/*
 * Concrete binding for fragment_publich_mamage. A single mapBindings pass fills a four-slot array.
 * The constructor passes slots 1 to 3 to the abstract parent and keeps slot 0, the root
 * LinearLayout, in a private field. No variables or observed fields exist, so the dirty-flag
 * methods only record that a rebind was requested and clear that record when the rebind runs.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hs.shenglang.R;

public class FragmentPublichMamageBindingImpl extends FragmentPublichMamageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyview, 1);
        sViewsWithIds.put(R.id.ptr_recycler_view_frame, 2);
        // Slot numbers 1 to 3 index the array that mapBindings returns. Slot 0 is reserved for the
        // root, which gives the array size of 4 passed below.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPublichMamageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPublichMamageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order happens to match the slots here: emptyview is 1, ptrRecyclerViewFrame
        // is 2, recyclerView is 3.
        super(bindingComponent, root, 0
            , (com.braritec.android.ui.view.emptyView.EmptyView) bindings[1]
            , (com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 0 is the root view. It is kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that was used during mapping, and setRootTag then stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. The constructor reaches this line, so the
                // all-ones start value never survives construction.
                mDirtyFlags = 0x1L;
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
            // Returns true for any variableId, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has nothing to apply, so clearing the flag is its whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
