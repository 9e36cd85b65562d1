/*
 * A bottom dialog that shows a turntable's rule text and closes from its close button. The bean
 * must be non-null, because getRule is read in the constructor.
 */
package com.hs.shenglang.view;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.TurntableInfoBean;
import com.hs.shenglang.databinding.DialogWheelRulesBinding;

public class WheelRulesDialog extends BaseBottomDialog implements View.OnClickListener{
    private DialogWheelRulesBinding binding;

    public WheelRulesDialog(@NonNull FragmentActivity context , TurntableInfoBean bean) {
        super(context);
        setContentView(R.layout.dialog_wheel_rules);
        binding = (DialogWheelRulesBinding) viewDataBinding;
        binding.ivClose.setOnClickListener(this);
        // A null or empty rule is shown as an empty string.
        if(!TextUtils.isEmpty(bean.getRule())){
            binding.tvRule.setText(bean.getRule());
        }else{
            binding.tvRule.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
