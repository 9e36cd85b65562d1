/*
 * Concrete binding for app_title. The constructor gathers the layout's views into a five-slot
 * array with mapBindings and hands them to AppTitleBinding in that constructor's parameter order.
 * It then clears the root's tag and marks the binding dirty. The layout has no variables or
 * observed fields, so executeBindings only clears the dirty flag.
 */
package com.braritec.android.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.basic.R;

/**
 * The layout declares no variables, so the only state here is the dirty flag.
 */
public class AppTitleBindingImpl extends AppTitleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (cl_title), so mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_rightText, 3);
    sViewsWithIds.put(R.id.iv_right_image, 4);
  }

  public AppTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order is not slot order: ivRightImage comes from slot 4 and tvRightText from slot
    // 3, matching AppTitleBinding's constructor.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // The layout tag has done its job in the mapper. setRootTag then records this binding on the
    // root view.
    this.clTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; any nonzero value counts as a pending rebind.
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
    // There are no expressions to evaluate, so clearing the flag is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
