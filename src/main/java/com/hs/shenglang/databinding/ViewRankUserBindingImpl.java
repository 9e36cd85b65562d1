/*
 * Concrete binding for view_rank_user, whose root is a LinearLayout. Its static table assigns each
 * of the eight view IDs a slot. mapBindings fills an array of those slots in one walk of the
 * inflated tree, and the constructor casts them into the parent's fields. No data is bound, so
 * rebinding only sets and clears a dirty flag.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewRankUserBindingImpl extends ViewRankUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; these IDs fill slots 1 to 8 in the order the parent constructor
        // expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_bg, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_rank_icon, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.level_gender_view, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_vip, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_name, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_noble, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_value, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRankUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus the eight mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewRankUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed fields; with none, onFieldChange has no
        // field to report.
        super(bindingComponent, root, 0
            , (com.braritec.android.ui.layout.SSImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.hs.shenglang.view.LevelGenderView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty at once so the base class schedules a first pass, which here
        // only clears the flag.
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
     * No field is observed, so no change can request a rebind.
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
