/*
 * Fills the three fields of DialogNetLoadingFullBinding from the inflated dialog_net_loading_full
 * layout. mapBindings builds a 3-slot array: the root at slot 0, iv_back at 1 and loadingGif at 2.
 * Because the root itself is the base field rlyView, no separate root field is kept. After the
 * casts, the constructor clears rlyView's tag, records the binding on the root and calls
 * invalidateAll. executeBindings only resets the dirty flag.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class DialogNetLoadingFullBindingImpl extends DialogNetLoadingFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Two ids plus the root in slot 0 give the count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.iv_back, 1 );
        sViewsWithIds.put( R.id.loadingGif, 2 );
    }

    public DialogNetLoadingFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 3, sIncludes, sViewsWithIds ) );
    }
    private DialogNetLoadingFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the base class as rlyView, so it must be a RelativeLayout or
        // the cast throws ClassCastException.
        super( bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        // The root is reached through rlyView, so its tag is cleared there.
        this.rlyView.setTag(null);
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 under the lock, then requesting a rebind, schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no rebind comes from observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag and changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
