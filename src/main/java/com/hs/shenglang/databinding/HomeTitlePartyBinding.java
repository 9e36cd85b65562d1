/*
 * Binds the home_title_party layout, whose root is itself the only bound view: an
 * AppCompatTextView. bind performs no id search; it checks the root for null and casts it, so
 * getRoot() and tvTitle return the same object.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hs.shenglang.R;

public final class HomeTitlePartyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HomeTitlePartyBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitlePartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitlePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_title_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitlePartyBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id, so this explicit check is the only failure path besides the
    // casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatTextView; the same reference
    // is then stored as both root and tvTitle.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new HomeTitlePartyBinding((AppCompatTextView) rootView, tvTitle);
  }
}
