/*
 * Concrete binding for dialog_red_pack_v2 that finds thirteen id'd views and the root once, then
 * only tracks a dirty flag, since no data is bound. The constructor maps the tree into fourteen
 * slots. It casts slots 1 to 13 to the types the parent expects, keeps slot 0 as the root
 * LinearLayout and invalidates everything. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock: set, read, then cleared.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogRedPackV2BindingImpl extends DialogRedPackV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot, running from et_edit at 1 to tv_title at 13. The numbers
        // follow the alphabetical order of the parent's fields, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.et_edit, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.ivBack, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_bg, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_recharge_add, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_recharge_diamond, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_recharge_view, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.radio_banlans, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.radio_group_red, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_balance, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_confirm, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_get_balance, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_reduce_balance, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRedPackV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the thirteen ids at 1 to 13 plus the root at 0. Too small a size would
        // leave the highest indices out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogRedPackV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout. For example, slot 6 is taken as
        // a plain View, and slot 8 must be a RadioGroup.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then records this binding on root with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flag with a single set bit and asks for a rebind, which runs executeBindings
     * later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while the flag is non-zero, which is the case after construction.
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
     * This binding has no variables, so the argument is dropped and true comes back for every id.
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
     * Resets the flag only; none of the thirteen views is written here.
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
