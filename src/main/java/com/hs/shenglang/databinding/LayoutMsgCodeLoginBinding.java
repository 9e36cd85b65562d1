/*
 * Maps the layout_msg_code_login view tree, with its LinearLayout root, onto typed fields. The
 * fields are a VerifyEditText for entering the code, a back ImageView, a tip TextView and a
 * get-code TextView. Both inflate overloads end in bind, which looks up the four IDs in order and
 * either returns the binding or throws naming the first ID not found.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.thread.VerifyEditText;

public final class LayoutMsgCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerifyEditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvGetCode;

  private LayoutMsgCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyEditText etVerifyCode, @NonNull ImageView ivBack,
      @NonNull TextView tvCodeTip, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.tvCodeTip = tvCodeTip;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; a caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attachment is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgCodeLoginBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the shared error path after the block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.etVerifyCode;
      // findChildViewById is generic, so a view with this ID of another class fails with
      // ClassCastException at this assignment rather than yielding null.
      VerifyEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCodeTip;
      TextView tvCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutMsgCodeLoginBinding((LinearLayout) rootView, etVerifyCode, ivBack,
          tvCodeTip, tvGetCode);
    }
    // For example, if only tv_get_code is absent, the first three lookups pass and the message
    // names tv_get_code's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
