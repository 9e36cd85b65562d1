/*
 * Declares the view fields of the music dialog layout, nineteen child views including two
 * SeekBars, a ViewPager and a MagicIndicator. It also provides static factories that inflate or
 * bind R.layout.dialog_music through the data binding library. Factories without a component
 * argument forward to the component versions with the default component. A subclass hands every
 * view to the protected constructor, which stores each in a public final field that nothing in
 * this type changes afterwards.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.MagicIndicator;

public abstract class DialogMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardviewVolume;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivMusicLeft;

  @NonNull
  public final ImageView ivMusicRandom;

  @NonNull
  public final ImageView ivMusicRight;

  @NonNull
  public final ImageView ivMusicStop;

  @NonNull
  public final ImageView ivMusicVolume;

  @NonNull
  public final LinearLayout musicActionView;

  @NonNull
  public final LinearLayout musicRoot;

  /**
   * Distinct from volumeMusicSeekBar. Both are SeekBars, so only the constructor position decides
   * which is which.
   */
  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final RelativeLayout reStop;

  /**
   * A named child LinearLayout, distinct from the _root passed to the superclass; getRoot()
   * returns _root, not this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMusicCurrentTime;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSinger;

  @NonNull
  public final TextView tvMusicTotalTime;

  @NonNull
  public final LinearLayout viewBlank;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SeekBar volumeMusicSeekBar;

  /**
   * Parameters are in alphabetical field-name order. The five ImageViews and the four TextViews
   * each come in a run, so swapping two arguments within a run still compiles but stores the wrong
   * view.
   */
  protected DialogMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardviewVolume, MagicIndicator indicator, ImageView ivMusicLeft,
      ImageView ivMusicRandom, ImageView ivMusicRight, ImageView ivMusicStop,
      ImageView ivMusicVolume, LinearLayout musicActionView, LinearLayout musicRoot,
      SeekBar musicSeekBar, RelativeLayout reStop, LinearLayout rootView,
      TextView tvMusicCurrentTime, TextView tvMusicName, TextView tvMusicSinger,
      TextView tvMusicTotalTime, LinearLayout viewBlank, ViewPager viewPager,
      SeekBar volumeMusicSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewVolume = cardviewVolume;
    this.indicator = indicator;
    this.ivMusicLeft = ivMusicLeft;
    this.ivMusicRandom = ivMusicRandom;
    this.ivMusicRight = ivMusicRight;
    this.ivMusicStop = ivMusicStop;
    this.ivMusicVolume = ivMusicVolume;
    this.musicActionView = musicActionView;
    this.musicRoot = musicRoot;
    this.musicSeekBar = musicSeekBar;
    this.reStop = reStop;
    this.rootView = rootView;
    this.tvMusicCurrentTime = tvMusicCurrentTime;
    this.tvMusicName = tvMusicName;
    this.tvMusicSinger = tvMusicSinger;
    this.tvMusicTotalTime = tvMusicTotalTime;
    this.viewBlank = viewBlank;
    this.viewPager = viewPager;
    this.volumeMusicSeekBar = volumeMusicSeekBar;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root only supplies layout params; the view is not added to
    // it.
    return ViewDataBinding.<DialogMusicBinding>inflateInternal(inflater, R.layout.dialog_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from XML are not applied until the caller
    // adds it to a parent.
    return ViewDataBinding.<DialogMusicBinding>inflateInternal(inflater, R.layout.dialog_music, null, false, component);
  }

  public static DialogMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's static bind with R.layout.dialog_music and casts the result.
    return (DialogMusicBinding)bind(component, view, R.layout.dialog_music);
  }
}
