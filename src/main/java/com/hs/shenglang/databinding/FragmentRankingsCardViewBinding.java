/*
 * Plain view binding for fragment_rankings_card_view that holds the root LinearLayout, three
 * SSImageView fields and one TextView. inflate always inflates unattached and then adds the root
 * to parent itself if asked, so bind always receives the inflated root. bind looks up each child
 * by id in a fixed order and builds the binding only when all four views are found. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class FragmentRankingsCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SSImageView ivUser1;

  @NonNull
  public final SSImageView ivUser2;

  @NonNull
  public final SSImageView ivUser3;

  @NonNull
  public final TextView tvDesc;

  private FragmentRankingsCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull SSImageView ivUser1, @NonNull SSImageView ivUser2, @NonNull SSImageView ivUser3,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivUser1 = ivUser1;
    this.ivUser2 = ivUser2;
    this.ivUser3 = ivUser3;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and its XML layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view rather than parent, which bind needs. parent
    // still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_rankings_card_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingsCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was
    // searched. For example, if iv_user2 is absent, id is R.id.iv_user2 and iv_user3 and tv_desc
    // are never looked up.
    missingId: {
      id = R.id.iv_user1;
      SSImageView ivUser1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser1 == null) {
        break missingId;
      }

      id = R.id.iv_user2;
      SSImageView ivUser2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser2 == null) {
        break missingId;
      }

      id = R.id.iv_user3;
      SSImageView ivUser3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser3 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentRankingsCardViewBinding((LinearLayout) rootView, ivUser1, ivUser2, ivUser3,
          tvDesc);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
