/*
 * Binds max_lottie_tab_view, with the same three child fields as LottieTabViewBinding over a
 * FrameLayout root; only the inflated layout resource differs. inflate builds the tree and calls
 * bind. bind needs animation_view, msg_view and tab_name all present, and throws naming the first
 * one it cannot find.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class MaxLottieTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView tabName;

  private MaxLottieTabViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView animationView,
      @NonNull TextView msgView, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.msgView = msgView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxLottieTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters, and the caller must attach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxLottieTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here. A true attachToParent with a null parent fails at
    // the addView below.
    View root = inflater.inflate(R.layout.max_lottie_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxLottieTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run animation_view, msg_view, tab_name, so if several are missing the first in
      // that order is the one reported.
      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.msg_view;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new MaxLottieTabViewBinding((FrameLayout) rootView, animationView, msgView, tabName);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
