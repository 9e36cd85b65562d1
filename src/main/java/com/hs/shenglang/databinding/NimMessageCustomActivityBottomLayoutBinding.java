/*
 * Holds typed references to the chat bottom panel: an included reply bar, a send row, and an
 * emoticon panel with a tab strip, a view pager, a delete view and a send view. bind resolves each
 * child of the root by id in turn. The reply bar is found as a plain View and then wrapped by
 * NimMessageActivityReplyLayoutBinding.bind, so its own children are resolved by that nested
 * binding. A missing id stops the lookups and throws a NullPointerException naming it. inflate
 * builds the view unattached and adds it to the parent only when asked.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.R;
import com.hs.shenglang.view.PagerSlidingTabStrip;

public final class NimMessageCustomActivityBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NimMessageActivityReplyLayoutBinding layoutReply;

  @NonNull
  public final LinearLayout llSendLayout;

  /**
   * The same object as rootView, because the layout's root is this LinearLayout.
   */
  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final RelativeLayout slDelete;

  @NonNull
  public final RelativeLayout slEmoticonView;

  @NonNull
  public final PagerSlidingTabStrip slIndicator;

  @NonNull
  public final TextView slSend;

  @NonNull
  public final ViewPager slViewPager;

  private NimMessageCustomActivityBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NimMessageActivityReplyLayoutBinding layoutReply,
      @NonNull LinearLayout llSendLayout, @NonNull LinearLayout messageActivityBottomLayout,
      @NonNull RelativeLayout slDelete, @NonNull RelativeLayout slEmoticonView,
      @NonNull PagerSlidingTabStrip slIndicator, @NonNull TextView slSend,
      @NonNull ViewPager slViewPager) {
    this.rootView = rootView;
    this.layoutReply = layoutReply;
    this.llSendLayout = llSendLayout;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.slDelete = slDelete;
    this.slEmoticonView = slEmoticonView;
    this.slIndicator = slIndicator;
    this.slSend = slSend;
    this.slViewPager = slViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageCustomActivityBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageCustomActivityBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root; with true, inflate would return
    // the parent and the lookups would run against it.
    View root = inflater.inflate(R.layout.nim_message_custom_activity_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageCustomActivityBottomLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_reply;
      View layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }
      // The included view has to be found before it is wrapped, so a missing include is reported
      // under layout_reply by this method's own throw.
      NimMessageActivityReplyLayoutBinding binding_layoutReply = NimMessageActivityReplyLayoutBinding.bind(layoutReply);

      id = R.id.ll_send_layout;
      LinearLayout llSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSendLayout == null) {
        break missingId;
      }

      // Cast instead of looked up, so it never takes the missing-view path; a root of another type
      // fails with a ClassCastException instead.
      LinearLayout messageActivityBottomLayout = (LinearLayout) rootView;

      id = R.id.sl_delete;
      RelativeLayout slDelete = ViewBindings.findChildViewById(rootView, id);
      if (slDelete == null) {
        break missingId;
      }

      id = R.id.sl_emoticon_view;
      RelativeLayout slEmoticonView = ViewBindings.findChildViewById(rootView, id);
      if (slEmoticonView == null) {
        break missingId;
      }

      id = R.id.sl_indicator;
      PagerSlidingTabStrip slIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slIndicator == null) {
        break missingId;
      }

      id = R.id.sl_send;
      TextView slSend = ViewBindings.findChildViewById(rootView, id);
      if (slSend == null) {
        break missingId;
      }

      id = R.id.sl_viewPager;
      ViewPager slViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slViewPager == null) {
        break missingId;
      }

      return new NimMessageCustomActivityBottomLayoutBinding((LinearLayout) rootView,
          binding_layoutReply, llSendLayout, messageActivityBottomLayout, slDelete, slEmoticonView,
          slIndicator, slSend, slViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first id in the order above whose view was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
