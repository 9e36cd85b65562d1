/*
 * Finds the eight views of dialog_voice_anchor in an inflated tree and gives them to the parent
 * class. It runs a rebind cycle that applies no values. Ids fill slots 1 to 8 of the array built
 * by mapBindings, and slot 0 is the root LinearLayout. One dirty flag, accessed under the instance
 * lock, tracks pending work: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hs.shenglang.R;

public class DialogVoiceAnchorBindingImpl extends DialogVoiceAnchorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids plus the root in slot 0 give the array size of 9 passed to mapBindings. Adding
        // an id means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_blank, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_set_manager, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_voice_anahor, 5);
        sViewsWithIds.put(R.id.tv_voice_line, 6);
        sViewsWithIds.put(R.id.tv_out_room, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    /**
     * Starts at -1 so the binding is dirty from construction on. Zero means no pass is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogVoiceAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVoiceAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order decides the slot each argument reads: tvCancel slot 8, tvOutRoom 7,
        // tvSetManager 3, tvTitle 2, tvVoiceAnahor 5, tvVoiceLine 6, viewBlank 1 and viewLine 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, so hasPendingBindings returns true until it runs.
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
        // No variables are declared, so every id returns true and the value is ignored.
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
            // Clearing the flags finishes the pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
