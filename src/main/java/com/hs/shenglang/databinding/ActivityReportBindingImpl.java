/*
 * Walks the inflated activity_report tree once, fills a nine-slot array with the root
 * RelativeLayout and eight views, and forwards them to the abstract parent. The parent's
 * parameters are in field order, so the constructor reorders the slots. For example, et_content
 * comes from slot 6 but is the third view passed. With no variables or observed fields, the dirty
 * flag only signals a rebind that is still due: invalidateAll sets it, executeBindings clears it,
 * and both do so under this object's lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.view.ScrollGridView;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids follow the layout order, starting at slot 1 because slot 0 is the root; tv_commit is
        // last at slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.gview, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
    }
    // views

    private final RelativeLayout rootLayout;
    /**
     * -1 marks a new binding as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityReportBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
      // 9 slots: the root plus the eight ids above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each slot goes to the parent parameter of the same field: slot 1 to bar, 2 to clTitle, 6
        // to etContent, 5 to gview, 3 to ivBack, 7 to recyclerView, 8 to tvCommit, 4 to tvTitle.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[6]
            , (ScrollGridView) bindings[5]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets flag 0 and requests the first rebind.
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
            // A nonzero mask, including the starting -1, means executeBindings is still due.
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
            // No expressions are bound, so zeroing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L)
    flag mapping end*/
}
