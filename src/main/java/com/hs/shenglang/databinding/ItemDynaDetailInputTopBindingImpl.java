/*
 * Concrete binding for item_dyna_detail_input_top. The constructor maps the inflated tree into a
 * five-slot array, hands slots 1 to 4 to the parent's fields, and keeps the ConstraintLayout root
 * from slot 0 in a private field. The layout declares no variables, so the dirty flag only records
 * a requested rebind: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public class ItemDynaDetailInputTopBindingImpl extends ItemDynaDetailInputTopBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to a fixed slot: view_blank 1, ll_bottom 2, input2 3, answer2 4; slot 0 is the
   * root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_blank, 1);
    sViewsWithIds.put(R.id.ll_bottom, 2);
    sViewsWithIds.put(R.id.input2, 3);
    sViewsWithIds.put(R.id.answer2, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDynaDetailInputTopBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDynaDetailInputTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so the slots are passed in reverse, from
    // answer2 in slot 4 down to viewBlank in slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (EditText) bindings[3]
        , (LinearLayout) bindings[2]
        , (View) bindings[1]
        );
    // The cast fails if the layout's root is not a ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the inflation-time tag on the root before setRootTag stores this binding there.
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
    // The value is ignored and true is returned for any id.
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
