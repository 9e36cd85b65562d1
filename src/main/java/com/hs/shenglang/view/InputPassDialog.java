/*
 * Bottom dialog for the teenager-mode password, driven by the code input's completion callback.
 * With teenagerMode 0 it sets a password in two steps: a first entry and a matching repeat, which
 * is then sent to the activity's postGuildApplies. With any other mode, a single full entry goes
 * to deleteTeenagerPassword, and a forget link forwards its click to the menu callback. Both
 * success paths close the dialog.
 */
package com.hs.shenglang.view;

import android.view.View;

import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.DialogInputPassBinding;
import com.hs.shenglang.interfaces.OnRoomMenuClickListener;
import com.hs.shenglang.ui.YoungModeActivity;
import com.braritec.android.basic.util.LogUtils;

public class InputPassDialog extends BaseBottomDialog implements View.OnClickListener {
    private DialogInputPassBinding mBinding;
    private YoungModeActivity mActivity;
    /**
     * Step counter for setting a password: 1 while it waits for the first entry, 2 while it waits
     * for the repeat. It never goes past 2 or back to 1.
     */
    private int time=1;
    private String firstCode;
    private OnRoomMenuClickListener callback;


    public InputPassDialog(YoungModeActivity activity, int teenagerMode) {
        super(activity);
        mActivity = activity;
        setContentView(R.layout.dialog_input_pass);
        mBinding = (DialogInputPassBinding) viewDataBinding;

        if (teenagerMode == 0) {
            mBinding.tvDialogTitle.setText("请设置密码");
            mBinding.llyForget.setVisibility(View.GONE);

        } else {
            mBinding.tvDialogTitle.setText("请输入密码");
            mBinding.llyForget.setVisibility(View.VISIBLE);
            // Only this view is registered with the dialog's onClick, so the forget link is the
            // only click source.
            mBinding.llyForget.setOnClickListener(this);
        }
        mBinding.edCode.setOnInputListener(new Code4EditText.OnInputListener() {
            @Override
            public void onSucess(String code) {
                LogUtils.d("InputPassDialog onSucess code:" + code);
                if (teenagerMode==0){
                if (time==1){
                    time++;
                    firstCode=code;
                    // 将输入框清空
                    mBinding.tvDialogTitle.setText("请再次输入密码");
                    mBinding.edCode.clearCode();
                }else if(time==2){
                    // firstCode is set by the time step 2 runs, because only the first step moves
                    // time to 2.
                    if (firstCode.equals(code)){
                        mActivity.postGuildApplies(code);
                        dismiss();

                    }else {
                        // time stays 2 and firstCode is kept, so each later full entry is checked
                        // against the first one again.
                        ToastUtils.show("输入密码和原先密码不一致，请重新输入");
                    }
                }
                }else {
                    // Any full code is passed on without a local check, and the dialog closes
                    // whatever the outcome.
                    mActivity.deleteTeenagerPassword(code);
                    dismiss();
                }


            }

            @Override
            public void onInput() {
                LogUtils.d("InputPassDialog onInput");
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


    /**
     * The callback gets the clicked view, and the dialog closes even if no callback is set.
     */
    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.clickMenu(v);
        }
        dismiss();
    }

    public void setMenuClickListener(OnRoomMenuClickListener listener) {
        callback = listener;
    }
}
