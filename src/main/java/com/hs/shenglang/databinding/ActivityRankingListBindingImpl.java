/*
 * Finds the root and five views of activity_ranking_list in one pass over the inflated tree,
 * places them in an array by fixed index, and passes them to the abstract parent. The layout has
 * no variables and no observed fields, so the dirty-flag cycle is minimal. invalidateAll sets one
 * flag and requests a rebind, hasPendingBindings reports whether any flag is set, and
 * executeBindings only clears the flags. Every read or write of mDirtyFlags happens under this
 * object's lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.zhpan.bannerview.BannerViewPager;

public class ActivityRankingListBindingImpl extends ActivityRankingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.include_default, 4);
        sViewsWithIds.put(R.id.empty_text, 5);
    }
    // views

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so a new binding already counts as pending before
     * invalidateAll narrows it to flag 0.
     */
    private long mDirtyFlags = -1L;
    public ActivityRankingListBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
      // 6 is the array length: the root plus the five ids listed in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRankingListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in index order; for example
        // bindings[3] is banner_view and comes first.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[3]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag the root carried from inflation; setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
            // Any nonzero value, including the starting -1, means a rebind is still due.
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
            // There are no expressions to evaluate, so clearing the flags is the whole rebind;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L)
    flag mapping end*/
}
