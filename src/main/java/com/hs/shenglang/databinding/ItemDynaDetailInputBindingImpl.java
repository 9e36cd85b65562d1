/*
 * Concrete binding for item_dyna_detail_input. The constructor maps the inflated views into a
 * two-slot array, passes them to the parent's fields and registers itself on the root. The layout
 * has no variables, so the dirty flag only tracks whether a rebind was requested: invalidateAll
 * sets it and executeBindings clears it, both under the instance lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.braritec.android.basic.widget.BaseTextView;

public class ItemDynaDetailInputBindingImpl extends ItemDynaDetailInputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only tv_input is mapped, to slot 1; slot 0 is reserved for the root, which becomes bottom.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_input, 1);
  }

  public ItemDynaDetailInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemDynaDetailInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (BaseTextView) bindings[1]
        );
    // Clears the inflation-time tag from the root before setRootTag attaches this binding to it.
    this.bottom.setTag(null);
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
    // The value is not stored; with no declared variables, the call reports true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so executing only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
