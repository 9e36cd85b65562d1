/*
 * Wraps the item_room_tag layout, whose RelativeLayout root must contain a tv_tag TextView.
 * inflate creates the tree and passes the root to bind, which throws a NullPointerException naming
 * tv_tag if that child is absent.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemRoomTagBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvTag;

  private ItemRoomTagBinding(RelativeLayout rootView, TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRoomTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRoomTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so bind receives the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_room_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRoomTagBinding bind(View rootView) {
      int id;
      missingId: {
          id = R.id.tv_tag;
          TextView tvTag = ViewBindings.findChildViewById(rootView, id);
          if (tvTag == null) {
              break missingId;
          }

          // The root must be a RelativeLayout for this cast to succeed.
          return new ItemRoomTagBinding((RelativeLayout) rootView, tvTag);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
