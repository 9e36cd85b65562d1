/*
 * Holds typed references to the nine child views of the item_income_list layout, so a caller can
 * fill one row without repeated view lookups. inflate builds the tree and always ends in bind, and
 * bind can also wrap a root inflated elsewhere. An instance exists only when every child is
 * present and the root is a LinearLayout. Otherwise bind throws before any construction.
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

public final class ItemIncomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIncomeGift;

  /**
   * Container views are bound the same way as leaf views. Setting this one's visibility therefore
   * shows or hides everything inside it at once.
   */
  @NonNull
  public final LinearLayout llyIncomeGiftAmount;

  @NonNull
  public final LinearLayout llyMsgContentView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIncomeGiftAmount;

  @NonNull
  public final TextView tvIncomeGiftCount;

  @NonNull
  public final TextView tvIncomeTime;

  @NonNull
  public final TextView tvIncomeToUser;

  @NonNull
  public final TextView tvIncomeUser;

  /**
   * Private, so instances come only from bind. The parameter order here must match the argument
   * order bind uses, because several parameters share the type TextView and a swap would still
   * compile.
   */
  private ItemIncomeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIncomeGift,
      @NonNull LinearLayout llyIncomeGiftAmount, @NonNull LinearLayout llyMsgContentView,
      @NonNull TextView tvContent, @NonNull TextView tvIncomeGiftAmount,
      @NonNull TextView tvIncomeGiftCount, @NonNull TextView tvIncomeTime,
      @NonNull TextView tvIncomeToUser, @NonNull TextView tvIncomeUser) {
    this.rootView = rootView;
    this.ivIncomeGift = ivIncomeGift;
    this.llyIncomeGiftAmount = llyIncomeGiftAmount;
    this.llyMsgContentView = llyMsgContentView;
    this.tvContent = tvContent;
    this.tvIncomeGiftAmount = tvIncomeGiftAmount;
    this.tvIncomeGiftCount = tvIncomeGiftCount;
    this.tvIncomeTime = tvIncomeTime;
    this.tvIncomeToUser = tvIncomeToUser;
    this.tvIncomeUser = tvIncomeUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params. Inside a
    // RecyclerView or another container, use the overload that takes the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps attaching under this method's control.
    // Parent still shapes the root's layout params, and the layout's own root, not parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.item_income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked top to bottom, and the first missing one ends the block. For example, a root
    // that has iv_income_gift but no lly_income_gift_amount leaves id set to the latter, the
    // exception names it, and the seven later IDs go unchecked.
    missingId: {
      id = R.id.iv_income_gift;
      ImageView ivIncomeGift = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeGift == null) {
        break missingId;
      }

      id = R.id.lly_income_gift_amount;
      LinearLayout llyIncomeGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (llyIncomeGiftAmount == null) {
        break missingId;
      }

      id = R.id.lly_msg_content_view;
      LinearLayout llyMsgContentView = ViewBindings.findChildViewById(rootView, id);
      if (llyMsgContentView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_income_gift_amount;
      TextView tvIncomeGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_income_gift_count;
      TextView tvIncomeGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_income_time;
      TextView tvIncomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.tv_income_to_user;
      TextView tvIncomeToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeToUser == null) {
        break missingId;
      }

      id = R.id.tv_income_user;
      TextView tvIncomeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeUser == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, only after all nine
      // lookups have passed.
      return new ItemIncomeListBinding((LinearLayout) rootView, ivIncomeGift, llyIncomeGiftAmount,
          llyMsgContentView, tvContent, tvIncomeGiftAmount, tvIncomeGiftCount, tvIncomeTime,
          tvIncomeToUser, tvIncomeUser);
    }
    // id is always assigned here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
