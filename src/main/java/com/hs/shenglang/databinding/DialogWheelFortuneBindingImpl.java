/*
 * Builds the wheel fortune dialog's binding from its inflated tree. The static table maps
 * thirty-eight view ids to slots 1 to 38, and mapBindings fills a thirty-nine-slot array with the
 * LinearLayout root in slot 0. The private constructor casts every slot to its declared view class
 * and passes the slots to the superclass in slot order. There are no variables or observed fields,
 * so the rebind cycle only sets a dirty flag to 1 in invalidateAll and clears it in
 * executeBindings.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogWheelFortuneBindingImpl extends DialogWheelFortuneBinding  {

    /**
     * sIncludes is null because no included layouts need their own bindings. sViewsWithIds turns a
     * view id into its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the superclass constructor's parameters. fl_body at slot 1
        // reaches the first view argument and wheelfortuneview at slot 38 reaches the last.
        // Inserting an id means renumbering every later slot and its cast.
        sViewsWithIds.put(com.hs.shenglang.R.id.fl_body, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.hv_gift, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_btn_join, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_close, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_diamond, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_energy1, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_energy2, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_game_wheel_under, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_injection_avater, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_injection_btn, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_join, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_remove, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_rules, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_setup, 14);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_title, 15);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_gift_page, 16);
        sViewsWithIds.put(com.hs.shenglang.R.id.pb_energy_view, 17);
        sViewsWithIds.put(com.hs.shenglang.R.id.pb_top_energy, 18);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_game_energy_bg, 19);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_injection_bg, 20);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_injection_rond_energy, 21);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_join, 22);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_top_view, 23);
        sViewsWithIds.put(com.hs.shenglang.R.id.svga_enery_ball, 24);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_bottom_tips, 25);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_diamond_amount, 26);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_game_energy_num, 27);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_gift, 28);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_gift_line, 29);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_join_red_point, 30);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_page, 31);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_page_line, 32);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_recharge, 33);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_rond_energy, 34);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_tips, 35);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_user_count, 36);
        sViewsWithIds.put(com.hs.shenglang.R.id.view_game_energy_bg, 37);
        sViewsWithIds.put(com.hs.shenglang.R.id.wheelfortuneview, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWheelFortuneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the thirty-eight ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogWheelFortuneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered. Most slots are plain ImageView or TextView, but slots
        // 9, 17, 18, 24 and 38 are cast to custom or library view classes. The layout must declare
        // exactly those classes for those ids, or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.braritec.android.ui.layout.SSImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.hs.shenglang.view.GradualChangeProgess) bindings[17]
            , (com.hs.shenglang.view.EnergProgess) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[37]
            , (com.valvoza.component.wheelfortune.WheelFortuneView) bindings[38]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, and setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the flag at 1 and schedules the first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value of mDirtyFlags with 1. Only whether the
                // flag is non-zero matters.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts as pending, including the all-ones value before the
        // constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted and its value is dropped, as no field holds it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind. No view in the dialog is written, so values set
        // from outside survive every rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
