/*
 * Gives typed access to the eight child views of the item_headring layout, whose root is a
 * ConstraintLayout. The children are a ChatBubbleView, three image views, a nested
 * ConstraintLayout and three text views. Both inflate overloads end in bind, which finds each
 * child by ID and passes them, with the cast root, to the private constructor. bind throws a
 * NullPointerException naming the first ID it cannot find, so an instance always holds eight
 * non-null children.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.ChatBubbleView;

public final class ItemHeadringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ChatBubbleView, so the view with ID cbv must be of that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ChatBubbleView cbv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHeadCircle;

  @NonNull
  public final ImageView ivHeadRing;

  /**
   * Found beneath the root, so llyRoot is a nested ConstraintLayout and not the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llyRoot;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind, after every lookup has succeeded. Three ImageView and three TextView
   * parameters sit side by side, so their order must match the call in bind.
   */
  private ItemHeadringBinding(@NonNull ConstraintLayout rootView, @NonNull ChatBubbleView cbv,
      @NonNull ImageView ivCheck, @NonNull ImageView ivHeadCircle, @NonNull ImageView ivHeadRing,
      @NonNull ConstraintLayout llyRoot, @NonNull TextView tvGoodsNumber, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cbv = cbv;
    this.ivCheck = ivCheck;
    this.ivHeadCircle = ivHeadCircle;
    this.ivHeadRing = ivHeadRing;
    this.llyRoot = llyRoot;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in addView, so attachToParent true
    // with a null parent fails there, before bind runs.
    View root = inflater.inflate(R.layout.item_headring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadringBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow ID-name order: ivCheck comes before iv_head_circle because an uppercase
    // letter sorts before the underscore. id keeps the last ID tried, so a break leaves it naming
    // the first missing view.
    missingId: {
      id = R.id.cbv;
      ChatBubbleView cbv = ViewBindings.findChildViewById(rootView, id);
      if (cbv == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head_circle;
      ImageView ivHeadCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCircle == null) {
        break missingId;
      }

      id = R.id.iv_head_ring;
      ImageView ivHeadRing = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRing == null) {
        break missingId;
      }

      id = R.id.lly_root;
      ConstraintLayout llyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyRoot == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new ItemHeadringBinding((ConstraintLayout) rootView, cbv, ivCheck, ivHeadCircle,
          ivHeadRing, llyRoot, tvGoodsNumber, tvName, tvStatus);
    }
    // Resolves the ID left in id, the first one not found, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
