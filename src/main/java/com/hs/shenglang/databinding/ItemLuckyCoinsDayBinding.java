/*
 * Binds the views of the item_lucky_coins_day layout to typed fields: inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and either returns a
 * binding holding them or throws naming the first id it could not find.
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

/**
 * ItemLuckyCoinsDayBinding is a ViewBinding created to read from a XML layout.
 * It provides a way to reference the UI components directly in code.
 */
public final class ItemLuckyCoinsDayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the given view, so
   * that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final TextView tvDay;

  private ItemLuckyCoinsDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llyRoot, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.llyRoot = llyRoot;
    this.tvDay = tvDay;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyCoinsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemLuckyCoinsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view; adding happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_lucky_coins_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static ItemLuckyCoinsDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.lly_root;
      LinearLayout llyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyRoot == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemLuckyCoinsDayBinding((LinearLayout) rootView, llyRoot, tvDay);
    }
    // id still holds the last id tried, so if lly_root is found but tv_day is not, the message
    // names tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
