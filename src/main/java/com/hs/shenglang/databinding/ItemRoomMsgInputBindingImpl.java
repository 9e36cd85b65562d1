/*
 * Concrete binding for item_room_msg_input. Its static table assigns ten view ids to slots 1
 * through 10, mapBindings fills an eleven-slot array from the inflated tree, and the private
 * constructor casts each slot into the matching parent field. The layout has no variables or
 * observed fields, so binding work reduces to setting and clearing a single dirty flag, guarded by
 * this object's monitor.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hs.shenglang.R;

public class ItemRoomMsgInputBindingImpl extends ItemRoomMsgInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.rly_edit, 2);
        sViewsWithIds.put(R.id.sl_send, 3);
        sViewsWithIds.put(R.id.et_input_edit, 4);
        sViewsWithIds.put(R.id.iv_input_emoji, 5);
        sViewsWithIds.put(R.id.sl_emoticon_view, 6);
        sViewsWithIds.put(R.id.sl_viewPager, 7);
        sViewsWithIds.put(R.id.sl_indicator, 8);
        sViewsWithIds.put(R.id.ll_send_layout, 9);
        sViewsWithIds.put(R.id.sl_delete, 10);
    }

    public ItemRoomMsgInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the ten listed ids plus slot 0 for the root view; it must grow if
        // the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRoomMsgInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. For example, slot 4 holds
        // et_input_edit and must be an EditText, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.hs.shenglang.view.PagerSlidingTabStrip) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last so the new binding starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock used by invalidateAll and executeBindings gives a
            // consistent view of the flag across threads.
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
