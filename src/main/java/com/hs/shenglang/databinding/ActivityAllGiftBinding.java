/*
 * Binds the all-gift layout, whose only exposed view is the RecyclerView gview. The binding is
 * created by inflating activity_all_gift or by wrapping a view that already holds it. The shorter
 * overloads forward with DataBindingUtil's default component, and every path ends in the library's
 * inflateInternal or bind.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hs.shenglang.R;

public abstract class ActivityAllGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gview;

  /**
   * gview is final and is set only here, by a subclass that has already found the view.
   */
  protected ActivityAllGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gview = gview;
  }

  @NonNull
  public static ActivityAllGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllGiftBinding>inflateInternal(inflater, R.layout.activity_all_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null root and attachToRoot false, so the inflated view is returned without a
    // parent.
    return ViewDataBinding.<ActivityAllGiftBinding>inflateInternal(inflater, R.layout.activity_all_gift, null, false, component);
  }

  public static ActivityAllGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so bind can build the matching binding; the cast assumes the view
    // came from activity_all_gift.
    return (ActivityAllGiftBinding)bind(component, view, R.layout.activity_all_gift);
  }
}
