/*
 * Exposes the ten id'd views of the activity_main layout: a content container, four tab views, two
 * game-entrance views, a floating row, a placeholder layout and a button. Static factories inflate
 * the layout or wrap an already inflated view. Those without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads, which give
 * ViewDataBinding the layout id. The concrete subclass then fills the final fields once through
 * the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;
import com.hs.shenglang.view.MaxLottieTabView;
import com.hs.shenglang.view.NewGameEntranceView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NewGameEntranceView gameEntranceView1;

  @NonNull
  public final NewGameEntranceView gameEntranceView2;

  @NonNull
  public final LinearLayout llyFloat;

  @NonNull
  public final RelativeLayout rlySkeleton;

  @NonNull
  public final MaxLottieTabView tabViewDeal;

  @NonNull
  public final MaxLottieTabView tabViewMain;

  @NonNull
  public final MaxLottieTabView tabViewMine;

  @NonNull
  public final MaxLottieTabView tabViewMsg;

  /**
   * Stores the views as passed; tabViewDeal, tabViewMain, tabViewMine and tabViewMsg share one
   * type, so their order here is the only thing keeping each field on the right tab.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn,
      FrameLayout flContainer,
      NewGameEntranceView gameEntranceView1,
      NewGameEntranceView gameEntranceView2,
      LinearLayout llyFloat,
      RelativeLayout rlySkeleton,
      MaxLottieTabView tabViewDeal,
      MaxLottieTabView tabViewMain,
      MaxLottieTabView tabViewMine,
      MaxLottieTabView tabViewMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.flContainer = flContainer;
    this.gameEntranceView1 = gameEntranceView1;
    this.gameEntranceView2 = gameEntranceView2;
    this.llyFloat = llyFloat;
    this.rlySkeleton = rlySkeleton;
    this.tabViewDeal = tabViewDeal;
    this.tabViewMain = tabViewMain;
    this.tabViewMine = tabViewMine;
    this.tabViewMsg = tabViewMsg;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new tree is added to
    // root or only sized by its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view; the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
