/*
 * A bottom dialog that explains one noble privilege. It fills the content and description texts
 * from the given NobleBean and picks the header image by comparing the bean's type against fixed
 * strings. Two types also show a bottom note. The close icon dismisses the dialog.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.NobleBean;
import com.hs.shenglang.databinding.DialogEquityDesBinding;
import com.braritec.android.basic.util.ClickUtils;

public class EquityDesDialog extends BaseBottomDialog {

    private DialogEquityDesBinding mBinding;

    private Activity mActivity;

    public EquityDesDialog(Activity activity, NobleBean nobleBean) {
        super(activity);
        this.mActivity = activity;
        setContentView(R.layout.dialog_equity_des);
        setCancelable(true);
        // The binding is read only after setContentView with this layout and is cast to the
        // binding generated for it.
        mBinding = (DialogEquityDesBinding) viewDataBinding;

        mBinding.tvContent.setText(nobleBean.getContent());
        mBinding.tvDes.setText(nobleBean.getDes());
        // type must be non-null, because equals is called on it. A type that matches no branch
        // leaves ivBg with the image from the layout.
        String type = nobleBean.getType();
        if (type.equals("medal")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_zsxz);
        }else if (type.equals("mount")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_zszj);
        }else if (type.equals("banner")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_jfhy);
        }else if (type.equals("hot_incr")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_rdjc);
        }else if (type.equals("broadcast")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_qfgb);
        }else if (type.equals("noble_card")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_gzkp);
            // Only noble_card and sound_effect make the bottom note visible. For every other type
            // it keeps the layout's visibility.
            mBinding.tvBottomTips.setVisibility(View.VISIBLE);
            mBinding.tvBottomTips.setText("(仅以 皇帝 卡片为例)");
        }else if (type.equals("avatar_ring")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_zstxk);
        }else if (type.equals("prevent_kick")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_fbt);
        }else if (type.equals("sound_effect")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_smtx);
            mBinding.tvBottomTips.setVisibility(View.VISIBLE);
            mBinding.tvBottomTips.setText("(仅以 皇帝 卡片为例)");
        }else if (type.equals("prevent_muted")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_fjy);
        }else if (type.equals("rank_invisible")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_phbys);
        }else if (type.equals("room_invisible")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_fjys);
        }else if (type.equals("visit_invisible")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_fwys);
        }else if (type.equals("follow_invisible")){
            mBinding.ivBg.setImageResource(R.mipmap.pop_fgsjf);
        }

        // The click goes through onDebouncingClick, and the only action is dismissing the dialog.
        mBinding.ivClose.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
               dismiss();
            }
        });
    }


}
