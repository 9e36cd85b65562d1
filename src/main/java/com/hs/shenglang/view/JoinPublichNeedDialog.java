/*
 * Bottom dialog with a fixed layout whose only wired control is the close icon, and tapping it
 * closes the dialog.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.databinding.DialogJoinPublichBinding;

public class JoinPublichNeedDialog  extends BaseBottomDialog implements View.OnClickListener{
    private DialogJoinPublichBinding mBinding;
    public JoinPublichNeedDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_join_publich);
        mBinding = (DialogJoinPublichBinding) viewDataBinding;
        mBinding.ivBtnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The id check means any other view later given this listener would be ignored.
        if (v.getId()==R.id.iv_btn_close){
            dismiss();
        }
    }
}
