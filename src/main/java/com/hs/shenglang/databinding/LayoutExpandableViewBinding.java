/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, exposing an
 * arrow TextView and a content TextView. The root stored and returned by getRoot is that parent
 * itself, so bind must be given the parent, not a separately inflated view.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

import java.util.Objects;

public final class LayoutExpandableViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvContent;

  private LayoutExpandableViewBinding(@NonNull View rootView, @NonNull TextView tvArrow,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvArrow = tvArrow;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory. A null parent fails here with a NullPointerException whose message is
    // "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind then
    // searches parent for the two IDs.
    inflater.inflate(R.layout.layout_expandable_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExpandableViewBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the missing view for
    // the error message.
    int id;
    missingId: {
      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new LayoutExpandableViewBinding(rootView, tvArrow, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
