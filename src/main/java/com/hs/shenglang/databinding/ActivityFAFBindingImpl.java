/*
 * Maps the activity_f_a_f view tree into its binding: five slots, with the root in slot 0 and the
 * four id-tagged views in slots 1 to 4, cast into the parent's fields. The layout has no variables
 * or observed fields, so a bind pass only clears the single pending flag.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFAFBindingImpl extends ActivityFAFBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.indicator, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_back, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_top_msg, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.viewPager, 4);
    }

    public ActivityFAFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root container, then indicator, iv_back, tv_top_msg and viewPager
        // as numbered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFAFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hs.shenglang.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // rootView holds slot 0, so this clears the root's mapping tag before setRootTag records
        // the binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks that a pass is pending; requestRebind schedules it, and hasPendingBindings
     * reports true until executeBindings resets the flags to 0.
     */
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
