/*
 * Shows a bottom sheet for buying or renewing one dress-up item (avatar ring, sound byte, chat
 * bubble, entry banner or mount). The constructor picks the product id and button label from the
 * type flag, starts a preview suited to the item kind and requests the price list. When prices
 * arrive, the grid is filled and the balance row shows the diamond or gold balance. The action
 * button is then enabled or greyed by comparing the selected price with that balance. Pressing it
 * opens a confirm dialog whose confirm click posts the purchase, and success either restarts the
 * wardrobe screen or refreshes the hosting one.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.HeadRingRenewAdapter;
import com.hs.shenglang.bean.AvatarRingPriceBean;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogStarRenewBinding;
import com.hs.shenglang.databinding.DialogStarRenewTipsBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.shop.MyDressActivity;
import com.hs.shenglang.ui.my.task.TaskActivity;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.hs.shenglang.utils.AnimationUtil;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.basic.widget.GeneralDialog;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StarRenewDialog extends BaseBottomDialog {
    private DialogStarRenewBinding mBinding;
    private HeadRingRenewAdapter mGridViewAdapter;
    /**
     * Backing list shared with the grid adapter; the price response fills this same instance in
     * place, so the adapter only needs a change notification.
     */
    private List<AvatarRingPriceBean.PriceBean> headRingRenewBeans = new ArrayList<>();
    /**
     * Id sent to both the price and purchase requests; it comes from the item's own id when buying
     * and from its product id when renewing.
     */
    private int productId;
    private Context mContext;
    /**
     * 0 means buy, any other value means renew. It chooses the product id source, the button label
     * and what happens after a successful purchase.
     */
    private int mType;
    /**
     * Holds the price request so the dismiss listener can clear it.
     */
    private CompositeDisposable mDisposables;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private String name;
    /**
     * Parsed price response, null until the request succeeds. Every balance or currency check
     * returns early or is skipped while it is null.
     */
    private AvatarRingPriceBean avatarRingPriceBean;
    private String TAG = "StarRenewDialog";
    private SVGAParser svgaParser;
    /**
     * Created only for entry banners; cancelled and nulled on dismiss so its onFinish cannot
     * animate a closed sheet.
     */
    private CountDownTimer cbvTimer;
    private List<Integer> requestLists = new ArrayList<>();

    public StarRenewDialog(Activity context, HeadRingBean headRingBean, int type) {
        super(context);
        setContentView(R.layout.dialog_star_renew);
        mBinding = (DialogStarRenewBinding) viewDataBinding;
        mContext = context;
        mType = type;
        mHeadRingBean = headRingBean;
        mDisposables = new CompositeDisposable();
        svgaParser = new SVGAParser(context);
        // Dismiss stops the banner timer and disposes the pending price call, so neither updates
        // views after the sheet is gone.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (cbvTimer != null) {
                    cbvTimer.cancel();
                    cbvTimer = null;
                }
                mDisposables.clear();
            }
        });
        // Buying uses the item's id and renewing uses its product id; the name is read the same
        // way in both branches.
        if (type == 0) {
            name = headRingBean.getName();
            productId = headRingBean.getId();
            mBinding.tvRenew.setText("立即购买");
        } else {
            name = headRingBean.getName();
            productId = headRingBean.getProduct_id();
            mBinding.tvRenew.setText("立即续费");

        }
        mBinding.tvDialogTitle.setText(name);
        mGridViewAdapter = new HeadRingRenewAdapter(context, headRingRenewBeans);
        // Picking another price row re-runs the balance check for that row, which may relabel or
        // disable the action button.
        mGridViewAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                setButtonStatus(position);
            }
        });


        mBinding.gview.setAdapter(mGridViewAdapter);

        // The balance row closes the sheet and opens the diamond top-up screen or the gold task
        // screen. With no price data yet, or an unknown currency, it only closes.
        mBinding.llyRechargeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (avatarRingPriceBean != null) {
                    if (avatarRingPriceBean.getCurrency_type().equals("DIAMOND")) {
                        REActivity.startREActivity(context);
                    } else if (avatarRingPriceBean.getCurrency_type().equals("GOLD")) {
                        TaskActivity.startTaskActivity(context);
                    }
                }

            }
        });
        mBinding.tvRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected position indexes the shared price list. The size check stops a
                // click made before prices load from reading an empty list.
                int position = mGridViewAdapter.getSelectPosition();

                if (headRingRenewBeans != null && headRingRenewBeans.size() > 0) {
                    showRenewDialog(context, name, headRingRenewBeans.get(position), productId);
                }

            }
        });

        requestLists.clear();

        // The loader is shown before the request; the response later switches the empty view to
        // content or to the error state.
        mBinding.emptyview.showLoading();
        getProductsPrices(productId);
        // Each item kind gets its own preview. Avatar rings and sound bytes show the user's avatar
        // under the ring animation. Chat bubbles and entry banners reuse the bubble view, and
        // mounts show an icon that plays the full animation on tap.
        if (headRingBean.getType().equals("AVATAR_RING") || headRingBean.getType().equals("SOUND_BYTE")) {
            mBinding.dialogHeadRingImage.setVisibility(View.VISIBLE);
            UserInfoBean.MemberBean memberInfoBean = UserInfoUtils.getInstance().getMemberInfoBean();
            if (memberInfoBean != null && !TextUtils.isEmpty(memberInfoBean.getAvatar_url())) {
                ImageLoader.getInstance().load(context, memberInfoBean.getAvatar_url(), mBinding.dialogHeadRingImage.getIvHeadImg(), new int[]{R.mipmap.default_head});
            }
            palySvgaParser(mBinding.dialogHeadRingImage.getSvgHeadRing(), headRingBean.getAnimation_url());
        } else if (headRingBean.getType().equals("CHAT_BUBBLE")) {
            mBinding.cbv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(headRingBean.getIcon_url())) {
                LogUtils.i(TAG, "chat bubble icon :" + headRingBean.getIcon_url());
                // Chat bubbles get a 120 by 40 dp icon; the banner branch below passes only a
                // width.
                mBinding.cbv.setIconSize(QMUIDisplayHelper.dpToPx(120), QMUIDisplayHelper.dpToPx(40));
                setBubble(context, mBinding.cbv.getRlyRootView(), headRingBean.getIcon_url());
            }
            mBinding.cbv.setContentHiVisable();
        } else if (headRingBean.getType().equals("COME_BANNER")) {
            mBinding.cbv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(headRingBean.getIcon_url())) {
                mBinding.cbv.setIconSize(QMUIDisplayHelper.dpToPx(120));
                setBubble(context, mBinding.cbv.getRlyRootView(), headRingBean.getIcon_url());
            }
            mBinding.cbv.setContentComeVisable();
            int isNoble = headRingBean.getIs_noble();
            LogUtils.i(TAG, "isNoble :" + isNoble);
            if (isNoble == 1) {
                mBinding.cbv.showNobleBanner();
            } else {
                mBinding.cbv.showNormalBanner();
            }
            // 3000 * 2 gives 6000 ms with 1000 ms ticks that do nothing. The banner slides in at
            // once and slides back out once, after six seconds.
            cbvTimer = new CountDownTimer(3000 * 2, 1000) {


                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {

                    mBinding.cbv.startAnimation(AnimationUtil.centerToLeftAnimation());


                }
            }.start();

            mBinding.cbv.startAnimation(AnimationUtil.rightToCenterAnimation());
        } else if (headRingBean.getType().equals("MOUNT")) {
            mBinding.rlyAdmissionCar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(headRingBean.getIcon_url())) {
                ImageLoader.getInstance().load(context, headRingBean.getIcon_url(), mBinding.ivCenterIcon, new int[]{R.mipmap.default_head});

            }

            if (!TextUtils.isEmpty(headRingBean.getAnimation_url())) {
                // Debounced so quick repeated taps do not start overlapping decodes. Each tap
                // shows the overlay and plays the mount animation once.
                mBinding.ivCenterIcon.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View view) {
                        mBinding.svgaView.setVisibility(View.VISIBLE);
                        mBinding.svgaView.setLoops(1);
                        mBinding.bgMount.setVisibility(View.VISIBLE);
                        // Only onFinished acts: it hides the overlay and clears the view after the
                        // single loop, so the next tap starts from a hidden, empty player.
                        mBinding.svgaView.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {
                                if (mBinding != null) {
                                    mBinding.bgMount.setVisibility(View.GONE);
                                    mBinding.svgaView.setVisibility(View.GONE);
                                    mBinding.svgaView.clear();
                                }
                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int frame, double percentage) {

                            }
                        });
                        palySvgaParser(mBinding.svgaView, headRingBean.getAnimation_url());
                    }
                });

            }
        }
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener recyclerItemClickListener) {
        mOnItemClickListener = recyclerItemClickListener;
    }


    /**
     * 头像动聊气泡框
     */
    private void setBubble(Context mcontext, View backgroundView, String bubbleIconUrl) {
        // Reads the bubble art from a local PNG named after the last URL segment. For example, an
        // icon URL ending in /bubble_a reads <external files dir>/bubble_a.png. Nothing is
        // downloaded here, so a missing or undecodable file leaves the background unchanged.
        if (TextUtils.isEmpty(bubbleIconUrl)) return;
        String[] splitPaths = bubbleIconUrl.split("/");
        if (splitPaths.length > 0) {
            String imageName = splitPaths[splitPaths.length - 1];
            String path = mcontext.getExternalFilesDir(null).getAbsolutePath() + "/" + imageName + ".png";
            File fileImage = new File(path);
            if (fileImage != null && fileImage.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(fileImage.getPath());
                if (bitmap == null) return;
                //获取.9图的边框信息
                byte[] chunk = bitmap.getNinePatchChunk();
                // A bitmap that carries nine-patch chunk data is stretched by its patch regions.
                // Without a chunk, it is drawn as a plain bitmap filling the view.
                if (chunk != null) {
                    NinePatchDrawable np = new NinePatchDrawable(mcontext.getResources(), bitmap, chunk, new Rect(), null);
                    backgroundView.setBackground(np);
                } else {
                    backgroundView.setBackground(new BitmapDrawable(bitmap));
                }

            }
        }
    }

    /**
     * Kept so a successful purchase can reopen the wardrobe on this item's type.
     */
    private HeadRingBean mHeadRingBean;

    /**
     * Decodes an SVGA animation from a URL asynchronously and shows it on the given view once
     * decoded. An empty or malformed URL, or a decode error, only logs and leaves the view as it
     * is.
     */
    private void palySvgaParser(final SVGAImageView svgaImageView, String animationUrl) {
        LogUtils.i(TAG, " palySvgaParser animationUrl :" + animationUrl);
        if (TextUtils.isEmpty(animationUrl)) return;
        try {
            svgaParser.decodeFromURL(new URL(animationUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // Guards the late callback against a cleared binding; the animation goes to
                    // the view passed in, not to a binding field.
                    if (mBinding != null) {
                        svgaImageView.setVisibility(View.VISIBLE);
                        svgaImageView.setVideoItem(svgaVideoEntity);
                        // Starts from frame 0 and plays (true), so the preview begins at once.
                        svgaImageView.stepToFrame(0, true);
                    }

                }

                @Override
                public void onError() {
                    LogUtils.i(TAG, "palySvgaParser onError :");

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> file) {

                }
            });


        } catch (MalformedURLException e) {
            LogUtils.i(TAG, "palySvgaParser e :" + e.getMessage());
            e.printStackTrace();
        }


    }

    /**
     * Compares the chosen price with the balance; both arrive as strings and are parsed to double.
     * Example: price "60" against a diamond balance of "50" gives 60 > 50, so the button is greyed
     * and disabled. Price "50" against "50" is not greater, so the button keeps the buy or renew
     * label and stays enabled. An unknown currency type leaves the button untouched.
     */
    private void setButtonStatus(int position) {
        if (headRingRenewBeans == null || headRingRenewBeans.size() <= 0 || avatarRingPriceBean == null)
            return;
        double priceDouble = Double.parseDouble(headRingRenewBeans.get(position).getPrice());
        double memberBalance = Double.parseDouble(avatarRingPriceBean.getMember_balance());
        LogUtils.i(TAG, "priceDouble :" + priceDouble + "--memberBalance :" + memberBalance);
        if (avatarRingPriceBean.getCurrency_type().equals("DIAMOND")) {
            if (priceDouble > memberBalance) {
                mBinding.tvRenew.setText("余额不足");
                mBinding.tvRenew.setEnabled(false);
                mBinding.tvRenew.setBackgroundResource(R.drawable.corners_80_solid_grey_e7e8ed);
                mBinding.tvRenew.setTextColor(getContext().getResources().getColor(R.color.grey_8994a7));
            } else {
                if (mType == 0) {
                    mBinding.tvRenew.setText("立即购买");
                } else {
                    mBinding.tvRenew.setText("立即续费");
                }

                mBinding.tvRenew.setEnabled(true);
                mBinding.tvRenew.setBackgroundResource(R.drawable.corners_80_solid_main_color);
                mBinding.tvRenew.setTextColor(getContext().getResources().getColor(R.color.white));
            }
        } else if (avatarRingPriceBean.getCurrency_type().equals("GOLD")) {
            if (priceDouble > memberBalance) {
                mBinding.tvRenew.setText("金币不足");
                mBinding.tvRenew.setEnabled(false);
                mBinding.tvRenew.setBackgroundResource(R.drawable.corners_80_solid_grey_e7e8ed);
                mBinding.tvRenew.setTextColor(getContext().getResources().getColor(R.color.grey_8994a7));
            } else {
                if (mType == 0) {
                    mBinding.tvRenew.setText("立即购买");
                } else {
                    mBinding.tvRenew.setText("立即续费");
                }
                mBinding.tvRenew.setEnabled(true);
                mBinding.tvRenew.setBackgroundResource(R.drawable.corners_80_solid_main_color);
                mBinding.tvRenew.setTextColor(getContext().getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * 获取商品价格列表
     */
    private void getProductsPrices(int productId) {
        // Keys stay sorted in the TreeMap. The map passes through HeadParamsUtils.setmParams
        // before being sent with the request.
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("product_id", productId);
        HeadParamsUtils.setmParams(map);

        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getProductsPrices(productId, map), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response error) {

                showEmptyError();

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // 2000 is the success code checked here. Any other code, like a transport error,
                // shows the empty state.
                if (response.code == 2000) {
                    mBinding.emptyview.showContent();
                    if (response != null && !TextUtils.isEmpty(response.data.toString())) {

                        // Round-trips the JsonObject through Gson text to map it onto the price
                        // bean.
                        avatarRingPriceBean = GsonTools.fromJson(new Gson().toJson(response.data), AvatarRingPriceBean.class);
                        if (avatarRingPriceBean != null) {
                            // The currency type decides the balance label, the recharge row's text
                            // and where that row leads.
                            if (avatarRingPriceBean.getCurrency_type().equals("DIAMOND")) {

                                String diamond = avatarRingPriceBean.getMember_balance();
                                LogUtils.i(TAG, "diamond :" + diamond);
                                mBinding.tvRechargeTips.setText("钻石余额:" + StringUtils.floatToNumberString(diamond));
                                mBinding.llyRechargeView.setVisibility(View.VISIBLE);
                                mBinding.tvMessageTips.setText("  去充值");
                            } else if (avatarRingPriceBean.getCurrency_type().equals("GOLD")) {
                                String gold = avatarRingPriceBean.getMember_balance();
                                LogUtils.i(TAG, "gold :" + gold);
                                mBinding.tvRechargeTips.setText("金币余额:" + StringUtils.floatToNumberString(gold));
                                mBinding.llyRechargeView.setVisibility(View.VISIBLE);
                                mBinding.tvMessageTips.setText("  去做任务");
                            }

                        }


                        // Prices are appended to the shared list, and the request is made only
                        // from the constructor. setButtonStatus(0) then sets the button for the
                        // first row. A response with no prices falls back to the empty state.
                        if (avatarRingPriceBean != null && avatarRingPriceBean.getPrice() != null && avatarRingPriceBean.getPrice().size() > 0) {
                            headRingRenewBeans.addAll(avatarRingPriceBean.getPrice());
                            mGridViewAdapter.setCurrency_type(avatarRingPriceBean.getCurrency_type());
                            mGridViewAdapter.notifyDataSetChanged();
                            setButtonStatus(0);

                        } else {
                            showEmptyError();
                        }
                    }


                } else {
                    showEmptyError();
                }
            }
        }));
    }

    /**
     * Shows the empty placeholder with no retry button and greys out the action button. With a
     * null binding it does nothing.
     */
    private void showEmptyError() {
        if (mBinding != null) {
            mBinding.emptyview
                    .empty()
                    .setEmptyDrawable(R.mipmap.default_img_empty)
                    .setEmptyText("暂时还没开放购买哦~")
                    .setButtonStatus(View.GONE)
                    .show();
            mBinding.tvRenew.setEnabled(false);
            mBinding.tvRenew.setBackgroundResource(R.drawable.corners_80_solid_grey_e7e8ed);
            mBinding.tvRenew.setTextColor(getContext().getResources().getColor(R.color.grey_8994a7));

        }
    }

    /**
     * Opens a confirmation dialog whose text names the item, price, currency unit and duration.
     * Only the confirm button posts the purchase, and either button closes the dialog.
     */
    private void showRenewDialog(Activity activity, String name, AvatarRingPriceBean.PriceBean priceBean, int productId) {
        new GeneralDialog.Builder<DialogStarRenewTipsBinding>()
                .layoutId(R.layout.dialog_star_renew_tips)
                .setCanceledOnTouchOutside(true)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .intercept(new GeneralDialog.GeneralDialogEvent<DialogStarRenewTipsBinding>() {
                    @Override
                    public void getView(DialogStarRenewTipsBinding binding) {
                        if (avatarRingPriceBean != null) {
                            String currencyType = "";
                            // Any currency other than diamond is labelled as gold here.
                            if (avatarRingPriceBean.getCurrency_type().equals("DIAMOND")) {
                                currencyType = "钻";
                            } else {
                                currencyType = "金币";
                            }

                            binding.tvContent.setText("是否确认购买" + name + "？\n" + priceBean.getPrice() + currencyType + "/" + priceBean.getTime());

                        }
                        binding.tvConfirm.setTextColor(mContext.getResources().getColor(R.color.white));

                    }
                }).addClickViews(R.id.tv_cancel, R.id.tv_confirm).bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogStarRenewTipsBinding>() {
            @Override
            public void onClick(GeneralDialog dialog, DialogStarRenewTipsBinding binding, View view) {
                if (view.getId() == R.id.tv_confirm) {
                    postAvatarRing(productId, priceBean.getId());
                }
                dialog.dismiss();
            }
        }).Build(activity).show();
    }

    /**
     * 购买或续费装扮
     */
    private void postAvatarRing(int productId, int priceId) {
        // Product and price ids go into the JSON body, which is the parameter map serialized by
        // Gson; productId is also passed to the call separately.
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("product_id", productId);
        map.put("price_id", priceId);
        HeadParamsUtils.setmParams(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Not added to mDisposables: a purchase must still be confirmed after the dialog is dismissed.
        RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postProducts(productId, body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response error) {
                // A failed request shows the server's message and leaves the sheet open.
                ToastUtils.show(error.getMsg());

            }

            @Override
            public void onNext(Response response) {
                // On success the sheet closes first. Buying kills any live wardrobe screen and
                // starts a new one on the item's type, or on avatar rings if no item is kept.
                // Renewing shows a toast and asks the hosting wardrobe activity to refresh, so a
                // renew sheet relies on being opened from that activity for the cast to hold.
                if (response.code == 2000) {


                    dismiss();
                    if (mType == 0) {
                        if (AppManager.getAppManager().activityClassIsLive(MyDressActivity.class)) {
                            AppManager.getAppManager().killActivity(MyDressActivity.class);
                        }

                        if (mHeadRingBean != null) {
                            MyDressActivity.startMyDressActivity(mContext, mHeadRingBean.getType());
                        } else {
                            MyDressActivity.startMyDressActivity(mContext, "AVATAR_RING");
                        }


                    } else {
                        ToastUtils.show("续费成功");
                        ((MyDressActivity) mContext).updateProducts();
                    }


                } else {
                    // Non-success codes show the server's message and keep the sheet open for
                    // another try.
                    ToastUtils.show(response.getMsg());
                }


            }
        });
    }
}
