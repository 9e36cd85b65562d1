/*
 * Concrete binding for view_notice_tip, whose root is a LinearLayout. A static table gives each of
 * eleven view IDs a slot in the array that mapBindings fills while walking the inflated tree. The
 * constructor casts slots 1 to 11 into the parent's fields in that order. There are no variables
 * or observed fields, so binding reduces to a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewNoticeTipBindingImpl extends ViewNoticeTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers here are slots in the bindings array, not IDs; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.gift_tip1_user, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.gift_tip2_avatar, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.gift_tip2_img, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.gift_tip2_num, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.gift_tip2_user, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.gift_tip3_avatar, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.gift_tip3_content, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.gift_tip3_icon, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_gift_tip1, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_gift_tip2, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_gift_tip3, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewNoticeTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the root plus the eleven mapped IDs, so the highest slot is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewNoticeTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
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

    /**
     * No variables are declared, so nothing is stored; the method still returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no field change ever triggers a rebind; no field is observed, as the
     * count of 0 passed to the parent shows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
