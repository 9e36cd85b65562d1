/*
 * Binds the item_shop3 layout to typed references for its two chat bubbles, two product-name
 * texts, a title text, a "more" text and the containers around them, so callers never search the
 * tree themselves. Either inflate overload builds the view tree and hands it to bind, which looks
 * up each required child in a fixed order and throws on the first one absent. bind can also be
 * called directly on a tree inflated elsewhere. Every field is final and set once by the private
 * constructor, so a binding stays tied to a single view tree.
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

public final class ItemShop3Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleView cbv1;

  @NonNull
  public final ChatBubbleView cbv2;

  @NonNull
  public final LinearLayout llyChoiceView;

  @NonNull
  public final LinearLayout llyItem1;

  @NonNull
  public final LinearLayout llyItem2;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so llyRoot and getRoot() are the
   * same object.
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

  /**
   * Private, so instances come only from bind, and only after every lookup succeeded; none of the
   * public fields can therefore be null.
   */
  private ItemShop3Binding(@NonNull LinearLayout rootView, @NonNull ChatBubbleView cbv1,
      @NonNull ChatBubbleView cbv2, @NonNull LinearLayout llyChoiceView,
      @NonNull LinearLayout llyItem1, @NonNull LinearLayout llyItem2,
      @NonNull LinearLayout llyRoot, @NonNull RelativeLayout rlyMore, @NonNull TextView tvItemMore,
      @NonNull TextView tvItemTitle, @NonNull TextView tvProductName1,
      @NonNull TextView tvProductName2) {
    this.rootView = rootView;
    this.cbv1 = cbv1;
    this.cbv2 = cbv2;
    this.llyChoiceView = llyChoiceView;
    this.llyItem1 = llyItem1;
    this.llyItem2 = llyItem2;
    this.llyRoot = llyRoot;
    this.rlyMore = rlyMore;
    this.tvItemMore = tvItemMore;
    this.tvItemTitle = tvItemTitle;
    this.tvProductName1 = tvProductName1;
    this.tvProductName2 = tvProductName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShop3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_shop3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both validates the tree and builds the binding, so a layout missing a required ID fails
    // here at inflation time.
    return bind(root);
  }

  @NonNull
  public static ItemShop3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, with id
    // still holding the ID that failed. Success returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      // Lookups run in field order, so if both cbv1 and tv_item_title were absent, cbv1 is the one
      // reported.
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

      // No lookup is needed here; the cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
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

      return new ItemShop3Binding((LinearLayout) rootView, cbv1, cbv2, llyChoiceView, llyItem1,
          llyItem2, llyRoot, rlyMore, tvItemMore, tvItemTitle, tvProductName1, tvProductName2);
    }
    // Converts the numeric ID into its resource name so the message names the view, e.g. ending in
    // "cbv2" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
