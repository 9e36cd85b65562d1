/*
 * Finds each view of dialog_user_profile_v2 in an inflated tree and hands them to the parent
 * class. It then runs the data-binding rebind cycle, which here has no variables or expressions to
 * apply. The static id map gives each view id a slot in the array that mapBindings fills; slot 0
 * is the root LinearLayout. A dirty-flag word, guarded by synchronizing on the instance, records
 * whether a rebind is pending. invalidateAll raises it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hs.shenglang.R;

public class DialogUserProfileV2BindingImpl extends DialogUserProfileV2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_blank, 1);
        sViewsWithIds.put(R.id.guide_l, 2);
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.tv_top_bg, 4);
        sViewsWithIds.put(R.id.iv_user, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_user_info, 7);
        sViewsWithIds.put(R.id.tv_goods_number, 8);
        sViewsWithIds.put(R.id.iv_id_copy, 9);
        sViewsWithIds.put(R.id.iv_new_mark, 10);
        sViewsWithIds.put(R.id.tv_noble, 11);
        sViewsWithIds.put(R.id.level_gender_view, 12);
        sViewsWithIds.put(R.id.view_follow, 13);
        sViewsWithIds.put(R.id.view_chat, 14);
        sViewsWithIds.put(R.id.view_send_gift, 15);
        sViewsWithIds.put(R.id.tv_follow, 16);
        sViewsWithIds.put(R.id.tv_chat, 17);
        sViewsWithIds.put(R.id.tv_send_gift, 18);
        sViewsWithIds.put(R.id.group_btn, 19);
        sViewsWithIds.put(R.id.tv_report, 20);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty even before invalidateAll
     * runs. Zero means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogUserProfileV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[21] with each view at the slot its id maps
        // to. The private constructor then casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogUserProfileV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // groupBtn comes first but reads slot 19, and guideL reads slot 2. A slot holding a view
        // of a different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.hs.shenglang.view.HeadRingImage) bindings[5]
            , (com.hs.shenglang.view.LevelGenderView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root. setRootTag then records this
        // binding on root, so DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run at once. executeBindings runs later and clears
        // the flag.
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
        // No layout variables exist, so both arguments are ignored and true comes back for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _localFieldCount is 0, so no observable field is registered, and this returns false for
        // every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so clearing the flags is the whole pass. After
            // it, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
