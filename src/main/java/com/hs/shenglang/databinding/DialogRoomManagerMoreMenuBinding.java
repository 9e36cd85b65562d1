/*
 * Holds typed references to the views of the dialog_room_manager_more_menu layout, so callers
 * reach each menu row, label and list directly instead of looking views up by id. A caller gets an
 * instance from a static inflate method, which builds a new view tree from the layout, or from
 * bind, which wraps a tree that already exists; both go through ViewDataBinding, which creates the
 * concrete subclass. Every field is final and set once in the constructor, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;

public abstract class DialogRoomManagerMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu16;

  @NonNull
  public final ImageView ivMenu4;

  @NonNull
  public final ImageView ivMenu7;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llManagerMenu;

  @NonNull
  public final LinearLayout llMoreRoom;

  /**
   * The list arrives with no adapter or layout manager set here, and a RecyclerView shows no items
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rgMain;

  @NonNull
  public final LinearLayout roomMenu1;

  @NonNull
  public final TextView roomMenu10;

  @NonNull
  public final TextView roomMenu11;

  @NonNull
  public final TextView roomMenu12;

  @NonNull
  public final LinearLayout roomMenu13;

  @NonNull
  public final TextView roomMenu15;

  /**
   * roomMenu16, roomMenu4 and roomMenu7 are ConstraintLayouts, while the other roomMenu entries
   * are LinearLayouts or TextViews, so code that handles all menu entries alike has to treat them
   * as plain View.
   */
  @NonNull
  public final ConstraintLayout roomMenu16;

  @NonNull
  public final LinearLayout roomMenu19;

  @NonNull
  public final LinearLayout roomMenu2;

  @NonNull
  public final LinearLayout roomMenu20;

  @NonNull
  public final LinearLayout roomMenu3;

  @NonNull
  public final ConstraintLayout roomMenu4;

  @NonNull
  public final LinearLayout roomMenu5;

  @NonNull
  public final LinearLayout roomMenu6;

  @NonNull
  public final ConstraintLayout roomMenu7;

  @NonNull
  public final LinearLayout roomMenu8;

  @NonNull
  public final TextView roomMenu9;

  @NonNull
  public final TextView roomMenu99;

  @NonNull
  public final TextView tvCharmStatus;

  @NonNull
  public final TextView tvGiftStatus;

  @NonNull
  public final TextView tvMenu4;

  @NonNull
  public final TextView tvMenu5;

  @NonNull
  public final TextView tvScreenStatus;

  @NonNull
  public final TextView tvSign1;

  @NonNull
  public final TextView tvSign2;

  @NonNull
  public final TextView tvSign3;

  /**
   * Unlike tvSign1 to tvSign3, this field is a RelativeLayout, so it has no setText and any text
   * must go to a child view.
   */
  @NonNull
  public final RelativeLayout tvSign4;

  @NonNull
  public final LinearLayout viewBlank;

  /**
   * The views come after _localFieldCount in the same alphabetical order as the fields, and the
   * subclass passes them by position. Adding or removing a view therefore means changing the
   * fields, this parameter list and the subclass call together, or views land in the wrong fields.
   */
  protected DialogRoomManagerMoreMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMenu16, ImageView ivMenu4, ImageView ivMenu7,
      LinearLayout llAction, LinearLayout llManagerMenu, LinearLayout llMoreRoom,
      RecyclerView recyclerView, LinearLayout rgMain, LinearLayout roomMenu1, TextView roomMenu10,
      TextView roomMenu11, TextView roomMenu12, LinearLayout roomMenu13, TextView roomMenu15,
      ConstraintLayout roomMenu16, LinearLayout roomMenu19, LinearLayout roomMenu2,
      LinearLayout roomMenu20, LinearLayout roomMenu3, ConstraintLayout roomMenu4,
      LinearLayout roomMenu5, LinearLayout roomMenu6, ConstraintLayout roomMenu7,
      LinearLayout roomMenu8, TextView roomMenu9, TextView roomMenu99, TextView tvCharmStatus,
      TextView tvGiftStatus, TextView tvMenu4, TextView tvMenu5, TextView tvScreenStatus,
      TextView tvSign1, TextView tvSign2, TextView tvSign3, RelativeLayout tvSign4,
      LinearLayout viewBlank) {
    // Java requires the super call first; it records the component and the root and sizes the
    // observer table by _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu16 = ivMenu16;
    this.ivMenu4 = ivMenu4;
    this.ivMenu7 = ivMenu7;
    this.llAction = llAction;
    this.llManagerMenu = llManagerMenu;
    this.llMoreRoom = llMoreRoom;
    this.recyclerView = recyclerView;
    this.rgMain = rgMain;
    this.roomMenu1 = roomMenu1;
    this.roomMenu10 = roomMenu10;
    this.roomMenu11 = roomMenu11;
    this.roomMenu12 = roomMenu12;
    this.roomMenu13 = roomMenu13;
    this.roomMenu15 = roomMenu15;
    this.roomMenu16 = roomMenu16;
    this.roomMenu19 = roomMenu19;
    this.roomMenu2 = roomMenu2;
    this.roomMenu20 = roomMenu20;
    this.roomMenu3 = roomMenu3;
    this.roomMenu4 = roomMenu4;
    this.roomMenu5 = roomMenu5;
    this.roomMenu6 = roomMenu6;
    this.roomMenu7 = roomMenu7;
    this.roomMenu8 = roomMenu8;
    this.roomMenu9 = roomMenu9;
    this.roomMenu99 = roomMenu99;
    this.tvCharmStatus = tvCharmStatus;
    this.tvGiftStatus = tvGiftStatus;
    this.tvMenu4 = tvMenu4;
    this.tvMenu5 = tvMenu5;
    this.tvScreenStatus = tvScreenStatus;
    this.tvSign1 = tvSign1;
    this.tvSign2 = tvSign2;
    this.tvSign3 = tvSign3;
    this.tvSign4 = tvSign4;
    this.viewBlank = viewBlank;
  }

  /**
   * Uses the default component. When attachToRoot is true, the new tree is added to root; when it
   * is false, root only supplies layout parameters, and a null root means the layout's own root
   * layout_ attributes are dropped.
   */
  @NonNull
  public static DialogRoomManagerMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomManagerMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // that layout, typed through the explicit type argument.
    return ViewDataBinding.<DialogRoomManagerMoreMenuBinding>inflateInternal(inflater, R.layout.dialog_room_manager_more_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself, for example as a dialog's content.
   */
  @NonNull
  public static DialogRoomManagerMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomManagerMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomManagerMoreMenuBinding>inflateInternal(inflater, R.layout.dialog_room_manager_more_menu, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component, instead of creating
   * new views.
   */
  public static DialogRoomManagerMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomManagerMoreMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_room_manager_more_menu, since
    // the layout id passed here selects which binding class is built.
    return (DialogRoomManagerMoreMenuBinding)bind(component, view, R.layout.dialog_room_manager_more_menu);
  }
}
