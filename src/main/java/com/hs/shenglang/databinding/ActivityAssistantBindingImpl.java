/*
 * Concrete binding for the assistant layout. mapBindings collects the root LinearLayout and the
 * two views named in the id table into a three-slot array. The constructor casts slots 1 and 2
 * into the superclass fields, then flags the binding dirty and requests a rebind. The later
 * executeBindings pass has nothing to bind and only resets the flag that hasPendingBindings reads.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;

public class ActivityAssistantBindingImpl extends ActivityAssistantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ptr_recycler_view_frame goes to slot 1 and rv_assistant to slot 2, matching the order in
        // which the private constructor passes them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_recycler_view_frame, 1);
        sViewsWithIds.put(R.id.rv_assistant, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAssistantBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SSPtrClassicFrameLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 replaces the all-ones starting value with the single flag
                // this binding uses.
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

    /**
     * This layout has no variable ids, so the value is ignored and true is returned for every id.
     */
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
