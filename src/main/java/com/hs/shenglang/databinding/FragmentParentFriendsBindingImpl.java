/*
 * Concrete binding for fragment_parent_friends. mapBindings collects the listed views into a slot
 * array, and the private constructor hands those slots to the abstract parent. No variables are
 * stored and no fields are observed, so the only state is a dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hs.shenglang.R;

public class FragmentParentFriendsBindingImpl extends FragmentParentFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array that mapBindings returns. Slot 0 holds the root, so
        // ids start at 1 and the array size passed below is 3.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.vp_parent_friends, 2);
    }

    public FragmentParentFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentParentFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot table: bindings[1] is the indicator, bindings[2] is the
        // ViewPager, and bindings[0] is the root LinearLayout.
        super(bindingComponent, root, 0
            , (com.hs.shenglang.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the tag that was read while mapping, and then setRootTag stores this binding on
        // the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with a single set bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply to views, a rebind only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
