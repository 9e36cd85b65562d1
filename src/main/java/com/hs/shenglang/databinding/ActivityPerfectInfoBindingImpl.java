/*
 * Concrete binding for activity_perfect_info. It uses sViewsWithIds to find the root LinearLayout
 * and twelve children by id, passes the children to the parent constructor, and tracks rebinds
 * with a single dirty flag. The layout binds no variables or expressions. The constructor marks
 * the flag through invalidateAll, hasPendingBindings reports it, and executeBindings clears it and
 * changes no view.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPerfectInfoBindingImpl extends ActivityPerfectInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow the order of the parent constructor's parameters; slot 0 is the
        // root.
        sViewsWithIds.put(com.hs.shenglang.R.id.cl_title, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.et_name, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_head_img, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_pre, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_sex_girl, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_sex_man, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.llSexGirl, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.llSexMan, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_name_error, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_next, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_birthday, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_city, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPerfectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots: the root in slot 0 plus the twelve id'd views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, so a layout change that alters a
        // view's type fails here, when the binding is built, with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.braritec.android.ui.layout.SSImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is cleared and then set to this binding, so the root view maps back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it to 0x1 marks the whole layout dirty before
                // requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under, so the answer reflects the last completed call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; every id returns true and nothing is stored.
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
            // With nothing to evaluate, the pass only resets the flag to 0, so hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
