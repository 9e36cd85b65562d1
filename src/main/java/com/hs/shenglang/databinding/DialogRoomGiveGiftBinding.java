/*
 * Exposes twenty views of dialog_room_give_gift and supplies the inflate and bind factories for
 * that layout. The views include a BubbleLayout, a MagicIndicator, a ViewPager, two RecyclerViews,
 * and several text, image and linear layout views. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_room_give_gift, and both bind overloads use
 * the library lookup for that layout. The instance returned is a DialogRoomGiveGiftBindingImpl
 * typed as this class. Fields are final and set once in the constructor; the class holds view
 * references only, with no data, adapters or listeners.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.daasuu.bl.BubbleLayout;
import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.MagicIndicator;

public abstract class DialogRoomGiveGiftBinding extends ViewDataBinding {
  /**
   * Comes from the external com.daasuu.bl package; the other custom type, MagicIndicator, is in
   * com.hs.shenglang.magicindicator.
   */
  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAmountIcon;

  @NonNull
  public final ImageView ivGiftSwitch;

  @NonNull
  public final ImageView ivPropaganda;

  @NonNull
  public final LinearLayout llGiftStyle;

  @NonNull
  public final LinearLayout llGiveTop;

  /**
   * A LinearLayout found by its own ID at slot 8, a different slot from the layout's root view at
   * slot 0, which the Impl keeps privately.
   */
  @NonNull
  public final LinearLayout llyRoot;

  /**
   * numberRecyclerView and userRecyclerView are separate RecyclerViews, from slots 9 and 18, and
   * neither gets an adapter here.
   */
  @NonNull
  public final RecyclerView numberRecyclerView;

  @NonNull
  public final TextView oneKeyGiveGrey;

  @NonNull
  public final TextView oneKeyGiveTip;

  @NonNull
  public final TextView roomGiftCount;

  @NonNull
  public final TextView tvBackStyle;

  @NonNull
  public final TextView tvGiveBtn;

  @NonNull
  public final TextView tvJoinUnion;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final LinearLayout viewBlank;

  @NonNull
  public final ViewPager viewPager;

  /**
   * DialogRoomGiveGiftBindingImpl passes the twenty views in exactly this order from slots 1 to
   * 20. Swapping two parameters of the same type, such as ivAmountIcon and ivGiftSwitch, would
   * still compile but would bind the wrong views.
   */
  protected DialogRoomGiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout bubble,
      MagicIndicator indicator,
      ImageView ivAmountIcon,
      ImageView ivGiftSwitch,
      ImageView ivPropaganda,
      LinearLayout llGiftStyle,
      LinearLayout llGiveTop,
      LinearLayout llyRoot,
      RecyclerView numberRecyclerView,
      TextView oneKeyGiveGrey,
      TextView oneKeyGiveTip,
      TextView roomGiftCount,
      TextView tvBackStyle,
      TextView tvGiveBtn,
      TextView tvJoinUnion,
      TextView tvPay,
      TextView tvPrice,
      RecyclerView userRecyclerView,
      LinearLayout viewBlank,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.indicator = indicator;
    this.ivAmountIcon = ivAmountIcon;
    this.ivGiftSwitch = ivGiftSwitch;
    this.ivPropaganda = ivPropaganda;
    this.llGiftStyle = llGiftStyle;
    this.llGiveTop = llGiveTop;
    this.llyRoot = llyRoot;
    this.numberRecyclerView = numberRecyclerView;
    this.oneKeyGiveGrey = oneKeyGiveGrey;
    this.oneKeyGiveTip = oneKeyGiveTip;
    this.roomGiftCount = roomGiftCount;
    this.tvBackStyle = tvBackStyle;
    this.tvGiveBtn = tvGiveBtn;
    this.tvJoinUnion = tvJoinUnion;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.userRecyclerView = userRecyclerView;
    this.viewBlank = viewBlank;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogRoomGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new tree to root; with false, root only
    // provides layout params.
    return ViewDataBinding.<DialogRoomGiveGiftBinding>inflateInternal(inflater, R.layout.dialog_room_give_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the returned root's XML layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<DialogRoomGiveGiftBinding>inflateInternal(inflater, R.layout.dialog_room_give_gift, null, false, component);
  }

  public static DialogRoomGiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomGiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_room_give_gift tree for the cast to hold.
    return (DialogRoomGiveGiftBinding)bind(component, view, R.layout.dialog_room_give_gift);
  }
}
