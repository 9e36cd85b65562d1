/*
 * Exposes the rankings_card_view layout's views as final fields: three SSImageView user images, a
 * RelativeLayout, a description and a title TextView. Static factories inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing tree with bind. The overloads without a
 * component argument use DataBindingUtil's default component, so callers usually need only an
 * inflater or a view. The fields are fixed once the constructor finishes.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braritec.android.ui.layout.SSImageView;
import com.hs.shenglang.R;

public abstract class RankingsCardViewBinding extends ViewDataBinding {
  @NonNull
  public final SSImageView ivUser1;

  @NonNull
  public final SSImageView ivUser2;

  @NonNull
  public final SSImageView ivUser3;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six views are taken by position. The three user images and the two texts share types, so a
   * wrong order compiles and runs but binds, for example, ivUser3 to the second image.
   */
  protected RankingsCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSImageView ivUser1,
      SSImageView ivUser2,
      SSImageView ivUser3,
      RelativeLayout rlRoot,
      TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser1 = ivUser1;
    this.ivUser2 = ivUser2;
    this.ivUser3 = ivUser3;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RankingsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the new view, and attachToRoot true adds the view
    // to root as well.
    return ViewDataBinding.<RankingsCardViewBinding>inflateInternal(inflater, R.layout.rankings_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static RankingsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<RankingsCardViewBinding>inflateInternal(inflater, R.layout.rankings_card_view, null, false, component);
  }

  public static RankingsCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingsCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rankings_card_view, which is the id passed for
    // the lookup.
    return (RankingsCardViewBinding)bind(component, view, R.layout.rankings_card_view);
  }
}
