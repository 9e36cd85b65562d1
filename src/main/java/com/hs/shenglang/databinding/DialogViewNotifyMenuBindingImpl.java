/*
 * Finds the five views of dialog_view_notify_menu in an inflated tree and passes them to the
 * parent class. It keeps a rebind cycle with nothing to apply. The id map assigns slots 1 to 5,
 * and slot 0 is the root LinearLayout. A dirty flag guarded by the instance lock is raised by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hs.shenglang.R;

public class DialogViewNotifyMenuBindingImpl extends DialogViewNotifyMenuBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five ids plus the root make the array size of 6 passed to mapBindings. A new id needs a
        // new slot, a larger size and a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_blank, 1);
        sViewsWithIds.put(R.id.tv_voice_inside, 2);
        sViewsWithIds.put(R.id.tv_app_inside, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.tv_cancle, 5);
    }
    /**
     * -1, with all bits set, counts as dirty until the first pass. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogViewNotifyMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogViewNotifyMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order: tvAppInside reads slot 3, tvCancle slot 5, tvClose slot 4,
        // tvVoiceInside slot 2 and viewBlank slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings returns true right after construction.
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
        // No variables exist, so every id is answered with true and nothing is stored.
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
            // The pass only clears the flags, since no view takes a bound value.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
