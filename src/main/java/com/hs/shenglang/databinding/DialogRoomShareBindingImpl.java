/*
 * Binds the room-share dialog's inflated views to typed fields. A static table gives seven view
 * ids slots 1 to 7. mapBindings walks the tree into an eight-slot array with the root in slot 0,
 * and the private constructor passes slots 1 to 7 to the superclass in that order. The layout has
 * no variables or observed fields, so the rebind cycle only moves a dirty flag. The constructor's
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings sets it back to 0.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogRoomShareBindingImpl extends DialogRoomShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the bindings index cast for that view in the private
        // constructor. For example, rg_main goes to slot 1, which becomes the RadioGroup argument,
        // so moving one id without changing its cast hands the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.rg_main, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.room_share1, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.room_share2, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.room_share3, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_copy, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_room_id, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.view_blank, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRoomShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the seven mapped ids plus slot 0 for the root, so it must grow whenever an
        // id is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRoomShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (com.hs.shenglang.view.BaseRadioButton) bindings[2]
            , (com.hs.shenglang.view.BaseRadioButton) bindings[3]
            , (com.hs.shenglang.view.RedPointRadioButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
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
