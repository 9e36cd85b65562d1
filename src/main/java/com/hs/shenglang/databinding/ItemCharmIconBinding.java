/*
 * Holds typed references to the item_charm_icon layout, whose root is a RelativeLayout. bind finds
 * two child views by id and reuses the root itself as memeLayout, building an instance only when
 * both children are present. Both inflate overloads finish by calling bind on the freshly inflated
 * root.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.valvoza.component.wheelfortune.StrokeText;

public final class ItemCharmIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView memeImage;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout memeLayout;

  @NonNull
  public final StrokeText tvCharmValue;

  private ItemCharmIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView memeImage,
      @NonNull RelativeLayout memeLayout, @NonNull StrokeText tvCharmValue) {
    this.rootView = rootView;
    this.memeImage = memeImage;
    this.memeLayout = memeLayout;
    this.tvCharmValue = tvCharmValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharmIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharmIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item's root comes back for bind; attaching to the parent,
    // when requested, is done on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charm_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharmIconBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.meme_image;
      ImageView memeImage = ViewBindings.findChildViewById(rootView, id);
      if (memeImage == null) {
        break missingId;
      }

      // No lookup here because findChildViewById searches only below the root; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout memeLayout = (RelativeLayout) rootView;

      id = R.id.tv_charm_value;
      StrokeText tvCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValue == null) {
        break missingId;
      }

      return new ItemCharmIconBinding((RelativeLayout) rootView, memeImage, memeLayout,
          tvCharmValue);
    }
    // The numeric id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
