/*
 * Gives typed access to the four child views of the item_wheel_gift_page layout under its
 * LinearLayout root. Both inflate overloads build the tree and call bind, which finds each child
 * by id and passes them to the private constructor. An instance therefore exists only when every
 * child was found, so all of its fields are non-null.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemWheelGiftPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SSImageView ivAvater;

  @NonNull
  public final RelativeLayout rltGiftPageItem;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this. tvDiamondNum and tvName are both TextView, so swapping them in bind's
   * call would still compile.
   */
  private ItemWheelGiftPageBinding(@NonNull LinearLayout rootView, @NonNull SSImageView ivAvater,
      @NonNull RelativeLayout rltGiftPageItem, @NonNull TextView tvDiamondNum,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvater = ivAvater;
    this.rltGiftPageItem = rltGiftPageItem;
    this.tvDiamondNum = tvDiamondNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout's root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wheel_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelGiftPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    // Example: if rlt_gift_page_item is missing, the break leaves id as R.id.rlt_gift_page_item,
    // and tv_diamond_num and tv_name are never searched.
    missingId: {
      id = R.id.iv_avater;
      SSImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.rlt_gift_page_item;
      RelativeLayout rltGiftPageItem = ViewBindings.findChildViewById(rootView, id);
      if (rltGiftPageItem == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemWheelGiftPageBinding((LinearLayout) rootView, ivAvater, rltGiftPageItem,
          tvDiamondNum, tvName);
    }
    // The exception message carries the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
