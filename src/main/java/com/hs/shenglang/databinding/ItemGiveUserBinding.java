/*
 * Wraps the item_give_user layout, exposing an SSImageView, two TextViews and a layout field as
 * typed references. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * the children by id and throws, naming the first one it cannot find. The layout field is the root
 * LinearLayout itself rather than a separate child.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemGiveUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SSImageView ivUser;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHost;

  private ItemGiveUserBinding(@NonNull LinearLayout rootView, @NonNull SSImageView ivUser,
      @NonNull LinearLayout layout, @NonNull TextView tvContent, @NonNull TextView tvHost) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvHost = tvHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here, not in the inflater, so the root handed to bind is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_give_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveUserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set to the missing view's id, skipping the return and
    // reaching the throw that names it.
    missingId: {
      id = R.id.iv_user;
      SSImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // layout is not looked up by id: it is the root cast to LinearLayout, so layout and
      // getRoot() return the same object and no check can fail for it. A non-LinearLayout root
      // throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      return new ItemGiveUserBinding((LinearLayout) rootView, ivUser, layout, tvContent, tvHost);
    }
    // Reached only via a break; the numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
