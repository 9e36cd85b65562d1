/*
 * Fills ActivityMsgCodeBinding's fields from an inflated tree whose root is a FrameLayout, with no
 * expressions to evaluate. mapBindings puts the five views that have ids into slots 1 to 5 of a
 * 6-slot array and the root into slot 0. The private constructor casts each slot and passes it
 * upward. dirtyFlags tracks a pending rebind: invalidateAll sets it to 1, executeBindings clears
 * it and hasPendingBindings reads it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class ActivityMsgCodeBindingImpl extends ActivityMsgCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 5 and slot 0 is left for the root, which gives the array size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMsgCode, 1);
        sViewsWithIds.put(R.id.etVerifyCode, 2);
        sViewsWithIds.put(R.id.tvCodeTip, 3);
        sViewsWithIds.put(R.id.tvGetCode, 4);
        sViewsWithIds.put(R.id.tvNoGetCode, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public ActivityMsgCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMsgCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so etVerifyCode gets slot 2 and llMsgCode gets
        // slot 1, matching the map. Each cast throws ClassCastException if the view in that slot
        // has a different type.
        super(bindingComponent, root, 0
            , (com.hs.shenglang.view.thread.VerifyEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root FrameLayout is kept only in this private field; the superclass has no field for
        // it.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag read during mapBindings.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from all ones to 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run once.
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
        // The constructor registered 0 observed fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
