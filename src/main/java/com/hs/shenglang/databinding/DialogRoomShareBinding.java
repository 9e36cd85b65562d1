/*
 * Holds typed references to the views of the dialog_room_share layout: a RadioGroup with three
 * share buttons, two text views and the viewBlank layout. The static inflate methods create a new
 * tree and bind wraps an existing one, each handing off to ViewDataBinding, which creates the
 * concrete subclass. Every field is final and is set only in the constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.hs.shenglang.view.BaseRadioButton;
import com.hs.shenglang.view.RedPointRadioButton;

public abstract class DialogRoomShareBinding extends ViewDataBinding {
  /**
   * Here rgMain is a RadioGroup, while the more-menu binding's rgMain is a LinearLayout, so code
   * shared between the two dialogs cannot assume one type.
   */
  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final BaseRadioButton roomShare1;

  @NonNull
  public final BaseRadioButton roomShare2;

  /**
   * roomShare3 is declared as a RedPointRadioButton, while the first two are BaseRadioButton, so
   * code that needs members specific to one class must use that field's own type.
   */
  @NonNull
  public final RedPointRadioButton roomShare3;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final LinearLayout viewBlank;

  /**
   * The views come after _localFieldCount in alphabetical field order, and the subclass passes
   * them by position in that order.
   */
  protected DialogRoomShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgMain, BaseRadioButton roomShare1, BaseRadioButton roomShare2,
      RedPointRadioButton roomShare3, TextView tvCopy, TextView tvRoomId, LinearLayout viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgMain = rgMain;
    this.roomShare1 = roomShare1;
    this.roomShare2 = roomShare2;
    this.roomShare3 = roomShare3;
    this.tvCopy = tvCopy;
    this.tvRoomId = tvRoomId;
    this.viewBlank = viewBlank;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters and
   * leaves attaching to the caller.
   */
  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_room_share by its resource id and returns the binding created for that
    // layout.
    return ViewDataBinding.<DialogRoomShareBinding>inflateInternal(inflater, R.layout.dialog_room_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root layout_ attributes are
   * dropped.
   */
  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomShareBinding>inflateInternal(inflater, R.layout.dialog_room_share, null, false, component);
  }

  /**
   * Binds a tree that is already inflated, using the default component.
   */
  public static DialogRoomShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_room_share.
    return (DialogRoomShareBinding)bind(component, view, R.layout.dialog_room_share);
  }
}
