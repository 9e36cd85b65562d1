/*
 * Exposes the edit field and the error text of the activity_change_name_sign_city layout. The
 * binding is created either by inflating that layout or by wrapping a view that already holds it.
 * Overloads without a component supply DataBindingUtil's default and forward, and each path ends
 * in the library's inflateInternal or bind with the same layout id.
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

public abstract class ActivityChangeNameSignCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEdit;

  @NonNull
  public final TextView tvError;

  /**
   * etEdit comes before tvError, the order a subclass must follow when passing the views.
   */
  protected ActivityChangeNameSignCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEdit,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEdit = etEdit;
    this.tvError = tvError;
  }

  @NonNull
  public static ActivityChangeNameSignCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameSignCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeNameSignCityBinding>inflateInternal(inflater, R.layout.activity_change_name_sign_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeNameSignCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameSignCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed here, so the inflated view is returned on its own.
    return ViewDataBinding.<ActivityChangeNameSignCityBinding>inflateInternal(inflater, R.layout.activity_change_name_sign_city, null, false, component);
  }

  public static ActivityChangeNameSignCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNameSignCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_change_name_sign_city.
    return (ActivityChangeNameSignCityBinding)bind(component, view, R.layout.activity_change_name_sign_city);
  }
}
