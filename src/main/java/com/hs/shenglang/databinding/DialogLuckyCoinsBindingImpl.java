/*
 * Connects the inflated lucky-coins dialog layout to the view fields of DialogLuckyCoinsBinding by
 * looking up twelve child views by id and passing them to the superclass constructor. The public
 * constructor has the data binding library walk the root view with mapBindings, and the private
 * constructor casts each array slot to its view type. The only state is a dirty-flag word guarded
 * by the instance lock. The constructor marks it dirty and requests a rebind, and executeBindings
 * clears it without writing to any view.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hs.shenglang.R;

public class DialogLuckyCoinsBindingImpl extends DialogLuckyCoinsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array. Slot 0 holds the root, so these ids use
        // slots 1 to 12, and the casts below must read the same slots; for example, gview is slot
        // 7 and bindings[7] is cast to ScrollGridView.
        sViewsWithIds.put(R.id.view_blank, 1);
        sViewsWithIds.put(R.id.lly_rootView, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.gview, 7);
        sViewsWithIds.put(R.id.tv_no_content, 8);
        sViewsWithIds.put(R.id.tv_need_tips, 9);
        sViewsWithIds.put(R.id.tv_lucky_diamond_amount, 10);
        sViewsWithIds.put(R.id.tv_go_rechage, 11);
        sViewsWithIds.put(R.id.tv_buy, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogLuckyCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is the root slot plus the twelve ids above, so adding an id means
        // raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogLuckyCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hs.shenglang.view.ScrollGridView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last so the first rebind sees every field assigned. The field initializer has
        // already set every flag bit, and this call narrows them to bit 1.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
