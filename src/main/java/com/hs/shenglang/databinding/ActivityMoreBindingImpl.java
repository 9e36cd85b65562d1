/*
 * Connects an inflated view tree to the view fields of ActivityMoreBinding; no binding expressions
 * are evaluated. The public constructor has mapBindings walk the tree into a 14-slot array, using
 * sViewsWithIds to place each view that has an id. The private constructor then casts those slots
 * and hands them to the superclass. One long, dirtyFlags, records whether a rebind is pending:
 * invalidateAll sets it and calls requestRebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 13 and slot 0
        // is not listed, because the constructor reads the root NestedScrollView from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rly_shop, 1);
        sViewsWithIds.put(R.id.rly_wallet, 2);
        sViewsWithIds.put(R.id.rly_publich, 3);
        sViewsWithIds.put(R.id.iv_young_mode, 4);
        sViewsWithIds.put(R.id.rly_task, 5);
        sViewsWithIds.put(R.id.iv_member_refushs, 6);
        sViewsWithIds.put(R.id.rly_collect, 7);
        sViewsWithIds.put(R.id.iv_upload_log, 8);
        sViewsWithIds.put(R.id.rly_young, 9);
        sViewsWithIds.put(R.id.rly_online_service, 10);
        sViewsWithIds.put(R.id.iv_about_shenglang, 11);
        sViewsWithIds.put(R.id.rly_help, 12);
        sViewsWithIds.put(R.id.rly_set, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is one more than the largest slot in the map, 13, so every listed view and
        // the root each get a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // index must match the map entry for the view it feeds. For example, the first argument,
        // bindings[11], is the slot of R.id.iv_about_shenglang. The 0 is the count of observed
        // local fields, which is why onFieldChange has nothing to handle. A slot holding a view of
        // another type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root tag that mapBindings read while walking the tree.
        this.nestedScrollView.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Runs after the field initializer, so dirtyFlags goes from all ones to 1 here and then to
        // 0 once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value counts as a pending rebind.
                dirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value give true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so this pass only marks the bindings as current.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
