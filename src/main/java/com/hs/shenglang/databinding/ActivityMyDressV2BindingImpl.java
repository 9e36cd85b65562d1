/*
 * Fills the 32 fields of ActivityMyDressV2Binding from an inflated tree; no expressions are
 * evaluated. mapBindings places the 31 views that have ids into slots 1 to 31 of a 32-slot array
 * and the root ConstraintLayout into slot 0. The private constructor casts each slot and passes it
 * to the superclass, which keeps the root as rootView. dirtyFlags records a pending rebind:
 * invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings tests it.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class ActivityMyDressV2BindingImpl extends ActivityMyDressV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 31 with no gaps, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_rightText, 4);
        sViewsWithIds.put(R.id.icon_default, 5);
        sViewsWithIds.put(R.id.iv_head_img, 6);
        sViewsWithIds.put(R.id.svg_head_ring, 7);
        sViewsWithIds.put(R.id.iv_webp, 8);
        sViewsWithIds.put(R.id.iv_playing, 9);
        sViewsWithIds.put(R.id.bottom_barrier, 10);
        sViewsWithIds.put(R.id.rly_head_img, 11);
        sViewsWithIds.put(R.id.cbv, 12);
        sViewsWithIds.put(R.id.tv_goods_number, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.bg_mount, 16);
        sViewsWithIds.put(R.id.svga_view, 17);
        sViewsWithIds.put(R.id.fragmentMp4, 18);
        sViewsWithIds.put(R.id.v_bottom, 19);
        sViewsWithIds.put(R.id.lly_choice_diamond, 20);
        sViewsWithIds.put(R.id.iv_renew_icon, 21);
        sViewsWithIds.put(R.id.tv_renew_mun_day, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.bubble_price_pop, 24);
        sViewsWithIds.put(R.id.lly_price_pop, 25);
        sViewsWithIds.put(R.id.tv_balance, 26);
        sViewsWithIds.put(R.id.iv_recharge_icon, 27);
        sViewsWithIds.put(R.id.tv_diamond, 28);
        sViewsWithIds.put(R.id.tv_go_renew, 29);
        sViewsWithIds.put(R.id.rly_renew, 30);
        sViewsWithIds.put(R.id.lly_recharge_view, 31);
    }

    public ActivityMyDressV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the 31 mapped slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMyDressV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass fields, not the slots. For example, bgMount comes first
        // and gets bindings[16], the slot of R.id.bg_mount, while rootView gets bindings[0]. The
        // casts to android.view.View for slots 16, 19 and 31 accept any view. Every other cast
        // throws ClassCastException if the view in its slot has a different type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.daasuu.bl.BubbleLayout) bindings[24]
            , (com.hs.shenglang.view.ChatBubbleView) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.hs.shenglang.magicindicator.MagicIndicator) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.braritec.android.ui.layout.SSImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // rootView was filled from slot 0 by the super call, so it is set by this line; clearing
        // its tag removes the value mapBindings read.
        this.rootView.setTag(null);
        // Records this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // Runs after the field initializer, so dirtyFlags drops from all ones to 1 and a first
        // binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value means a pending rebind.
                dirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // True from construction until executeBindings resets the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value give true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags, since no view depends on data.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
