/*
 * Bottom dialog that shows the products of a lucky-gift bean in a grid. The caller's close
 * listener is notified every time the dialog is dismissed.
 */
package com.hs.shenglang.view;

import android.app.Activity;

import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.LuckyGiftAdapter;
import com.hs.shenglang.bean.LuckyGiftBean;
import com.hs.shenglang.databinding.DialogLuckyGiftBinding;
import com.braritec.android.basic.util.LogUtils;

public class LuckyGiftDialog extends BaseBottomDialog {

    private DialogLuckyGiftBinding mBinding;
    private OnCloseClickListener closeClickListener;
    private Activity mActivity;

    public interface OnCloseClickListener {
        void onDismiss();
    }

    public LuckyGiftDialog(Activity context, LuckyGiftBean luckyGiftBean, OnCloseClickListener closeClickListener) {
        super(context);
        mActivity = context;
        this.closeClickListener = closeClickListener;
        setContentView(R.layout.dialog_lucky_gift);
        mBinding = (DialogLuckyGiftBinding) this.viewDataBinding;

        // With a null bean or an empty product list, no adapter is set and the grid stays empty.
        // Otherwise the bean is logged as JSON first.
        if (luckyGiftBean != null && luckyGiftBean.getProduct_list() != null && luckyGiftBean.getProduct_list().size() > 0) {
            LogUtils.i("LuckyGiftDialog", "bean :" + new Gson().toJson(luckyGiftBean));
            LuckyGiftAdapter mGiftAdapter = new LuckyGiftAdapter(mActivity, luckyGiftBean);
            mBinding.gridview.setAdapter(mGiftAdapter);
        }
    }

    @Override
    public void dismiss() {
        // Placed in the dismiss override, so the listener runs for any call to dismiss, just
        // before the dialog really closes.
        if (closeClickListener != null) {
            closeClickListener.onDismiss();
        }
        super.dismiss();
    }
}
