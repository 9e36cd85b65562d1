/*
 * Exposes five views of the fragment_noble layout: a RecyclerView, a LinearLayout, an SVGA
 * animation view, a TextView and a plain View. Static factories inflate fragment_noble or bind an
 * existing root of it. Each factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_noble. Overloads without a component use DataBindingUtil's default component.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hs.shenglang.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentNobleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gview;

  /**
   * This field is separate from the root view that ViewDataBinding holds, and nothing here makes
   * them the same view.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final SVGAImageView svgNoble;

  @NonNull
  public final TextView tvEquityNum;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewContent;

  /**
   * Arguments map to fields by position, starting with gview. The caller must keep this order.
   */
  protected FragmentNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gview,
      LinearLayout rootview,
      SVGAImageView svgNoble,
      TextView tvEquityNum,
      View viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gview = gview;
    this.rootview = rootview;
    this.svgNoble = svgNoble;
    this.tvEquityNum = tvEquityNum;
    this.viewContent = viewContent;
  }

  @NonNull
  public static FragmentNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentNobleBinding>inflateInternal(inflater, R.layout.fragment_noble, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<FragmentNobleBinding>inflateInternal(inflater, R.layout.fragment_noble, null, false, component);
  }

  public static FragmentNobleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNobleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_noble inflation.
    return (FragmentNobleBinding)bind(component, view, R.layout.fragment_noble);
  }
}
