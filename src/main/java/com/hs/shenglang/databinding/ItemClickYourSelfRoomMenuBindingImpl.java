/*
 * Concrete binding for the item_click_your_self_room_menu layout, which has no variables or
 * observed fields, so binding writes nothing to the views. The constructor maps three views into
 * an array, clears the root's tag, stores itself on the root and marks itself dirty.
 * executeBindings only resets mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class ItemClickYourSelfRoomMenuBindingImpl extends ItemClickYourSelfRoomMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings: the root is slot 0,
        // tv_content slot 1 and line slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.line, 2);
    }

    public ItemClickYourSelfRoomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClickYourSelfRoomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The tag is cleared once mapping is done, and setRootTag then stores this binding on the
        // root so it can be found again from the view.
        this.llyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has nothing else to track.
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
