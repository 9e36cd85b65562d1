/*
 * Concrete binding for the main layout: its constructor finds the root and the ten id'd views in a
 * single tree walk, using a static id-to-slot table, and passes them on to the parent in a fixed
 * order. The binding has no variables or observable fields, so it keeps just one dirty bit.
 * invalidateAll sets that bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it, each while holding the instance lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 10, and the bindings array is read back by these numbers;
        // slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.btn, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.fl_container, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.game_entrance_view1, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.game_entrance_view2, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_float, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_skeleton, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.tab_view_deal, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.tab_view_main, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.tab_view_mine, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.tab_view_msg, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is ten table entries plus the root slot; it must rise whenever an id is added to the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 share a type, as do slots 7 to 10, so an index mix-up would pass the casts
        // and swap views between fields instead of failing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.hs.shenglang.view.NewGameEntranceView) bindings[3]
            , (com.hs.shenglang.view.NewGameEntranceView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.hs.shenglang.view.MaxLottieTabView) bindings[7]
            , (com.hs.shenglang.view.MaxLottieTabView) bindings[8]
            , (com.hs.shenglang.view.MaxLottieTabView) bindings[9]
            , (com.hs.shenglang.view.MaxLottieTabView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be fetched from the view again.
        setRootTag(root);
        // Starts the binding dirty so a first pass is scheduled right after construction.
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
            // Any non-zero flag value counts as pending work.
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
        // Writing into the views is not needed here; clearing the flag under the lock completes
        // the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
