/*
 * Collects the five views of the dialog_create_room layout under typed fields: an SSImageView, an
 * ImageView, a ScrollGridView and two TextViews. It also provides static inflate and bind entry
 * points. All inflate overloads reduce to inflateInternal with R.layout.dialog_create_room, and
 * the bind overloads reduce to ViewDataBinding's bind with the same id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.braritec.android.ui.layout.SSImageView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.ScrollGridView;

public abstract class DialogCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollGridView tagGridview;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Assigns the views in argument order. tvCreate and tvRoomName are both TextView, so swapping
   * those two would still compile.
   */
  protected DialogCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSImageView ivAvatar,
      ImageView ivClose,
      ScrollGridView tagGridview,
      TextView tvCreate,
      TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tagGridview = tagGridview;
    this.tvCreate = tvCreate;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true. component
    // is passed on as is.
    return ViewDataBinding.<DialogCreateRoomBinding>inflateInternal(inflater, R.layout.dialog_create_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DialogCreateRoomBinding>inflateInternal(inflater, R.layout.dialog_create_room, null, false, component);
  }

  public static DialogCreateRoomBinding bind(@NonNull View view) {
    // Uses the default component for the lookup by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateRoomBinding)bind(component, view, R.layout.dialog_create_room);
  }
}
