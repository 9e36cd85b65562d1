/*
 * Builds the concrete binding for dialog_room_manager_more_menu by walking the inflated tree once
 * and handing each found view to the parent constructor. A static table gives every view id a slot
 * from 1 to 36, and slot 0 holds the root LinearLayout. The public constructor has mapBindings
 * fill a 37-slot array, and the private constructor casts each slot to its field type. Nothing is
 * written into the views when bindings run, so rebinding only tracks a dirty flag: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hs.shenglang.R;

public class DialogRoomManagerMoreMenuBindingImpl extends DialogRoomManagerMoreMenuBinding {

    /**
     * A null include table means mapBindings treats no child layouts as nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each key is a view id and each value is that view's slot in the array mapBindings
        // returns. For example, R.id.ivMenu16 maps to 12, bindings[12] is the first view argument
        // below, and it ends up in ivMenu16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_blank, 1);
        sViewsWithIds.put(R.id.ll_manager_menu, 2);
        sViewsWithIds.put(R.id.room_menu2, 3);
        sViewsWithIds.put(R.id.room_menu3, 4);
        sViewsWithIds.put(R.id.room_menu5, 5);
        sViewsWithIds.put(R.id.tvMenu5, 6);
        sViewsWithIds.put(R.id.room_menu4, 7);
        sViewsWithIds.put(R.id.ivMenu4, 8);
        sViewsWithIds.put(R.id.tvMenu4, 9);
        sViewsWithIds.put(R.id.tv_screen_status, 10);
        sViewsWithIds.put(R.id.room_menu16, 11);
        sViewsWithIds.put(R.id.ivMenu16, 12);
        sViewsWithIds.put(R.id.tv_gift_status, 13);
        sViewsWithIds.put(R.id.tv_sign1, 14);
        sViewsWithIds.put(R.id.tv_sign2, 15);
        sViewsWithIds.put(R.id.tv_sign3, 16);
        sViewsWithIds.put(R.id.tv_sign4, 17);
        sViewsWithIds.put(R.id.ll_action, 18);
        sViewsWithIds.put(R.id.rg_main, 19);
        sViewsWithIds.put(R.id.room_menu1, 20);
        sViewsWithIds.put(R.id.room_menu6, 21);
        sViewsWithIds.put(R.id.room_menu7, 22);
        sViewsWithIds.put(R.id.ivMenu7, 23);
        sViewsWithIds.put(R.id.tv_charm_status, 24);
        sViewsWithIds.put(R.id.room_menu13, 25);
        sViewsWithIds.put(R.id.room_menu8, 26);
        sViewsWithIds.put(R.id.room_menu20, 27);
        sViewsWithIds.put(R.id.room_menu19, 28);
        sViewsWithIds.put(R.id.room_menu15, 29);
        sViewsWithIds.put(R.id.room_menu99, 30);
        sViewsWithIds.put(R.id.room_menu9, 31);
        sViewsWithIds.put(R.id.room_menu10, 32);
        sViewsWithIds.put(R.id.room_menu11, 33);
        sViewsWithIds.put(R.id.room_menu12, 34);
        sViewsWithIds.put(R.id.ll_more_room, 35);
        sViewsWithIds.put(R.id.recyclerView, 36);
    }

    /**
     * The root of the layout; the parent class has no field for it because it was given no id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRoomManagerMoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 slots in the table plus slot 0 for the root. It must exceed the largest
        // slot number in sViewsWithIds, or mapBindings would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private DialogRoomManagerMoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast picks the slot of the matching
        // id, in the parent constructor's parameter order, so editing the table or the layout
        // requires checking this list too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 always holds the root view found by mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout root carries, since the views are mapped by now.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts with every bit set once super returns; this assignment narrows it to
        // 0x1 under the same lock that executeBindings uses to clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so the lock is never held while a pass is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether 0x1 after invalidateAll or the all-bits
            // value before it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, because this binding holds no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so a change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written into the views, so a pass only resets the flag to 0 and
     * hasPendingBindings then returns false.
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
