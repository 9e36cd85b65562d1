/*
 * Wraps the item_give_count layout, exposing its root LinearLayout, an inner LinearLayout and two
 * TextViews as typed fields. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind looks up each child by id and throws if any is absent, so a caller gets either a
 * fully populated binding or an exception.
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

public final class ItemGiveCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvCountDescribe;

  @NonNull
  public final TextView tvCountNumber;

  private ItemGiveCountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvCountDescribe, @NonNull TextView tvCountNumber) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvCountDescribe = tvCountDescribe;
    this.tvCountNumber = tvCountNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // separately below, so the root passed to bind is always the layout's own root view and never
    // the parent.
    View root = inflater.inflate(R.layout.item_give_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveCountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found,
    // which skips the return and reaches the throw. For example, if tv_count_describe is absent,
    // the exception names that resource.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_count_describe;
      TextView tvCountDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDescribe == null) {
        break missingId;
      }

      id = R.id.tv_count_number;
      TextView tvCountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGiveCountBinding((LinearLayout) rootView, layout, tvCountDescribe,
          tvCountNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
