/*
 * Binds the item_shop1 layout: a LinearLayout root with three numbered groups of fields
 * (ivCenterIcon, rlyTopView, llyItem, tvProductName, 1 to 3), plus a title, a more row and a
 * choice container. inflate builds the tree and passes the root to bind. bind checks sixteen child
 * ids in a fixed order, throws on the first one that is absent, and only then constructs the
 * binding. llyRoot is not looked up: it is the root itself, so llyRoot and getRoot() return the
 * same view.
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

public final class ItemShop1Binding implements ViewBinding {
  /**
   * Same object as the public llyRoot field; both come from casting bind's argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenterIcon1;

  @NonNull
  public final ImageView ivCenterIcon2;

  @NonNull
  public final ImageView ivCenterIcon3;

  @NonNull
  public final LinearLayout llyChoiceView;

  @NonNull
  public final LinearLayout llyItem1;

  @NonNull
  public final LinearLayout llyItem2;

  @NonNull
  public final LinearLayout llyItem3;

  /**
   * Not a child found by id but the root view itself, so it aliases rootView; changing its
   * visibility or children acts on the whole item.
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final RelativeLayout rlyMore;

  @NonNull
  public final RelativeLayout rlyTopView1;

  @NonNull
  public final RelativeLayout rlyTopView2;

  @NonNull
  public final RelativeLayout rlyTopView3;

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
   * Private, so instances come only from bind, and the argument order must match the call there.
   * Several parameters share a type, so a swapped pair of arguments would still compile.
   */
  private ItemShop1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCenterIcon1,
      @NonNull ImageView ivCenterIcon2, @NonNull ImageView ivCenterIcon3,
      @NonNull LinearLayout llyChoiceView, @NonNull LinearLayout llyItem1,
      @NonNull LinearLayout llyItem2, @NonNull LinearLayout llyItem3, @NonNull LinearLayout llyRoot,
      @NonNull RelativeLayout rlyMore, @NonNull RelativeLayout rlyTopView1,
      @NonNull RelativeLayout rlyTopView2, @NonNull RelativeLayout rlyTopView3,
      @NonNull TextView tvItemMore, @NonNull TextView tvItemTitle,
      @NonNull TextView tvProductName1, @NonNull TextView tvProductName2,
      @NonNull TextView tvProductName3) {
    this.rootView = rootView;
    this.ivCenterIcon1 = ivCenterIcon1;
    this.ivCenterIcon2 = ivCenterIcon2;
    this.ivCenterIcon3 = ivCenterIcon3;
    this.llyChoiceView = llyChoiceView;
    this.llyItem1 = llyItem1;
    this.llyItem2 = llyItem2;
    this.llyItem3 = llyItem3;
    this.llyRoot = llyRoot;
    this.rlyMore = rlyMore;
    this.rlyTopView1 = rlyTopView1;
    this.rlyTopView2 = rlyTopView2;
    this.rlyTopView3 = rlyTopView3;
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
  public static ItemShop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it. Passing false
   * to the inflater keeps bind's argument the item root even when the item is attached.
   */
  @NonNull
  public static ItemShop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShop1Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id holds the id currently being checked, so a break reports it. If both rly_more and
    // tv_item_title are absent, rly_more is found missing first and only it is named.
    missingId: {
      id = R.id.iv_center_icon1;
      ImageView ivCenterIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_center_icon2;
      ImageView ivCenterIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_center_icon3;
      ImageView ivCenterIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterIcon3 == null) {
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

      // The root cast happens here, partway through the sequence. A root that is not a
      // LinearLayout throws ClassCastException before rly_more and the later children are looked
      // up, but a missing child earlier in the order is still reported first.
      LinearLayout llyRoot = (LinearLayout) rootView;

      id = R.id.rly_more;
      RelativeLayout rlyMore = ViewBindings.findChildViewById(rootView, id);
      if (rlyMore == null) {
        break missingId;
      }

      id = R.id.rly_top_view1;
      RelativeLayout rlyTopView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlyTopView1 == null) {
        break missingId;
      }

      id = R.id.rly_top_view2;
      RelativeLayout rlyTopView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlyTopView2 == null) {
        break missingId;
      }

      id = R.id.rly_top_view3;
      RelativeLayout rlyTopView3 = ViewBindings.findChildViewById(rootView, id);
      if (rlyTopView3 == null) {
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

      // Reached only when all sixteen lookups succeeded; this second cast of rootView cannot fail
      // because the same cast already passed above.
      return new ItemShop1Binding((LinearLayout) rootView, ivCenterIcon1, ivCenterIcon2,
          ivCenterIcon3, llyChoiceView, llyItem1, llyItem2, llyItem3, llyRoot, rlyMore,
          rlyTopView1, rlyTopView2, rlyTopView3, tvItemMore, tvItemTitle, tvProductName1,
          tvProductName2, tvProductName3);
    }
    // Converts the numeric id of the first missing child back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
