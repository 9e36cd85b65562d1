/*
 * Bottom dialog that collects a password from a code-entry view and passes it to a registered
 * callback. The constructor inflates the layout, wires the cancel and confirm buttons to onClick
 * and asks the entry view to show the keyboard. Confirm rejects empty input with a toast;
 * otherwise it hands the text to the listener and leaves the dialog open, so the caller decides
 * when to dismiss it.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.DialogPasswordBinding;

/**
 * 房间密码弹窗
 */
public class RoomPasswordDialog extends BaseBottomDialog implements View.OnClickListener {

    private DialogPasswordBinding mBinding;
    private OnConfirmistener onConfirmistener;

    public RoomPasswordDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_password);
        mBinding = (DialogPasswordBinding) viewDataBinding;
        mBinding.tvCanel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);

        mBinding.vet2.showSoftKeyBoard2();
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
        switch (v.getId()) {
            case R.id.tv_canel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // An empty entry stops here, so the listener only ever receives non-empty text.
                if (TextUtils.isEmpty(mBinding.vet2.getContent())) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                // With no listener set, a valid confirm does nothing visible, because this branch
                // never dismisses.
                if (onConfirmistener != null) {
                    onConfirmistener.onSucess(mBinding.vet2.getContent());
                }
                break;

        }
    }

    public void setDialogTitle(String title){
        mBinding.tvTitle.setText(title);
    }

    public interface OnConfirmistener {
        void onSucess(String content);
    }

    public void setOnConfirmistener(OnConfirmistener onConfirmistener) {
        this.onConfirmistener = onConfirmistener;
    }
}
