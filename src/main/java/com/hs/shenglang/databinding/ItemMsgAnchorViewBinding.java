/*
 * Gives typed access to the three required children of the item_msg_anchor_view layout under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which checks the children in
 * order. bind returns a binding only when all three exist, and otherwise throws with the first
 * missing id's resource name.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemMsgAnchorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with the bag id satisfies bind; only the other two
   * fields are cast to specific classes.
   */
  @NonNull
  public final View bag;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private ItemMsgAnchorViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bag,
      @NonNull SSImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bag = bag;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching waits for the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_msg_anchor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgAnchorViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bag;
      View bag = ViewBindings.findChildViewById(rootView, id);
      if (bag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Root cast here; a root other than a ConstraintLayout throws ClassCastException after all
      // three lookups pass.
      return new ItemMsgAnchorViewBinding((ConstraintLayout) rootView, bag, ivAvatar, tvName);
    }
    // For example, a missing bag yields a message ending in id/bag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
