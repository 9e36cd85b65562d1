/*
 * Holds twelve typed references into the activity_perfect_info layout: a ConstraintLayout, an
 * EditText, an SSImageView, three ImageViews, three LinearLayouts, a RelativeLayout and two
 * TextViews. Instances come from inflating that layout or from binding a view tree already
 * inflated from it. Each inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload funnels into ViewDataBinding.bind, so the library supplies the
 * subclass that locates the views.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braritec.android.ui.layout.SSImageView;
import com.hs.shenglang.R;

public abstract class ActivityPerfectInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final SSImageView ivHeadImg;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivSexGirl;

  @NonNull
  public final ImageView ivSexMan;

  @NonNull
  public final LinearLayout llSexGirl;

  @NonNull
  public final LinearLayout llSexMan;

  @NonNull
  public final LinearLayout llyNameError;

  @NonNull
  public final RelativeLayout rlyNext;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  /**
   * The parameter order must match the order in which the subclass passes bindings[1] through
   * bindings[12]. Several parameters share a type, such as ivSexGirl and ivSexMan, so swapping two
   * of them would still compile but would point each field at the wrong view.
   */
  protected ActivityPerfectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle,
      EditText etName,
      SSImageView ivHeadImg,
      ImageView ivPre,
      ImageView ivSexGirl,
      ImageView ivSexMan,
      LinearLayout llSexGirl,
      LinearLayout llSexMan,
      LinearLayout llyNameError,
      RelativeLayout rlyNext,
      TextView tvBirthday,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etName = etName;
    this.ivHeadImg = ivHeadImg;
    this.ivPre = ivPre;
    this.ivSexGirl = ivSexGirl;
    this.ivSexMan = ivSexMan;
    this.llSexGirl = llSexGirl;
    this.llSexMan = llSexMan;
    this.llyNameError = llyNameError;
    this.rlyNext = rlyNext;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; callers who need a different one must use the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPerfectInfoBinding>inflateInternal(inflater, R.layout.activity_perfect_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, by handing null and false to inflateInternal in the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPerfectInfoBinding>inflateInternal(inflater, R.layout.activity_perfect_info, null, false, component);
  }

  public static ActivityPerfectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_perfect_info and casts the
    // result to this type.
    return (ActivityPerfectInfoBinding)bind(component, view, R.layout.activity_perfect_info);
  }
}
