/*
 * Gives typed access to the views of the bga_pp_toolbar_viewstub layout: a RelativeLayout root
 * holding a Toolbar and a ViewStub. Both inflate overloads end in bind, which looks up the Toolbar
 * and then the ViewStub. bind returns only when both are found, and otherwise throws naming the
 * missing id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class BgaPpToolbarViewstubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This holds the ViewStub itself; once the stub is inflated it replaces itself in its parent, so
   * this reference does not point at the inflated content.
   */
  @NonNull
  public final ViewStub viewStub;

  private BgaPpToolbarViewstubBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpToolbarViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpToolbarViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so a non-null parent supplies layout
    // params without a double add.
    View root = inflater.inflate(R.layout.bga_pp_toolbar_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpToolbarViewstubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A ViewStub keeps its id only until it is inflated, so bind must run on a fresh tree; on an
      // already inflated stub this lookup returns null and bind throws.
      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new BgaPpToolbarViewstubBinding((RelativeLayout) rootView, toolbar, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
