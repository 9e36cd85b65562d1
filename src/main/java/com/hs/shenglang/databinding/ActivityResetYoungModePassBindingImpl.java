/*
 * Walks the inflated activity_reset_young_mode_pass tree once, putting the root LinearLayout in
 * slot 0 and the eight views in slots 1 to 8, then passes them to the abstract parent. The slots
 * are reordered to match the parent's field order. The layout has no variables and no observed
 * fields, so only one dirty flag exists. invalidateAll sets that flag and requests a rebind, and
 * executeBindings clears it. hasPendingBindings reports the flag, and every access to it holds
 * this object's lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class ActivityResetYoungModePassBindingImpl extends ActivityResetYoungModePassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout order: title row first, then the top container, content, tips
        // and the two remaining text views at 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.lly_top_view, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.tv_copy_wechat, 7);
        sViewsWithIds.put(R.id.tv_open_wechat, 8);
    }
    // views

    private final LinearLayout rootLayout;
    /**
     * Begins at -1 so the binding counts as pending right after it is created.
     */
    private long mDirtyFlags = -1L;
    public ActivityResetYoungModePassBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
      // 9 slots: the root plus eight ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetYoungModePassBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are reordered for the parent: for example tv_tips sits in slot 6 but is the
        // seventh view argument, while tv_title, in slot 3, comes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the inflation tag from the root before setRootTag stores this binding there.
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
            // Any nonzero mask, including the initial -1, means a rebind has not yet run.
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
            // No expressions are bound to the views, so clearing the flags finishes the rebind and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L)
    flag mapping end*/
}
