/*
 * Holds typed references to four views of the activity_choice_tag layout. Its static factories
 * either inflate that layout or attach to a view tree already inflated from it. Every factory ends
 * in ViewDataBinding's inflateInternal or bind, keyed by R.layout.activity_choice_tag, so the data
 * binding runtime picks the concrete subclass from the layout id. The view fields are final and
 * filled once by that subclass's constructor, so they stay valid for the binding's lifetime.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class ActivityChoiceTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout llyContentView;

  @NonNull
  public final TextView tvGoTo;

  @NonNull
  public final TextView tvNext;

  /**
   * Subclasses pass views they have already found in the inflated tree. _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ActivityChoiceTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle,
      LinearLayout llyContentView,
      TextView tvGoTo,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.llyContentView = llyContentView;
    this.tvGoTo = tvGoTo;
    this.tvNext = tvNext;
  }

  /**
   * Supplies the process-wide default component so callers need not pass one. With attachToRoot
   * false, the parent only supplies layout params.
   */
  @NonNull
  public static ActivityChoiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceTagBinding>inflateInternal(inflater, R.layout.activity_choice_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not applied until the
   * caller adds the root to a container.
   */
  @NonNull
  public static ActivityChoiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceTagBinding>inflateInternal(inflater, R.layout.activity_choice_tag, null, false, component);
  }

  /**
   * Binds to views that already exist instead of inflating new ones. The view must come from an
   * activity_choice_tag inflation so the runtime can map its children.
   */
  public static ActivityChoiceTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChoiceTagBinding)bind(component, view, R.layout.activity_choice_tag);
  }
}
