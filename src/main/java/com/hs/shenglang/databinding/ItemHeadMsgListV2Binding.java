/*
 * Holds typed references to the 32 child views of the item_head_msg_list_v2 layout, whose root is
 * a LinearLayout, so callers reach them as fields instead of making repeated findViewById calls.
 * Both inflate overloads build the view tree and pass it to bind. bind is also the entry point
 * when the view tree already exists: it looks up every child by ID and hands them all to the
 * private constructor. An instance exists only after every lookup has succeeded, and it keeps no
 * state beyond these final view references.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ItemHeadMsgListV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four Guideline fields are looked up like any other child, so bind fails if any of them is
   * absent from the layout, even if callers never use them.
   */
  @NonNull
  public final Guideline assistantGuide;

  /**
   * The ConstraintLayout fields assistantMsgLayout, clOfficialServer, officialMsgLayout and
   * systemMsgLayout are found by searching the whole tree under the root. The text and image
   * fields are found the same way, not by searching inside these containers.
   */
  @NonNull
  public final ConstraintLayout assistantMsgLayout;

  @NonNull
  public final ConstraintLayout clOfficialServer;

  /**
   * ivAssistant, ivOfficial, ivServer and ivSystem are typed as AppCompatImageView. The views
   * carrying those IDs must be of a compatible class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAssistant;

  @NonNull
  public final AppCompatImageView ivOfficial;

  @NonNull
  public final AppCompatImageView ivServer;

  @NonNull
  public final AppCompatImageView ivSystem;

  @NonNull
  public final Guideline officialGuide;

  @NonNull
  public final ConstraintLayout officialMsgLayout;

  @NonNull
  public final Guideline serverGuide;

  @NonNull
  public final Guideline systemGuide;

  @NonNull
  public final ConstraintLayout systemMsgLayout;

  /**
   * The assistant, official and system groups each have content, count, time and title text views.
   * The official-server group has only count, time and title, and the server group has only
   * content.
   */
  @NonNull
  public final AppCompatTextView tvAssistantMsgContent;

  @NonNull
  public final AppCompatTextView tvAssistantMsgCount;

  @NonNull
  public final AppCompatTextView tvAssistantMsgTime;

  @NonNull
  public final AppCompatTextView tvAssistantMsgTitle;

  @NonNull
  public final AppCompatTextView tvOfficialMsgContent;

  @NonNull
  public final AppCompatTextView tvOfficialMsgCount;

  @NonNull
  public final AppCompatTextView tvOfficialMsgTime;

  @NonNull
  public final AppCompatTextView tvOfficialMsgTitle;

  @NonNull
  public final AppCompatTextView tvOfficialServerCount;

  @NonNull
  public final AppCompatTextView tvOfficialServerTime;

  @NonNull
  public final AppCompatTextView tvOfficialServerTitle;

  @NonNull
  public final AppCompatTextView tvServerMsgContent;

  @NonNull
  public final AppCompatTextView tvSystemMsgContent;

  @NonNull
  public final AppCompatTextView tvSystemMsgCount;

  @NonNull
  public final AppCompatTextView tvSystemMsgTime;

  @NonNull
  public final AppCompatTextView tvSystemMsgTitle;

  /**
   * vHeader1 to vHeader4 are typed as plain View, so any view class carrying those IDs satisfies
   * bind.
   */
  @NonNull
  public final View vHeader1;

  @NonNull
  public final View vHeader2;

  @NonNull
  public final View vHeader3;

  @NonNull
  public final View vHeader4;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null arguments.
   * Parameter order must match the call in bind exactly: many parameters share a type, so a swap
   * would still compile.
   */
  private ItemHeadMsgListV2Binding(@NonNull LinearLayout rootView,
      @NonNull Guideline assistantGuide, @NonNull ConstraintLayout assistantMsgLayout,
      @NonNull ConstraintLayout clOfficialServer, @NonNull AppCompatImageView ivAssistant,
      @NonNull AppCompatImageView ivOfficial, @NonNull AppCompatImageView ivServer,
      @NonNull AppCompatImageView ivSystem, @NonNull Guideline officialGuide,
      @NonNull ConstraintLayout officialMsgLayout, @NonNull Guideline serverGuide,
      @NonNull Guideline systemGuide, @NonNull ConstraintLayout systemMsgLayout,
      @NonNull AppCompatTextView tvAssistantMsgContent, @NonNull AppCompatTextView tvAssistantMsgCount,
      @NonNull AppCompatTextView tvAssistantMsgTime, @NonNull AppCompatTextView tvAssistantMsgTitle,
      @NonNull AppCompatTextView tvOfficialMsgContent, @NonNull AppCompatTextView tvOfficialMsgCount,
      @NonNull AppCompatTextView tvOfficialMsgTime, @NonNull AppCompatTextView tvOfficialMsgTitle,
      @NonNull AppCompatTextView tvOfficialServerCount,
      @NonNull AppCompatTextView tvOfficialServerTime,
      @NonNull AppCompatTextView tvOfficialServerTitle,
      @NonNull AppCompatTextView tvServerMsgContent, @NonNull AppCompatTextView tvSystemMsgContent,
      @NonNull AppCompatTextView tvSystemMsgCount, @NonNull AppCompatTextView tvSystemMsgTime,
      @NonNull AppCompatTextView tvSystemMsgTitle, @NonNull View vHeader1, @NonNull View vHeader2,
      @NonNull View vHeader3, @NonNull View vHeader4) {
    this.rootView = rootView;
    this.assistantGuide = assistantGuide;
    this.assistantMsgLayout = assistantMsgLayout;
    this.clOfficialServer = clOfficialServer;
    this.ivAssistant = ivAssistant;
    this.ivOfficial = ivOfficial;
    this.ivServer = ivServer;
    this.ivSystem = ivSystem;
    this.officialGuide = officialGuide;
    this.officialMsgLayout = officialMsgLayout;
    this.serverGuide = serverGuide;
    this.systemGuide = systemGuide;
    this.systemMsgLayout = systemMsgLayout;
    this.tvAssistantMsgContent = tvAssistantMsgContent;
    this.tvAssistantMsgCount = tvAssistantMsgCount;
    this.tvAssistantMsgTime = tvAssistantMsgTime;
    this.tvAssistantMsgTitle = tvAssistantMsgTitle;
    this.tvOfficialMsgContent = tvOfficialMsgContent;
    this.tvOfficialMsgCount = tvOfficialMsgCount;
    this.tvOfficialMsgTime = tvOfficialMsgTime;
    this.tvOfficialMsgTitle = tvOfficialMsgTitle;
    this.tvOfficialServerCount = tvOfficialServerCount;
    this.tvOfficialServerTime = tvOfficialServerTime;
    this.tvOfficialServerTitle = tvOfficialServerTitle;
    this.tvServerMsgContent = tvServerMsgContent;
    this.tvSystemMsgContent = tvSystemMsgContent;
    this.tvSystemMsgCount = tvSystemMsgCount;
    this.tvSystemMsgTime = tvSystemMsgTime;
    this.tvSystemMsgTitle = tvSystemMsgTitle;
    this.vHeader1 = vHeader1;
    this.vHeader2 = vHeader2;
    this.vHeader3 = vHeader3;
    this.vHeader4 = vHeader4;
  }

  /**
   * Returns the LinearLayout that bind received; when the single-argument inflate is used, adding
   * it to a container is left to the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ItemHeadMsgListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false even when a parent is given, so the parent only supplies layout
   * params. Attaching happens separately through addView, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ItemHeadMsgListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_msg_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws after the view has already joined the
    // parent.
    return bind(root);
  }

  /**
   * Also works on an already-inflated view, as long as that view is a LinearLayout containing
   * every required ID.
   */
  @NonNull
  public static ItemHeadMsgListV2Binding bind(@NonNull View rootView) {
    // id always holds the ID last searched for, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the single error path after it;
    // reaching the return inside means all 32 lookups succeeded. Lookups run in ID-name order. For
    // example, if both tv_official_msg_time and v_header2 are absent, the search stops at
    // tv_official_msg_time, and only that name is reported.
    missingId: {
      id = R.id.assistant_guide;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID. The type it returns is taken from the variable it is assigned to.
      Guideline assistantGuide = ViewBindings.findChildViewById(rootView, id);
      if (assistantGuide == null) {
        break missingId;
      }

      id = R.id.assistant_msg_layout;
      ConstraintLayout assistantMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistantMsgLayout == null) {
        break missingId;
      }

      id = R.id.cl_official_server;
      ConstraintLayout clOfficialServer = ViewBindings.findChildViewById(rootView, id);
      if (clOfficialServer == null) {
        break missingId;
      }

      id = R.id.iv_assistant;
      AppCompatImageView ivAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistant == null) {
        break missingId;
      }

      id = R.id.iv_official;
      AppCompatImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.iv_server;
      AppCompatImageView ivServer = ViewBindings.findChildViewById(rootView, id);
      if (ivServer == null) {
        break missingId;
      }

      id = R.id.iv_system;
      AppCompatImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.official_guide;
      Guideline officialGuide = ViewBindings.findChildViewById(rootView, id);
      if (officialGuide == null) {
        break missingId;
      }

      id = R.id.official_msg_layout;
      ConstraintLayout officialMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (officialMsgLayout == null) {
        break missingId;
      }

      id = R.id.server_guide;
      Guideline serverGuide = ViewBindings.findChildViewById(rootView, id);
      if (serverGuide == null) {
        break missingId;
      }

      id = R.id.system_guide;
      Guideline systemGuide = ViewBindings.findChildViewById(rootView, id);
      if (systemGuide == null) {
        break missingId;
      }

      id = R.id.system_msg_layout;
      ConstraintLayout systemMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemMsgLayout == null) {
        break missingId;
      }

      id = R.id.tv_assistant_msg_content;
      AppCompatTextView tvAssistantMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_assistant_msg_count;
      AppCompatTextView tvAssistantMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_assistant_msg_time;
      AppCompatTextView tvAssistantMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_assistant_msg_title;
      AppCompatTextView tvAssistantMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_official_msg_content;
      AppCompatTextView tvOfficialMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_official_msg_count;
      AppCompatTextView tvOfficialMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_official_msg_time;
      AppCompatTextView tvOfficialMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_official_msg_title;
      AppCompatTextView tvOfficialMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_official_server_count;
      AppCompatTextView tvOfficialServerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialServerCount == null) {
        break missingId;
      }

      id = R.id.tv_official_server_time;
      AppCompatTextView tvOfficialServerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialServerTime == null) {
        break missingId;
      }

      id = R.id.tv_official_server_title;
      AppCompatTextView tvOfficialServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_server_msg_content;
      AppCompatTextView tvServerMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServerMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_system_msg_content;
      AppCompatTextView tvSystemMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_system_msg_count;
      AppCompatTextView tvSystemMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_system_msg_time;
      AppCompatTextView tvSystemMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_system_msg_title;
      AppCompatTextView tvSystemMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgTitle == null) {
        break missingId;
      }

      id = R.id.v_header1;
      View vHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (vHeader1 == null) {
        break missingId;
      }

      id = R.id.v_header2;
      View vHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (vHeader2 == null) {
        break missingId;
      }

      id = R.id.v_header3;
      View vHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (vHeader3 == null) {
        break missingId;
      }

      id = R.id.v_header4;
      View vHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (vHeader4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemHeadMsgListV2Binding((LinearLayout) rootView, assistantGuide,
          assistantMsgLayout, clOfficialServer, ivAssistant, ivOfficial, ivServer, ivSystem,
          officialGuide, officialMsgLayout, serverGuide, systemGuide, systemMsgLayout,
          tvAssistantMsgContent, tvAssistantMsgCount, tvAssistantMsgTime, tvAssistantMsgTitle,
          tvOfficialMsgContent, tvOfficialMsgCount, tvOfficialMsgTime, tvOfficialMsgTitle,
          tvOfficialServerCount, tvOfficialServerTime, tvOfficialServerTitle, tvServerMsgContent,
          tvSystemMsgContent, tvSystemMsgCount, tvSystemMsgTime, tvSystemMsgTitle, vHeader1,
          vHeader2, vHeader3, vHeader4);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the view's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, because the return value and every field are declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
