/*
 * Shows one product's name, price, diamond price and icon in a bottom dialog, then fetches the
 * current member's info to decide whether the exchange button is enabled. The constructor fills
 * the product views and starts the request. On a success code the response is saved through
 * UserInfoUtils, the member's shard balance is shown and compared with the product price. Clicks
 * on the exchange button are only forwarded to a listener the caller registers. The pending
 * request is held in a CompositeDisposable that is cleared on dismiss.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.databinding.DialogGemstonePayBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

public class GemstonePayDialog extends BaseBottomDialog {
    private DialogGemstonePayBinding mBinding;
    private Context mContext;

    private String TAG = "GemstonePayDialog";
    private HeadRingBean productBean;
    private onDoExchangeClickListener onDoExchangeClickListener;
    /**
     * Holds the member-info subscription so that a repeated fetch or dismiss can cancel it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public GemstonePayDialog(Activity context, HeadRingBean productBean) {
        super(context);
        setContentView(R.layout.dialog_gemstone_pay);
        mBinding = (DialogGemstonePayBinding) viewDataBinding;
        this.mContext = context;
        this.productBean = productBean;

        mBinding.tvName.setText(productBean.getName());

        // The float price is joined with an empty string to become a String before formatting.
        mBinding.tvExchangeGemstonePrice.setText(StringUtils.floatToNumberString(productBean.getPrice() + ""));

        String productPictureUrl = productBean.getIcon_url();
        ImageLoader.getInstance().load(mContext, productPictureUrl, mBinding.ivIcon, R.mipmap.default_head);

        mBinding.tvGemShopDiamond.setText(StringUtils.floatToNumberString(productBean.getPrice_diamond() + "") + "钻");

        // Until the balance check returns, the button keeps its initial layout state; with no
        // listener set, a click does nothing.
        mBinding.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDoExchangeClickListener != null) {
                    onDoExchangeClickListener.onDoExchangeClick();
                }
            }
        });

        // Runs last, after the binding is assigned and the click listener is attached.
        getShardData();
    }

    public void setOnDoExchangeClickListener(GemstonePayDialog.onDoExchangeClickListener onDoExchangeClickListener) {
        this.onDoExchangeClickListener = onDoExchangeClickListener;
    }

    @Override
    public void dismiss() {
        // Clearing disposes the pending request, so its callback no longer updates views after the
        // dialog is gone.
        disposable.clear();
        super.dismiss();
    }

    private void getShardData() {
        // A TreeMap keeps the request parameters sorted by key; the map goes through
        // HeadParamsUtils and is then sent with the member id.
        SortedMap<String, Object> mparams = new TreeMap<>();
        int memberId = UserInfoUtils.getInstance().getMemberId();

        mparams.put("member_id", memberId);
        HeadParamsUtils.setmParams(mparams);

        // Drops any earlier subscription, so only one fetch is live at a time.
        disposable.clear();
        OnNextOnError callback = new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // Only a success code updates the balance text and the button; any other code
                // leaves both unchanged.
                if (response.code == Constant.SUCCESS) {
                    if (response != null && !TextUtils.isEmpty(response.data.toString())) {
                        // The JSON is saved first, and the reads below go through
                        // getMemberInfoBean.
                        UserInfoUtils.getInstance().saveMemberData(response.data.toString());

                        if (UserInfoUtils.getInstance().getMemberInfoBean() != null) {
                            if (UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                                String myShard = UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getShard();
                                mBinding.tvMyGemstonePrice.setText("我的金币:" + StringUtils.floatToNumberString(myShard));
                                // Float.valueOf throws NumberFormatException if the shard string
                                // is not a number.
                                float myShardFloat = Float.valueOf(myShard);
                                float productShardPrice = productBean.getPrice();
                                LogUtils.i(TAG, "myShard :" + myShardFloat + "--productShardPrice :" + productShardPrice);
                                // Equality counts as affordable: a balance of 50 with a price of
                                // 50 enables the button, while a price of 60 greys it out and
                                // disables it.
                                if (productShardPrice <= myShardFloat) {
                                    mBinding.tvExchange.setBackgroundResource(R.drawable.corners_80_solid_main_color);
                                    mBinding.tvExchange.setTextColor(mContext.getResources().getColor(R.color.white));
                                    mBinding.tvExchange.setEnabled(true);
                                } else {
                                    mBinding.tvExchange.setBackgroundResource(R.drawable.corners_80_solid_grey_e7e8ed);
                                    mBinding.tvExchange.setTextColor(mContext.getResources().getColor(R.color.grey_8994a7));
                                    mBinding.tvExchange.setEnabled(false);
                                }
                            }
                        }
                    }
                }
            }
        };

        // RxUtils.rx subscribes the callback to the getUserInfo call, and the Disposable it
        // returns is kept so that dismiss can cancel it.
        disposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getUserInfo(memberId, mparams),
                callback
        ));
    }

    /**
     * Implemented by the caller to carry out the exchange when the enabled button is clicked.
     */
    public interface onDoExchangeClickListener {
        void onDoExchangeClick();
    }
}
