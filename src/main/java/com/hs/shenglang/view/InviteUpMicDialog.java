/*
 * Bottom dialog that shows a room's mic invitation with a 10-second countdown and closes itself
 * when time runs out. The timer starts in the constructor, and the dismiss listener stops it
 * however the dialog closes, so no tick touches a closed dialog. Both buttons close the dialog,
 * but only the accept button calls the mic callback.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.databinding.DialogInviteUpMicBinding;

/**
 * 邀请上麦弹窗
 */
public class InviteUpMicDialog  extends BaseBottomDialog implements View.OnClickListener{
    private OnMicClickListener  callback;
    private Activity mActivity;
    private DialogInviteUpMicBinding mBinding;

    private  CountDownTimer countDownTimer;

    public OnMicClickListener getCallback() {
        return callback;
    }


    public void setCallback(OnMicClickListener callback) {
        this.callback = callback;
    }

    public InviteUpMicDialog(Activity activity, String room_name) {
        super(activity);
        mActivity=activity;

        setContentView(R.layout.dialog_invite_up_mic);
        mBinding = (DialogInviteUpMicBinding) viewDataBinding;
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvUpMic.setOnClickListener(this);
        mBinding.tvDialogTitle.setText(room_name + "邀请你上麦");
        // The countdown runs from construction, not from show, so a dialog shown late has less
        // time left.
        openCountDownTimer();
        //销毁监听器
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelCountDownTimer();
            }
        });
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
        // A tap on cancel skips the callback and only closes the dialog.
        if (v.getId()==R.id.tv_up_mic){
            if (callback!=null){
                callback.clickMic();
            }

        }
        dismiss();
    }
    /**
     * 开启计时服务
     */
    private void openCountDownTimer(){
        // 先关闭计时服务
        cancelCountDownTimer();
        // 10s倒计时
        countDownTimer = new CountDownTimer(10000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder: 9,998 ms left shows "(9s)", and 1,400 ms
                // shows "(1s)".
                int times = (int) (millisUntilFinished / 1000);
                mBinding.tvTime.setText("("+times+"s)");
            }
            @Override
            public void onFinish() {
                //自动关闭弹窗
                dismiss();
            }
        }.start();
    }
    /**
     * 关闭计时服务
     */
    private void cancelCountDownTimer(){
        // The null check lets cancel run more than once, for example from openCountDownTimer and
        // again on dismiss.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    public interface OnMicClickListener{
        void clickMic();
    }
}
