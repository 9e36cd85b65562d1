/*
 * Builds the concrete binding for the new room menu layout. It maps fifteen id-bearing views plus
 * the LinearLayout root into a 16-slot array and passes slots 1 to 15 to the superclass
 * constructor by position. The views range from a Guideline and a RecyclerView to custom
 * HeadRingImage and LevelGenderView widgets. Like the other bindings here, it holds no variables:
 * the dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, with no view ever updated by this class.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogNewRoomMenuV2BindingImpl extends DialogNewRoomMenuV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of these calls, from guide_l at 1 to view_blank at 15. Adding an
        // id means giving it the next slot, raising the count passed to mapBindings, and adding a
        // matching argument in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.guide_l, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_id_copy, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_new_mark, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_user, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.level_gender_view, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.recyclerView, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_goods_number, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_noble, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_report, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_right, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_top_bg, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_user_info, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_user_name, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.v_bg, 14);
        sViewsWithIds.put(com.hs.shenglang.R.id.view_blank, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNewRoomMenuV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 for the root and 1 to 15 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogNewRoomMenuV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view at that slot. For example, slot 4
        // (iv_user) must be a HeadRingImage, slot 9 (tv_report) an ImageView, and slots 11 and 14
        // may be any View. A mismatch throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.hs.shenglang.view.HeadRingImage) bindings[4]
            , (com.hs.shenglang.view.LevelGenderView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The top element of this layout must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookup from that view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for the first, empty, rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the same lock that hasPendingBindings and executeBindings use.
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
        // With no variables, every variableId is answered with true and the value is dropped.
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
            // The rebind consists only of this reset; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
