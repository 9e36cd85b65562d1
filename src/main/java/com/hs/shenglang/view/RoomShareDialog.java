/*
 * Bottom dialog for sharing a room. It shows a room ID set through setIdContent and offers copy
 * and share actions that draw on the ShareParamsBean given at construction. onClick either copies
 * the displayed ID to the system clipboard under the label room_id, or passes the bean's link,
 * title, description, image URL and app ID to WxShareUtils.shareWeb and then closes the dialog.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.ShareParamsBean;
import com.hs.shenglang.databinding.DialogRoomShareBinding;
import com.hs.shenglang.utils.WxShareUtils;

/**
 * 房间分享弹窗
 */
public class RoomShareDialog extends BaseBottomDialog implements View.OnClickListener {

    private DialogRoomShareBinding mBinding;
    private ShareParamsBean shareParamsBean;

    public RoomShareDialog(Activity context, ShareParamsBean shareParamsBean) {
        super(context);
        this.shareParamsBean = shareParamsBean;
        setContentView(R.layout.dialog_room_share);
        mBinding = (DialogRoomShareBinding) viewDataBinding;
        mBinding.tvCopy.setOnClickListener(this);
        mBinding.roomShare1.setOnClickListener(this);
        mBinding.roomShare2.setOnClickListener(this);
        mBinding.roomShare3.setOnClickListener(this);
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_copy:
                ToastUtils.show("复制成功");
                // The copied text is whatever setIdContent last put into tvRoomId, so callers set
                // it before the user can press copy; getSystemService can return null, which the
                // check below handles by skipping the copy.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("room_id", mBinding.tvRoomId.getText().toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                break;
            case R.id.room_share1:
                // The two share buttons make the same call and differ only in the final argument,
                // 1 here and 2 below; both close the dialog once shareWeb returns.
                WxShareUtils.shareWeb(getContext(),
                        shareParamsBean.getLink(),
                        shareParamsBean.getTitle(),
                        shareParamsBean.getDesc(),
                        shareParamsBean.getImage_url(),
                        shareParamsBean.getWx_appid(),
                        1);
                dismiss();
                break;
            case R.id.room_share2:
                WxShareUtils.shareWeb(getContext(),
                        shareParamsBean.getLink(),
                        shareParamsBean.getTitle(),
                        shareParamsBean.getDesc(),
                        shareParamsBean.getImage_url(),
                        shareParamsBean.getWx_appid(),
                        2);
                dismiss();
                break;
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    /**
     * Fills the ID label that the copy action later reads back.
     */
    public void setIdContent(String roomId){
        mBinding.tvRoomId.setText(roomId);
    }
}
