/*
 * Concrete binding for fragment_ranking. mapBindings walks the inflated tree once and places the
 * root and the 17 listed views into an 18-slot array. The private constructor casts each slot to
 * its view type and passes it to the abstract parent in field order, keeping the root
 * ConstraintLayout in a private field. With no variables and no observed fields, the remaining
 * methods only manage a single dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hs.shenglang.R;

public class FragmentRankingBindingImpl extends FragmentRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // these run from 1 to 17 and the size passed below is 18.
        sViewsWithIds.put(R.id.rg_change_type, 1);
        // rb4 takes slot 2 ahead of rb1 to rb3 in slots 3 to 5. The constructor must therefore
        // read rb1 from bindings[3] and rb4 from bindings[2].
        sViewsWithIds.put(R.id.rb4, 2);
        sViewsWithIds.put(R.id.rb1, 3);
        sViewsWithIds.put(R.id.rb2, 4);
        sViewsWithIds.put(R.id.rb3, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.rly_bottom_view, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.v_ring_bg, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_noble, 13);
        sViewsWithIds.put(R.id.iv_vip_reward_view_bottom, 14);
        sViewsWithIds.put(R.id.iv_vip_charm_view_botom, 15);
        sViewsWithIds.put(R.id.tv_value, 16);
        sViewsWithIds.put(R.id.ll_level_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. For example, guideline reads
        // bindings[8], ivAvatar reads bindings[10], and the final vRingBg reads bindings[11].
        // Since several parameters share a type, a wrong index still compiles but binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.braritec.android.ui.layout.SSImageView) bindings[10]
            , (com.hs.shenglang.view.CharmLevelView) bindings[15]
            , (com.hs.shenglang.view.RewardLevelView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.hs.shenglang.view.BaseRadioButton) bindings[3]
            , (com.hs.shenglang.view.BaseRadioButton) bindings[4]
            , (com.hs.shenglang.view.BaseRadioButton) bindings[5]
            , (com.hs.shenglang.view.BaseRadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hs.shenglang.view.CustomRadioGroup) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.hs.shenglang.view.Ring) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout. It is held here because the parent class exposes no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was read during mapping, and then setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. Calling this from the constructor replaces the field's
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which for this layout only clears the flag again.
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
            // Accepts any variableId and returns true without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind consists only of clearing the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
