/*
 * Gives typed access to eleven views of the view_notice_tip layout: text and image views plus
 * three RelativeLayout fields. Instances come from the inflate overloads or from bind on an
 * already inflated root. In both cases the data binding library builds the concrete subclass and
 * supplies the views to the constructor. Nothing here fills or shows the views, so callers manage
 * their content and visibility directly.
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

public abstract class ViewNoticeTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftTip1User;

  @NonNull
  public final ImageView giftTip2Avatar;

  @NonNull
  public final ImageView giftTip2Img;

  @NonNull
  public final TextView giftTip2Num;

  @NonNull
  public final TextView giftTip2User;

  @NonNull
  public final ImageView giftTip3Avatar;

  @NonNull
  public final TextView giftTip3Content;

  @NonNull
  public final ImageView giftTip3Icon;

  @NonNull
  public final RelativeLayout llGiftTip1;

  @NonNull
  public final RelativeLayout llGiftTip2;

  @NonNull
  public final RelativeLayout llGiftTip3;

  /**
   * Arguments arrive in the order of the subclass's slots 1 to 11 and are each stored once; the
   * fields are final, so the binding always refers to the views of the tree it was made for.
   */
  protected ViewNoticeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftTip1User,
      ImageView giftTip2Avatar,
      ImageView giftTip2Img,
      TextView giftTip2Num,
      TextView giftTip2User,
      ImageView giftTip3Avatar,
      TextView giftTip3Content,
      ImageView giftTip3Icon,
      RelativeLayout llGiftTip1,
      RelativeLayout llGiftTip2,
      RelativeLayout llGiftTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftTip1User = giftTip1User;
    this.giftTip2Avatar = giftTip2Avatar;
    this.giftTip2Img = giftTip2Img;
    this.giftTip2Num = giftTip2Num;
    this.giftTip2User = giftTip2User;
    this.giftTip3Avatar = giftTip3Avatar;
    this.giftTip3Content = giftTip3Content;
    this.giftTip3Icon = giftTip3Icon;
    this.llGiftTip1 = llGiftTip1;
    this.llGiftTip2 = llGiftTip2;
    this.llGiftTip3 = llGiftTip3;
  }

  @NonNull
  public static ViewNoticeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoticeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoticeTipBinding>inflateInternal(inflater, R.layout.view_notice_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoticeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoticeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached, so its XML layout parameters are
    // dropped and the caller must add it to a parent.
    return ViewDataBinding.<ViewNoticeTipBinding>inflateInternal(inflater, R.layout.view_notice_tip, null, false, component);
  }

  public static ViewNoticeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoticeTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_notice_tip layout; the result of the library
    // lookup is cast to this type.
    return (ViewNoticeTipBinding)bind(component, view, R.layout.view_notice_tip);
  }
}
