/*
 * Binds the item_entry_tip layout, a RelativeLayout root holding one required custom EntryTipText,
 * enterTipView. Both inflate overloads end in bind, which returns a binding once that view is
 * found and otherwise throws a NullPointerException naming the missing id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.EntryTipText;

public final class ItemEntryTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as EntryTipText, so the view with id enter_tip_view must be that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EntryTipText enterTipView;

  private ItemEntryTipBinding(@NonNull RelativeLayout rootView,
      @NonNull EntryTipText enterTipView) {
    this.rootView = rootView;
    this.enterTipView = enterTipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntryTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntryTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true the next step adds the root
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.item_entry_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntryTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.enter_tip_view;
      EntryTipText enterTipView = ViewBindings.findChildViewById(rootView, id);
      if (enterTipView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemEntryTipBinding((RelativeLayout) rootView, enterTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
