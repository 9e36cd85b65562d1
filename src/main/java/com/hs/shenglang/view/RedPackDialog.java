/*
 * Bottom dialog for sending a red pack to the named recipient. It previews the fee and the amount
 * the recipient gets, and passes the entered amount to a callback on confirm. On construction it
 * reads the cached app config to decide which currencies are offered. It then requests the red-bag
 * fee settings, and when that call returns, with success or error, it loads the member's balance
 * and picks the active currency. The visibility of the recharge add icon acts as the shared
 * currency flag: visible means diamonds (type 1), gone means the other balance (type 0). The fee
 * label, the recharge shortcut and the confirm handler all read that flag.
 */
package com.hs.shenglang.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.bean.RedbadConfigBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogRedPackV2Binding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.ui.utils.SpannableBuilder;
import com.luck.picture.lib.tools.DoubleUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

public class RedPackDialog extends BaseBottomDialog implements View.OnClickListener {

    private DialogRedPackV2Binding mBinding;
    private RedPackCallback callback;

    /**
     * Fee percent and payout ratio used by the preview until the REDBAG config replaces them. They
     * are kept as strings and parsed again on every text change, so server values take effect from
     * the next edit.
     */
    private String str_percent = "9.1";
    private String str_ratio = "0.93";
    /**
     * Last formatted preview of what the recipient receives, handed to the callback on confirm. It
     * is "0.00" after empty or unparseable input.
     */
    private String balanceNew;
    private AppApi appApi;
    private final SpannableBuilder getBalanceBuilder;
    private CompositeDisposable mDisposables;
    /**
     * Balance from the latest successful user-info response. It stays null until then, and the
     * radio listener ignores changes while it is null.
     */
    private UserInfoBean.MemberBean.BalanceBean balancebean;
    private AppInitInfoBean appInitInfoBean;
    /**
     * Stays null when no init info is cached. Its two switch flags decide whether the currency
     * toggle is shown and which currency getBean selects.
     */
    private AppInitInfoBean.ConfigureBean configureBean = null;

    public RedPackDialog(Activity context, String name) {
        super(context);
        setContentView(R.layout.dialog_red_pack_v2);
        appInitInfoBean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        getBalanceBuilder = new SpannableBuilder();
        mBinding = (DialogRedPackV2Binding) viewDataBinding;
        ImmersionBar.with(context, this).statusBarDarkFont(true).init();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        if (appInitInfoBean != null) {
            configureBean = appInitInfoBean.getConfigure();
        }
        // 如果有配置，且两个都开启，那么才显示切换的那一块
        if (configureBean != null && configureBean.getRed_pack_gold_switch()==1 && configureBean.getRed_pack_diamond_switch()==1) {
            mBinding.radioGroupRed.setVisibility(View.VISIBLE);
        }
        // Shows a zeroed preview before any input. The fee unit follows whatever visibility the
        // add icon has at this moment, since the balance has not loaded yet.
        initDefaultValue();
        mBinding.tvTitle.setText("打赏" + name);
        mBinding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
            }
        });
        mBinding.llyRechargeView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The recharge shortcut only acts in diamond mode, which is when the add icon is
                // visible.
                if (mBinding.ivRechargeAdd.getVisibility() == View.VISIBLE){
                    REActivity.startREActivity(context);
                }
            }
        });
        // Clearing disposes any in-flight requests, so their callbacks no longer touch the views
        // of a dismissed dialog.
        setOnDismissListener(dialog -> {
            mDisposables.clear();
            ImmersionBar.destroy(context, RedPackDialog.this);
        });
        // Starts the config request; the balance request is chained after it in both of its
        // callbacks.
        getSystemConfigures();
        mBinding.etEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s. Empty or non-numeric text resets the
                // preview instead of leaving stale figures.
                if (mBinding.etEdit.getText().toString().isEmpty()) {
                    initDefaultValue();
                    return;
                }
                float redPackMoney;
                try {
                    redPackMoney = Float.parseFloat(mBinding.etEdit.getText().toString());
                } catch (NumberFormatException e) {
                    initDefaultValue();
                    return;
                }
                // Fee is amount × percent / 100. With the defaults, an entry of 100 gives 100 ×
                // 0.091 = 9.1, shown as "9.10".
                float reduceBalance = redPackMoney * (Float.parseFloat(str_percent) / 100);
                if (mBinding.ivRechargeAdd.getVisibility() == View.VISIBLE){

                    mBinding.tvReduceBalance.setText("手续费：" + String.format(Locale.getDefault(), "%.2f", reduceBalance) +"钻石");
                } else {
                    mBinding.tvReduceBalance.setText("手续费：" + String.format(Locale.getDefault(), "%.2f", reduceBalance) +"金钻");
                }
                // Received is amount × (1 − percent/100) × ratio. With the defaults, 100 × 0.909 ×
                // 0.93 = 84.537, shown as "84.54".
                float getBalance = redPackMoney * (1 - Float.parseFloat(str_percent) / 100) * Float.parseFloat(str_ratio);
                updateGetBalance(String.format(Locale.getDefault(), "%.2f", getBalance));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideInput(v);
                }
            }
        });
        mBinding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(mBinding.etEdit);
            }
        });
        mBinding.tvConfirm.setOnClickListener(this);


        // radio_coin switches to the diamond balance and shows the add icon (currency type 1).
        // radio_banlans shows the bean balance and hides the icon (type 0).
        mBinding.radioGroupRed.setOnCheckedChangeListener((group, checkedId) -> {
            if (balancebean==null){
                return;
            }
            switch (checkedId) {
                case R.id.radio_coin:
                    mBinding.tvBalance.setText(balancebean.getDiamond());
                    mBinding.ivRechargeDiamond.setImageResource(R.mipmap.mine_money_icon_diman_big);
                    mBinding.ivRechargeAdd.setVisibility(View.VISIBLE);
                    break;
                case R.id.radio_banlans:
                    mBinding.tvBalance.setText(balancebean.getBean());
                    mBinding.ivRechargeDiamond.setImageResource(R.mipmap.mine_money_icon_coin_small);
                    mBinding.ivRechargeAdd.setVisibility(View.GONE);
                    break;
            }
        });
    }

    /**
     * Must be set before the user confirms, because onClick calls the callback without a null
     * check.
     */
    public void setConfirmListener(RedPackCallback callback) {
        this.callback = callback;
    }

    /**
     * Resets both labels to zero, choosing the fee unit from the current currency flag.
     */
    private void initDefaultValue() {
        updateGetBalance("0.00");
        if (mBinding.ivRechargeAdd.getVisibility() == View.VISIBLE){
            mBinding.tvReduceBalance.setText("手续费：0.00钻石");
        } else {
            mBinding.tvReduceBalance.setText("手续费：0.00金钻");
        }
    }

    /**
     * Also records the value in balanceNew, so the callback receives exactly what the preview
     * shows. The shared builder is cleared first so text does not accumulate.
     */
    private void updateGetBalance(String getBalance) {
        getBalanceBuilder.clear();
        balanceNew = getBalance;
        getBalanceBuilder.append("对方可获得：")
                .append(getBalance, new ForegroundColorSpan(Color.parseColor("#FECB2F")), new RelativeSizeSpan(1.09f), new StyleSpan(Typeface.BOLD))
                .append(" 钻石");
        mBinding.tvGetBalance.setText(getBalanceBuilder.build());
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was forced open.
     */
    private void hideInput(View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        // Fast double taps are dropped so one tap cannot send twice. The keyboard is hidden before
        // validating.
        if (v.getId() == R.id.tv_confirm) {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideInput(mBinding.etEdit);
            if (predicateValueError()) {
                ToastUtils.show("请输入正确的金额");
                return;
            }

            // Currency type comes from the add-icon flag: 1 while it is visible, otherwise 0.
            int currencyType = 0;
            if (mBinding.ivRechargeAdd.getVisibility() == View.VISIBLE){
                currencyType = 1;
            }
            // Passes the raw text, not a parsed number. The dialog only closes after the callback
            // has run.
            if (mBinding.etEdit.getText() != null && !TextUtils.isEmpty(mBinding.etEdit.getText().toString())){
                callback.confirm(mBinding.etEdit.getText().toString(), currencyType,balanceNew);
                dismiss();
            }
        }
    }

    /**
     * Returns true for zero, negative or unparseable input. The text is trimmed first; an empty
     * string makes BigDecimal throw and so also counts as an error. For example "0" and "abc" are
     * rejected, while " 5 " passes.
     */
    private boolean predicateValueError() {
        String amount = mBinding.etEdit.getText() != null ? mBinding.etEdit.getText().toString().trim() : "0";
        try {
            return !(new BigDecimal(amount).compareTo(new BigDecimal(0)) > 0);
        } catch (Exception e) {
            // ignore
        }
        return true;
    }

    private boolean isMoreThan() {
        try {
            String amount = mBinding.etEdit.getText() != null ? mBinding.etEdit.getText().toString() : "0";
            //我的余额
            String balance = UserInfoUtils.getInstance().getMemberInfoBean() != null
                    && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null
                    && UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getBean() != null
                    ? UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getBean() : "0";

            return new BigDecimal(amount).compareTo(new BigDecimal(balance)) > 0;
        } catch (Exception e) {
            // ignore
        }
        return true;
    }

    public interface RedPackCallback {
        void confirm(String redPackMoney,int currencyType,String balanceNew);
    }


    /**
     * The REDBAG type goes into both the path argument and the signed header params.
     * HeadParamsUtils fills mParams before the request is built.
     */
    public void getSystemConfigures() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("type", "REDBAG");
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getSystemConfigures("REDBAG", mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response responses) {
                getBean();
            }

            @Override
            public void onNext(Response data) {
                // getBean runs before the response is parsed, and also from onError, so the
                // balance loads whether or not the config succeeds.
                getBean();
                if (data.code == Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(data.data.toString())) {
                        Gson gson = new Gson();
                        String json = gson.toJson(data.data);
                        RedbadConfigBean subscribeBeans = GsonTools.fromJson(json, RedbadConfigBean.class);
                        // Each setting is replaced only when the server sends a non-empty value;
                        // otherwise the defaults stay.
                        if (subscribeBeans != null && !TextUtils.isEmpty(subscribeBeans.getRedbag_percent())) {
                            str_percent = subscribeBeans.getRedbag_percent();
                        }
                        if (subscribeBeans != null && !TextUtils.isEmpty(subscribeBeans.getRedbag_ratio())) {
                            str_ratio = subscribeBeans.getRedbag_ratio();
                        }
                    }
                }
            }
        }));
    }

    /**
     * Fetches the current member's info to show the balance and choose the starting currency.
     * Errors and non-success codes show "0".
     */
    private void getBean() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        int id = UserInfoUtils.getInstance().getMemberId();
        mParams.put("member_id", id);

        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(com.hs.shenglang.net.rx.RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getUserInfo(id, mParams), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response data) {
                mBinding.tvBalance.setText("0");
            }

            @Override
            public void onNext(Response<JsonObject> data) {
                if (data.code == Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(data.data.toString())) {
                        // The raw member JSON is cached through UserInfoUtils before it is parsed
                        // here.
                        UserInfoUtils.getInstance().saveMemberData(data.data.toString());
                        UserInfoBean.MemberBean memberBean = GsonTools.fromJson(data.data.toString(), com.hs.shenglang.bean.UserInfoBean.MemberBean.class);
                        if (memberBean != null && memberBean.getBalance() != null) {
                            String bean = memberBean.getBalance().getBean();
                            // balancebean must be assigned before setChecked below. Checking the
                            // radio fires the listener, which returns early while balancebean is
                            // null.
                            balancebean = memberBean.getBalance();
                            mBinding.llyRechargeView.setVisibility(View.VISIBLE);
                            // With both currencies enabled, the bean balance is selected by
                            // default. The listener also applies the coin icon and hides the add
                            // icon.
                            if (mBinding.radioGroupRed.getVisibility()==View.VISIBLE){
                                mBinding.radioBanlans.setChecked(true);
                                mBinding.tvBalance.setText(bean);

                            }else if (configureBean != null && configureBean.getRed_pack_gold_switch()==1){
                                mBinding.tvBalance.setText(balancebean.getDiamond());
                                mBinding.ivRechargeDiamond.setImageResource(R.mipmap.mine_money_icon_diman_big);
                                mBinding.ivRechargeAdd.setVisibility(View.VISIBLE);
                            }else if (configureBean != null && configureBean.getRed_pack_diamond_switch()==1){
                                mBinding.tvBalance.setText(bean);
                                mBinding.ivRechargeDiamond.setImageResource(R.mipmap.mine_money_icon_coin_small);
                                mBinding.ivRechargeAdd.setVisibility(View.GONE);
                            }else if (configureBean == null || (configureBean.getRed_pack_gold_switch()==0&&configureBean.getRed_pack_diamond_switch()==0)){
                                mBinding.tvBalance.setText(bean);
                                mBinding.ivRechargeDiamond.setImageResource(R.mipmap.mine_money_icon_coin_small);
                                mBinding.ivRechargeAdd.setVisibility(View.GONE);
                            }

                        }


                    }
                } else {
                    mBinding.tvBalance.setText("0");
                }
            }
        }));
    }
}
