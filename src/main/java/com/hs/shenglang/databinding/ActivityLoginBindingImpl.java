/*
 * Concrete binding for the login layout: one walk of the inflated tree, driven by a static
 * id-to-slot table, finds all fourteen id'd views plus the root, and the constructor passes them
 * to the parent in a fixed order. No variables or observable fields are declared, so the bind
 * cycle is a single dirty bit. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it; each reads or writes the flag under the instance lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot from 1 to 14; slot 0 always holds the root, which has no entry in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.cb_agreement, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.et_password, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.et_phone, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_back, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.ivPhoneClear, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.ivPwdClear, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.ivPwdShowOrHide, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_big_agreement, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_password, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.rg_environment, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.tvLoginByPwd, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_login_way, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_private_and, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_user, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen table entries plus the root slot; the array size has to track the
        // table, or a new id's slot would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both EditText and slots 4 to 7 all ImageView, so a swapped index would
        // not fail a cast but would wire the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links the root to this binding so it can be
        // looked up again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit during construction so the first binding pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, because no variable owns a bit of its own.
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
        // The layout binds no variables, so the id and value are not stored anywhere, and every
        // call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to push into the views, a pass only clears the flags, which makes
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
