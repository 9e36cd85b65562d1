/*
 * Concrete binding for a layout whose root is a RelativeLayout. mapBindings walks the inflated
 * tree into a 42-slot array, with the root in slot 0 and each id from the static table in its own
 * slot. The private constructor casts slots 1 through 41 in order and passes them to
 * FragmentMyBinding's constructor. There are no layout variables or observed fields, so the only
 * binding work is the dirty-flag cycle: invalidateAll sets it and executeBindings clears it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 41 with no gaps. A new id needs the next free slot, a larger
        // array size in mapBindings, and a matching cast at the same position in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.dp_bar, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_gender, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_pb_end_icon, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_pb_start_icon, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_pm, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_shop, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_Wallet, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_attention, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_collection, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_copy, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_fans, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_frieds, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_mine_noble, 14);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_pb, 15);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_search, 16);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_top_view, 17);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_user_profile, 18);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_visit, 19);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_center_view, 20);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_setting, 21);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_task, 22);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_top_view, 23);
        sViewsWithIds.put(com.hs.shenglang.R.id.svg_noble, 24);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_backpack, 25);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_collection_num, 26);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_copy, 27);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_decortion, 28);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_fans_num, 29);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_follow_num, 30);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_friends_num, 31);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_goods_number, 32);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_help, 33);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_id, 34);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_kefu, 35);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_level, 36);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_name, 37);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_noble_levle_content, 38);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_noble_time, 39);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_normal_number, 40);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_publich_manage, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the root slot plus the 41 table entries, so the highest index used, 41, fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and must match the superclass constructor's parameters. Several
        // slots are not the type their id suggests: ll_shop and ll_Wallet (7, 8) are TextViews,
        // lly_search (16) is a plain View, tv_decortion, tv_help, tv_kefu and tv_level (28, 33,
        // 35, 36) are RelativeLayouts, and tv_normal_number (40) is a LinearLayout. Any cast
        // throws ClassCastException if the inflated view has a different type. For example,
        // R.id.tv_id maps to 34, so bindings[34] is cast to TextView.
        super(bindingComponent, root, 0
            , (com.hs.shenglang.view.ZzHorizontalProgressBar) bindings[1]
            , (com.braritec.android.ui.layout.SSImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping has read it. setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field exists before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means the pass scheduled by invalidateAll has not run yet.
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
        // Returns false because nothing in this layout is observed, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is clear the flag, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
