/*
 * Binds the item_account_detail layout: a LinearLayout root holding an icon, a RelativeLayout and
 * four text views. inflate creates the tree without letting the inflater attach it, optionally
 * adds it to the parent, then passes it to bind. bind resolves all six children by id in a fixed
 * order and builds the binding only when every one is found. Callers read the public final fields,
 * and getRoot gives the root to place in a list or container.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

@SuppressWarnings("all")
public final class ItemAccountDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is set from the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlyItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScencode;

  @NonNull
  public final TextView tvTime;

  private ItemAccountDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlyItem, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvScencode, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlyItem = rlyItem;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvScencode = tvScencode;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The standalone form has no parent, so the root gets no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches instead; a null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order, and id is reassigned before each one. For example, if iv_icon,
    // rly_item and tv_name succeed but tv_price is missing, the message names tv_price and the
    // later ids are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rly_item;
      RelativeLayout rlyItem = ViewBindings.findChildViewById(rootView, id);
      if (rlyItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_scencode;
      TextView tvScencode = ViewBindings.findChildViewById(rootView, id);
      if (tvScencode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAccountDetailBinding((LinearLayout) rootView, ivIcon, rlyItem, tvName, tvPrice,
          tvScencode, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
