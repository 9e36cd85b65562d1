/*
 * Gives typed access to the item_banned_list layout: a LinearLayout root with an SSImageView, two
 * inner LinearLayouts and four TextViews. Both inflate overloads build the tree and pass it to
 * bind. bind finds the seven children by resource id in a fixed order and constructs the instance
 * only after every lookup succeeds. bind can also wrap a view inflated elsewhere from the same
 * layout. If a child is missing, an exception names the first id not found.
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

public final class ItemBannedListBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SSImageView ivUser;

  /**
   * layout and llyContentView are children found by id and are distinct from the root, even though
   * all three are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llyContentView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDeblocking;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private ItemBannedListBinding(@NonNull LinearLayout rootView, @NonNull SSImageView ivUser,
      @NonNull LinearLayout layout, @NonNull LinearLayout llyContentView, @NonNull TextView tvAge,
      @NonNull TextView tvDeblocking, @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.layout = layout;
    this.llyContentView = llyContentView;
    this.tvAge = tvAge;
    this.tvDeblocking = tvDeblocking;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: nothing is attached, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root instead of parent, which is the view bind
    // searches and casts.
    View root = inflater.inflate(R.layout.item_banned_list, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannedListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // id tracks the lookup in progress; for example, a missing tv_age leaves id as R.id.tv_age
      // after the break, and tv_deblocking, tv_id and tv_name are not searched.
      id = R.id.iv_user;
      SSImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lly_content_view;
      LinearLayout llyContentView = ViewBindings.findChildViewById(rootView, id);
      if (llyContentView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_deblocking;
      TextView tvDeblocking = ViewBindings.findChildViewById(rootView, id);
      if (tvDeblocking == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with all seven children found; the LinearLayout cast throws
      // ClassCastException for a root of another type.
      return new ItemBannedListBinding((LinearLayout) rootView, ivUser, layout, llyContentView,
          tvAge, tvDeblocking, tvId, tvName);
    }
    // Converts the numeric id to its package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
