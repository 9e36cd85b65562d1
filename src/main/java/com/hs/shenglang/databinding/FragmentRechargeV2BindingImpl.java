/*
 * Binds a LinearLayout-rooted layout by locating nine id-bearing views once and passing them to
 * FragmentRechargeV2Binding. The layout has no variables or observed fields, so a single dirty
 * flag carries all binding state. invalidateAll sets the flag and schedules a pass,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view. The
 * private constructor lets mapBindings run before the superclass constructor receives the views.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRechargeV2BindingImpl extends FragmentRechargeV2Binding  {

    /**
     * Null because this layout contributes no included layouts to mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root and the nine ids take slots 1 to 9, so mapBindings is asked for 10
        // slots. Adding an id means adding a slot and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.gview, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_refulse, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.linear_bo, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.payment_methods_gview, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_bobi, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_confirm_pay, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_diamond_amount, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_recharge_bo_bi, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_tutorial, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRechargeV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. Slots 1 and 4 are both ScrollGridView
        // and slots 5 to 9 are all TextView, so an ordering mistake among those would not throw
        // and would bind the wrong field.
        super(bindingComponent, root, 0
            , (com.hs.shenglang.view.ScrollGridView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.hs.shenglang.view.ScrollGridView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with the flag reads and writes below, so the 64-bit value is never
        // observed half-written.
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
}
