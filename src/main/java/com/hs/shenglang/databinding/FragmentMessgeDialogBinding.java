/*
 * Binds the fragment_messge_dialog layout through ViewBinding rather than data binding. bind looks
 * up the confirm and content TextViews under a LinearLayout root and throws if either is absent.
 * Both inflate overloads pass their root through bind, so any instance they return holds non-null
 * views.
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

public final class FragmentMessgeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private FragmentMessgeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. The view is
    // then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_messge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessgeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. For example, a missing tv_content leaves id at R.id.tv_content for the error message.
    missingId: {
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMessgeDialogBinding((LinearLayout) rootView, tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the resource name instead of the numeric id, so the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
