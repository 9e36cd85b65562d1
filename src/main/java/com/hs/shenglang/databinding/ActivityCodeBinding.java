/*
 * Gives typed access to the five views of activity_code: a VerifyEditText, a back ImageView and
 * three text views. Inflating overloads create a fresh tree from R.layout.activity_code, while
 * bind overloads attach to an existing one. Both routes end in the base class, which instantiates
 * the matching subclass. That subclass's constructor fills these final fields in one step.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;
import com.hs.shenglang.view.VerifyEditText;

public abstract class ActivityCodeBinding extends ViewDataBinding {
  @NonNull
  public final VerifyEditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNoGetCode;

  /**
   * The five view arguments arrive in slot order 1 to 5 from the subclass. Three of them are
   * TextViews, so only their position tells them apart.
   */
  protected ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyEditText etVerifyCode,
      ImageView ivBack,
      TextView tvCodeTip,
      TextView tvGetCode,
      TextView tvNoGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.tvCodeTip = tvCodeTip;
    this.tvGetCode = tvGetCode;
    this.tvNoGetCode = tvNoGetCode;
  }

  /**
   * Default-component shorthand. If root is null, attachToRoot has no parent to attach to and the
   * view is returned detached.
   */
  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through untouched as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, null, false, component);
  }

  /**
   * The view must be the root produced by this layout so its children can be found by id.
   */
  public static ActivityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCodeBinding)bind(component, view, R.layout.activity_code);
  }
}
