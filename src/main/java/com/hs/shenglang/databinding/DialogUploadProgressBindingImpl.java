/*
 * Maps the dialog_upload_progress views into the single field of DialogUploadProgressBinding.
 * mapBindings fills a two-slot array, with the root in slot 0 and the loading title in slot 1 from
 * the static table. The private constructor passes slot 1 to the parent and keeps slot 0 as the
 * root ConstraintLayout. No variables or observed fields exist, so the one-bit dirty flag is the
 * only state; invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the object's lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class DialogUploadProgressBindingImpl extends DialogUploadProgressBinding  {

    /**
     * Null since no included binding layouts exist here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The title view takes slot 1, leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_loading_title, 1);
    }
    /**
     * Root view from slot 0, held as the layout's top ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Size 2 is the root plus the one id entry.
     */
    public DialogUploadProgressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The title is cast to BaseTextView, so the view with that id must be of that type or the cast
     * fails.
     */
    private DialogUploadProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.braritec.android.basic.widget.BaseTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flag to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers to see their latest value.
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
     * No fields are observed, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to assign to views; it just clears the pending state.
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
