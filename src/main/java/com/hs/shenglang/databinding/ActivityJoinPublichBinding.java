/*
 * Holds typed references to the six id'd views of the activity_join_publich layout, such as the
 * search box, the pull-to-refresh frame, its list and the confirm text, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout resource id to ViewDataBinding, which builds the
 * concrete subclass. That subclass fills every final field once, through the protected
 * constructor, so callers read the fields instead of calling findViewById.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braritec.android.ui.view.emptyView.EmptyView;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;
import com.hs.shenglang.R;

public abstract class ActivityJoinPublichBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the views the subclass has already found, unchanged; _localFieldCount tells the
   * superclass how many observable fields it must watch.
   */
  protected ActivityJoinPublichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyview,
      EditText etSearch,
      LinearLayout llyRoot,
      SSPtrClassicFrameLayout ptrRecyclerViewFrame,
      RecyclerView recyclerView,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.etSearch = etSearch;
    this.llyRoot = llyRoot;
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityJoinPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot true adds the
    // new tree to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinPublichBinding>inflateInternal(inflater, R.layout.activity_join_publich, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinPublichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a parent and the caller must place it in a hierarchy itself.
    return ViewDataBinding.<ActivityJoinPublichBinding>inflateInternal(inflater, R.layout.activity_join_publich, null, false, component);
  }

  public static ActivityJoinPublichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinPublichBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for this view; the result is
    // cast to this type.
    return (ActivityJoinPublichBinding)bind(component, view, R.layout.activity_join_publich);
  }
}
