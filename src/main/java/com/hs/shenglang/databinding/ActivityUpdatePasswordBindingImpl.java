/*
 * Binds the views of a layout whose root is a LinearLayout. A static table gives each of ten view
 * ids a slot from 1 to 10. mapBindings fills an 11-slot array, with slot 0 for the root, and the
 * private constructor casts the slots and hands them to the parent. The binding holds no
 * variables, so a rebind only clears the single dirty bit and writes nothing to any view.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hs.shenglang.R;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number must be unique and below the 11 passed to mapBindings, because slot 0
        // is kept for the root view.
        sViewsWithIds.put(R.id.et_old_pass, 1);
        sViewsWithIds.put(R.id.iv_old_clear, 2);
        sViewsWithIds.put(R.id.iv_old_input_icon_show, 3);
        sViewsWithIds.put(R.id.et_new_pass, 4);
        sViewsWithIds.put(R.id.iv_new_clear, 5);
        sViewsWithIds.put(R.id.iv_new_input_icon_show, 6);
        sViewsWithIds.put(R.id.et_agin_pass, 7);
        sViewsWithIds.put(R.id.iv_agin_clear, 8);
        sViewsWithIds.put(R.id.iv_agin_input_icon_show, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an 11-entry array, one entry per
        // slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in slot order:
        // slot 7 (et_agin_pass) comes first and slot 10 (tv_save) comes last. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This leaves the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and setting it replaces the all-ones starting
            // value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding stores no variables, and any id is reported as set.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flag only makes
            // hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
