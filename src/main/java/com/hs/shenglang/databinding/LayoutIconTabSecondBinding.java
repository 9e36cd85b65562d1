/*
 * Holds typed references into the layout_icon_tab_second view tree: a RelativeLayout root with a
 * title TextView and four ImageViews. It has the same field set as LayoutIconAndTextTabBinding and
 * differs only in the layout resource it inflates. The inflate overloads build the tree and
 * delegate to bind. bind requires every listed ID to be present and fails on the first one
 * missing.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class LayoutIconTabSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTypeCorner;

  @NonNull
  public final ImageView imgTabIcon;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final ImageView typeCorner;

  private LayoutIconTabSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTypeCorner, @NonNull ImageView imgTabIcon,
      @NonNull ImageView ivIndicator, @NonNull TextView tvTabTitle, @NonNull ImageView typeCorner) {
    this.rootView = rootView;
    this.imageTypeCorner = imageTypeCorner;
    this.imgTabIcon = imgTabIcon;
    this.ivIndicator = ivIndicator;
    this.tvTabTitle = tvTabTitle;
    this.typeCorner = typeCorner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconTabSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, so the root comes back detached and
    // without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconTabSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent's addView below is the only attachment step. A
    // true attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.layout_icon_tab_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconTabSecondBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID into id before searching, so the error path after a break always
    // knows which ID failed.
    int id;
    missingId: {
      id = R.id.imageTypeCorner;
      ImageView imageTypeCorner = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeCorner == null) {
        break missingId;
      }

      id = R.id.img_tab_icon;
      ImageView imgTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return means all five views were found.
      id = R.id.typeCorner;
      ImageView typeCorner = ViewBindings.findChildViewById(rootView, id);
      if (typeCorner == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException.
      return new LayoutIconTabSecondBinding((RelativeLayout) rootView, imageTypeCorner, imgTabIcon,
          ivIndicator, tvTabTitle, typeCorner);
    }
    // The message is built from the resource name of the first missing ID, not its number, so it
    // stays readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
