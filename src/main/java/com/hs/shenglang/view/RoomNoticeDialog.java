/*
 * Shows a room's notice text in a bottom dialog built on BaseBottomDialog. The text view scrolls,
 * so a long notice stays inside the dialog, and a null or empty notice shows the "暂无公告"
 * placeholder instead.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.databinding.DialogRoomNoticeBinding;

/**
 * @Description 公告dialog
 */
public class RoomNoticeDialog extends BaseBottomDialog implements View.OnClickListener {

    private DialogRoomNoticeBinding mBinding;


    /**
     * The content view is set before the cast, because the cast expects viewDataBinding to already
     * hold the dialog_room_notice binding.
     */
    public RoomNoticeDialog(Activity context, String notice) {
        super(context);
        setContentView(R.layout.dialog_room_notice);
        mBinding = (DialogRoomNoticeBinding) viewDataBinding;
        mBinding.tvNoticeText.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBinding.tvNoticeText.setText(TextUtils.isEmpty(notice) ? "暂无公告" : notice);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
}
