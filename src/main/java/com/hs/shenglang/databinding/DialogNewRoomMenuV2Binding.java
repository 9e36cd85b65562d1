/*
 * Exposes fifteen views of the dialog_new_room_menu_v2 layout as final fields. Besides platform
 * widgets, these include a ConstraintLayout Guideline, a RecyclerView and the app's own
 * HeadRingImage and LevelGenderView. Its static factories either inflate that layout or bind a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an Object component,
 * which hand R.layout.dialog_new_room_menu_v2 to inflateInternal or bind. Each field is set once
 * in the constructor and never reassigned.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.view.HeadRingImage;
import com.hs.shenglang.view.LevelGenderView;

public abstract class DialogNewRoomMenuV2Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideL;

  /**
   * Declared as a TextView, so only TextView methods apply, whatever the name suggests.
   */
  @NonNull
  public final TextView ivIdCopy;

  @NonNull
  public final ImageView ivNewMark;

  @NonNull
  public final HeadRingImage ivUser;

  @NonNull
  public final LevelGenderView levelGenderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGoodsNumber;

  @NonNull
  public final TextView tvNoble;

  /**
   * Declared as an ImageView, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvReport;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as a plain View, so only View methods such as visibility and background apply without a
   * cast.
   */
  @NonNull
  public final View tvTopBg;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vBg;

  @NonNull
  public final TextView viewBlank;

  /**
   * Each view is assigned once, in parameter order. A subclass must pass the views in exactly this
   * order, because several share a type: swapping two TextViews or AppCompatTextViews compiles but
   * binds them to the wrong fields.
   */
  protected DialogNewRoomMenuV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideL, TextView ivIdCopy, ImageView ivNewMark, HeadRingImage ivUser,
      LevelGenderView levelGenderView, RecyclerView recyclerView, AppCompatTextView tvGoodsNumber,
      TextView tvNoble, ImageView tvReport, TextView tvRight, View tvTopBg,
      AppCompatTextView tvUserInfo, AppCompatTextView tvUserName, View vBg, TextView viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideL = guideL;
    this.ivIdCopy = ivIdCopy;
    this.ivNewMark = ivNewMark;
    this.ivUser = ivUser;
    this.levelGenderView = levelGenderView;
    this.recyclerView = recyclerView;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvNoble = tvNoble;
    this.tvReport = tvReport;
    this.tvRight = tvRight;
    this.tvTopBg = tvTopBg;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static DialogNewRoomMenuV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. False only uses root for layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRoomMenuV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewRoomMenuV2Binding>inflateInternal(inflater, R.layout.dialog_new_room_menu_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRoomMenuV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRoomMenuV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no parent layout parameters.
    return ViewDataBinding.<DialogNewRoomMenuV2Binding>inflateInternal(inflater, R.layout.dialog_new_room_menu_v2, null, false, component);
  }

  public static DialogNewRoomMenuV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRoomMenuV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this layout and casts the result to this type.
    return (DialogNewRoomMenuV2Binding)bind(component, view, R.layout.dialog_new_room_menu_v2);
  }
}
