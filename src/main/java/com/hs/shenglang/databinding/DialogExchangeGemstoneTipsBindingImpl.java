/*
 * Maps the dialog_exchange_gemstone_tips views into DialogExchangeGemstoneTipsBinding. Three ids
 * get slots 1–3, the framework fills a 4-slot array from the root, and the constructor casts every
 * slot into a base field. Slot 0, the root, becomes the public rlyRootView instead of a private
 * field. No variables are bound, so the only state is the dirty flag, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class DialogExchangeGemstoneTipsBindingImpl extends DialogExchangeGemstoneTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 counts as pending until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Worked mapping: ll_context → 1 becomes llContext, tv_top_tips → 2 becomes tvTopTips, and
        // tv_tips → 3 becomes tvTips.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_context, 1);
        sViewsWithIds.put(R.id.tv_top_tips, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
    }

    public DialogExchangeGemstoneTipsBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogExchangeGemstoneTipsBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as rlyRootView, which is why the next lines can reach the root through
        // that field.
        super(
                bindingComponent,
                root,
                0,
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Clears the root's mapping tag, and setRootTag then stores this binding on the root.
        this.rlyRootView.setTag(null);
        setRootTag(root);
        // Requests the first pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since no expression updates any view.
            mDirtyFlags = 0;
        }
    }
}
