/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout inside the
 * activity_one_click_cleaning_record layout, and creates instances either by inflating that layout
 * or by binding a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the library, not this class, picks the concrete subclass that fills the
 * fields.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOneClickCleaningRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only subclasses call this, passing views they have already located; the fields are final, so
   * they keep these views for the life of the binding.
   */
  protected ActivityOneClickCleaningRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityOneClickCleaningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickCleaningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneClickCleaningRecordBinding>inflateInternal(inflater, R.layout.activity_one_click_cleaning_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneClickCleaningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which the next overload encodes as null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickCleaningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneClickCleaningRecordBinding>inflateInternal(inflater, R.layout.activity_one_click_cleaning_record, null, false, component);
  }

  public static ActivityOneClickCleaningRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneClickCleaningRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (ActivityOneClickCleaningRecordBinding)bind(component, view, R.layout.activity_one_click_cleaning_record);
  }
}
