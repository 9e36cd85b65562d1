/*
 * Concrete binding for activity_task. It maps 13 views plus the root RelativeLayout in one tree
 * walk and hands the 13 to the parent's fields. A dirty-flag long under the instance lock is its
 * only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. With no variables or observed fields, a rebind changes no view.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTaskBindingImpl extends ActivityTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings has no included layouts to resolve.
        sIncludes = null;
        // Slot numbers 1 to 13 index the array that mapBindings returns and must match the cast
        // positions in the private constructor. For example, R.id.scrollview lands in slot 7 and
        // is cast to MyScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.cl_title, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_back, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_daily_task, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_newbie_task, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.recycler, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_skeleton, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.scrollview, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_current_gold, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_sign_btn, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_sign_count, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.view_newbie_task, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.view_sign_in, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.view_white_bg, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is root slot 0 plus the 13 ids above; this array length must grow with any newly
        // mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.hs.shenglang.view.MyScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag next stores this binding on the root, so
        // DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The base class schedules executeBindings instead of
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is owed. Right after construction the value is 0x1, so this
            // returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing either.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not affecting this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero marks the binding clean; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
