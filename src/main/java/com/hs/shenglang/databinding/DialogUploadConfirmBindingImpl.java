/*
 * Maps the dialog_upload_confirm views into the fields of DialogUploadConfirmBinding. A static
 * table gives the title, cancel and sure views slots 1 to 3, and mapBindings fills a four-slot
 * array with the root in slot 0. The private constructor casts the slots into the parent's fields
 * and keeps the root ConstraintLayout itself. With no variables or observed fields, a rebind only
 * clears a one-bit dirty flag; the flag is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings, each under the object's lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class DialogUploadConfirmBindingImpl extends DialogUploadConfirmBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
    }
    /**
     * The root view from slot 0, typed as the layout's top ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Size 4 is the root slot plus the three id entries.
     */
    public DialogUploadConfirmBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order: tvCancel takes slot 2, tvSure slot 3 and
     * tvTitle slot 1, matching the table.
     */
    private DialogUploadConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is always the root, so this cast depends on the layout's top element being a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes the all-ones starting flag to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * One dirty bit is enough here; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Shares the lock with invalidateAll and executeBindings, so it reads their latest write.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change, as no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no values to bind, it only clears the flag so hasPendingBindings turns false.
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
