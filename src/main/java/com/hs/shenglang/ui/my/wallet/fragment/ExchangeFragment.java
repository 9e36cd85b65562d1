/*
 * Lets the user exchange part of their bean balance: the amount typed is sent to
 * postMemberDiamonds. initData reads the bean balance from UserInfoUtils into currentCoin and the
 * label. "Exchange all" copies the whole-number part of that balance into the input. Confirm first
 * shows a risk dialog when the app configuration asks for one, then startPay checks the amount and
 * posts it. On success, getUserInfo reloads the member data, which refreshes currentCoin, the
 * label and the diamond amount of a hosting REActivity.
 */
package com.hs.shenglang.ui.my.wallet.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.databinding.DialogRiskTipsBinding;
import com.hs.shenglang.databinding.FragmentExchangeV2Binding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.widget.GeneralDialog;
import com.braritec.android.ui.utils.InputUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExchangeFragment extends BaseFragment<FragmentExchangeV2Binding, IPresenter> implements View.OnClickListener {

    private AppApi appApi;
    private CompositeDisposable mDisposables;
    /**
     * Stays null until a member balance is known; balance text that cannot be parsed becomes 0.
     */
    private BigDecimal currentCoin;

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_exchange_v2;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.tvConfirmPay.setOnClickListener(this);
        mBinding.tvExchangeAll.setOnClickListener(this);
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        // Member info and its balance may be null, in which case the label and currentCoin are
        // left unset.
        if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
            String beanText = UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getBean();
            currentCoin = getBigDecimal(beanText);
            // The label is formatted here through floatToNumberString, whereas the refresh after
            // an exchange sets the raw text.
            mBinding.tvCurrentCoin.setText(StringUtils.floatToNumberString(beanText));
        }


        mBinding.etCoinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text uses the larger bold ts65 size; an empty field goes back to ts50 in
                // normal weight.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.etCoinPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.ts65));
                    mBinding.etCoinPrice.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    mBinding.etCoinPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.ts50));
                    mBinding.etCoinPrice.setTypeface(Typeface.DEFAULT);
                }
            }
        });
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exchange_all:
                // currentCoin stays null while the balance is unknown
                if (currentCoin != null && currentCoin.compareTo(new BigDecimal(0)) > 0) {
                    // longValue drops the fraction, so a balance of 12.7 fills the field with
                    // "12".
                    mBinding.etCoinPrice.setText(String.valueOf(currentCoin.longValue()));
                    mBinding.etCoinPrice.requestFocus();
                    // Puts the cursor after the last character before the keyboard opens.
                    mBinding.etCoinPrice.setSelection(mBinding.etCoinPrice.length());
                    InputUtils.showSoftInput(getActivity(), mBinding.etCoinPrice);
                }
                break;
            case R.id.tv_confirm_pay: {
                AppInitInfoBean appInitInfoBean = SaveBeanUtils.getInstance().getAppInitInfoBean();
                // The risk dialog appears only when the configuration exists and pay_risk_notice
                // equals 1; otherwise payment starts at once.
                if (appInitInfoBean != null && appInitInfoBean.getConfigure() != null && appInitInfoBean.getConfigure().getPay_risk_notice() == 1) {
                    showPayTipsDialog(appInitInfoBean);
                } else {
                    startPay();
                }
            }
            break;
        }


    }

    private void showPayTipsDialog(AppInitInfoBean initInfoBean) {

        new GeneralDialog.Builder<DialogRiskTipsBinding>()
                .layoutId(R.layout.dialog_risk_tips)
                .setCanceledOnTouchOutside(true)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .intercept(new GeneralDialog.GeneralDialogEvent<DialogRiskTipsBinding>() {
                    @Override
                    public void getView(DialogRiskTipsBinding binding) {
                        // The dialog text comes from the same configuration whose pay_risk_notice
                        // flag opened it.
                        binding.tvContent.setText(initInfoBean.getConfigure().getPay_risk_word());
                        binding.tvCancel.setText("取消");
                        binding.tvConfirm.setText("确定");
                        binding.tvConfirm.setTextColor(getResources().getColor(R.color.white));
                    }
                })
                .addClickViews(R.id.tv_cancel, R.id.tv_confirm)
                .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogRiskTipsBinding>() {
                    @Override
                    public void onClick(GeneralDialog dialog, DialogRiskTipsBinding binding, View view) {
                        switch (view.getId()) {
                            case R.id.tv_confirm:
                                startPay();
                                break;
                            case R.id.tv_cancel:
                                break;
                        }

                        // Both buttons close the dialog; only tv_confirm goes on to startPay.
                        dialog.dismiss();
                    }
                })
                .Build(getActivity())
                .show();
    }

    private void startPay() {
        String price = mBinding.etCoinPrice.getText().toString().trim();
        // The amount is sent as the trimmed text the user typed, for example "100" or "1.5", once
        // it passes the check.
        if (predicateValueError(price)) {
            ToastUtils.show("请输入正确的兑换金额");
            return;
        }

        postMemberDiamonds(String.valueOf(price));

    }

    /**
     * Returns true, meaning the value is wrong, for empty text, text BigDecimal cannot parse, zero
     * or a negative number: "abc" and "0" give true, while "5" gives false.
     */
    private boolean predicateValueError(String value) {
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        boolean band = true;
        try {
            BigDecimal b = new BigDecimal(value);
            if (b.compareTo(new BigDecimal(0)) > 0) {
                band = false;
            }
        } catch (Exception e) {
        }
        return band;

    }

    public void postMemberDiamonds(String bean) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("bean", bean);
        HeadParamsUtils.setmParams(map);
        // The sorted parameter map is sent as a JSON request body rather than as query parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        mDisposables.add(RxUtils.rx(getActivity(), 2, appApi.postMemberDiamonds(body), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                // Only code 2000 counts as success; on any other code the server message is shown
                // and the input is kept.
                if (response.code == 2000) {
                    ToastUtils.show("兑换成功");
                    mBinding.etCoinPrice.setText("");
                    // Reloads the member data so the shown balance matches the amount just
                    // exchanged.
                    getUserInfo();
                } else {
                    ToastUtils.show(response.getMsg());
                }

            }

            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }
        }));
    }

    private void getUserInfo() {
        SortedMap<String, Object> map = new TreeMap<>();
        int memberId = UserInfoUtils.getInstance().getMemberId();
        // The member id goes into both the request path and the parameter map.
        map.put("member_id", memberId);
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getUserInfo(memberId, map), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(Response<JsonObject> response) {
                if (response.code == 2000) {

                    if (response != null && !TextUtils.isEmpty(response.data.toString())) {
                        // The raw JSON is saved first, and the balance is then read back through
                        // getMemberInfoBean.
                        UserInfoUtils.getInstance().saveMemberData(response.data.toString());
                        if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                            String diamondText = UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getDiamond();
                            String beanText = UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getBean();
                            currentCoin = getBigDecimal(beanText);
                            mBinding.tvCurrentCoin.setText(beanText);
                            // Only an REActivity host is given the new diamond amount; any other
                            // host is left as it is.
                            if (getActivity() != null && getActivity() instanceof REActivity) {
                                ((REActivity) getActivity()).setDiamondAmount(diamondText);
                            }
                        }

                    }

                }

            }

            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
            }
        }));
    }

    /**
     * Turns balance text into a BigDecimal: "12.50" gives 12.50, while null or text that cannot be
     * parsed, such as "", gives 0, because the exception is caught.
     */
    private BigDecimal getBigDecimal(String value) {
        BigDecimal result;
        try {
            result = new BigDecimal(value);
        } catch (Exception e) {
            result = new BigDecimal(0);
        }

        return result;
    }
}
