/*
 * Binds the item_music_list layout to typed fields: a start icon, a RelativeLayout and name and
 * singer texts, all inside a LinearLayout root. The inflate methods inflate the layout and pass
 * its root to bind. bind either finds all four required children or throws an exception naming the
 * first id it could not find.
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

public final class ItemMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicItemStart;

  /**
   * Refers to the same object as rootView. bind assigns it by casting the root, so it is never a
   * separate child view.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final RelativeLayout rvMusicItem;

  @NonNull
  public final TextView tvMusicItemName;

  @NonNull
  public final TextView tvMusicItemSinger;

  private ItemMusicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusicItemStart,
      @NonNull LinearLayout llRootLayout, @NonNull RelativeLayout rvMusicItem,
      @NonNull TextView tvMusicItemName, @NonNull TextView tvMusicItemSinger) {
    this.rootView = rootView;
    this.ivMusicItemStart = ivMusicItemStart;
    this.llRootLayout = llRootLayout;
    this.rvMusicItem = rvMusicItem;
    this.tvMusicItemName = tvMusicItemName;
    this.tvMusicItemSinger = tvMusicItemSinger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation so that bind gets the inflated root. The manual
    // addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves id naming the view
    // that was missing. Because the checks run in order, the missing view that comes first is
    // reported.
    missingId: {
      id = R.id.iv_music_item_start;
      ImageView ivMusicItemStart = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicItemStart == null) {
        break missingId;
      }

      // The root is used as is, not searched for. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.rv_music_item;
      RelativeLayout rvMusicItem = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicItem == null) {
        break missingId;
      }

      id = R.id.tv_music_item_name;
      TextView tvMusicItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicItemName == null) {
        break missingId;
      }

      id = R.id.tv_music_item_singer;
      TextView tvMusicItemSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicItemSinger == null) {
        break missingId;
      }

      return new ItemMusicListBinding((LinearLayout) rootView, ivMusicItemStart, llRootLayout,
          rvMusicItem, tvMusicItemName, tvMusicItemSinger);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
