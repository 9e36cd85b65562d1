/*
 * Gives typed access to the four child views of the item_head_ring_renew layout: an image view, a
 * nested LinearLayout and two text views. inflate builds the tree and passes it to bind, which
 * looks up each child by ID. If any child is absent, bind throws; otherwise it wraps the root,
 * cast to LinearLayout, in a new instance.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemHeadRingRenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * Found by searching beneath the root, so despite its name it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final TextView tvDiamondAmount;

  @NonNull
  public final TextView tvName;

  private ItemHeadRingRenewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llyRoot, @NonNull TextView tvDiamondAmount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llyRoot = llyRoot;
    this.tvDiamondAmount = tvDiamondAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadRingRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadRingRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_head_ring_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadRingRenewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_type, lly_root, tv_diamond_amount, tv_name and stop at the first
    // absent one; id then holds that ID for the error message.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.lly_root;
      LinearLayout llyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyRoot == null) {
        break missingId;
      }

      id = R.id.tv_diamond_amount;
      TextView tvDiamondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or this throws
      // ClassCastException.
      return new ItemHeadRingRenewBinding((LinearLayout) rootView, ivType, llyRoot, tvDiamondAmount,
          tvName);
    }
    // Converts the numeric ID into its resource name, so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
