/*
 * Finds the root LinearLayout and three views of activity_real_prove in one walk of the tree and
 * passes them to the abstract parent. No variables or observed fields exist, so the dirty flag
 * only tracks whether the first rebind has run. invalidateAll sets flag 0 and requests a rebind,
 * and executeBindings resets the flag. hasPendingBindings reads the flag under this object's lock,
 * the same lock both writers hold.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class ActivityRealProveBindingImpl extends ActivityRealProveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // et_name takes slot 1 and et_id_card slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_id_card, 2);
        sViewsWithIds.put(R.id.tv_commit, 3);
    }
    // views

    private final LinearLayout rootLayout;
    /**
     * Starting at -1 makes a new binding count as pending.
     */
    private long mDirtyFlags = -1L;
    public ActivityRealProveBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
      // 4 slots: the root plus three ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRealProveBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order follows the parent's parameters, so bindings[2] (et_id_card) goes before
        // bindings[1] (et_name).
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's inflation tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets flag 0 and schedules the first rebind.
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
            // Any set bit, including those of the starting -1, means a rebind is still
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // With no bound expressions, clearing the flags is all executeBindings does.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L)
    flag mapping end*/
}
