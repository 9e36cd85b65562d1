/*
 * A bottom dialog confirming a gift exchange that names the gift in its top line. A tap on the
 * root view dismisses it. A tap on the tips line opens the knapsack screen from the given
 * activity.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.databinding.DialogExchangeGemstoneTipsBinding;
import com.hs.shenglang.ui.my.KnapsackActivity;

public class ExchangeGemstoneTipsDialog extends BaseBottomDialog {

    private DialogExchangeGemstoneTipsBinding mBinding;

    private Activity mActivity;

    public ExchangeGemstoneTipsDialog(Activity activity, String giftName) {
        super(activity);
        this.mActivity = activity;

        setContentView(R.layout.dialog_exchange_gemstone_tips);

        mBinding = (DialogExchangeGemstoneTipsBinding) viewDataBinding;

        mBinding.rlyRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // For example, giftName "X" gives "兑换X礼物成功，".
        mBinding.tvTopTips.setText("兑换"+giftName+"礼物成功，");
        // Only the word 背包 is coloured, through inline HTML.
        mBinding.tvTips.setText(Html.fromHtml("请到<font color ='#FF3622'>背包</font>查看"));

        mBinding.tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the knapsack screen without dismissing this dialog here.
                KnapsackActivity.startKnapsackActivity(activity);
            }
        });
    }


}
