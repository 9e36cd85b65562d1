/*
 * Gives typed access to the grid, cancel and save views of dialog_room_background, and creates
 * bindings for that layout. Inflate overloads route to ViewDataBinding.inflateInternal, and bind
 * overloads to the library lookup for R.layout.dialog_room_background. The object returned is a
 * DialogRoomBackgroundBindingImpl. The grid is exposed as a plain GridView, and no adapter is set
 * here.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class DialogRoomBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Receives gridview, tvCancel and tvSave from slots 1 to 3 of the Impl's mapped array.
   */
  protected DialogRoomBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridview,
      TextView tvCancel,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomBackgroundBinding>inflateInternal(inflater, R.layout.dialog_room_background, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root itself.
    return ViewDataBinding.<DialogRoomBackgroundBinding>inflateInternal(inflater, R.layout.dialog_room_background, null, false, component);
  }

  public static DialogRoomBackgroundBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from dialog_room_background, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomBackgroundBinding)bind(component, view, R.layout.dialog_room_background);
  }
}
