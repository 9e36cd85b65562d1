/*
 * Connects the detail layout's inflated tree to the typed fields of its parent binding and drives
 * bind passes for its one nested layout. The public constructor lets mapBindings fill a 23-slot
 * array. The private constructor casts each slot into the parent's fields, links the nested
 * binding, tags the root and marks everything dirty. Change callbacks and invalidateAll set bits
 * in mDirtyFlags under the object's lock. executeBindings clears those bits and hands control to
 * the nested binding, since this layout binds no expressions of its own.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDynaDetailBindingImpl extends ActivityDynaDetailBinding  {

    /**
     * The nested layout sits inside slot 0, the root, and its binding fills slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for slots 2 to 22; for example tv_name maps to 9, which the private
     * constructor casts to TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"item_dyna_detail_input"},
            new int[] {1},
            new int[] {com.hs.shenglang.R.layout.item_dyna_detail_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.ptr_recycler_view_frame, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_checking, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_root, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_empty, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_item, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_avatar, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_hi_num, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_name, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_age, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_time, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.tvContent, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.ninePhotoLayout, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_comment, 14);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_comment_num, 15);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_like, 16);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_like, 17);
        sViewsWithIds.put(com.hs.shenglang.R.id.svga_like, 18);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_like_num, 19);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_more, 20);
        sViewsWithIds.put(com.hs.shenglang.R.id.line1, 21);
        sViewsWithIds.put(com.hs.shenglang.R.id.recyclerView, 22);
    }

    public ActivityDynaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one past the highest slot used in the two tables, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDynaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the nested binding at local field id 0; arguments
        // follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.hs.shenglang.databinding.ItemDynaDetailInputBinding) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout) bindings[13]
            , (com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Registers this binding as the nested one's container, so nested rebinds run through
        // executeBindingsOn here.
        setContainedBinding(this.includeInput);
        // Clears the mapping tag on the root, then setRootTag stores this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 1, the invalidate-all marker, and also invalidates the nested binding so one
     * scheduled pass refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeInput.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding's own bits or the nested binding's pending work remain.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Shares the owner with the nested binding so its lifecycle-aware observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the nested binding, is observed; any other id returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInput((com.hs.shenglang.databinding.ItemDynaDetailInputBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, requesting a rebind; other ids leave the flags
     * unchanged.
     */
    private boolean onChangeIncludeInput(com.hs.shenglang.databinding.ItemDynaDetailInputBinding IncludeInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the nested pass, so changes arriving during it set
     * fresh bits.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInput
        flag 1 (0x2L): null
    flag mapping end*/
}
