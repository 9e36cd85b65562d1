/*
 * Binds item_dress_shop with the view binding library. The root LinearLayout holds a title icon
 * and text, a "more" area with its own label, and a ScrollGridView. inflate builds the tree and
 * defers to bind, which looks up the five child views in a fixed order and reuses the root as
 * llyRoot. The first lookup that returns null ends binding with a NullPointerException naming that
 * view's resource id, so a layout lacking any of these views cannot be bound.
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
import com.hs.shenglang.view.ScrollGridView;

public final class ItemDressShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGridView gview;

  @NonNull
  public final ImageView ivIconTitle;

  /**
   * Same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final RelativeLayout rlyMore;

  @NonNull
  public final TextView tvItemMore;

  @NonNull
  public final TextView tvItemTitle;

  private ItemDressShopBinding(@NonNull LinearLayout rootView, @NonNull ScrollGridView gview,
      @NonNull ImageView ivIconTitle, @NonNull LinearLayout llyRoot,
      @NonNull RelativeLayout rlyMore, @NonNull TextView tvItemMore,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.gview = gview;
    this.ivIconTitle = ivIconTitle;
    this.llyRoot = llyRoot;
    this.rlyMore = rlyMore;
    this.tvItemMore = tvItemMore;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is attached below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dress_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressShopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so when a break leaves the block the message still names the
    // missing view.
    int id;
    missingId: {
      // Lookups run in the order gview, iv_icon_title, rly_more, tv_item_more, tv_item_title; only
      // the first missing one is reported.
      id = R.id.gview;
      ScrollGridView gview = ViewBindings.findChildViewById(rootView, id);
      if (gview == null) {
        break missingId;
      }

      id = R.id.iv_icon_title;
      ImageView ivIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTitle == null) {
        break missingId;
      }

      // The root is not searched for; the cast fails with ClassCastException if the given view is
      // not a LinearLayout.
      LinearLayout llyRoot = (LinearLayout) rootView;

      id = R.id.rly_more;
      RelativeLayout rlyMore = ViewBindings.findChildViewById(rootView, id);
      if (rlyMore == null) {
        break missingId;
      }

      id = R.id.tv_item_more;
      TextView tvItemMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMore == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemDressShopBinding((LinearLayout) rootView, gview, ivIconTitle, llyRoot, rlyMore,
          tvItemMore, tvItemTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing rly_more is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
