/*
 * Gives typed access to the activity_real_prove layout's two EditText inputs and its commit
 * TextView as public final fields. Callers either inflate a new tree through the inflate overloads
 * or wrap an already inflated root through bind. The overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, which call ViewDataBinding with the
 * fixed layout id. A concrete subclass provides the located views to the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class ActivityRealProveBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCommit;

  /**
   * The subclass passes views in field order, etIdCard first, even though the layout lists the
   * name field earlier.
   */
  protected ActivityRealProveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCard, EditText etName, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityRealProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_real_prove under root; attachToRoot decides whether the result is added to
    // it.
    return ViewDataBinding.<ActivityRealProveBinding>inflateInternal(inflater, R.layout.activity_real_prove, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealProveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the tree is returned without being attached.
    return ViewDataBinding.<ActivityRealProveBinding>inflateInternal(inflater, R.layout.activity_real_prove, null, false, component);
  }

  public static ActivityRealProveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealProveBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_real_prove, because the result is cast to this
    // binding type.
    return (ActivityRealProveBinding)bind(component, view, R.layout.activity_real_prove);
  }
}
