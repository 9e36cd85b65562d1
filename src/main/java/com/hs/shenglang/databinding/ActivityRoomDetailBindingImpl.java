/*
 * Concrete binding for the room detail layout, which has fourteen id-mapped views and no variables
 * or observed fields. A static table assigns each view id a slot from 1 to 14. The public
 * constructor has mapBindings fill a fifteen-slot array. The private one casts every slot to the
 * type expected by the parent constructor and keeps slot 0 as the root LinearLayout. After the
 * root is tagged, invalidateAll flags a pending rebind. executeBindings only clears that flag,
 * since there is nothing to bind. mDirtyFlags is read and written only inside synchronized blocks
 * on this instance.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRoomDetailBindingImpl extends ActivityRoomDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table, not the order of views in the layout. For example,
        // tv_room_id is stored at 11 and so becomes the eleventh view argument below.
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_bg, 1);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_labor_bg, 2);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_publich_avatar, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_belong_labor, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_owner_member_nickname, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_president, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_public_content, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_public_id, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_publich_name, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_room_collect, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_room_id, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_room_member, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_room_name, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.xcr_image, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoomDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots = root at 0 plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRoomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order 1 to 14, matching the parent constructor's parameters. If a view
        // in the layout has a different type than the one cast here, construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.braritec.android.ui.layout.SSImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.braritec.android.ui.layout.SSImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flag value with the one dirty bit. That is enough because
                // there is only one bit to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock that invalidateAll and executeBindings hold, so it
        // sees their latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the arguments are ignored and true is returned
        // regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole binding pass. After it, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
