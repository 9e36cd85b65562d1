/*
 * Wires the views of the layout bound by FragmentMineBinding into that class's fields and runs a
 * binding cycle with nothing to bind. The static block gives each view id a slot number. The
 * public constructor passes that map to mapBindings, which walks the inflated tree and fills a
 * 48-slot array. The private constructor then casts each slot into the superclass arguments, with
 * slot 0 as the root ConstraintLayout. The only mutable state is mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes 1 to 47 in the bindings array, with
        // slot 0 left for the root. Changing a slot here also means changing the matching
        // bindings[] cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.clTopLayout, 2);
        sViewsWithIds.put(R.id.llMyDress, 3);
        sViewsWithIds.put(R.id.clDiamond, 4);
        sViewsWithIds.put(R.id.iv_diamond, 5);
        sViewsWithIds.put(R.id.tv_diamond, 6);
        sViewsWithIds.put(R.id.clBean, 7);
        sViewsWithIds.put(R.id.iv_bean, 8);
        sViewsWithIds.put(R.id.tv_bean, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.clayount, 11);
        sViewsWithIds.put(R.id.rly_lable, 12);
        sViewsWithIds.put(R.id.hs_main_view, 13);
        sViewsWithIds.put(R.id.lly_lable_view, 14);
        sViewsWithIds.put(R.id.iv_add_label, 15);
        sViewsWithIds.put(R.id.tv_edit_info, 16);
        sViewsWithIds.put(R.id.lly_name_age, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.ivSex, 19);
        sViewsWithIds.put(R.id.tv_sign, 20);
        sViewsWithIds.put(R.id.rly_user_info_coumn, 21);
        sViewsWithIds.put(R.id.tvAge, 22);
        sViewsWithIds.put(R.id.tv_goods_number, 23);
        sViewsWithIds.put(R.id.tv_city, 24);
        sViewsWithIds.put(R.id.tv_constellation, 25);
        sViewsWithIds.put(R.id.tv_id, 26);
        sViewsWithIds.put(R.id.iv_id_copy, 27);
        sViewsWithIds.put(R.id.llAfv, 28);
        sViewsWithIds.put(R.id.lly_follows, 29);
        sViewsWithIds.put(R.id.tv_follow_num, 30);
        sViewsWithIds.put(R.id.lly_fans, 31);
        sViewsWithIds.put(R.id.tv_fans_num, 32);
        sViewsWithIds.put(R.id.lly_visit, 33);
        sViewsWithIds.put(R.id.tv_visitor_num, 34);
        sViewsWithIds.put(R.id.iv_avatar, 35);
        sViewsWithIds.put(R.id.lly_mine_noble, 36);
        sViewsWithIds.put(R.id.lly_pb, 37);
        sViewsWithIds.put(R.id.tv_noble_time, 38);
        sViewsWithIds.put(R.id.tv_noble_levle_content, 39);
        sViewsWithIds.put(R.id.dp_bar, 40);
        sViewsWithIds.put(R.id.iv_pb_start_icon, 41);
        sViewsWithIds.put(R.id.iv_pb_end_icon, 42);
        sViewsWithIds.put(R.id.svg_noble, 43);
        sViewsWithIds.put(R.id.iv_pm, 44);
        sViewsWithIds.put(R.id.indicator, 45);
        sViewsWithIds.put(R.id.viewPager, 46);
        sViewsWithIds.put(R.id.tv_publish, 47);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 1; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 48 is the array size: the 47 mapped slots plus slot 0 for the root. It must grow
        // whenever an id with a higher slot is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered. Each cast pairs a slot with a
        // superclass parameter: bindings[7] is R.id.clBean and bindings[4] is R.id.clDiamond. If
        // the view in the XML has a different type, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.hs.shenglang.view.CeilingLayout) bindings[11]
                , (com.jaygoo.widget.RangeSeekBar) bindings[40]
                , (android.widget.HorizontalScrollView) bindings[13]
                , (com.hs.shenglang.view.SlidingTabAndTopIconLayout) bindings[45]
                , (android.widget.TextView) bindings[15]
                , (com.hs.shenglang.view.HeadRingImage) bindings[35]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[27]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[21]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[43]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[38]
                , (android.widget.FrameLayout) bindings[47]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[34]
                , (androidx.viewpager.widget.ViewPager) bindings[46]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings matched on; setRootTag then
        // attaches this binding to the root view so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used, so assigning it instead of OR-ing loses nothing.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, yet every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable change is tracked; false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only clears the dirty bits, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
