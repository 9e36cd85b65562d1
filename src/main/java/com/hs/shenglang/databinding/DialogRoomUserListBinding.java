/*
 * Abstract binding for the dialog_room_user_list layout that holds its five id'd views as public
 * final fields and offers static factories. The inflate overloads create the layout through
 * inflateInternal, while bind wraps a view that was already inflated. The non-deprecated forms
 * fill in DataBindingUtil's default component and forward to the deprecated ones. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hs.shenglang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogRoomUserListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBlank;

  protected DialogRoomUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvTitle,
      LinearLayout viewBlank) {
    // The superclass is built first with the root and the local field count. Each view is then
    // stored once, so these fields never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static DialogRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomUserListBinding>inflateInternal(inflater, R.layout.dialog_room_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the two-argument overload inflates with a null parent and
    // attachToRoot false. The caller must place binding.getRoot() in a container or dialog itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomUserListBinding>inflateInternal(inflater, R.layout.dialog_room_user_list, null, false, component);
  }

  public static DialogRoomUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast assumes the view was
    // inflated from dialog_room_user_list.
    return (DialogRoomUserListBinding)bind(component, view, R.layout.dialog_room_user_list);
  }
}
