/*
 * Concrete binding for dialog_gemstone_pay. The static table gives ten view ids slots 1–10, the
 * public constructor has the framework walk the root into an 11-slot array, and the private
 * constructor casts the slots into the base fields while keeping the RelativeLayout root from slot
 * 0 in rootLayout. No variables or observables are bound, so the only state is a dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class DialogGemstonePayBindingImpl extends DialogGemstonePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * -1 keeps the binding pending until the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The slot numbers fix which index each cast reads. For example, rly_top_view → 3 becomes
        // rlyTopView and tv_exchange → 10 becomes tvExchange.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_blank, 1);
        sViewsWithIds.put(R.id.lly_rootView, 2);
        sViewsWithIds.put(R.id.rly_top_view, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_gem_shop_diamond, 6);
        sViewsWithIds.put(R.id.lly_recharge_view, 7);
        sViewsWithIds.put(R.id.tv_exchange_gemstone_price, 8);
        sViewsWithIds.put(R.id.tv_my_gemstone_price, 9);
        sViewsWithIds.put(R.id.tv_exchange, 10);
    }

    public DialogGemstonePayBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogGemstonePayBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the real view type at that slot and the parameter position in
        // DialogGemstonePayBinding. For example, slot 1 (view_blank) is passed last as viewBlank.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[4],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (LinearLayout) bindings[1]);
        // The root has no id entry, and slot 0 is its only way in.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, so a plain assignment is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
