/*
 * Binds item_skeleton_publich_manage to its root LinearLayout and two children found by the IDs
 * img_news and tv_title. inflate builds the tree and passes it to bind, which looks both IDs up in
 * that order and throws, naming the first one absent. Both children are typed as plain View, so
 * bind accepts any view type for them.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemSkeletonPublichManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so callers must cast before using any type-specific methods.
   */
  @NonNull
  public final View imgNews;

  @NonNull
  public final View tvTitle;

  private ItemSkeletonPublichManageBinding(@NonNull LinearLayout rootView, @NonNull View imgNews,
      @NonNull View tvTitle) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonPublichManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonPublichManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own root is returned; attaching, if asked,
    // happens through addView.
    View root = inflater.inflate(R.layout.item_skeleton_publich_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonPublichManageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing ID;
    // success returns from inside it.
    missingId: {
      // Checked first, so if both IDs are absent the message names img_news.
      id = R.id.img_news;
      View imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSkeletonPublichManageBinding((LinearLayout) rootView, imgNews, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
