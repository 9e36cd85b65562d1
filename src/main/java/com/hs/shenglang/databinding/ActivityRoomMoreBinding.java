/*
 * Holds typed handles to eight views of the activity_room_more layout. These are a horizontal
 * scroll view, two linear layouts, a list and four text views. Static factories create the
 * concrete subclass either by inflating the layout or by binding an existing tree. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.activity_room_more, and both bind
 * overloads reach the base bind lookup for that id. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hs.shenglang.R;

public abstract class ActivityRoomMoreBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsMainView;

  @NonNull
  public final LinearLayout llyAnchorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCloseRoom;

  @NonNull
  public final TextView tvRecommedMsg;

  @NonNull
  public final TextView tvReportRoom;

  @NonNull
  public final TextView tvSmallRoom;

  @NonNull
  public final LinearLayout viewBlank;

  /**
   * The subclass supplies the views in this fixed order. Because each field is final and set once,
   * the handles cannot be repointed to another tree later.
   */
  protected ActivityRoomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsMainView,
      LinearLayout llyAnchorView,
      RecyclerView recyclerView,
      TextView tvCloseRoom,
      TextView tvRecommedMsg,
      TextView tvReportRoom,
      TextView tvSmallRoom,
      LinearLayout viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsMainView = hsMainView;
    this.llyAnchorView = llyAnchorView;
    this.recyclerView = recyclerView;
    this.tvCloseRoom = tvCloseRoom;
    this.tvRecommedMsg = tvRecommedMsg;
    this.tvReportRoom = tvReportRoom;
    this.tvSmallRoom = tvSmallRoom;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static ActivityRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomMoreBinding>inflateInternal(inflater, R.layout.activity_room_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false. The caller must attach
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component is forwarded to the binding and may be null.
    return ViewDataBinding.<ActivityRoomMoreBinding>inflateInternal(inflater, R.layout.activity_room_more, null, false, component);
  }

  public static ActivityRoomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_room_more tree, because the base lookup's result is
    // cast to this class.
    return (ActivityRoomMoreBinding)bind(component, view, R.layout.activity_room_more);
  }
}
