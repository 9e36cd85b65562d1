/*
 * Resolves the twelve id-bearing views of the gift rank list layout and passes them to the parent
 * constructor. These are the title bar, the rank list with its refresh frame, and the current
 * user's rank row. The layout binds no variables and observes no fields, so after construction the
 * only state is a dirty flag. invalidateAll sets it and schedules a pass, and executeBindings
 * clears it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGiftRankListBindingImpl extends ActivityGiftRankListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. Slots 1 to 12 follow the order here and
        // slot 0 is the root, so the array has 13 entries.
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_back, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.level_gender_view, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.ptr_recycler_view_frame, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.recyclerView, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.rl_title, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_title, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.user_avatar, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.user_gift, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.user_name, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.user_rank, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.user_value, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.user_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGiftRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must be one more than the largest slot above, or the casts in the private
        // constructor would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGiftRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers: user_avatar is slot 7, so bindings[7] is cast to
        // SSImageView, and user_view is slot 12, the trailing LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hs.shenglang.view.LevelGenderView) bindings[2]
            , (com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.braritec.android.ui.layout.SSImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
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
            // Keeps nothing because the layout declares no variables. The id and value are
            // ignored, and true is returned for any input.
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
