/*
 * Holds typed references to the views of the activity_room layout and offers static entry points
 * that either inflate that layout or attach to a view tree already built from it. Inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_room, and bind overloads
 * end in ViewDataBinding.bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once, through the protected
 * constructor, which the concrete subclass ActivityRoomBindingImpl calls after locating each view.
 * One field, micSeatLayout, is a nested binding for an included layout rather than a View.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.NewGameEntranceView;
import com.braritec.android.ui.view.emptyView.EmptyView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract so that callers depend only on the fields and factory methods; the work of finding
 * views and tracking pending bindings lives in ActivityRoomBindingImpl.
 */
public abstract class ActivityRoomBinding extends ViewDataBinding {
  /**
   * Root of the layout: ActivityRoomBindingImpl fills it from slot 0, the view mapBindings starts
   * from, so getRoot() and this field refer to the same EmptyView.
   */
  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final FrameLayout fragmentMp4;

  @NonNull
  public final NewGameEntranceView gameEntranceView1;

  @NonNull
  public final NewGameEntranceView gameEntranceView2;

  @NonNull
  public final NewGameEntranceView gameEntranceView3;

  @NonNull
  public final NewGameEntranceView gameEntranceView4;

  @NonNull
  public final ImageView ivAudience;

  /**
   * Declared as a RelativeLayout, not an ImageView, so code that casts or styles it must treat it
   * as a container.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivDefUser1;

  @NonNull
  public final ImageView ivDefUser2;

  @NonNull
  public final ImageView ivDefUser3;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final GifImageView ivGameWheel;

  @NonNull
  public final ImageView ivHotTop;

  @NonNull
  public final ImageView ivRoomBottomEmail;

  @NonNull
  public final ImageView ivRoomBottomGift;

  @NonNull
  public final ImageView ivRoomBottomMore;

  @NonNull
  public final ImageView ivRoomBottomVolume;

  @NonNull
  public final ShapeableImageView ivRoomImage;

  @NonNull
  public final ImageView ivRoomOpenMic;

  @NonNull
  public final ShapeableImageView ivUser1Up;

  @NonNull
  public final ShapeableImageView ivUser2Up;

  @NonNull
  public final ShapeableImageView ivUser3Up;

  @NonNull
  public final ImageView ivZero;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final ConstraintLayout llHotLayout;

  @NonNull
  public final ConstraintLayout llRoomMusic;

  @NonNull
  public final ConstraintLayout llTimeLayout;

  @NonNull
  public final ConstraintLayout llZeroClear;

  @NonNull
  public final LinearLayout llyRoomName;

  @NonNull
  public final LinearLayout llyRoomNotice;

  @NonNull
  public final ImageView lvTimeMiusic;

  @NonNull
  public final ImageView lvTimeTop;

  /**
   * Binding of the included room_mic_seat layout, not a View; its own views are reached through
   * its fields, and ActivityRoomBindingImpl forwards invalidateAll and the lifecycle owner to it.
   */
  @NonNull
  public final RoomMicSeatBinding micSeatLayout;

  @NonNull
  public final ImageView netStateAnim;

  @NonNull
  public final AnimView playerView;

  @NonNull
  public final RelativeLayout rlAudience;

  @NonNull
  public final RelativeLayout rlNewMsgTip;

  @NonNull
  public final RelativeLayout rlRanking;

  @NonNull
  public final RecyclerView roomRecycler;

  /**
   * A LinearLayout in slot 3 of the mapped views, inside the root rather than the root itself; the
   * root is emptyview.
   */
  @NonNull
  public final LinearLayout roomRootLayout;

  @NonNull
  public final RelativeLayout roomTitle;

  @NonNull
  public final RecyclerView rvEntryTip;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvAudience;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvEditHint;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMiusic;

  @NonNull
  public final TextView tvNewMsgTip;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomRank1;

  @NonNull
  public final TextView tvRoomRank2;

  @NonNull
  public final TextView tvRoomRank3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZeroClear;

  /**
   * Stores each argument in the field of the same name with no null check; arguments follow field
   * order, so a subclass must pass views in exactly this sequence. _localFieldCount tells the base
   * class how many observable slots the subclass tracks; ActivityRoomBindingImpl passes 1, for
   * micSeatLayout.
   */
  protected ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyview, FrameLayout fragmentMp4, NewGameEntranceView gameEntranceView1,
      NewGameEntranceView gameEntranceView2, NewGameEntranceView gameEntranceView3,
      NewGameEntranceView gameEntranceView4, ImageView ivAudience, RelativeLayout ivBack,
      ImageView ivDefUser1, ImageView ivDefUser2, ImageView ivDefUser3, ImageView ivEmoji,
      GifImageView ivGameWheel, ImageView ivHotTop, ImageView ivRoomBottomEmail,
      ImageView ivRoomBottomGift, ImageView ivRoomBottomMore, ImageView ivRoomBottomVolume,
      ShapeableImageView ivRoomImage, ImageView ivRoomOpenMic, ShapeableImageView ivUser1Up,
      ShapeableImageView ivUser2Up, ShapeableImageView ivUser3Up, ImageView ivZero,
      LinearLayout linearRight, ConstraintLayout llHotLayout, ConstraintLayout llRoomMusic,
      ConstraintLayout llTimeLayout, ConstraintLayout llZeroClear, LinearLayout llyRoomName,
      LinearLayout llyRoomNotice, ImageView lvTimeMiusic, ImageView lvTimeTop,
      RoomMicSeatBinding micSeatLayout, ImageView netStateAnim, AnimView playerView,
      RelativeLayout rlAudience, RelativeLayout rlNewMsgTip, RelativeLayout rlRanking,
      RecyclerView roomRecycler, LinearLayout roomRootLayout, RelativeLayout roomTitle,
      RecyclerView rvEntryTip, SVGAImageView svgaView, TextView tvAudience, TextView tvCollection,
      TextView tvEditHint, TextView tvHot, TextView tvMiusic, TextView tvNewMsgTip,
      TextView tvRedPoint, TextView tvRoomId, TextView tvRoomName, TextView tvRoomRank1,
      TextView tvRoomRank2, TextView tvRoomRank3, TextView tvTime, TextView tvZeroClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.fragmentMp4 = fragmentMp4;
    this.gameEntranceView1 = gameEntranceView1;
    this.gameEntranceView2 = gameEntranceView2;
    this.gameEntranceView3 = gameEntranceView3;
    this.gameEntranceView4 = gameEntranceView4;
    this.ivAudience = ivAudience;
    this.ivBack = ivBack;
    this.ivDefUser1 = ivDefUser1;
    this.ivDefUser2 = ivDefUser2;
    this.ivDefUser3 = ivDefUser3;
    this.ivEmoji = ivEmoji;
    this.ivGameWheel = ivGameWheel;
    this.ivHotTop = ivHotTop;
    this.ivRoomBottomEmail = ivRoomBottomEmail;
    this.ivRoomBottomGift = ivRoomBottomGift;
    this.ivRoomBottomMore = ivRoomBottomMore;
    this.ivRoomBottomVolume = ivRoomBottomVolume;
    this.ivRoomImage = ivRoomImage;
    this.ivRoomOpenMic = ivRoomOpenMic;
    this.ivUser1Up = ivUser1Up;
    this.ivUser2Up = ivUser2Up;
    this.ivUser3Up = ivUser3Up;
    this.ivZero = ivZero;
    this.linearRight = linearRight;
    this.llHotLayout = llHotLayout;
    this.llRoomMusic = llRoomMusic;
    this.llTimeLayout = llTimeLayout;
    this.llZeroClear = llZeroClear;
    this.llyRoomName = llyRoomName;
    this.llyRoomNotice = llyRoomNotice;
    this.lvTimeMiusic = lvTimeMiusic;
    this.lvTimeTop = lvTimeTop;
    this.micSeatLayout = micSeatLayout;
    this.netStateAnim = netStateAnim;
    this.playerView = playerView;
    this.rlAudience = rlAudience;
    this.rlNewMsgTip = rlNewMsgTip;
    this.rlRanking = rlRanking;
    this.roomRecycler = roomRecycler;
    this.roomRootLayout = roomRootLayout;
    this.roomTitle = roomTitle;
    this.rvEntryTip = rvEntryTip;
    this.svgaView = svgaView;
    this.tvAudience = tvAudience;
    this.tvCollection = tvCollection;
    this.tvEditHint = tvEditHint;
    this.tvHot = tvHot;
    this.tvMiusic = tvMiusic;
    this.tvNewMsgTip = tvNewMsgTip;
    this.tvRedPoint = tvRedPoint;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvRoomRank1 = tvRoomRank1;
    this.tvRoomRank2 = tvRoomRank2;
    this.tvRoomRank3 = tvRoomRank3;
    this.tvTime = tvTime;
    this.tvZeroClear = tvZeroClear;
  }

  /**
   * Inflates a new activity_room tree; with attachToRoot false, root only supplies layout params
   * and the new tree is not added to it.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_room, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is handed unchanged to inflateInternal together with the fixed
    // layout id, so the layout inflated never depends on the caller.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the top element have no parent to be
   * resolved against until the tree is added somewhere.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_room, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, null, false, component);
  }

  /**
   * Use when the activity_room tree already exists, for example after setContentView; no inflation
   * happens, only view lookup or reuse of a binding already tagged on the view.
   */
  public static ActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a tree inflated from
    // activity_room.
    return (ActivityRoomBinding)bind(component, view, R.layout.activity_room);
  }
}
