/*
 * Binds the edit-room dialog layout. A static table gives sixteen view ids slots 1–16 of a 17-slot
 * array. The public constructor has ViewDataBinding.mapBindings fill that array from the inflated
 * root, and the private constructor casts each slot into the typed fields of
 * DialogEditRoomBinding. No variables or observables are bound, so the dirty flag only records
 * whether the first pass is still pending: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.ScrollGridView;

public class DialogEditRoomBindingImpl extends DialogEditRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The number stored with each id is the bindings[] index that mapBindings fills with that
        // view. Index 0 is reserved for the root, so numbering starts at 1 and the highest slot,
        // 16, makes the array length 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_blank, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_chat_user_name, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.rly_union_image, 6);
        sViewsWithIds.put(R.id.iv_union_image, 7);
        sViewsWithIds.put(R.id.et_room_name, 8);
        sViewsWithIds.put(R.id.lly_copy_id, 9);
        sViewsWithIds.put(R.id.tv_id, 10);
        sViewsWithIds.put(R.id.iv_id_copy, 11);
        sViewsWithIds.put(R.id.tag_gridview, 12);
        sViewsWithIds.put(R.id.et_room_notice, 13);
        sViewsWithIds.put(R.id.tv_notice_num, 14);
        sViewsWithIds.put(R.id.et_welcome, 15);
        sViewsWithIds.put(R.id.tv_welcome_num, 16);
    }

    public DialogEditRoomBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogEditRoomBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (EditText) bindings[8],
                (EditText) bindings[13],
                (EditText) bindings[15],
                (TextView) bindings[11],
                (ShapeableImageView) bindings[7],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[9],
                (CardView) bindings[6],
                (ScrollGridView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[5],
                (TextView) bindings[16],
                (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag the root carried for mapping. setRootTag then stores this binding on the
        // root, where the binding lookup finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, since 0x1 is the only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views. Clearing the flag ends the pending state,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
