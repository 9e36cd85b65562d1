/*
 * Binds the item_look_more layout, a RelativeLayout root with an avatar image and a text view, to
 * typed fields. inflate builds the tree, and bind resolves both children, throwing if either is
 * absent.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;
import com.braritec.android.ui.layout.SSTextView;

public final class ItemLookMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final SSTextView tvLookFlow;

  private ItemLookMoreBinding(@NonNull RelativeLayout rootView, @NonNull SSImageView ivAvatar,
      @NonNull SSTextView tvLookFlow) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvLookFlow = tvLookFlow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-derived layout params. Pass a parent to the other
    // overload when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The avatar is searched first, so if both views are missing the exception names iv_avatar
    // only.
    missingId: {
      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_look_flow;
      SSTextView tvLookFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvLookFlow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemLookMoreBinding((RelativeLayout) rootView, ivAvatar, tvLookFlow);
    }
    // getResourceName resolves the failed id against the root's resources to build a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
