/*
 * Holds typed references to the three id-bearing views of the dialog_room_message layout: a
 * container from the com.braritec library, the list inside it and the viewBlank layout. Instances
 * come from the static inflate methods, which build a new tree, or from bind, which wraps an
 * existing one; both hand off to ViewDataBinding to create the concrete subclass. The fields are
 * final and are set only in the constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;

public abstract class DialogRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  /**
   * The list has no adapter or layout manager set here, so the caller must supply both before
   * items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout viewBlank;

  /**
   * The subclass passes the views by position in this order, so the fields, the parameters and
   * that call must change together.
   */
  protected DialogRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSPtrClassicFrameLayout ptrRecyclerViewFrame, RecyclerView recyclerView,
      LinearLayout viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView = recyclerView;
    this.viewBlank = viewBlank;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_room_message by its resource id and returns the binding created for that
    // layout.
    return ViewDataBinding.<DialogRoomMessageBinding>inflateInternal(inflater, R.layout.dialog_room_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root layout_ attributes are
   * dropped and the caller adds the root itself.
   */
  @NonNull
  public static DialogRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomMessageBinding>inflateInternal(inflater, R.layout.dialog_room_message, null, false, component);
  }

  /**
   * Binds an already inflated tree with the default component.
   */
  public static DialogRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_room_message.
    return (DialogRoomMessageBinding)bind(component, view, R.layout.dialog_room_message);
  }
}
