/*
 * Fills the three TextView fields of DialogNeedOutMyPublichBinding from the inflated layout and
 * keeps the root LinearLayout privately. mapBindings fills a 4-slot array with the root and the
 * three ids in sViewsWithIds. The private constructor hands slots 1 to 3 to the base class, clears
 * the root's tag, registers the binding on the root and marks it dirty. With no variables,
 * executeBindings only clears the dirty flag.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class DialogNeedOutMyPublichBindingImpl extends DialogNeedOutMyPublichBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so these three ids need an array of 4. tv_content is slot 1, which
        // is why bindings[1] is passed last, as the content view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.tv_content, 1 );
        sViewsWithIds.put( R.id.tv_cancel, 2 );
        sViewsWithIds.put( R.id.tv_confirm, 3 );
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogNeedOutMyPublichBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds ) );
    }
    private DialogNeedOutMyPublichBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is cancel, confirm, content, matching the base constructor and not slot order.
        // A cast that does not match the layout throws ClassCastException.
        super( bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // The base class has no field for the root, so it is held here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be retrieved from that view later.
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
            // Nonzero from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
