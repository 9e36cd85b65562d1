/*
 * Holds typed references to the rank_top layout's views as three parallel sets, each made of an
 * avatar, a LevelGenderView, a label LinearLayout, a name TextView and a noble TextView, plus a
 * background View. Only the first avatar is an SSImageView; the second and third are plain
 * ImageViews. Instances come from static factories. The inflate overloads inflate rank_top through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Forms without a
 * component argument use DataBindingUtil's default component.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braritec.android.ui.layout.SSImageView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.LevelGenderView;

public abstract class RankTopBinding extends ViewDataBinding {
  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final LevelGenderView levelGenderView;

  @NonNull
  public final LevelGenderView levelGenderView2;

  @NonNull
  public final LevelGenderView levelGenderView3;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLabel2;

  @NonNull
  public final LinearLayout llLabel3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNoble;

  @NonNull
  public final TextView tvNoble2;

  @NonNull
  public final TextView tvNoble3;

  @NonNull
  public final View vBg;

  /**
   * Takes sixteen views positionally, grouped by kind (the three avatars, then the three level
   * views, labels, names and nobles) with the background last. A caller that supplies them in a
   * different order would silently swap same-typed fields such as tvName2 and tvName3.
   */
  protected RankTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSImageView ivAvatar,
      ImageView ivAvatar2,
      ImageView ivAvatar3,
      LevelGenderView levelGenderView,
      LevelGenderView levelGenderView2,
      LevelGenderView levelGenderView3,
      LinearLayout llLabel,
      LinearLayout llLabel2,
      LinearLayout llLabel3,
      TextView tvName,
      TextView tvName2,
      TextView tvName3,
      TextView tvNoble,
      TextView tvNoble2,
      TextView tvNoble3,
      View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.levelGenderView = levelGenderView;
    this.levelGenderView2 = levelGenderView2;
    this.levelGenderView3 = levelGenderView3;
    this.llLabel = llLabel;
    this.llLabel2 = llLabel2;
    this.llLabel3 = llLabel3;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNoble = tvNoble;
    this.tvNoble2 = tvNoble2;
    this.tvNoble3 = tvNoble3;
    this.vBg = vBg;
  }

  @NonNull
  public static RankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the binding is
    // created the same way as an explicit call with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params, and attachToRoot true also adds
    // it to root.
    return ViewDataBinding.<RankTopBinding>inflateInternal(inflater, R.layout.rank_top, root, attachToRoot, component);
  }

  @NonNull
  public static RankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<RankTopBinding>inflateInternal(inflater, R.layout.rank_top, null, false, component);
  }

  public static RankTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to RankTopBinding relies on the view tree having been inflated from rank_top.
    return (RankTopBinding)bind(component, view, R.layout.rank_top);
  }
}
