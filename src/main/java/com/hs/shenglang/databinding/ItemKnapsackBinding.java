/*
 * Wraps the item_knapsack layout, a LinearLayout root with a CardView and six other children, in
 * an object that exposes each child as a typed field. inflate delegates to bind, and bind verifies
 * all seven children before it constructs anything.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemKnapsackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivLeftTipsicon;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Every field is final and set only here, so one instance refers to the same view objects for
   * its whole life.
   */
  private ItemKnapsackBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivLeftTipsicon,
      @NonNull ImageView ivTopImg, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivLeftIcon = ivLeftIcon;
    this.ivLeftTipsicon = ivLeftTipsicon;
    this.ivTopImg = ivTopImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnapsackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach. The result is detached, and its root
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false; otherwise the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.item_knapsack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnapsackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in declaration order, and id is overwritten before each one, so when a
    // break exits the block it holds the ID that failed. For example, with cardview and
    // iv_left_icon present but iv_left_tipsicon absent, the message names iv_left_tipsicon.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_tipsicon;
      ImageView ivLeftTipsicon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTipsicon == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only if all
      // seven children were found.
      return new ItemKnapsackBinding((LinearLayout) rootView, cardview, ivLeftIcon, ivLeftTipsicon,
          ivTopImg, tvContent, tvName, tvNum);
    }
    // The resource name, not the bare integer, goes into the message, so the missing view can be
    // identified from a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
