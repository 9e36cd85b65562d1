/*
 * Concrete binding for item_common_menu_new. The constructor maps the inflated views into an
 * array, hands them to the parent's fields, then tags the root so the binding can be found from
 * it. The layout declares no variables or expressions, so the dirty flag only records that a
 * rebind was requested: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class ItemCommonMenuNewBindingImpl extends ItemCommonMenuNewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is taken by the root, so the label is
   * slot 1 and the divider slot 2.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_common_menu_name, 1);
    sViewsWithIds.put(R.id.line, 2);
  }

  public ItemCommonMenuNewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // An array size of 3 covers the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCommonMenuNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, since nothing in the layout is watched.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (View) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the binding tag left on the root by inflation before setRootTag stores this binding
    // on it.
    this.commonMenuLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks the whole layout stale; there are no per-variable bits.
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
    // There is nothing to apply to the views; clearing the flag only ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
