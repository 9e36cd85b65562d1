/*
 * Exposes sixteen views of the change-info layout as typed fields: two avatar views, a
 * LinearLayout, a RecyclerView, six RelativeLayout rows and six TextViews. Creating the binding
 * goes through the static inflate and bind overloads. Those without a component pass
 * DataBindingUtil's default, and all of them end in the library's inflateInternal or bind with
 * activity_change_info. The library then returns the concrete binding, whose constructor passes
 * each found view into this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braritec.android.ui.layout.SSImageView;
import com.hs.shenglang.R;

public abstract class ActivityChangeInfoBinding extends ViewDataBinding {
  /**
   * ivAvatar is an SSImageView while ivAvatar2 is a plain ImageView, so code touching either one
   * must use the matching type.
   */
  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final LinearLayout llyChecking;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The rly rows and tv texts pair up by name for birthday, city, name, sex and sign;
   * rlyChangeAvatar and tvCoverLimit have no counterpart of the other kind.
   */
  @NonNull
  public final RelativeLayout rlyBirthday;

  @NonNull
  public final RelativeLayout rlyChangeAvatar;

  @NonNull
  public final RelativeLayout rlyCity;

  @NonNull
  public final RelativeLayout rlyName;

  @NonNull
  public final RelativeLayout rlySex;

  @NonNull
  public final RelativeLayout rlySign;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCoverLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  /**
   * Parameter order must match the order in which a subclass passes the views; swapping two views
   * of the same type, such as tvName and tvSign, would still compile but wire the wrong views.
   */
  protected ActivityChangeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSImageView ivAvatar,
      ImageView ivAvatar2,
      LinearLayout llyChecking,
      RecyclerView recyclerView,
      RelativeLayout rlyBirthday,
      RelativeLayout rlyChangeAvatar,
      RelativeLayout rlyCity,
      RelativeLayout rlyName,
      RelativeLayout rlySex,
      RelativeLayout rlySign,
      TextView tvBirthday,
      TextView tvCity,
      TextView tvCoverLimit,
      TextView tvName,
      TextView tvSex,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.llyChecking = llyChecking;
    this.recyclerView = recyclerView;
    this.rlyBirthday = rlyBirthday;
    this.rlyChangeAvatar = rlyChangeAvatar;
    this.rlyCity = rlyCity;
    this.rlyName = rlyName;
    this.rlySex = rlySex;
    this.rlySign = rlySign;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvCoverLimit = tvCoverLimit;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeInfoBinding>inflateInternal(inflater, R.layout.activity_change_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the one-argument inflate with a null root and false, so the returned view has
    // no parent.
    return ViewDataBinding.<ActivityChangeInfoBinding>inflateInternal(inflater, R.layout.activity_change_info, null, false, component);
  }

  public static ActivityChangeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_change_info fits this cast.
    return (ActivityChangeInfoBinding)bind(component, view, R.layout.activity_change_info);
  }
}
