/*
 * Bottom dialog for buying lucky coins with diamonds. On construction it fetches the coin product
 * and its price options. It shows the balance, the icon and the name, and puts the price options
 * in a grid whose adapter shares totalCoinPriceBeanList. Tapping an option updates the text for
 * the gift days, the coin count and the diamond cost. Buy posts the coin and price ids of the
 * adapter's selected option. A success code of 2000 tells the listener with the name given to the
 * constructor, then closes the dialog. Any other code, or an error, shows the server message as a
 * toast.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.LuckyCoinsDayAdapter;
import com.hs.shenglang.bean.ProductCoinBean;
import com.hs.shenglang.databinding.DialogLuckyCoinsBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.StringUtils;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LuckyCoinsDialog extends BaseBottomDialog {

    private String TAG = "LuckyCoinsDialog";
    private DialogLuckyCoinsBinding mBinding;

    private LuckyCoinsDayAdapter mGridViewAdapter;
    private ProductCoinBean productCoinBean;
    /**
     * The adapter holds this same list instance, so appending to it and calling
     * notifyDataSetChanged refreshes the grid without a new adapter.
     */
    private List<ProductCoinBean.CoinPriceBean> totalCoinPriceBeanList = new ArrayList<>();
    private Activity activity;
    private String cbName;
    private OnSuccessListener onSuccessListener;

    public interface OnSuccessListener{
        public void onSuccess(String cbName);
    }

    public void setOnSuccessListener(OnSuccessListener onSuccessListener){
        this.onSuccessListener = onSuccessListener;
    }

    public LuckyCoinsDialog(Activity context, String cbName) {
        super(context);
        setContentView(R.layout.dialog_lucky_coins);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // viewDataBinding is read after setContentView, which is what fills it with the binding
        // for dialog_lucky_coins.
        mBinding = (DialogLuckyCoinsBinding) this.viewDataBinding;
        activity = context;
        this.cbName = cbName;

        // GridView数据适配器
        mGridViewAdapter = new LuckyCoinsDayAdapter(context, totalCoinPriceBeanList);
        mGridViewAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View convertView, int position) {
                // Guards the index into the list, which stays empty until the product request
                // returns price options.
                if (totalCoinPriceBeanList != null && totalCoinPriceBeanList.size() > 0) {
                    setContentAndTips(position);
                }
            }
        });
        mBinding.gview.setAdapter(mGridViewAdapter);

        mBinding.viewBlank.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
            }
        });

        mBinding.tvBuy.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // 购买
                int currentPosition = mGridViewAdapter.getSelectPosition();
                if (totalCoinPriceBeanList != null) {
                    if (totalCoinPriceBeanList.size() > 0) {
                        int coinId = totalCoinPriceBeanList.get(currentPosition).getCoin_id();
                        int priceId = totalCoinPriceBeanList.get(currentPosition).getId();
                        postProductCoin(coinId, priceId);
                    }
                }
            }
        });

        mBinding.tvGoRechage.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                REActivity.startREActivity(activity);
                dismiss();
            }
        });

        // The request starts at once, so the grid shows no options until the response arrives.
        getProductCoin();// 购买幸运币
    }

    private void getProductCoin() {
        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getProductCoin(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response err) {
                ToastUtils.show(err.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == 2000) {
                    // Treats null data, an empty string and an empty JSON object alike, hiding the
                    // grid and showing the no-content view instead.
                    if (response != null && response.data != null && (!TextUtils.isEmpty(response.data.toString())) && (!response.data.toString().equals("{}"))) {
                        Gson gson = new Gson();
                        // response.data has no fixed type here, so it is written back to JSON and
                        // parsed again as ProductCoinBean.
                        String data = gson.toJson(response.data);
                        productCoinBean = GsonTools.fromJson(data, ProductCoinBean.class);
                        setData(productCoinBean);
                    } else {
                        mBinding.gview.setVisibility(View.GONE);
                        mBinding.tvNoContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    private void setData(ProductCoinBean productCoinBean) {
        if (productCoinBean != null) {
            mBinding.gview.setVisibility(View.VISIBLE);
            mBinding.tvNoContent.setVisibility(View.GONE);

            mBinding.tvLuckyDiamondAmount.setText(StringUtils.floatToNumberString(productCoinBean.getMember_balance()));
            ImageLoader.getInstance().load(activity, productCoinBean.getIcon_url(), mBinding.ivImage, new int[]{R.mipmap.default_head});
            mBinding.tvName.setText(productCoinBean.getProduct_name());

            List<ProductCoinBean.CoinPriceBean> list = productCoinBean.getCoin_price();
            if (list != null && list.size() > 0) {
                // Items are added to what is already in the list, so each load appends to it.
                totalCoinPriceBeanList.addAll(list);
                mGridViewAdapter.notifyDataSetChanged();

                // Shows the first option's details, which match the adapter's selection only if
                // that selection starts at position 0.
                setContentAndTips(0);
            }
        } else {
            mBinding.gview.setVisibility(View.GONE);
            mBinding.tvNoContent.setVisibility(View.VISIBLE);
        }
    }

    private void setContentAndTips(int position) {
        // Fills three lines for one option: the text about days bought and the coins gifted, the
        // coin count, and the diamond price.
        mBinding.tvContent.setText("购买" + totalCoinPriceBeanList.get(position).getTime() + "天可赠送");
        mBinding.tvNum.setText(StringUtils.floatToNumberString(totalCoinPriceBeanList.get(position).getCoin()));
        mBinding.tvNeedTips.setText("需" + StringUtils.floatToNumberString(totalCoinPriceBeanList.get(position).getPrice()) + "个钻石");
    }

    // 赠送幸运币接口
    private void postProductCoin(int coinId, int priceId) {

        // A TreeMap keeps the keys in sorted order, so the JSON fields come out in a stable order
        // after HeadParamsUtils.setmParams has been given the map.
        SortedMap<String, Object> mParams = new TreeMap<>();

        mParams.put("coin_id", coinId);
        mParams.put("price_id", priceId);
        HeadParamsUtils.setmParams(mParams);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postProductCoin(body), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response err) {
                ToastUtils.show(err.getMsg());
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // On success the listener runs before dismiss, and it gets the name passed to the
                // constructor, not anything from the response.
                if (response.code == 2000) {
                    if(onSuccessListener != null){
                        onSuccessListener.onSuccess(LuckyCoinsDialog.this.cbName);
                    }
                    dismiss();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }
}
