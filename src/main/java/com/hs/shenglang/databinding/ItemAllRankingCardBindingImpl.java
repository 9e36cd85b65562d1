/*
 * Concrete binding for item_all_ranking_card with no variables or expressions. The static table
 * maps view ids to slots in the array that mapBindings fills, and the private constructor casts
 * those slots into the base class fields, tags the root and requests a rebind. invalidateAll marks
 * work as pending, and executeBindings only clears it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public class ItemAllRankingCardBindingImpl extends ItemAllRankingCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the 15-entry bindings array holds the root and needs no entry here; ids map to
        // slots 1 to 14, for example iv_num_right to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rank_card_bg, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.iv_rank_first, 3);
        sViewsWithIds.put(R.id.rl_user2, 4);
        sViewsWithIds.put(R.id.iv_user2, 5);
        sViewsWithIds.put(R.id.iv_user2_level, 6);
        sViewsWithIds.put(R.id.rl_user3, 7);
        sViewsWithIds.put(R.id.iv_user3, 8);
        sViewsWithIds.put(R.id.iv_user3_level, 9);
        sViewsWithIds.put(R.id.tv_card_title, 10);
        sViewsWithIds.put(R.id.tv_card_name, 11);
        sViewsWithIds.put(R.id.tv_card_num, 12);
        sViewsWithIds.put(R.id.iv_num_right, 13);
        sViewsWithIds.put(R.id.iv_rank_card_level, 14);
    }

    public ItemAllRankingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemAllRankingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: bindings[13]
        // becomes ivNumRight and bindings[0] becomes rlRoot. The 0 means there are no observable
        // local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[14]
            , (SSImageView) bindings[3]
            , (SSImageView) bindings[5]
            , (ImageView) bindings[6]
            , (SSImageView) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        // The tag on the root view is cleared, then setRootTag stores this binding on the root so
        // that later bind calls on the same view can find it.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a rebind as pending; requestRebind then schedules
                // executeBindings.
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
        // Accepts any variableId and ignores the value; nothing is stored.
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
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
