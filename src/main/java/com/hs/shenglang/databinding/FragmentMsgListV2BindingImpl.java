/*
 * Connects the views of fragment_msg_list_v2 to the FragmentMsgListV2Binding fields and keeps a
 * rebind cycle with nothing to bind. The id map assigns slots 1 to 11, and mapBindings fills a
 * 12-slot array from the inflated tree. The private constructor casts each slot into the
 * superclass argument order, with slot 0 as the root ConstraintLayout. mDirtyFlags is guarded by
 * the instance lock: invalidateAll sets it and executeBindings clears it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class FragmentMsgListV2BindingImpl extends FragmentMsgListV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indexes in the private constructor; for example,
        // R.id.tv_msg_text is slot 1, which ends up in tvMsgText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg_text, 1);
        sViewsWithIds.put(R.id.iv_flag, 2);
        sViewsWithIds.put(R.id.iv_icon_search, 3);
        sViewsWithIds.put(R.id.clHorizontal, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.hs_main_view, 7);
        sViewsWithIds.put(R.id.lly_anchor_view, 8);
        sViewsWithIds.put(R.id.tv_msg_list, 9);
        sViewsWithIds.put(R.id.ptr_recycler_view_frame, 10);
        sViewsWithIds.put(R.id.rv_msg_list, 11);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public FragmentMsgListV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 covers the map's slots 1 to 11 plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMsgListV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[4] (clHorizontal) comes
        // first and bindings[6] (tv_name) last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.HorizontalScrollView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view once its layout tag has been cleared above.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; true is returned for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
