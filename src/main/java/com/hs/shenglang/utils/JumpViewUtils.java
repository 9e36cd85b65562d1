/*
 * Routes a string jump type, with an optional JSON payload, to the matching screen. toView maps
 * each known type to an activity start, a main-tab switch through setMainFragmentTab, or a network
 * lookup; unknown types do nothing. The singleton keeps the last Activity passed to toView, and
 * goWebPay and getServiceId use it once their asynchronous response arrives, so a later toView
 * call changes where a pending result opens. getInstance must be called before toView, because
 * toView writes through the static instance.
 */
package com.hs.shenglang.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.App;
import com.hs.shenglang.bean.BoBiBean;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.RankingActivity;
import com.hs.shenglang.ui.my.CustomerServiceActivity;
import com.hs.shenglang.ui.my.FAFActivity;
import com.hs.shenglang.ui.my.KnapsackActivity;
import com.hs.shenglang.ui.my.ProveResultActivity;
import com.hs.shenglang.ui.my.RealProveActivity;
import com.hs.shenglang.ui.my.publicmanage.JoinPublishActivity;
import com.hs.shenglang.ui.my.publicmanage.MyPublichManageActivity;
import com.hs.shenglang.ui.my.shop.DressShopActivity;
import com.hs.shenglang.ui.my.shop.MyDressActivity;
import com.hs.shenglang.ui.my.shop.ShopActivity;
import com.hs.shenglang.ui.my.user.ChangeInfoActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.ui.my.wallet.MyWalletActivity;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.util.LogUtils;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

public class JumpViewUtils {

    /**
     * Created on the first getInstance call under a class lock, with a second null check so that
     * concurrent first calls share one instance.
     */
    private static JumpViewUtils mInstance;
    /**
     * Last caller of toView. goWebPay and getServiceId read it after their requests complete, not
     * at the time of the call.
     */
    private Activity activity;

    public static JumpViewUtils getInstance() {
        if (mInstance == null) {
            synchronized (JumpViewUtils.class) {
                if (mInstance == null) {
                    mInstance = new JumpViewUtils();
                }
            }
        }
        return mInstance;
    }

    private String TAG = getClass().getName();

    /**
     * 所有需要跳转的界面
     */
    public void toView(Activity activity, String type, JSONObject jsonObject) {
        // Stored through the static instance so that the async handlers can reach it. type must be
        // non-null, and jsonObject must be non-null for DYNSMIC and ROOM, the only branches that
        // read it.
        mInstance.activity = activity;
        try {
            // Main tab indices used here: 0 for home and room list, 1 for dynamics, 2 for
            // messages, 3 for my page.
            if (type.equals("HOME")) {//首页
                setMainFragmentTab(activity, 0);
            } else if (type.equals("PACKET")) {//背包
                KnapsackActivity.startKnapsackActivity(activity);
            } else if (type.equals("RANKING")) {//排行榜
                RankingActivity.startRankingActivity(activity, 0, (RoomDetailBean) null);
            } else if (type.equals("LOGIN")) {//登录
                // Failures in the log upload are swallowed, so logout and the jump to login still
                // run.
                try {
                    LogBean logBean = new LogBean();
                    logBean.setDesc("toView方法");
                    logBean.setType(activity.getClass().getName());
                    ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(logBean));
                } catch (Exception e) {

                }
                AppUtils.exitAppAndGoLogin(activity);
            } else if (type.equals("DYNSMIC")) {//动态
                String userId = "";
                String memberId = "";
                if (jsonObject.has("member_id")) {//member_id和id返回一个即可
                    memberId = jsonObject.getString("member_id");
                }
                if (jsonObject.has("id")) {
                    userId = jsonObject.getString("id");
                }

                // member_id wins over id: with {"member_id":"12","id":"5"} the user center opens
                // for 12. With neither key, or both empty, the dynamics tab is shown. A
                // non-numeric value throws NumberFormatException, which the JSONException handler
                // does not catch.
                if (!TextUtils.isEmpty(memberId)) {
                    UserCenterActivity.start(activity, Integer.parseInt(memberId));
                } else if (!TextUtils.isEmpty(userId)) {
                    UserCenterActivity.start(activity, Integer.parseInt(userId));
                } else {
                    setMainFragmentTab(activity, 1);
                }
            } else if (type.equals("ROOM")) {//房间
                String roomId = "";
                String id = "";
                if (jsonObject.has("room_id")) {//room_id和id返回一个即可
                    roomId = jsonObject.getString("room_id");
                }
                if (jsonObject.has("id")) {
                    id = jsonObject.getString("id");
                }

                // Same precedence as above: room_id before id, falling back to the home tab when
                // both are empty.
                if (!TextUtils.isEmpty(roomId)) {
                    EmptyRoomRouteActivity.startEmptyRoomRouteActivity(activity, Integer.valueOf(roomId));
                } else if (!TextUtils.isEmpty(id)) {
                    EmptyRoomRouteActivity.startEmptyRoomRouteActivity(activity, Integer.valueOf(id));
                } else {
                    setMainFragmentTab(activity, 0);
                }
            } else if (type.equals("MESSAGE")) {//消息
                setMainFragmentTab(activity, 2);
            } else if (type.equals("MY")) {//我的
                setMainFragmentTab(activity, 3);
            } else if (type.equals("WALLET")) {//我的钱包
                MyWalletActivity.startMyWalletActivity(activity);
            } else if (type.equals("ONLINE_SERVICE")) {//在线客服
                CustomerServiceActivity.startSystemMsgActivity(activity);
            } else if (type.equals("TOPUP")) {//充值中心
                REActivity.startREActivity(activity);
            } else if (type.equals("GUILD")) {//公会
                UserInfoBean.MemberBean memberBean = UserInfoUtils.getInstance().getMemberInfoBean();
                // A missing member bean opens nothing. A guild_id of 0 means no guild, so the join
                // page opens instead of the management page.
                if (memberBean != null) {
                    int guildId = memberBean.getGuild_id();
                    if (guildId != 0) {
                        MyPublichManageActivity.startMyPublichManageActivity(activity, guildId, 1);
                    } else {
                        JoinPublishActivity.startJoinPublishActivity(activity);
                    }
                }
            } else if (type.equals("FRIEND")) {//好友
                // FRIEND and FOLLOW open the same attention list.
                FAFActivity.startFAFActivity(activity, FAFActivity.ATTENTION);
            } else if (type.equals("FOLLOW")) {//关注
                FAFActivity.startFAFActivity(activity, FAFActivity.ATTENTION);
            } else if (type.equals("FAN")) {//粉丝
                FAFActivity.startFAFActivity(activity, FAFActivity.FANS);
            } else if (type.equals("CERTIFICATION")) {//认证
                if (UserInfoUtils.getInstance().getMemberInfoBean() != null) {
                    // Status 1 shows the result page; any other value, such as not started or
                    // rejected, shows the verification form.
                    if (UserInfoUtils.getInstance().getMemberInfoBean().getRealname_status() == 1) {//审核通过
                        ProveResultActivity.startProveResultActivity(activity);
                    } else {//未发起认证或者认证失败
                        RealProveActivity.startRealProveActivity(activity);
                    }
                }
            } else if (type.equals("PRODUCT")) {//商城
                ShopActivity.startShopActivity(activity);
            } else if (type.equals("DREESS_PRODUCT")) {//装扮商城
                DressShopActivity.startDressShopActivity(activity);
            } else if (type.equals("GEM_PRODUCT")) {//宝石商城
                ShopActivity.startShopActivity(activity, 5);
            } else if (type.equals("ROOM_LIST")) {//房间列表
                setMainFragmentTab(activity, 0);
            } else if (type.equals("MY_DATA")) {   //我的资料
                UserCenterActivity.start(activity, UserInfoUtils.getInstance().getMemberId());
            }else if (type.equals("MY_DATA_SETTING")) { //    资料设置
                ChangeInfoActivity.startChangeInfoActivity(activity);
            }else if (type.equals("ORNAMENT")) {   //    我的饰品
                    MyDressActivity.startMyDressActivity(activity, "AVATAR_RING");
            }else if (type.equals("BOBI")) {//   跳转到波币钱包
                // The wallet URL is fetched asynchronously and opened later from the callback,
                // using the stored activity.
                getBobiUrl();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void setMainFragmentTab(Activity activity, int index) {
        // If MainActivity is not in the AppManager stack, nothing happens: no tab switch and no
        // pages closed.
        Activity foundActivity = AppManager.getAppManager().findActivity(MainActivity.class);
        if (foundActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) foundActivity;
            mainActivity.setCheckedFragment(index);
            //关闭MainActivity之上的所有页面
            LogUtils.i(TAG, "activity :" + activity);
            // When the caller is already MainActivity, nothing needs closing. Otherwise
            // popUntilActivity removes the pages above MainActivity so the newly selected tab is
            // on top.
            if (activity instanceof MainActivity) {
                LogUtils.i(TAG, "activity instanceof MainActivity :");
            } else {
                LogUtils.i(TAG, "activity not instanceof MainActivity :");
                AppManager.getAppManager().popUntilActivity(MainActivity.class);
            }
        }
    }


    /**
     * 获取客服ID
     */
    private void getServiceId() {
        CompositeDisposable addSubscription = new CompositeDisposable();
        // Passes the stored activity and LoadingConstant.FRAME to RxUtils. The subscription is
        // kept only in this local CompositeDisposable.
        addSubscription.add(RxUtils.rx(activity, LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).getOnlineServiceId(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response errorRsp) {
                LogUtils.i(TAG, "getOnlineServiceId,onError" + errorRsp.code + "msg:" + errorRsp.msg);
            }

            @Override
            public void onNext(Response rsp) {
                LogUtils.i(TAG, "getOnlineServiceId,next" + rsp.code + "---:" + rsp.data + "---" + rsp.msg.toString());
                String customerId = "";
                try {
                    Gson gson = new Gson();
                    // rsp.data is serialized back to JSON with Gson so that customer_id can be
                    // read with JSONObject; if the key is absent or parsing fails, customerId
                    // stays empty.
                    JSONObject jsonDate = new JSONObject(gson.toJson(rsp.data));
                    if (jsonDate.has("customer_id")) {
                        customerId = jsonDate.getString("customer_id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                LogUtils.i(TAG, "客服" + customerId + "提示语" + (rsp.code == Constant.SUCCESS ? "" : rsp.msg.toString()));
                // The chat opens even on a non-success code: in that case the response message is
                // passed as the prompt text, while success passes an empty prompt.
                CustomP2PMessageActivity.start(activity, "在线客服", customerId, (rsp.code == Constant.SUCCESS ? "" : rsp.msg.toString()), null, new DefaultP2PSessionCustomization(), null);
            }

        }));
    }

    //   获取波币钱包地址并跳转
    private void getBobiUrl() {
        CompositeDisposable addSubscription = new CompositeDisposable();
        // Requests the wallet login URL. Errors are ignored, and the page opens only when the code
        // is SUCCESS, data is non-empty and the parsed BoBiBean carries a non-empty login_url.
        addSubscription.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getBobiUrl(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response errorRsp) {

            }

            @Override
            public void onNext(Response rsp) {
                if (rsp.code==Constant.SUCCESS){
                    if (rsp.code == Constant.SUCCESS) {
                        if (!TextUtils.isEmpty(rsp.data.toString())){
                            // data is round-tripped through Gson JSON to map it onto BoBiBean.
                            BoBiBean boBiBean = GsonTools.fromJson(new Gson().toJson(rsp.data),BoBiBean.class);
                            if (boBiBean!=null&&!TextUtils.isEmpty(boBiBean.getLogin_url())){
                                goWebPay(boBiBean.getLogin_url());
                            }
                        }
                    } else {
                        ToastUtils.show(rsp.getMsg());
                    }
                }
            }
        }, true));
    }


    /**
     * Hands the URL to the system with ACTION_VIEW, so whichever app handles its scheme opens it.
     * It does nothing when no activity has been stored, and startActivity throws
     * ActivityNotFoundException when no app can handle the URI.
     */
    public void goWebPay(String url) {
        if(activity != null){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            activity.startActivity(intent);
        }
    }



}
