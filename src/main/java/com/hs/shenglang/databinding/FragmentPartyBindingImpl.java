/*
 * Concrete binding for fragment_party. One mapBindings pass fills a four-slot array with the root
 * and three listed views, and the private constructor casts each slot and hands it to the abstract
 * parent. The class holds no variables or observed fields, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one dirty bit.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hs.shenglang.R;

public class FragmentPartyBindingImpl extends FragmentPartyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.main_content_vp, 2);
        // Slots 1 to 3 follow this order, and slot 0 is the root, which is why the array size
        // passed below is 4.
        sViewsWithIds.put(R.id.emptyview, 3);
    }

    public FragmentPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments arrive in the parent constructor's order, not slot order. For example, the
        // EmptyView comes first but reads bindings[3], and the RelativeLayout comes last but reads
        // bindings[0].
        super(bindingComponent, root, 0
            , (com.braritec.android.ui.view.emptyView.EmptyView) bindings[3]
            , (com.hs.shenglang.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag that was read during mapping before setRootTag records this binding on
        // the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag in use, and the constructor sets it through this
                // method.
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
            // Every variableId is reported as accepted, and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind applies nothing to the views and only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
