/*
 * Holds typed, final references to the views of the activity_my_publich_manage layout, so callers
 * reach them without findViewById. The inflate overloads build a new view tree from that layout,
 * and bind() wraps a tree that already exists. Both routes go through ViewDataBinding, which
 * creates the concrete subclass, and that subclass passes each view into the protected
 * constructor. Each field is set once there, and no method here changes view state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.hs.shenglang.view.MyRecyclerView;
import com.braritec.android.ui.layout.SSImageView;

/**
 * Abstract: ActivityMyPublichManageBindingImpl supplies the views in constructor order and runs
 * the rebind cycle.
 */
public abstract class ActivityMyPublichManageBinding extends ViewDataBinding {
  @NonNull
  public final MyRecyclerView gview;

  @NonNull
  public final Guideline helpLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llyMember;

  @NonNull
  public final LinearLayout llyMsg;

  @NonNull
  public final LinearLayout llyRoomView;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout rlyMemberView;

  @NonNull
  public final RelativeLayout rlyRoomView;

  /**
   * The layout's root ConstraintLayout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckManage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutPublichManage;

  /**
   * Despite its prefix, this field holds a LinearLayout rather than a TextView, so it has no
   * setText.
   */
  @NonNull
  public final LinearLayout tvRoom;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final View vBg;

  @NonNull
  public final SSImageView xcrImage;

  /**
   * Stores each view as given, with no null check. The parameter order must match the order in
   * which the subclass casts its bindings array, or views land in the wrong fields or a cast there
   * fails. _localFieldCount goes unchanged to the superclass.
   */
  protected ActivityMyPublichManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRecyclerView gview, Guideline helpLine, ImageView ivBack, ImageView ivBg, ImageView ivEdit,
      LinearLayout llOperate, LinearLayout llyMember, LinearLayout llyMsg, LinearLayout llyRoomView,
      NestedScrollView nested, RelativeLayout rlyMemberView, RelativeLayout rlyRoomView,
      ConstraintLayout rootView, TextView tvCheckManage, TextView tvContent, TextView tvId,
      TextView tvLookAll, TextView tvMember, TextView tvMemberNum, TextView tvName,
      TextView tvOutPublichManage, LinearLayout tvRoom, AppCompatTextView tvValue, View vBg,
      SSImageView xcrImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gview = gview;
    this.helpLine = helpLine;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivEdit = ivEdit;
    this.llOperate = llOperate;
    this.llyMember = llyMember;
    this.llyMsg = llyMsg;
    this.llyRoomView = llyRoomView;
    this.nested = nested;
    this.rlyMemberView = rlyMemberView;
    this.rlyRoomView = rlyRoomView;
    this.rootView = rootView;
    this.tvCheckManage = tvCheckManage;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvLookAll = tvLookAll;
    this.tvMember = tvMember;
    this.tvMemberNum = tvMemberNum;
    this.tvName = tvName;
    this.tvOutPublichManage = tvOutPublichManage;
    this.tvRoom = tvRoom;
    this.tvValue = tvValue;
    this.vBg = vBg;
    this.xcrImage = xcrImage;
  }

  @NonNull
  public static ActivityMyPublichManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyPublichManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<ActivityMyPublichManageBinding>inflateInternal(inflater, R.layout.activity_my_publich_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPublichManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyPublichManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the tree detached with no parent layout params; the caller
    // must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityMyPublichManageBinding>inflateInternal(inflater, R.layout.activity_my_publich_manage, null, false, component);
  }

  @NonNull
  public static ActivityMyPublichManageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyPublichManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ActivityMyPublichManageBinding)bind(component, view, R.layout.activity_my_publich_manage);
  }
}
