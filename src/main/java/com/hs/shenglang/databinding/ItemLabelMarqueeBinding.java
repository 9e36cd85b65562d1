/*
 * Binds the item_label_marquee layout, whose root is a single AppCompatTextView with no looked-up
 * children, so the binding holds nothing but that root.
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

public final class ItemLabelMarqueeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemLabelMarqueeBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params to the inflater. Attaching
    // happens through addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_label_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelMarqueeBinding bind(@NonNull View rootView) {
    // With no children to look up there is no ID-by-ID check. The only checks are this explicit
    // null test and the cast below, which throws ClassCastException for a root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLabelMarqueeBinding((AppCompatTextView) rootView);
  }
}
