/*
 * Concrete binding for dialog_room_give_gift. The public constructor maps the whole tree into a
 * 21-slot array. The private one casts slots 1 to 20 to the parent's view types and keeps slot 0,
 * the root LinearLayout, privately. It then clears the root's layout tag, stores this binding on
 * the root and requests a first rebind. The layout has no variables or observed fields. State is
 * therefore one dirty bit: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without updating any view.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogRoomGiveGiftBindingImpl extends DialogRoomGiveGiftBinding  {

    /**
     * The layout has no include tags, so there are no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers must match the private constructor's cast order; for example lly_root is 8 and
     * is cast to LinearLayout, and tv_price is 17 and becomes tvPrice.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.bubble, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.indicator, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_amount_icon, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_gift_switch, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_propaganda, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_gift_style, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_give_top, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_root, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.number_recycler_view, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.one_key_give_grey, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.one_key_give_tip, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.room_gift_count, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_back_style, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_give_btn, 14);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_join_union, 15);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_pay, 16);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_price, 17);
        sViewsWithIds.put(com.hs.shenglang.R.id.user_recycler_view, 18);
        sViewsWithIds.put(com.hs.shenglang.R.id.view_blank, 19);
        sViewsWithIds.put(com.hs.shenglang.R.id.viewPager, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRoomGiveGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty mapped IDs, whose largest index is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogRoomGiveGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the XML, or construction throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.daasuu.bl.BubbleLayout) bindings[1]
            , (com.hs.shenglang.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // Slot 0 is the root, a LinearLayout distinct from llyRoot at slot 8.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After its mapping tag is cleared, the root is tagged with this binding so the view can
        // be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flag goes from all ones to 0x1; a later call keeps it at
                // 0x1 and requests another rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; 0 appears only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id while storing nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
