/*
 * Implements ActivityUserCenterBinding. A static table gives each of 59 view ids a slot from 1 to
 * 59. mapBindings fills a 60-slot array from the root's view tree, with slot 0 holding the root
 * ConstraintLayout. The private constructor casts every slot to the type the parent expects and
 * passes them in the parent's parameter order. No variables or observed fields exist, so the dirty
 * bit set by invalidateAll is simply cleared by executeBindings.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hs.shenglang.R;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 59 are unique and must stay below the 60 given to mapBindings. Slot 0 is the
        // root, so no id maps to it, and adding a view means raising that count.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.rly_top_view, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.llMyDress, 4);
        sViewsWithIds.put(R.id.llDiamondBean, 5);
        sViewsWithIds.put(R.id.clDiamond, 6);
        sViewsWithIds.put(R.id.iv_diamond, 7);
        sViewsWithIds.put(R.id.tv_diamond, 8);
        sViewsWithIds.put(R.id.clBean, 9);
        sViewsWithIds.put(R.id.iv_bean, 10);
        sViewsWithIds.put(R.id.tv_bean, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.clayount, 13);
        sViewsWithIds.put(R.id.rly_lable, 14);
        sViewsWithIds.put(R.id.hs_main_view, 15);
        sViewsWithIds.put(R.id.lly_lable_view, 16);
        sViewsWithIds.put(R.id.iv_add_lable, 17);
        sViewsWithIds.put(R.id.relative_top, 18);
        sViewsWithIds.put(R.id.tv_edit_info, 19);
        sViewsWithIds.put(R.id.lly_name_age, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.ivSex, 22);
        sViewsWithIds.put(R.id.tv_sign, 23);
        sViewsWithIds.put(R.id.rly_user_info_coumn, 24);
        sViewsWithIds.put(R.id.tvAge, 25);
        sViewsWithIds.put(R.id.tv_goods_number, 26);
        sViewsWithIds.put(R.id.tv_city, 27);
        sViewsWithIds.put(R.id.tv_constellation, 28);
        sViewsWithIds.put(R.id.tv_id, 29);
        sViewsWithIds.put(R.id.iv_id_copy, 30);
        sViewsWithIds.put(R.id.llAfv, 31);
        sViewsWithIds.put(R.id.lly_follows, 32);
        sViewsWithIds.put(R.id.tv_follow_num, 33);
        sViewsWithIds.put(R.id.lly_fans, 34);
        sViewsWithIds.put(R.id.tv_fans_num, 35);
        sViewsWithIds.put(R.id.lly_visit, 36);
        sViewsWithIds.put(R.id.tv_visitor_num, 37);
        sViewsWithIds.put(R.id.ivMyAvatar, 38);
        sViewsWithIds.put(R.id.lly_mine_noble, 39);
        sViewsWithIds.put(R.id.lly_pb, 40);
        sViewsWithIds.put(R.id.tv_noble_time, 41);
        sViewsWithIds.put(R.id.tv_noble_levle_content, 42);
        sViewsWithIds.put(R.id.dp_bar, 43);
        sViewsWithIds.put(R.id.iv_pb_start_icon, 44);
        sViewsWithIds.put(R.id.iv_pb_end_icon, 45);
        sViewsWithIds.put(R.id.svg_noble, 46);
        sViewsWithIds.put(R.id.iv_pm, 47);
        sViewsWithIds.put(R.id.indicator, 48);
        sViewsWithIds.put(R.id.onLine, 49);
        sViewsWithIds.put(R.id.live_room, 50);
        sViewsWithIds.put(R.id.text1, 51);
        sViewsWithIds.put(R.id.photoRecy, 52);
        sViewsWithIds.put(R.id.tv_peoplesiza, 53);
        sViewsWithIds.put(R.id.viewPager, 54);
        sViewsWithIds.put(R.id.lly_other_bottom, 55);
        sViewsWithIds.put(R.id.lly_chat, 56);
        sViewsWithIds.put(R.id.tv_chat, 57);
        sViewsWithIds.put(R.id.lly_follows_bottom, 58);
        sViewsWithIds.put(R.id.tv_publish, 59);
    }

    public ActivityUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 60 entries, one for the root plus one for each id in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    private ActivityUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, slot 9
        // (clBean) goes first, slot 0 becomes rootview, and slot 54 (viewPager) goes last. A cast
        // type that disagrees with the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.hs.shenglang.view.CeilingLayout) bindings[13]
                , (com.jaygoo.widget.RangeSeekBar) bindings[43]
                , (android.widget.HorizontalScrollView) bindings[15]
                , (com.hs.shenglang.view.SlidingTabAndTopIconLayout) bindings[48]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[30]
                , (android.widget.ImageView) bindings[12]
                , (com.hs.shenglang.view.HeadRingImage) bindings[38]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[22]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[50]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[49]
                , (androidx.recyclerview.widget.RecyclerView) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[46]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[53]
                , (android.widget.FrameLayout) bindings[59]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[37]
                , (androidx.viewpager.widget.ViewPager) bindings[54]
        );
        // The root is kept in the inherited rootview field rather than a private one, so its tag
        // is cleared through that field. setRootTag then links the root view back to this binding.
        rootview.setTag(null);
        setRootTag(root);
        // After this, hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and it replaces the all-ones starting value of
            // mDirtyFlags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding holds no variables and reports any id as set.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here. Clearing the flag only makes hasPendingBindings return
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
