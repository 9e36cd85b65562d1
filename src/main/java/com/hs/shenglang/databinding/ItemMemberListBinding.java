package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

/**
 * ItemMemberListBinding is a ViewBinding created to read from a XML layout.
 * It provides a way to reference the UI components directly in code.
 */
public final class ItemMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper; as a required child, removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SSImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublichManage;

  /**
   * Declared as plain View, so the lookup accepts any view type with id v_ring.
   */
  @NonNull
  public final View vRing;

  private ItemMemberListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull SSImageView ivImg, @NonNull TextView tvContent, @NonNull TextView tvPublichManage,
      @NonNull View vRing) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvPublichManage = tvPublichManage;
    this.vRing = vRing;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout's root rather than parent, which is what
    // bind expects; parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_img;
      SSImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_publich_manage;
      TextView tvPublichManage = ViewBindings.findChildViewById(rootView, id);
      if (tvPublichManage == null) {
        break missingId;
      }

      id = R.id.v_ring;
      View vRing = ViewBindings.findChildViewById(rootView, id);
      if (vRing == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null; the root cast needs a
      // ConstraintLayout.
      return new ItemMemberListBinding((ConstraintLayout) rootView, barrier, ivImg, tvContent,
          tvPublichManage, vRing);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
