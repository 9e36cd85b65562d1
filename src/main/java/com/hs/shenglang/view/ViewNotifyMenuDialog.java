package com.hs.shenglang.view;

import android.app.Activity;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.databinding.DialogViewNotifyMenuBinding;
import com.hs.shenglang.interfaces.OnRoomMenuClickListener;

/**
 * Bottom menu choosing where notifications show: in the app, in voice rooms only, or off.
 * The chosen item goes to the menu listener and the dialog closes.
 */
public class ViewNotifyMenuDialog extends BaseBottomDialog {
    private OnRoomMenuClickListener callback;

    public ViewNotifyMenuDialog(Activity act_context) {
        super(act_context);
        setContentView(R.layout.dialog_view_notify_menu);
        DialogViewNotifyMenuBinding mBinding = (DialogViewNotifyMenuBinding) viewDataBinding;
        mBinding.tvAppInside.setOnClickListener(this);
        mBinding.tvVoiceInside.setOnClickListener(this);
        mBinding.tvClose.setOnClickListener(this);
        mBinding.tvCancle.setOnClickListener(this);
    }

    public void setMenuClickListener(OnRoomMenuClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_cancle && callback != null) {
            callback.clickMenu(v);
        }
        dismiss();
    }
}
