/*
 * Concrete binding for dialog_report that resolves nine id'd views and the root once, then keeps
 * only a dirty flag, as there is no data to bind. The constructor maps the tree into ten slots,
 * casts slots 1 to 9 to View or TextView for the parent, keeps slot 0 as the root LinearLayout and
 * invalidates. After construction, mDirtyFlags is the only changing state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogReportBindingImpl extends DialogReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table from report_line at 1 to view_four at 9. The slots follow the parent's
        // field order, and 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.report_line, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.top_line, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_cancel, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_column_four, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_column_three, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_look_info, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_report, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.v_report_line, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.view_four, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine id'd views at 1 to 9. The size must be the top
        // index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 8 and 9 are cast to View and slots 3 to 7 to TextView. These casts must
        // agree with the real types in the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping. setRootTag then ties this binding to root for later
        // bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single dirty bit under the lock and requests a rebind, so executeBindings runs later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings zeroes the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables belong to this binding, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, leaving all nine views as they are.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
