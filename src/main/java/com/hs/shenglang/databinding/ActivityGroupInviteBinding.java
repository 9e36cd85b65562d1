/*
 * Exposes the views of the group invite layout as final fields: a host avatar ImageView, texts for
 * accept, host name, group id and name, and an SSImageView. The subclass supplies these views
 * through the protected constructor. The static inflate and bind methods create or look up the
 * binding for activity_group_invite, and the shorter overloads fill in the default component.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braritec.android.ui.layout.SSImageView;
import com.hs.shenglang.R;

public abstract class ActivityGroupInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGroupHostAvater;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvGroupHostName;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SSImageView xcrImage;

  /**
   * tvAccept, tvGroupHostName, tvGroupId and tvName all share the TextView type, so only their
   * position in this parameter list keeps each one in the right field.
   */
  protected ActivityGroupInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGroupHostAvater,
      TextView tvAccept,
      TextView tvGroupHostName,
      TextView tvGroupId,
      TextView tvName,
      SSImageView xcrImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupHostAvater = ivGroupHostAvater;
    this.tvAccept = tvAccept;
    this.tvGroupHostName = tvGroupHostName;
    this.tvGroupId = tvGroupId;
    this.tvName = tvName;
    this.xcrImage = xcrImage;
  }

  @NonNull
  public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInviteBinding>inflateInternal(inflater, R.layout.activity_group_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInviteBinding>inflateInternal(inflater, R.layout.activity_group_invite, null, false, component);
  }

  public static ActivityGroupInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup for this layout id to the concrete type.
    return (ActivityGroupInviteBinding)bind(component, view, R.layout.activity_group_invite);
  }
}
