/*
 * Gives typed access to the seven ID-bearing views of the view_gift_rank_user layout. An instance
 * comes either from an inflate overload, which builds a new view tree, or from bind, which wraps a
 * tree already built. Both routes end in the data binding library, which creates the concrete
 * subclass and passes it the views it located. The fields never change after construction, and
 * callers put content on the views directly.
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

public abstract class ViewGiftRankUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final SSImageView topAvatar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final SSImageView topGift;

  @NonNull
  public final TextView topGiftName;

  @NonNull
  public final TextView topName;

  @NonNull
  public final TextView topNumber;

  /**
   * Only the generated subclass calls this, handing over each view it found by ID in the same
   * order as the fields.
   */
  protected ViewGiftRankUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClick,
      SSImageView topAvatar,
      ImageView topBg,
      SSImageView topGift,
      TextView topGiftName,
      TextView topName,
      TextView topNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClick = llClick;
    this.topAvatar = topAvatar;
    this.topBg = topBg;
    this.topGift = topGift;
    this.topGiftName = topGiftName;
    this.topName = topName;
    this.topNumber = topNumber;
  }

  @NonNull
  public static ViewGiftRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGiftRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID tells the library both which XML to inflate and which binding class
    // to build for it.
    return ViewDataBinding.<ViewGiftRankUserBinding>inflateInternal(inflater, R.layout.view_gift_rank_user, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGiftRankUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGiftRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's XML layout parameters unapplied, so
    // the caller must attach the returned root itself.
    return ViewDataBinding.<ViewGiftRankUserBinding>inflateInternal(inflater, R.layout.view_gift_rank_user, null, false, component);
  }

  public static ViewGiftRankUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGiftRankUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGiftRankUserBinding)bind(component, view, R.layout.view_gift_rank_user);
  }
}
