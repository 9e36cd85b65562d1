/*
 * Concrete binding for title_layout. The constructor maps four views into slots: 0 is the root, 1
 * tv_title, 2 tv_right, 3 iv_back. It then sets the whole-layout dirty bit. setTitle and setRight
 * store their value, set their own bit and request a rebind. Later, executeBindings takes and
 * clears the flags under the binding's lock and copies only the changed strings into their
 * TextViews.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braritec.android.basic.BR;
import com.braritec.android.basic.R;

/**
 * Binds title to tv_title and right to tv_right. Bit 0x1 marks title, 0x2 right, 0x4 the whole
 * layout.
 */
public class TitleLayoutBindingImpl extends TitleLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only iv_back needs an id entry. The bound TextViews arrive in slots 1 and 2 without one.
    sViewsWithIds.put(R.id.iv_back, 3);
  }

  @androidx.annotation.NonNull
  private final ConstraintLayout mboundView0;

  public TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // The root has no field in the base class, so it is kept here.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvRight.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone selects both setText calls, because the masks 0x5 and 0x6 each include it.
        mDirtyFlags = 0x4L;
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
    // The value must be a String or null, otherwise the cast throws ClassCastException. An unknown
    // id returns false and changes nothing.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.right == variableId) {
      setRight((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // The rebind is only requested, not run here, so several sets before it runs are applied in
    // one pass.
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setRight(@Nullable String Right) {
    this.mRight = Right;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.right);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means that a set made while the views are being
      // written marks a new bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    String right = mRight;
    // Example: after only setTitle, the flags are 0x1, so 0x1 & 0x5 is nonzero and tv_title is
    // set, while 0x1 & 0x6 is 0 and tv_right is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvRight, right);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
