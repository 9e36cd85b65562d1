/*
 * Gives callers typed access to the five views of the activity_ranking_list layout through public
 * final fields, so no findViewById lookups are needed. There are two ways to get an instance: the
 * inflate overloads build a new view tree from the layout, and the bind overloads wrap a tree that
 * is already inflated. The shorter overloads pass DataBindingUtil's default component to their
 * deprecated partners, which do the work through ViewDataBinding. A concrete subclass finds the
 * views and hands them to the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityRankingListBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout includeDefault;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the subclass has already located; because the fields are final, each one
   * points to the same view for the whole life of the binding.
   */
  protected ActivityRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, TextView emptyText, RelativeLayout includeDefault,
      ImageView ivTitleBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.emptyText = emptyText;
    this.includeDefault = includeDefault;
    this.ivTitleBack = ivTitleBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id through ViewDataBinding.inflateInternal; attachToRoot decides
    // whether the new tree is added to root or only uses it for layout parameters.
    return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is not attached to any
    // container.
    return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, null, false, component);
  }

  public static ActivityRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was already inflated from activity_ranking_list; the cast relies on the
    // binding found for that layout id being of this type.
    return (ActivityRankingListBinding)bind(component, view, R.layout.activity_ranking_list);
  }
}
