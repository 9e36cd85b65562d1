/*
 * Gives typed access to the layout_icon_and_text_tab view tree: a RelativeLayout root holding a
 * title TextView and four ImageViews. Callers either use an inflate overload, which builds the
 * tree and passes its root to bind, or call bind directly on a root that is already inflated. bind
 * resolves all five IDs in a fixed order. It then either builds the binding or throws, naming the
 * first ID it could not find.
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

public final class LayoutIconAndTextTabBinding implements ViewBinding {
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

  private LayoutIconAndTextTabBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutIconAndTextTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no container-derived layout parameters are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconAndTextTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, if given, only informs layout parameters; attaching happens below. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_icon_and_text_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconAndTextTabBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the offending ID.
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

      // typeCorner and imageTypeCorner are separate IDs, so both must exist in the layout; if
      // either is missing, bind throws.
      id = R.id.typeCorner;
      ImageView typeCorner = ViewBindings.findChildViewById(rootView, id);
      if (typeCorner == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even when all five
      // children were found.
      return new LayoutIconAndTextTabBinding((RelativeLayout) rootView, imageTypeCorner, imgTabIcon,
          ivIndicator, tvTabTitle, typeCorner);
    }
    // For example, if img_tab_icon is absent, the imageTypeCorner lookup succeeds, the next one
    // breaks, and the message carries img_tab_icon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
