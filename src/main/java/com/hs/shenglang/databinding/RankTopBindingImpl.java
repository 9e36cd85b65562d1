/*
 * Wraps an inflated rank_top tree, a LinearLayout root, and gives RankTopBinding its sixteen
 * id-tagged views. The static block assigns each view id a slot from 1 to 16. The public
 * constructor has mapBindings fill a seventeen-slot array, and the private constructor casts each
 * slot to the field type the superclass expects. The binding has no variables, so the single dirty
 * bit only records that a rebind is pending; executeBindings clears it without touching any view.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RankTopBindingImpl extends RankTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 follow the superclass constructor's argument order, so reordering these
        // lines without reordering the casts below would put views in the wrong fields.
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_avatar2, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_avatar3, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.level_gender_view, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.level_gender_view_2, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.level_gender_view_3, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_label, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_label2, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_label3, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_name, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_name2, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_name3, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_noble, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_noble2, 14);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_noble3, 15);
        sViewsWithIds.put(com.hs.shenglang.R.id.v_bg, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RankTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots are the sixteen registered ids plus the root in slot 0; a smaller count
        // would leave the higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RankTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared for that id in rank_top, for example slot 1
        // must be an SSImageView, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.braritec.android.ui.layout.SSImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.hs.shenglang.view.LevelGenderView) bindings[4]
            , (com.hs.shenglang.view.LevelGenderView) bindings[5]
            , (com.hs.shenglang.view.LevelGenderView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after all fields are assigned, so the rebind that
        // requestRebind schedules never sees a half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; with it set, hasPendingBindings
                // returns true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
