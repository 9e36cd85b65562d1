/*
 * Concrete binding for the noble layout, whose root is a RelativeLayout: its constructor finds the
 * root and nineteen id'd views in one walk of the tree, using a static id-to-slot table, and casts
 * each to its view class, such as a progress bar, a tab strip, an SVGA image view and a ViewPager,
 * before passing them to the parent in a fixed order. No variables or observable fields are bound,
 * so the bind cycle is one dirty bit. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityNobleBindingImpl extends ActivityNobleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a slot from 1 to 19; slot 0 is kept for the root, so the view with the
        // rootView id sits in slot 12, apart from the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.cl_title, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.dp_bar, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.indicator, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_avatar, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_back, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_pb_end_icon, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_pb_start_icon, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_right_image, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_user_info, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_pb, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.rly_top_view, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.rootView, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.svg_noble, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_noble_levle_content, 14);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_noble_setting, 15);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_noble_time, 16);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_title, 17);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_user_name, 18);
        sViewsWithIds.put(com.hs.shenglang.R.id.viewPager, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNobleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the nineteen table entries plus the root slot; the array has to be this large for
        // slot 19, the ViewPager, to exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNobleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order; several slots share a type
        // (five TextViews in 14 to 18, three RelativeLayouts in 10 to 12), so an index swap there
        // would mis-wire fields instead of failing, while a wrong type under an id throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hs.shenglang.view.ZzHorizontalProgressBar) bindings[2]
            , (com.hs.shenglang.view.PagerSlidingNobleTabStrip) bindings[3]
            , (com.hs.shenglang.view.HeadRingImage) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Slot 0 is the root RelativeLayout, kept privately rather than exposed as a public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding, so the binding can later be found again from that view.
        setRootTag(root);
        // Sets the dirty bit during construction so the first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, as the layout gives no variable a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the all-ones start value included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the id and value are dropped and true is returned for
        // each call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count passed up is 0), so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written into the views; clearing the flags under the lock is the whole pass,
        // and hasPendingBindings stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
