/*
 * Fills the equity settings binding from an inflated tree: mapBindings places the root in slot 0
 * and the eight id-tagged rows and switches in slots 1 to 8. The private constructor then casts
 * those slots into the parent fields. The layout has no variables, nested layouts or observed
 * fields, so the dirty-flag cycle only records that a pass is pending, and the bind pass only
 * clears it.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEquitySettingBindingImpl extends ActivityEquitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested layouts, so the include table is null.
        sIncludes = null;
        // Row and switch ids alternate through slots 1 to 8; for example switch_anti_follow takes
        // slot 4 and becomes switchAntiFollow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_access_stealth, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.switch_access_stealth, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_anti_follow, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.switch_anti_follow, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_leaderboard_stealth, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.switch_leaderboard_stealth, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_room_hide, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.switch_room_hide, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEquitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEquitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; rows come from the odd slots and switches from the even
        // ones, matching the parent's parameter order rather than the map's.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[8]
            );
        // Slot 0 is the root; its mapping tag is cleared before setRootTag stores the binding on
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Always false, since with zero observed fields no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view receives a value in this pass.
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
