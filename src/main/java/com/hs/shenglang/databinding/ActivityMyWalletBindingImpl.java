/*
 * Concrete binding for activity_my_wallet with no variables or expressions. mapBindings walks the
 * inflated tree once and places each view in the array slot given by a static id table; the
 * private constructor then casts those slots into the parent's fields. invalidateAll and
 * executeBindings keep the rebind cycle going, but a pass only clears the dirty flag.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    /**
     * Null: the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 1 to 20, with slot 0 left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rly_charge, 1);
        sViewsWithIds.put(R.id.iv_charge, 2);
        sViewsWithIds.put(R.id.tv_diamond_msg, 3);
        sViewsWithIds.put(R.id.tv_diamond_amount, 4);
        sViewsWithIds.put(R.id.tv_charge, 5);
        sViewsWithIds.put(R.id.rly_coin, 6);
        sViewsWithIds.put(R.id.iv_coin, 7);
        sViewsWithIds.put(R.id.tv_coin_msg, 8);
        sViewsWithIds.put(R.id.tv_coin_amount, 9);
        sViewsWithIds.put(R.id.tv_coin, 10);
        sViewsWithIds.put(R.id.rly_withdrawals, 11);
        sViewsWithIds.put(R.id.ivCoin, 12);
        sViewsWithIds.put(R.id.tv_withdrawals_msg, 13);
        sViewsWithIds.put(R.id.tv_bean_amount, 14);
        sViewsWithIds.put(R.id.tv_withdrawals, 15);
        sViewsWithIds.put(R.id.rly_wallt_gem, 16);
        sViewsWithIds.put(R.id.ivCoinGem, 17);
        sViewsWithIds.put(R.id.tv_shard_msg, 18);
        sViewsWithIds.put(R.id.tv_shard_amount, 19);
        sViewsWithIds.put(R.id.tv_wallet_gem, 20);
    }

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters. For example, slot 12 (R.id.ivCoin) goes
        // third into ivCoin1, and slot 0 becomes rootview. The 0 means no observable fields, which
        // matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root view's tag, then stores this binding on the root so lookups on that view
        // find it.
        this.rootview.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken under the same lock used by hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; it still returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids exist, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
