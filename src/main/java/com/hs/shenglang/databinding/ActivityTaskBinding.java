/*
 * Holds typed, non-null references to the 13 identified views of the activity_task layout,
 * including a RecyclerView, a MyScrollView and three plain Views. It also offers static factories
 * that inflate the layout or bind an existing tree. Every factory passes R.layout.activity_task to
 * a ViewDataBinding helper, supplying the default component when the caller gives none.
 * ActivityTaskBindingImpl, in this package, fills the fields once through the protected
 * constructor; nothing else is stored and no variable setters exist.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.MyScrollView;

public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDailyTask;

  @NonNull
  public final LinearLayout llNewbieTask;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlySkeleton;

  @NonNull
  public final MyScrollView scrollview;

  @NonNull
  public final TextView tvCurrentGold;

  @NonNull
  public final TextView tvSignBtn;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final View viewNewbieTask;

  @NonNull
  public final View viewSignIn;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Assignment is positional and must follow the slot order in ActivityTaskBindingImpl,
   * bindings[1] to bindings[13]. The three trailing View parameters share a type, so swapping them
   * compiles but sends views to the wrong fields.
   */
  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle,
      ImageView ivBack,
      LinearLayout llDailyTask,
      LinearLayout llNewbieTask,
      RecyclerView recycler,
      RelativeLayout rlySkeleton,
      MyScrollView scrollview,
      TextView tvCurrentGold,
      TextView tvSignBtn,
      TextView tvSignCount,
      View viewNewbieTask,
      View viewSignIn,
      View viewWhiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.llDailyTask = llDailyTask;
    this.llNewbieTask = llNewbieTask;
    this.recycler = recycler;
    this.rlySkeleton = rlySkeleton;
    this.scrollview = scrollview;
    this.tvCurrentGold = tvCurrentGold;
    this.tvSignBtn = tvSignBtn;
    this.tvSignCount = tvSignCount;
    this.viewNewbieTask = viewNewbieTask;
    this.viewSignIn = viewSignIn;
    this.viewWhiteBg = viewWhiteBg;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater: true adds the tree to root, while false
    // uses root only for layout params.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the top element's XML layout params are
    // not applied until the caller attaches it.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, component);
  }

  public static ActivityTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_task. The library builds the binding for that
    // layout id, and the result is cast here.
    return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
  }
}
