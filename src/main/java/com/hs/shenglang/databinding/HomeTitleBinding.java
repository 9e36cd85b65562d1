/*
 * Inflates the home_title layout and holds its RelativeLayout root with two AppCompat children, an
 * image view and a text view. bind searches the root's descendants for the two ids in order,
 * builds the immutable holder when both exist, and otherwise throws naming the first missing one.
 * Both inflate overloads route through bind, so the same check runs however the view is created.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class HomeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HomeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHomeTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivHomeTitle = ivHomeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached and returned; the parent, if given, only supplies
    // layout params, and attachToParent true requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If iv_home_title is absent, the break happens before tv_title is searched, so the exception
    // names iv_home_title even when both are missing.
    missingId: {
      id = R.id.iv_home_title;
      AppCompatImageView ivHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The typed local casts the found view, so an element with this id that is not an
      // AppCompatTextView throws ClassCastException.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new HomeTitleBinding((RelativeLayout) rootView, ivHomeTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
