/*
 * Maps the dialog_user_agree views into the fields of DialogUserAgreeBinding. The static table
 * assigns the five text views slots 1 to 5, and mapBindings fills a six-slot array with the root
 * LinearLayout in slot 0. The private constructor casts the slots into the parent's fields and
 * keeps the root itself. The layout has no variables or observed fields, so a rebind only clears
 * the one-bit dirty flag; invalidateAll, executeBindings and hasPendingBindings each touch it
 * under the object's lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class DialogUserAgreeBindingImpl extends DialogUserAgreeBinding  {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 5 in the order listed, since slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_hint_content_second, 2);
        sViewsWithIds.put(R.id.tv_hint_content_third, 3);
        sViewsWithIds.put(R.id.tv_no_agree, 4);
        sViewsWithIds.put(R.id.tv_agree, 5);
    }
    /**
     * The root view from slot 0, typed as the layout's top LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Size 6 is the root slot plus the five id entries.
     */
    public DialogUserAgreeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Follows the parent's parameter order, not slot order: tvAgree takes slot 5, the hints slots
     * 2 and 3, tvNoAgree slot 4 and tvTitle slot 1.
     */
    private DialogUserAgreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.braritec.android.basic.widget.BaseTextView) bindings[5]
            , (com.braritec.android.basic.widget.BaseTextView) bindings[2]
            , (com.braritec.android.basic.widget.BaseTextView) bindings[3]
            , (com.braritec.android.basic.widget.BaseTextView) bindings[4]
            , (com.braritec.android.basic.widget.BaseTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flag to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * One bit marks everything dirty; requestRebind schedules the pass that clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock the writers hold.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view values to set, so only the flag is cleared.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
