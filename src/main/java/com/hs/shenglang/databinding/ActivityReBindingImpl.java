/*
 * Collects the root LinearLayout and the two views of activity_re into an indexed array in one
 * pass, then hands the views to the abstract parent. The layout has no variables and no observed
 * fields. Because of that, invalidateAll only sets flag 0 and requests a rebind,
 * hasPendingBindings tests the flag, and executeBindings clears it. Access to mDirtyFlags is
 * guarded by this object's lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.MagicIndicator;
import com.hs.shenglang.view.NoScrollViewPager;

public class ActivityReBindingImpl extends ActivityReBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is kept for the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views

    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so the binding reports pending work from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    public ActivityReBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
      // 3 slots: the root plus the two mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (NoScrollViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the inflation tag from the root before setRootTag links the root view to this
        // binding.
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
            // Nonzero, including the initial -1, means executeBindings has not run since the last
            // invalidation.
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
            // Nothing is bound to the views, so resetting the flags to 0 completes the rebind.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L)
    flag mapping end*/
}
