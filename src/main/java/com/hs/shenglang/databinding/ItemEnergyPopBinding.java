/*
 * Binds the item_energy_pop layout, whose LinearLayout root contains one required child
 * LinearLayout, llyBelEnergy. Both inflate overloads end in bind, which returns a binding once
 * that child is found and otherwise throws a NullPointerException naming the missing id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemEnergyPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id lly_bel_energy; unlike the root it is searched for, so bind fails if the
   * layout drops that id.
   */
  @NonNull
  public final LinearLayout llyBelEnergy;

  private ItemEnergyPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llyBelEnergy) {
    this.rootView = rootView;
    this.llyBelEnergy = llyBelEnergy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always sees the layout's own root, whether or not it
    // is then added to parent.
    View root = inflater.inflate(R.layout.item_energy_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lly_bel_energy;
      LinearLayout llyBelEnergy = ViewBindings.findChildViewById(rootView, id);
      if (llyBelEnergy == null) {
        break missingId;
      }

      return new ItemEnergyPopBinding((LinearLayout) rootView, llyBelEnergy);
    }
    // Only lly_bel_energy can be missing here, so the message always ends in "id/lly_bel_energy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
