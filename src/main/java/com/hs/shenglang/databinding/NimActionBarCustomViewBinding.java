/*
 * Binds nim_action_bar_custom_view, a layout with no named child views, so the binding only holds
 * and returns its LinearLayout root. Inflation follows the same detached-or-attached choice as the
 * other bindings, and bind reduces to a null check and a cast.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hs.shenglang.R;

public final class NimActionBarCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NimActionBarCustomViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActionBarCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActionBarCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_action_bar_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActionBarCustomViewBinding bind(@NonNull View rootView) {
    // With no IDs to look up, this explicit check is the only guard against a null root. It throws
    // a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new NimActionBarCustomViewBinding((LinearLayout) rootView);
  }
}
