/*
 * Concrete binding for the star renew dialog. The static table gives thirteen view ids slots 1 to
 * 13, and mapBindings fills a fourteen-slot array with the root in slot 0. The private constructor
 * casts each slot to the class the layout declares, including app and library custom views, before
 * passing them to the superclass in slot order. There are no variables, so the dirty flag only
 * goes from 1 at construction to 0 after executeBindings.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogStarRenewBindingImpl extends DialogStarRenewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.bg_mount, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.cbv, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.dialog_head_ring_image, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.emptyview, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.gview, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_center_icon, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_recharge_view, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_admission_car, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.svga_view, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_dialog_title, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_message_tips, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_recharge_tips, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_renew, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogStarRenewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogStarRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view with that id in the layout, or the
        // constructor throws ClassCastException. Slots 1 and 7 are cast only to View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.hs.shenglang.view.ChatBubbleView) bindings[2]
            , (com.hs.shenglang.view.HeadRingImage) bindings[3]
            , (com.braritec.android.ui.view.emptyView.EmptyView) bindings[4]
            , (com.hs.shenglang.view.ScrollGridView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, and setRootTag then links the
        // root view to this binding.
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
        // Any variable id is reported as set and the value is dropped, since there is no field to
        // hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared and no view is written, so a rebind leaves every view as the
        // caller last set it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
