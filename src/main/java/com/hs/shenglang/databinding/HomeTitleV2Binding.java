/*
 * Holds typed references to the icon and title views of the home_title_v2 layout. Both inflate
 * overloads end in bind, which looks up each required child by id and calls the private
 * constructor only once every one is found. getRoot hands back the ConstraintLayout that was
 * bound.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

@SuppressWarnings("all")
public final class HomeTitleV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HomeTitleV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivHomeTitle = ivHomeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attaching is done by addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_title_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id searched, so if iv_home_title is found but tv_title is absent,
    // the exception below names tv_title; the first missing view stops the search.
    missingId: {
      id = R.id.iv_home_title;
      AppCompatImageView ivHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HomeTitleV2Binding((ConstraintLayout) rootView, ivHomeTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
