/*
 * Fills clContent and tvTip of DialogNetLoadingBinding and keeps the root ConstraintLayout
 * privately. mapBindings builds a 3-slot array holding the root at slot 0, cl_content at 1 and
 * tv_tip at 2. The private constructor casts those slots, clears the root's tag, records the
 * binding on the root and calls invalidateAll. There are no variables, so executeBindings only
 * resets the dirty flag.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class DialogNetLoadingBindingImpl extends DialogNetLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two ids plus the root in slot 0 make the count of 3 passed to mapBindings.
        sViewsWithIds.put( R.id.cl_content, 1 );
        sViewsWithIds.put( R.id.tv_tip, 2 );
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogNetLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 3, sIncludes, sViewsWithIds ) );
    }
    private DialogNetLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LinearLayout and slot 2 to TextView. A different view type in the
        // layout throws ClassCastException here.
        super( bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
        );
        // Kept here because the base class has no field for the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be retrieved from that view.
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 under the lock, then requesting a rebind, schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
