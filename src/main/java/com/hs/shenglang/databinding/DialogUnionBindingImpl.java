/*
 * Maps the views of the dialog_union layout into the fields of DialogUnionBinding and keeps a
 * one-bit dirty state. A static table gives each view id a slot number. The public constructor
 * lets mapBindings walk the view tree into an array of that size, and the private constructor
 * casts each slot to the field's type. The layout has no variables or observed fields, so a rebind
 * only clears the dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it, with each access made under the object's lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class DialogUnionBindingImpl extends DialogUnionBinding  {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so
     * the ids take slots 1 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry fixes where mapBindings stores that view; for example R.id.iv_avatar goes to
        // slot 10, and the private constructor reads bindings[10] for ivAvatar.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.iv_union_image, 2);
        sViewsWithIds.put(R.id.tv_union_name, 3);
        sViewsWithIds.put(R.id.tv_union_id, 4);
        sViewsWithIds.put(R.id.tv_union_hot, 5);
        sViewsWithIds.put(R.id.tv_union_nember, 6);
        sViewsWithIds.put(R.id.tv_msg, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.lly_content_view, 11);
        sViewsWithIds.put(R.id.tv_user_name, 12);
        sViewsWithIds.put(R.id.iv_user_type, 13);
        sViewsWithIds.put(R.id.iv_user_vip, 14);
        sViewsWithIds.put(R.id.tv_user_id, 15);
        sViewsWithIds.put(R.id.tv_join_union, 16);
        sViewsWithIds.put(R.id.tv_more_union, 17);
    }

    /**
     * The array size of 18 is the root slot plus the 17 id entries, so every index in the table
     * fits.
     */
    public DialogUnionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type its field declares; the arguments follow the field order of the
     * parent constructor, not slot order, so ivAvatar takes bindings[10] while ivUnionImage takes
     * bindings[2].
     */
    private DialogUnionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so there are no observables to track, which fits onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.braritec.android.ui.layout.SSImageView) bindings[10]
            , (com.braritec.android.ui.layout.SSImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is reached through viewBlank here; its tag is cleared once mapping has used it.
        this.viewBlank.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // The dirty flag starts with all bits set; this call narrows it to 0x1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Uses the single dirty bit 0x1, since there is nothing finer to track, and requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock that invalidateAll and executeBindings also hold, so it sees
     * their latest write.
     */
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
     * Returns false for every change, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no view values to set, so a rebind only clears the flag and hasPendingBindings turns
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
