/*
 * Binds the item_gift layout, a ConstraintLayout root with one ImageView and two TextViews.
 * inflate produces the tree and hands it to bind, which resolves the three children in order and
 * throws on the first absent id. The lookups and fields are the same as in ItemGiftAllBinding, but
 * the layout resource inflated here is item_gift.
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

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  private ItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGiftImg,
      @NonNull TextView tvContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than the parent; addView
    // then needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these steps sets which id is reported: the first absent child wins, and any
      // lookups after it are not run.
      id = R.id.iv_gift_img;
      ImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new ItemGiftBinding((ConstraintLayout) rootView, ivGiftImg, tvContent, tvNum);
    }
    // With iv_gift_img and tv_content present but tv_num absent, id equals R.id.tv_num and the
    // message ends in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
