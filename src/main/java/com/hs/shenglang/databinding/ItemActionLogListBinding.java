/*
 * Binds item_action_log_list, a LinearLayout row with four text views for action, time, user and
 * target user, plus a line view. Both inflate forms create the tree and delegate to bind, which
 * resolves the five children by id in order. The private constructor is reached only after all are
 * found non-null, so every public field is set once and is never null.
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

@SuppressWarnings("all")
public final class ItemActionLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActionLogAction;

  @NonNull
  public final TextView tvActionLogTime;

  @NonNull
  public final TextView tvActionLogToUser;

  @NonNull
  public final TextView tvActionLogUser;

  /**
   * vLine is typed as plain View, so a widget of any class with id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemActionLogListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionLogAction, @NonNull TextView tvActionLogTime,
      @NonNull TextView tvActionLogToUser, @NonNull TextView tvActionLogUser, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvActionLogAction = tvActionLogAction;
    this.tvActionLogTime = tvActionLogTime;
    this.tvActionLogToUser = tvActionLogToUser;
    this.tvActionLogUser = tvActionLogUser;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_action_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionLogListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; reaching the
    // return means all five views were found.
    missingId: {
      id = R.id.tv_action_log_action;
      TextView tvActionLogAction = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLogAction == null) {
        break missingId;
      }

      id = R.id.tv_action_log_time;
      TextView tvActionLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLogTime == null) {
        break missingId;
      }

      id = R.id.tv_action_log_to_user;
      TextView tvActionLogToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLogToUser == null) {
        break missingId;
      }

      id = R.id.tv_action_log_user;
      TextView tvActionLogUser = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLogUser == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemActionLogListBinding((LinearLayout) rootView, tvActionLogAction,
          tvActionLogTime, tvActionLogToUser, tvActionLogUser, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example the v_line entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
