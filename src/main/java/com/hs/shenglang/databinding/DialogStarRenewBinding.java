/*
 * Abstract binding for the dialog_star_renew layout that holds thirteen id'd views as public final
 * fields. The protected constructor, called by the concrete subclass, sets those fields once, and
 * static factories inflate the layout or wrap an existing view. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated ones.
 * Those call inflateInternal with R.layout.dialog_star_renew, or the superclass bind with that id.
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
import com.braritec.android.ui.view.emptyView.EmptyView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.ChatBubbleView;
import com.hs.shenglang.view.HeadRingImage;
import com.hs.shenglang.view.ScrollGridView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogStarRenewBinding extends ViewDataBinding {
  @NonNull
  public final View bgMount;

  @NonNull
  public final ChatBubbleView cbv;

  @NonNull
  public final HeadRingImage dialogHeadRingImage;

  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final ScrollGridView gview;

  @NonNull
  public final ImageView ivCenterIcon;

  @NonNull
  public final View llyRechargeView;

  @NonNull
  public final RelativeLayout rlyAdmissionCar;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMessageTips;

  @NonNull
  public final TextView tvRechargeTips;

  @NonNull
  public final TextView tvRenew;

  protected DialogStarRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgMount,
      ChatBubbleView cbv,
      HeadRingImage dialogHeadRingImage,
      EmptyView emptyview,
      ScrollGridView gview,
      ImageView ivCenterIcon,
      View llyRechargeView,
      RelativeLayout rlyAdmissionCar,
      SVGAImageView svgaView,
      TextView tvDialogTitle,
      TextView tvMessageTips,
      TextView tvRechargeTips,
      TextView tvRenew) {
    // The superclass is built first with the root and the local field count. The thirteen
    // assignments that follow keep argument order, and the subclass relies on that order when it
    // passes views positionally.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMount = bgMount;
    this.cbv = cbv;
    this.dialogHeadRingImage = dialogHeadRingImage;
    this.emptyview = emptyview;
    this.gview = gview;
    this.ivCenterIcon = ivCenterIcon;
    this.llyRechargeView = llyRechargeView;
    this.rlyAdmissionCar = rlyAdmissionCar;
    this.svgaView = svgaView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMessageTips = tvMessageTips;
    this.tvRechargeTips = tvRechargeTips;
    this.tvRenew = tvRenew;
  }

  @NonNull
  public static DialogStarRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStarRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the intended parent. With attachToRoot false, root only supplies layout params and
    // the tree is not added to it.
    return ViewDataBinding.<DialogStarRenewBinding>inflateInternal(inflater, R.layout.dialog_star_renew, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStarRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStarRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStarRenewBinding>inflateInternal(inflater, R.layout.dialog_star_renew, null, false, component);
  }

  public static DialogStarRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStarRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to construct. The result is cast to this
    // type, which assumes the view came from dialog_star_renew.
    return (DialogStarRenewBinding)bind(component, view, R.layout.dialog_star_renew);
  }
}
