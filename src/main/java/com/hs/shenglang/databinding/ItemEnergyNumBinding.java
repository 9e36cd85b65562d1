/*
 * Binds the item_energy_num layout, a LinearLayout root holding one required TextView, tvNum. Both
 * inflate overloads end in bind, which returns a binding only when a view with id tv_num exists
 * below the root and otherwise throws a NullPointerException naming that id.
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

public final class ItemEnergyNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  private ItemEnergyNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_energy_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout, before
      // any binding is created.
      return new ItemEnergyNumBinding((LinearLayout) rootView, tvNum);
    }
    // Only tv_num is looked up, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
