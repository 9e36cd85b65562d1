/*
 * Holds a RecyclerView and three TextViews from the dialog_income_statistics layout, with static
 * helpers to inflate or bind it. The inflate helpers lead to inflateInternal with
 * R.layout.dialog_income_statistics, and the bind helpers lead to ViewDataBinding's bind with that
 * id. The shorter forms supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hs.shenglang.R;

public abstract class DialogIncomeStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvTodayIncomeSum;

  @NonNull
  public final TextView tvWeekIncomeSum;

  /**
   * Views are stored in argument order. tvIncome, tvTodayIncomeSum and tvWeekIncomeSum are all
   * TextView, so any permutation of them compiles but mislabels the views.
   */
  protected DialogIncomeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvIncome,
      TextView tvTodayIncomeSum,
      TextView tvWeekIncomeSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvIncome = tvIncome;
    this.tvTodayIncomeSum = tvTodayIncomeSum;
    this.tvWeekIncomeSum = tvWeekIncomeSum;
  }

  @NonNull
  public static DialogIncomeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIncomeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes through unchanged, and attachToRoot decides whether root also becomes the
    // parent.
    return ViewDataBinding.<DialogIncomeStatisticsBinding>inflateInternal(inflater, R.layout.dialog_income_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIncomeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIncomeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<DialogIncomeStatisticsBinding>inflateInternal(inflater, R.layout.dialog_income_statistics, null, false, component);
  }

  public static DialogIncomeStatisticsBinding bind(@NonNull View view) {
    // Looks up the binding by layout id using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIncomeStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIncomeStatisticsBinding)bind(component, view, R.layout.dialog_income_statistics);
  }
}
