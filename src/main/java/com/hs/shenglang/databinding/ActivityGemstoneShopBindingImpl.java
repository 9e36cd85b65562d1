/*
 * Turns an inflated gemstone shop tree into its binding: mapBindings fills five slots, and the
 * private constructor casts them into the parent's fields. The empty-state view sits in slot 0 as
 * the layout root, while the field named rootView holds slot 1, the view with id rootView. There
 * are no variables or observed fields, so the dirty-flag cycle only tracks whether a pass is
 * pending.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGemstoneShopBindingImpl extends ActivityGemstoneShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays free for the root and the ids fill slots 1 to 4; gview, for example, is
        // slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.rootView, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.scrollView, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.gview, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_purchase, 4);
    }

    public ActivityGemstoneShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGemstoneShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.braritec.android.ui.view.emptyView.EmptyView) bindings[0]
            , (com.hs.shenglang.view.ScrollGridView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // emptyview is slot 0, the root, so this clears the root's mapping tag rather than
        // rootView's.
        this.emptyview.setTag(null);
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
     * Clears the flag only; there are no expressions to apply to any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
