/*
 * Gives typed references to sixteen views of the dialog_edit_room layout: three EditTexts, seven
 * TextViews, three LinearLayouts, a CardView, a ShapeableImageView and a ScrollGridView. Callers
 * obtain an instance through the static helpers. Inflate overloads reach inflateInternal with
 * R.layout.dialog_edit_room, bind overloads reach ViewDataBinding's bind with the same id, and
 * overloads lacking a component use DataBindingUtil.getDefaultComponent(). The returned object is
 * a concrete subclass, since this type is abstract.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.ScrollGridView;

public abstract class DialogEditRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final EditText etRoomNotice;

  @NonNull
  public final EditText etWelcome;

  /**
   * Typed as TextView, like the tv fields, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivIdCopy;

  @NonNull
  public final ShapeableImageView ivUnionImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llyCopyId;

  /**
   * Typed as CardView, so it is a container for ivUnionImage-style content rather than an image
   * view itself.
   */
  @NonNull
  public final CardView rlyUnionImage;

  @NonNull
  public final ScrollGridView tagGridview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChatUserName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWelcomeNum;

  /**
   * viewBlank is a LinearLayout, like llContent and llyCopyId, so it can be used as a container.
   */
  @NonNull
  public final LinearLayout viewBlank;

  /**
   * Sixteen views are assigned in argument order. The three EditTexts and seven TextViews share
   * types, so misordered arguments among them compile but bind the wrong views.
   */
  protected DialogEditRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRoomName,
      EditText etRoomNotice,
      EditText etWelcome,
      TextView ivIdCopy,
      ShapeableImageView ivUnionImage,
      LinearLayout llContent,
      LinearLayout llyCopyId,
      CardView rlyUnionImage,
      ScrollGridView tagGridview,
      TextView tvCancel,
      TextView tvChatUserName,
      TextView tvId,
      TextView tvNoticeNum,
      TextView tvSave,
      TextView tvWelcomeNum,
      LinearLayout viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoomName = etRoomName;
    this.etRoomNotice = etRoomNotice;
    this.etWelcome = etWelcome;
    this.ivIdCopy = ivIdCopy;
    this.ivUnionImage = ivUnionImage;
    this.llContent = llContent;
    this.llyCopyId = llyCopyId;
    this.rlyUnionImage = rlyUnionImage;
    this.tagGridview = tagGridview;
    this.tvCancel = tvCancel;
    this.tvChatUserName = tvChatUserName;
    this.tvId = tvId;
    this.tvNoticeNum = tvNoticeNum;
    this.tvSave = tvSave;
    this.tvWelcomeNum = tvWelcomeNum;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static DialogEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params and receives the inflated view only when attachToRoot is true,
    // and component reaches inflateInternal unchanged.
    return ViewDataBinding.<DialogEditRoomBinding>inflateInternal(inflater, R.layout.dialog_edit_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and attachToRoot false, so the caller adds the root
    // view itself.
    return ViewDataBinding.<DialogEditRoomBinding>inflateInternal(inflater, R.layout.dialog_edit_room, null, false, component);
  }

  public static DialogEditRoomBinding bind(@NonNull View view) {
    // Fills in the default component before the layout-id lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditRoomBinding)bind(component, view, R.layout.dialog_edit_room);
  }
}
