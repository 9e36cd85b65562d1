/*
 * Holds typed references to the views of the item_msg_list_v2 layout, so an adapter or screen can
 * set the icon, texts and divider without repeated id lookups. Both inflate methods inflate the
 * layout and then hand the root to bind, and callers that already hold an inflated root can call
 * bind directly. bind checks each required child id in turn and builds the object only when every
 * one is found. Otherwise it throws, naming the first id that is missing. All fields are final and
 * set once by the private constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemMsgListV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView disturb;

  @NonNull
  public final SSImageView ivMsgUser;

  @NonNull
  public final Guideline msgGuide;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind fills it by casting the
   * root rather than by searching the children.
   */
  @NonNull
  public final ConstraintLayout msgLayout;

  @NonNull
  public final AppCompatTextView tvMsgContent;

  @NonNull
  public final AppCompatTextView tvMsgCount;

  @NonNull
  public final AppCompatTextView tvMsgTime;

  @NonNull
  public final AppCompatTextView tvMsgTitle;

  @NonNull
  public final View vMsgLine;

  private ItemMsgListV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView disturb,
      @NonNull SSImageView ivMsgUser, @NonNull Guideline msgGuide,
      @NonNull ConstraintLayout msgLayout, @NonNull AppCompatTextView tvMsgContent,
      @NonNull AppCompatTextView tvMsgCount, @NonNull AppCompatTextView tvMsgTime,
      @NonNull AppCompatTextView tvMsgTitle, @NonNull View vMsgLine) {
    this.rootView = rootView;
    this.disturb = disturb;
    this.ivMsgUser = ivMsgUser;
    this.msgGuide = msgGuide;
    this.msgLayout = msgLayout;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgCount = tvMsgCount;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.vMsgLine = vMsgLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to build layout params, so
    // the root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params that match it. Attaching
    // is forced off here and done by hand below, so bind always receives the layout root rather
    // than the parent. If attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.item_msg_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListV2Binding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched for, so a break leaves id holding
    // exactly the view that was not found. Lookups run in a fixed order: if both disturb and
    // v_msg_line were missing, only disturb would be reported.
    missingId: {
      id = R.id.disturb;
      ImageView disturb = ViewBindings.findChildViewById(rootView, id);
      if (disturb == null) {
        break missingId;
      }

      id = R.id.iv_msg_user;
      SSImageView ivMsgUser = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgUser == null) {
        break missingId;
      }

      id = R.id.msg_guide;
      Guideline msgGuide = ViewBindings.findChildViewById(rootView, id);
      if (msgGuide == null) {
        break missingId;
      }

      // There is no lookup at this step. The root itself is used, and the cast throws
      // ClassCastException if bind receives a root that is not a ConstraintLayout.
      ConstraintLayout msgLayout = (ConstraintLayout) rootView;

      id = R.id.tv_msg_content;
      AppCompatTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      AppCompatTextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      AppCompatTextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      AppCompatTextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.v_msg_line;
      View vMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (vMsgLine == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeed, so no field of the binding is ever
      // null.
      return new ItemMsgListV2Binding((ConstraintLayout) rootView, disturb, ivMsgUser, msgGuide,
          msgLayout, tvMsgContent, tvMsgCount, tvMsgTime, tvMsgTitle, vMsgLine);
    }
    // Only a break reaches this point. getResourceName turns the int id into its
    // package:type/entry name, so the message reads as the layout id rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
