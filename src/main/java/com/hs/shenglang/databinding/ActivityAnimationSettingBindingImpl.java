/*
 * Concrete binding for the animation settings screen. mapBindings fills an eleven-slot array: the
 * root LinearLayout in slot 0 plus ten views found through the id table. The private constructor
 * casts those slots into the superclass's ten fields and keeps the root in mboundView0. It then
 * marks everything dirty and requests a rebind. There are no variables or observed fields, so that
 * pass only clears the dirty flag.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class ActivityAnimationSettingBindingImpl extends ActivityAnimationSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The rly and switch ids alternate through slots 1 to 10. The count given to mapBindings
        // is one more than the highest slot because slot 0 is the root.
        sViewsWithIds.put(R.id.rly_gift_animation, 1);
        sViewsWithIds.put(R.id.switch_gift, 2);
        sViewsWithIds.put(R.id.rly_msg_bubble, 3);
        sViewsWithIds.put(R.id.switch_msg, 4);
        sViewsWithIds.put(R.id.rly_entry_tip, 5);
        sViewsWithIds.put(R.id.switch_entry_tip, 6);
        sViewsWithIds.put(R.id.rly_entry_vehicle, 7);
        sViewsWithIds.put(R.id.switch_entry_vehicle, 8);
        sViewsWithIds.put(R.id.rly_vibrate_vehicle, 9);
        sViewsWithIds.put(R.id.switch_vibrate_vehicle, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAnimationSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAnimationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the superclass's parameter order. For example,
        // rlyEntryTip comes first there and takes bindings[5] (R.id.rly_entry_tip), while
        // rlyGiftAnimation comes third and takes bindings[1].
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            , (Switch) bindings[6]
            , (Switch) bindings[8]
            , (Switch) bindings[2]
            , (Switch) bindings[4]
            , (Switch) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then lets the root view carry
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
