/*
 * Exposes the again view and the title TextView of activity_welcome as final fields, and offers
 * static inflate and bind factories for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_welcome. The
 * subclass locates both views and hands them to the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View again;

  @NonNull
  public final TextView title;

  /**
   * Stores the two views resolved by the subclass; the base class keeps the root and the local
   * field count.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View again,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.again = again;
    this.title = title;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an activity_welcome inflation.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
