/*
 * Concrete binding for activity_my_publich_manage, a layout with no variables and no expressions.
 * Its constructor walks the inflated tree once, using a static table from view id to array slot,
 * and casts each slot into the matching parent field. The rebind cycle still runs: invalidateAll
 * marks the binding dirty and schedules a pass, and executeBindings only clears that mark because
 * there is nothing to evaluate.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class ActivityMyPublichManageBindingImpl extends ActivityMyPublichManageBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.nested, 3);
        sViewsWithIds.put(R.id.help_line, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_id, 7);
        sViewsWithIds.put(R.id.tv_member, 8);
        sViewsWithIds.put(R.id.tv_value, 9);
        sViewsWithIds.put(R.id.xcr_image, 10);
        sViewsWithIds.put(R.id.lly_msg, 11);
        sViewsWithIds.put(R.id.iv_edit, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.rly_member_view, 14);
        sViewsWithIds.put(R.id.lly_member, 15);
        sViewsWithIds.put(R.id.tv_member_num, 16);
        sViewsWithIds.put(R.id.tv_look_all, 17);
        sViewsWithIds.put(R.id.gview, 18);
        sViewsWithIds.put(R.id.rly_room_view, 19);
        sViewsWithIds.put(R.id.tv_room, 20);
        sViewsWithIds.put(R.id.lly_room_view, 21);
        sViewsWithIds.put(R.id.ll_operate, 22);
        sViewsWithIds.put(R.id.tv_out_publich_manage, 23);
        sViewsWithIds.put(R.id.tv_check_manage, 24);
    }

    public ActivityMyPublichManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root in slot 0 plus the 24 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMyPublichManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position. For example, slot
        // 18 (R.id.gview) becomes the first view argument, gview, and a mismatched slot would
        // throw ClassCastException here. The 0 means no observable fields are tracked, which
        // matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.hs.shenglang.view.MyRecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[1]
            , (com.braritec.android.ui.layout.SSImageView) bindings[10]
            );
        // Clears the root view's tag, then setRootTag stores this binding on the root view so
        // later lookups on that view return it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with hasPendingBindings and executeBindings, which
        // read or clear the flag under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
