/*
 * Concrete activity_room_more binding that has no variables and observes no fields. Its public
 * constructor lets mapBindings fill a nine-slot array from the view tree. The private constructor
 * casts slots 1 to 8 into the parent's eight view fields and keeps slot 0 as the root
 * LinearLayout. It then tags the root with this binding and requests a first rebind. The only
 * mutable state is mDirtyFlags. It is set by invalidateAll, checked by hasPendingBindings and
 * zeroed by executeBindings, all under the instance lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRoomMoreBindingImpl extends ActivityRoomMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 to 8 to the mapped ids. Each slot number must agree with the cast at the
        // same index in the private constructor.
        sViewsWithIds.put(com.hs.shenglang.R.id.hs_main_view, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_anchor_view, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.recyclerView, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_close_room, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_recommed_msg, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_report_room, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_small_room, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.view_blank, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoomMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root at index 0 plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRoomMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots share the LinearLayout type, 2 and 8. Only their position in this argument
        // list decides which parent field each one fills.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the layout tag is cleared, setRootTag attaches this binding to the root view so it
        // can be found from there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit inside the lock. The scheduled rebind then runs
                // executeBindings, which clears it.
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
            // With no variables defined, every call is accepted with its arguments ignored, and
            // the result is true.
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
