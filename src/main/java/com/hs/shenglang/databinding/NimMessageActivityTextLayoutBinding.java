/*
 * Holds typed references to the views of the message input row: the text field, the emoji, image
 * and money icons, their container and the send label. inflate builds the layout without attaching
 * it, adds it to the parent only when asked, and then passes it to bind. bind looks up each child
 * by id in field order. The first id that is not found ends the lookups and raises a
 * NullPointerException naming that resource, so a caller gets either a binding with every field
 * set or an exception.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class NimMessageActivityTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView ivNimChatEmoji;

  @NonNull
  public final ImageView ivNimChatImg;

  @NonNull
  public final ImageView ivNimChatMoney;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Holds the same object as rootView, because the layout's root is this ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout textMessageLayout;

  @NonNull
  public final TextView tvSend;

  private NimMessageActivityTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextMessage, @NonNull ImageView ivNimChatEmoji,
      @NonNull ImageView ivNimChatImg, @NonNull ImageView ivNimChatMoney,
      @NonNull LinearLayout llContainer, @NonNull ConstraintLayout textMessageLayout,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.editTextMessage = editTextMessage;
    this.ivNimChatEmoji = ivNimChatEmoji;
    this.ivNimChatImg = ivNimChatImg;
    this.ivNimChatMoney = ivNimChatMoney;
    this.llContainer = llContainer;
    this.textMessageLayout = textMessageLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root and not the parent;
    // attaching is done separately below so that bind still receives the root.
    View root = inflater.inflate(R.layout.nim_message_activity_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, and the constructor call is
    // reached only when all six lookups succeed.
    missingId: {
      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.iv_nim_chat_emoji;
      ImageView ivNimChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivNimChatEmoji == null) {
        break missingId;
      }

      id = R.id.iv_nim_chat_img;
      ImageView ivNimChatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNimChatImg == null) {
        break missingId;
      }

      id = R.id.iv_nim_chat_money;
      ImageView ivNimChatMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivNimChatMoney == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Taken from the root itself instead of being looked up, so it can never be the missing
      // view.
      ConstraintLayout textMessageLayout = (ConstraintLayout) rootView;

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new NimMessageActivityTextLayoutBinding((ConstraintLayout) rootView, editTextMessage,
          ivNimChatEmoji, ivNimChatImg, ivNimChatMoney, llContainer, textMessageLayout, tvSend);
    }
    // For example, if tv_send is absent, id still holds R.id.tv_send at the break and the message
    // gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
