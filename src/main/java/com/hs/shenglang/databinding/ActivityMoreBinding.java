/*
 * Gives typed access to thirteen id'd views of the activity_more layout, four ImageViews and nine
 * ConstraintLayout rows, each row standing for one menu entry the screen can attach a click to.
 * Static factories inflate the layout or wrap a view that is already inflated. Overloads without a
 * component fetch DataBindingUtil's default component and call the deprecated ones, which pass the
 * layout id to ViewDataBinding. A concrete subclass fills all the final fields once through the
 * protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAboutShenglang;

  @NonNull
  public final ImageView ivMemberRefushs;

  @NonNull
  public final ImageView ivUploadLog;

  @NonNull
  public final ImageView ivYoungMode;

  @NonNull
  public final ConstraintLayout rlyCollect;

  @NonNull
  public final ConstraintLayout rlyHelp;

  @NonNull
  public final ConstraintLayout rlyOnlineService;

  @NonNull
  public final ConstraintLayout rlyPublich;

  @NonNull
  public final ConstraintLayout rlySet;

  @NonNull
  public final ConstraintLayout rlyShop;

  @NonNull
  public final ConstraintLayout rlyTask;

  @NonNull
  public final ConstraintLayout rlyWallet;

  @NonNull
  public final ConstraintLayout rlyYoung;

  /**
   * Stores the views in the order given; the nine ConstraintLayout rows share a type, so a change
   * in parameter order would move rows between fields without any cast error.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAboutShenglang,
      ImageView ivMemberRefushs,
      ImageView ivUploadLog,
      ImageView ivYoungMode,
      ConstraintLayout rlyCollect,
      ConstraintLayout rlyHelp,
      ConstraintLayout rlyOnlineService,
      ConstraintLayout rlyPublich,
      ConstraintLayout rlySet,
      ConstraintLayout rlyShop,
      ConstraintLayout rlyTask,
      ConstraintLayout rlyWallet,
      ConstraintLayout rlyYoung) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAboutShenglang = ivAboutShenglang;
    this.ivMemberRefushs = ivMemberRefushs;
    this.ivUploadLog = ivUploadLog;
    this.ivYoungMode = ivYoungMode;
    this.rlyCollect = rlyCollect;
    this.rlyHelp = rlyHelp;
    this.rlyOnlineService = rlyOnlineService;
    this.rlyPublich = rlyPublich;
    this.rlySet = rlySet;
    this.rlyShop = rlyShop;
    this.rlyTask = rlyTask;
    this.rlyWallet = rlyWallet;
    this.rlyYoung = rlyYoung;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view; the result is cast
    // to this type.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
