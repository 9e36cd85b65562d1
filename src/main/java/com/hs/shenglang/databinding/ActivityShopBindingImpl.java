/*
 * Concrete binding for activity_shop. One pass of mapBindings collects the views into an array;
 * the parent receives slots 1 to 24, and this class keeps the root RelativeLayout from slot 0. Its
 * only mutable state is a 64-bit dirty flag guarded by the instance lock: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings tests it. No variables
 * or observable fields exist, so a rebind never writes to any view.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityShopBindingImpl extends ActivityShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts.
        sIncludes = null;
        // Each put pairs a view id with its array slot. Slots must be unique, lie between 1 and
        // 24, and line up with the constructor's casts; for example, R.id.svga_view goes to slot
        // 19, which is cast to SVGAImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.bar, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.bg_mount, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.bubble_price_pop, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.cbv, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.fragmentMp4, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.head_ring_image, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.indicator, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_arrow, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_back, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_gem, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_money_icon, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_playing, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_renew_icon, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_choice_diamond, 14);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_price_pop, 15);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_recharge_view, 16);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_renew, 17);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_top_view, 18);
        sViewsWithIds.put(com.hs.shenglang.R.id.svga_view, 19);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_diamond, 20);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_go_renew, 21);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_renew_mun_day, 22);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_rightText, 23);
        sViewsWithIds.put(com.hs.shenglang.R.id.viewPager, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 is the array length: the root's slot 0 plus the 24 mapped ids. Adding an id above
        // means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable local fields, the base class registers no field listeners.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.daasuu.bl.BubbleLayout) bindings[3]
            , (com.hs.shenglang.view.ChatBubbleView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.hs.shenglang.view.HeadRingImage) bindings[6]
            , (com.hs.shenglang.view.SlidingTabAndTopIconLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's tag after mapping has read it. setRootTag then stores this binding on
        // the root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start as all 64 bits from the field initializer, which runs once super
        // returns. This call narrows them to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Kept outside the synchronized block. The base class posts the rebind rather than running
        // executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This read takes the same lock as the writes in invalidateAll and executeBindings, so
            // a change made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success; no variable is stored and no rebind follows.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no change event can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind. hasPendingBindings now answers false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
