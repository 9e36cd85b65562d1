/*
 * Builds the change-info binding from a view tree and keeps its minimal bind state. The static
 * table maps sixteen view ids to slots 1 to 16, and the public constructor has mapBindings gather
 * them into a seventeen-entry array. The private constructor casts each slot into the parent's
 * fields in the same order, keeps slot 0 as the root LinearLayout and schedules a first pass. With
 * no variables or observed fields, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty flag under the object's lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityChangeInfoBindingImpl extends ActivityChangeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the parent constructor's parameter order. Adding a view means adding
        // an id here and a cast below, and raising the array size: sixteen ids plus slot 0 give
        // 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_avatar2, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_checking, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.recyclerView, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_birthday, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_change_avatar, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_city, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_name, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_sex, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_sign, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_birthday, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_city, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_cover_limit, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_name, 14);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_sex, 15);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_sign, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and places each view whose id appears in sViewsWithIds into
        // its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChangeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the types declared in the parent: slot 1 is the SSImageView, slot 2
        // the ImageView, slot 3 the LinearLayout, slot 4 the RecyclerView, slots 5 to 10
        // RelativeLayouts and slots 11 to 16 TextViews.
        super(bindingComponent, root, 0
            , (com.braritec.android.ui.layout.SSImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass is scheduled as soon as the
        // binding exists.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
