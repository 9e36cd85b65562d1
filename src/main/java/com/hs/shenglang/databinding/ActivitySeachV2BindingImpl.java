/*
 * Concrete binding for activity_seach_v2 with no variables or observed fields of its own. Unlike
 * the others, it also manages a stub. The constructor wraps the ViewStub found at slot 6 in a
 * ViewStubProxy and links the proxy back to this binding. That link lets a layout inflated into
 * the stub later be handled as a child binding. Each executeBindings pass clears mDirtyFlags under
 * the instance lock. It then forwards to the stub's binding if one exists, so a pending rebind
 * also reaches the inflated result area.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySeachV2BindingImpl extends ActivitySeachV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 8 for the mapped ids. stub_result at 6 is the entry wrapped in a proxy
        // below instead of being cast directly.
        sViewsWithIds.put(com.hs.shenglang.R.id.et_search, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.flt_tag, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.group_history, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_clear, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_input_clear, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.stub_result, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_confirm, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_search, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySeachV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root at 0 plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySeachV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 must hold a ViewStub. It is wrapped in a new ViewStubProxy, and the parent
        // receives that proxy.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers this binding as the stub's container. This must happen after super() has
        // stored the proxy in stubResult, or the field would not yet be set.
        this.stubResult.setContainingBinding(this);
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
            // No variables are declared, so the id and value go unused and true is returned.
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
        // getBinding() is null until the stub has been inflated with a bound layout. Before that,
        // only the flag reset happens; afterwards, the child binding's pending work runs in the
        // same pass.
        if (stubResult.getBinding() != null) {
            executeBindingsOn(stubResult.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
