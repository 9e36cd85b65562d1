/*
 * Gives typed access to three TextViews in the activity_prove_result layout and builds instances
 * by inflating that layout or binding an existing view from it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The library picks the subclass, which locates the views and calls the
 * protected constructor.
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

public abstract class ActivityProveResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReturnMain;

  /**
   * Subclasses pass the three views in the order of their binding slots 1 to 3; all three are
   * TextViews, so a reordering would compile and then mislabel the fields.
   */
  protected ActivityProveResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIdCard,
      TextView tvName,
      TextView tvReturnMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvReturnMain = tvReturnMain;
  }

  @NonNull
  public static ActivityProveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProveResultBinding>inflateInternal(inflater, R.layout.activity_prove_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached; the overload below passes null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProveResultBinding>inflateInternal(inflater, R.layout.activity_prove_result, null, false, component);
  }

  public static ActivityProveResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProveResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the layout id tells the library which binding to build for the
    // view.
    return (ActivityProveResultBinding)bind(component, view, R.layout.activity_prove_result);
  }
}
