/*
 * Binds the item_shop2 layout. inflate builds the tree from R.layout.item_shop2, and bind looks up
 * thirteen child ids in a fixed order before constructing the binding; it throws a
 * NullPointerException naming the first id that is missing. The fields mirror ItemShop1Binding's
 * title, more, choice and three numbered item and product-name views, with three ChatBubbleView
 * children in place of its icons and top containers. llyRoot is the root itself, not a looked-up
 * child.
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
import com.hs.shenglang.view.ChatBubbleView;

public final class ItemShop2Binding implements ViewBinding {
  /**
   * Shares its object with llyRoot, since bind sets both from the same cast root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleView cbv1;

  @NonNull
  public final ChatBubbleView cbv2;

  @NonNull
  public final ChatBubbleView cbv3;

  @NonNull
  public final LinearLayout llyChoiceView;

  @NonNull
  public final LinearLayout llyItem1;

  @NonNull
  public final LinearLayout llyItem2;

  @NonNull
  public final LinearLayout llyItem3;

  /**
   * Alias of the root view rather than a child, so anything done to it affects the whole item.
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final RelativeLayout rlyMore;

  @NonNull
  public final TextView tvItemMore;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvProductName1;

  @NonNull
  public final TextView tvProductName2;

  @NonNull
  public final TextView tvProductName3;

  /**
   * Only bind calls this, after all its checks, and it must pass views in this parameter order.
   * The three ChatBubbleView parameters share a type, as do several LinearLayout ones, so the
   * compiler would not catch a swapped argument.
   */
  private ItemShop2Binding(@NonNull LinearLayout rootView, @NonNull ChatBubbleView cbv1,
      @NonNull ChatBubbleView cbv2, @NonNull ChatBubbleView cbv3,
      @NonNull LinearLayout llyChoiceView, @NonNull LinearLayout llyItem1,
      @NonNull LinearLayout llyItem2, @NonNull LinearLayout llyItem3, @NonNull LinearLayout llyRoot,
      @NonNull RelativeLayout rlyMore, @NonNull TextView tvItemMore, @NonNull TextView tvItemTitle,
      @NonNull TextView tvProductName1, @NonNull TextView tvProductName2,
      @NonNull TextView tvProductName3) {
    this.rootView = rootView;
    this.cbv1 = cbv1;
    this.cbv2 = cbv2;
    this.cbv3 = cbv3;
    this.llyChoiceView = llyChoiceView;
    this.llyItem1 = llyItem1;
    this.llyItem2 = llyItem2;
    this.llyItem3 = llyItem3;
    this.llyRoot = llyRoot;
    this.rlyMore = rlyMore;
    this.tvItemMore = tvItemMore;
    this.tvItemTitle = tvItemTitle;
    this.tvProductName1 = tvProductName1;
    this.tvProductName2 = tvProductName2;
    this.tvProductName3 = tvProductName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it. The inflater
   * itself never attaches, so bind always receives the item root.
   */
  @NonNull
  public static ItemShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShop2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so a break names the child that failed. The order starts
    // at cbv1, so a layout lacking all three bubbles reports cbv1.
    missingId: {
      id = R.id.cbv1;
      ChatBubbleView cbv1 = ViewBindings.findChildViewById(rootView, id);
      if (cbv1 == null) {
        break missingId;
      }

      id = R.id.cbv2;
      ChatBubbleView cbv2 = ViewBindings.findChildViewById(rootView, id);
      if (cbv2 == null) {
        break missingId;
      }

      id = R.id.cbv3;
      ChatBubbleView cbv3 = ViewBindings.findChildViewById(rootView, id);
      if (cbv3 == null) {
        break missingId;
      }

      id = R.id.lly_choice_view;
      LinearLayout llyChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (llyChoiceView == null) {
        break missingId;
      }

      id = R.id.lly_item1;
      LinearLayout llyItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llyItem1 == null) {
        break missingId;
      }

      id = R.id.lly_item2;
      LinearLayout llyItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llyItem2 == null) {
        break missingId;
      }

      id = R.id.lly_item3;
      LinearLayout llyItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llyItem3 == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout fails before rly_more and the text
      // views are searched, while a missing cbv or lly child is still reported first.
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

      id = R.id.tv_product_name1;
      TextView tvProductName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName1 == null) {
        break missingId;
      }

      id = R.id.tv_product_name2;
      TextView tvProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName2 == null) {
        break missingId;
      }

      id = R.id.tv_product_name3;
      TextView tvProductName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName3 == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; this cast repeats one that already passed, so it cannot
      // throw.
      return new ItemShop2Binding((LinearLayout) rootView, cbv1, cbv2, cbv3, llyChoiceView, llyItem1,
          llyItem2, llyItem3, llyRoot, rlyMore, tvItemMore, tvItemTitle, tvProductName1,
          tvProductName2, tvProductName3);
    }
    // The numeric id is mapped back to its resource name, so the message shows the layout id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
