/*
 * Binds item_anchor_view, a ConstraintLayout root holding a Group, an SSImageView, two
 * AppCompatImageViews, two text views and a plain View. inflate builds the tree without letting
 * the inflater attach it, adds it to parent only when asked, and passes it to bind. bind resolves
 * the seven children by id in declaration order and constructs the binding once all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

@SuppressWarnings("all")
public final class ItemAnchorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so showing or
   * hiding it changes those views together.
   */
  @NonNull
  public final Group groupLock;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatTextView tvHotValue;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so a widget of any class with id v_lock matches.
   */
  @NonNull
  public final View vLock;

  private ItemAnchorViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLock,
      @NonNull SSImageView ivAvatar, @NonNull AppCompatImageView ivHot,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatTextView tvHotValue,
      @NonNull TextView tvName, @NonNull View vLock) {
    this.rootView = rootView;
    this.groupLock = groupLock;
    this.ivAvatar = ivAvatar;
    this.ivHot = ivHot;
    this.ivLock = ivLock;
    this.tvHotValue = tvHotValue;
    this.tvName = tvName;
    this.vLock = vLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_anchor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if group_lock through tv_hot_value are found but tv_name is not, id equals
    // R.id.tv_name when control leaves this block, and v_lock is never searched.
    missingId: {
      id = R.id.group_lock;
      Group groupLock = ViewBindings.findChildViewById(rootView, id);
      if (groupLock == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      AppCompatTextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_lock;
      View vLock = ViewBindings.findChildViewById(rootView, id);
      if (vLock == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAnchorViewBinding((ConstraintLayout) rootView, groupLock, ivAvatar, ivHot,
          ivLock, tvHotValue, tvName, vLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
