/*
 * Binds nim_actions_item_layout, a LinearLayout root holding one ImageView and one TextView, to
 * typed fields. Each inflate overload builds the tree and calls bind. bind resolves imageView
 * first and then textView, and throws a NullPointerException naming whichever is missing first;
 * otherwise it returns a binding holding the root and both views.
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

public final class NimActionsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private NimActionsItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout parameters; addView below performs any attachment
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.nim_actions_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActionsItemLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each search so a break leaves it naming the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reaching this line means both views exist; the root must still be a LinearLayout or the
      // cast throws.
      return new NimActionsItemLayoutBinding((LinearLayout) rootView, imageView, textView);
    }
    // For example, if only textView is absent, the imageView lookup passes and the message carries
    // textView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
