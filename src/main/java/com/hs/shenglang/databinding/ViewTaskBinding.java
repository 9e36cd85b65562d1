/*
 * Gives typed access to six views of the view_task layout: two image views and four text views. It
 * is obtained from an inflate overload, which builds the tree, or from bind, which wraps an
 * inflated one. In both cases the data binding library makes the concrete subclass and hands it
 * the views. The binding holds no data, so callers fill the views directly.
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

public abstract class ViewTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskAwardImage;

  @NonNull
  public final ImageView ivTaskImage;

  @NonNull
  public final TextView tvTaskAward;

  @NonNull
  public final TextView tvTaskBtn;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskProgress;

  /**
   * The generated subclass passes the views in its slot order, 1 to 6, which matches this
   * parameter order.
   */
  protected ViewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTaskAwardImage,
      ImageView ivTaskImage,
      TextView tvTaskAward,
      TextView tvTaskBtn,
      TextView tvTaskName,
      TextView tvTaskProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskAwardImage = ivTaskAwardImage;
    this.ivTaskImage = ivTaskImage;
    this.tvTaskAward = tvTaskAward;
    this.tvTaskBtn = tvTaskBtn;
    this.tvTaskName = tvTaskName;
    this.tvTaskProgress = tvTaskProgress;
  }

  @NonNull
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskBinding>inflateInternal(inflater, R.layout.view_task, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached, so its XML layout parameters are
    // dropped and the caller must attach it.
    return ViewDataBinding.<ViewTaskBinding>inflateInternal(inflater, R.layout.view_task, null, false, component);
  }

  public static ViewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_task layout; the result is cast to this type.
    return (ViewTaskBinding)bind(component, view, R.layout.view_task);
  }
}
