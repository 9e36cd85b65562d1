/*
 * Wraps the nim_message_robot_link layout, whose FrameLayout root doubles as the fmRobotLink
 * field. The root contains a LinearLayout found by the id robot_content_view. bind stores both and
 * throws a NullPointerException naming robot_content_view when that child is absent.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class NimMessageRobotLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmRobotLink;

  @NonNull
  public final LinearLayout robotContentView;

  private NimMessageRobotLinkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmRobotLink, @NonNull LinearLayout robotContentView) {
    this.rootView = rootView;
    this.fmRobotLink = fmRobotLink;
    this.robotContentView = robotContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageRobotLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageRobotLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches it and then requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_robot_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageRobotLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fmRobotLink is not looked up; it is the root cast, so the field and getRoot() return the
      // same FrameLayout.
      FrameLayout fmRobotLink = (FrameLayout) rootView;

      id = R.id.robot_content_view;
      // This is the only id checked, so it is the only id the exception can name.
      LinearLayout robotContentView = ViewBindings.findChildViewById(rootView, id);
      if (robotContentView == null) {
        break missingId;
      }

      return new NimMessageRobotLinkBinding((FrameLayout) rootView, fmRobotLink, robotContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
