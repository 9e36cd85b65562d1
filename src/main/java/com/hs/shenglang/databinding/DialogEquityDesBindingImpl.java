/*
 * Concrete binding for dialog_equity_des. The static table gives six view ids slots 1–6, the
 * public constructor has the framework walk the root into a 7-slot array, and the private
 * constructor casts those slots into the base-class fields while keeping the RelativeLayout root
 * from slot 0. With no variables or observables, the only state is a dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class DialogEquityDesBindingImpl extends DialogEquityDesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These slot numbers decide which bindings[] index each cast reads. For example, iv_bg is
        // 3, so (ImageView) bindings[3] becomes ivBg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_context, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.tv_bottom_tips, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public DialogEquityDesBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogEquityDesBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (LinearLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        // The root has no entry in the id table and reaches this class only through slot 0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so hasPendingBindings never reads a half-updated flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has no views to update. It only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
