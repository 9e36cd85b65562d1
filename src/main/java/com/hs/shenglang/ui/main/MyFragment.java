/*
 * Drives the personal "my" screen. initData registers this fragment as the click listener for the
 * header and menu views, and it fills the profile header from the member data cached in
 * UserInfoUtils. onClick mostly opens other screens. The copy views put the shown ID on the
 * clipboard, the backpack view either returns to the user's own floating room or opens a dialog
 * that posts a create-room request, and the guild view picks the join or the manage screen.
 * Requests run through RxUtils and are collected in one CompositeDisposable, which initData
 * creates and onDestroy disposes. getNobleInfo fetches rank data, and setNobleData turns it into a
 * badge animation, a caption and a progress bar.
 */
package com.hs.shenglang.ui.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.CreateRoomBean;
import com.hs.shenglang.bean.NobleInfoBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.FragmentMyBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.MyLevelActivity;
import com.hs.shenglang.ui.floatIcon.FloatUtils;
import com.hs.shenglang.ui.my.CustomerServiceActivity;
import com.hs.shenglang.ui.my.FAFActivity;
import com.hs.shenglang.ui.my.SettingActivity;
import com.hs.shenglang.ui.my.UserHelpActivity;
import com.hs.shenglang.ui.my.collection.CollectionListActivity;
import com.hs.shenglang.ui.my.publicmanage.JoinPublishActivity;
import com.hs.shenglang.ui.my.publicmanage.MyPublichManageActivity;
import com.hs.shenglang.ui.my.shop.MyDressActivity;
import com.hs.shenglang.ui.my.shop.NobleActivity;
import com.hs.shenglang.ui.my.shop.ShopActivity;
import com.hs.shenglang.ui.my.task.TaskActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.ui.my.wallet.MyWalletActivity;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.CreateRoomDialog;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;
import com.braritec.android.basic.base.BaseApplication;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;
import com.braritec.android.basic.util.SystemUtil;
import com.braritec.android.basic.util.image.ImageLoader;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own View.OnClickListener, so every registered view ends up in one switch on
 * the view id.
 */
public class MyFragment extends BaseFragment<FragmentMyBinding, IPresenter> implements View.OnClickListener {

    /**
     * Created on first use and then reused; its callback is set again each time the dialog is
     * shown.
     */
    private CreateRoomDialog dialog;
    /**
     * Filled from the online-service response and handed to the chat screen; if a response lacks
     * the key, the previous value is kept.
     */
    private String customer_id;
    /**
     * Every request subscription is added here. The request methods need initData to have run
     * first, because that is where this container is created.
     */
    private CompositeDisposable mDisposables;

    @Override
    public int initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns a layout resource id, not an inflated view.
        return R.layout.fragment_my;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void initData(Bundle bundle) {
        // Each view's id is matched to an action in onClick. A view not registered here produces
        // no click at all, even if it has a case below.
        mBinding.rlySetting.setOnClickListener(this);
        mBinding.tvCopy.setOnClickListener(this);
        mBinding.llyUserProfile.setOnClickListener(this);
        mBinding.tvPublichManage.setOnClickListener(this);
        mBinding.llyFrieds.setOnClickListener(this);
        mBinding.llyAttention.setOnClickListener(this);
        mBinding.llyFans.setOnClickListener(this);
        mBinding.llyCollection.setOnClickListener(this);
        mBinding.llyCopy.setOnClickListener(this);
        mBinding.rlyTask.setOnClickListener(this);
        mBinding.llWallet.setOnClickListener(this);
        mBinding.llShop.setOnClickListener(this);
        mBinding.llyMineNoble.setOnClickListener(this);
        mBinding.tvBackpack.setOnClickListener(this);
        mBinding.tvDecortion.setOnClickListener(this);
        mBinding.tvLevel.setOnClickListener(this);
        mBinding.tvPublichManage.setOnClickListener(this);
        mBinding.tvHelp.setOnClickListener(this);
        mBinding.tvKefu.setOnClickListener(this);
        // Created only once, so a repeated initData keeps the pending requests instead of
        // replacing the container.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }

        // Fills the header straight away from cached data; no request is made here.
        setHeadData();
    }


    /**
     * When the cache holds no member bean, the header is left exactly as the layout defines it.
     */
    public void setHeadData() {
        LogUtils.i(TAG,"setHeadData");
        UserInfoBean.MemberBean bean = UserInfoUtils.getInstance().getMemberInfoBean();
        if (bean != null) {
            // The avatar URL is passed through ImageFormatUtils first, and default_head is given
            // as the loader's default image.
            ImageLoader.getInstance().load(getActivity(), ImageFormatUtils.getImageFormatSizeStr(bean.getAvatar_url()), mBinding.ivAvatar, new int[]{R.mipmap.default_head});
            mBinding.tvName.setText(bean.getNickname());
            // A non-empty pretty number takes priority over the numeric uid, and exactly one of
            // the two ID rows stays visible. For example, pretty id "8888" shows "ID:8888" in
            // tvGoodsNumber. An empty pretty id with uid 1024 shows "1024" in tvId.
            if (!TextUtils.isEmpty(bean.getPretty_number_id())) {
                mBinding.tvGoodsNumber.setText("ID:" + bean.getPretty_number_id());
                mBinding.tvGoodsNumber.setVisibility(View.VISIBLE);
                mBinding.tvNormalNumber.setVisibility(View.GONE);
            } else {
                mBinding.tvId.setText("" + bean.getMember_uid());
                mBinding.tvNormalNumber.setVisibility(View.VISIBLE);
                mBinding.tvGoodsNumber.setVisibility(View.GONE);
            }
            // Each count is concatenated to "" so that setText receives text. Passing a bare int
            // would make it be read as a string resource id.
            mBinding.tvFriendsNum.setText("" + bean.getFriend_num());
            mBinding.tvFollowNum.setText("" + bean.getFollow_num());
            mBinding.tvFansNum.setText("" + bean.getFans_num());
            mBinding.tvCollectionNum.setText("" + bean.getCollect_voice_room_num());
            // Gender 1 gets the boy icon on the blue badge. Any other value, including 0, falls to
            // the girl icon on the fd72ca background.
            if (bean.getGender() == 1) {
                mBinding.ivGender.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.sex_icon_boy));
                mBinding.ivGender.setBackground(mContext.getResources().getDrawable(R.drawable.corners_15_solid_blue));
            } else {
                mBinding.ivGender.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.sex_icon_girl));
                mBinding.ivGender.setBackground(mContext.getResources().getDrawable(R.drawable.corners_15_solid_fd72ca));
            }

        }

    }

    @Override
    public void onClick(View v) {
        // Most cases call the target screen's static starter with the host activity. The copy,
        // backpack and guild cases do more than that.
        switch (v.getId()) {
            case R.id.rly_setting:
                SettingActivity.startSettingActivity(getActivity());
                break;
            case R.id.lly_user_profile:
                UserCenterActivity.start(getActivity(), UserInfoUtils.getInstance().getMemberId());
                break;
            // Both copy views share this branch.
            case R.id.lly_copy:
            case R.id.tv_copy:
                UserInfoBean.MemberBean memberInfoBean = UserInfoUtils.getInstance().getMemberInfoBean();
                if (memberInfoBean != null) {
                    // Uses the same priority as the header, pretty number before uid, so the
                    // copied text matches the visible ID. The toast appears only when a member
                    // bean is cached.
                    if (!TextUtils.isEmpty(memberInfoBean.getPretty_number_id())) {
                        //复制靓号
                        clipTextToBoard(String.valueOf(memberInfoBean.getPretty_number_id()));
                    } else {
                        //复制普通ID
                        clipTextToBoard(String.valueOf(memberInfoBean.getMember_uid()));
                    }
                    ToastUtils.show("已复制到剪贴板");

                }
                break;
            case R.id.lly_collection:
                CollectionListActivity.startCollectionListActivity(getActivity());
                break;
            case R.id.lly_frieds:
                // The friends list is opened with the literal 1, while the attention and fans
                // lists pass FAFActivity constants.
                FAFActivity.startFAFActivity(getActivity(), 1);
                break;
            case R.id.lly_attention:
                FAFActivity.startFAFActivity(getActivity(), FAFActivity.ATTENTION);
                break;
            case R.id.lly_fans:
                FAFActivity.startFAFActivity(getActivity(), FAFActivity.FANS);
                break;
            case R.id.rly_task:
                TaskActivity.startTaskActivity(getActivity());
                break;
            case R.id.tv_backpack:
                // The backpack view opens the create-room flow, not a backpack screen.
                showCreateDialog();
                break;
            case R.id.ll_Wallet:
                MyWalletActivity.startMyWalletActivity(getActivity());
                break;
            case R.id.ll_shop:
                ShopActivity.startShopActivity(getActivity());
                break;
            case R.id.tv_decortion:
                // Opens the dress screen on the AVATAR_RING category.
                MyDressActivity.startMyDressActivity(getActivity(), "AVATAR_RING");
                break;
            case R.id.tv_level:
                MyLevelActivity.startMyLevelActivity(getActivity());
                break;
            case R.id.lly_mine_noble:
                NobleActivity.startNobleActivity(getActivity());
                break;
            case R.id.tv_help:
                UserHelpActivity.startSettingActivity(getActivity());
                break;
            case R.id.tv_kefu:

                CustomerServiceActivity.startSystemMsgActivity(getActivity());

                break;
            case R.id.tv_publich_manage:

                // Guild id 0 means the member has no guild, so the join screen opens. Any other id
                // opens management for that guild, with 1 as the last argument. Nothing happens
                // when no member bean is cached.
                UserInfoBean.MemberBean bean = UserInfoUtils.getInstance().getMemberInfoBean();
                if (bean != null) {

                    int guild_id = bean.getGuild_id();
                    if (guild_id == 0) {
                        JoinPublishActivity.startJoinPublishActivity(getActivity());

                    } else {
                        MyPublichManageActivity.startMyPublichManageActivity(getActivity(), guild_id, 1);
                    }
                }
                break;

        }
    }

    private void getServiceId() {

        // Uses the RxUtils overload that takes the activity and LoadingConstant.FRAME. Errors are
        // only logged, so no chat opens on failure.
        mDisposables.add(RxUtils.rx(getActivity(), LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).getOnlineServiceId(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response error) {
                LogUtils.i(TAG, "getOnlineServiceId,onError" + error.code + "msg:" + error.msg);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "getOnlineServiceId,next" + response.code + "---:" + response.data + "---" + response.msg.toString());
                try {
                    // response.data is written back to JSON text with Gson so that org.json can
                    // check for the customer_id key. A parse failure is printed, and customer_id
                    // keeps its earlier value.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.data));
                    if (jsonObject.has("customer_id")) {
                        customer_id = jsonObject.getString("customer_id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                LogUtils.i(TAG, "客服" + customer_id + "提示语" + (response.code == Constant.SUCCESS ? "" : response.msg.toString()));

                // The chat opens whatever the response code is. On Constant.SUCCESS the fourth
                // argument is empty; otherwise it carries the server's message.
                CustomP2PMessageActivity.start(mContext, "在线客服",
                        customer_id, response.code == Constant.SUCCESS ? "" : response.msg.toString(), null,
                        new DefaultP2PSessionCustomization(), null);

            }
        }));


    }

    /**
     * The dialog is shown if the floating room is hidden, or if that room's owner id differs from
     * the current member id. Otherwise the user is sent back into the floating room.
     */
    private void showCreateDialog() {

        //当前有房间，而且是自己的房间，就直接去自己的房间

        if (FloatUtils.getInstance().isHide || FloatUtils.getInstance().roomBean.getOwner_info().getId() != UserInfoUtils.getInstance().getMemberId()) {
            // Each call replaces the listener on the single dialog instance before showing it.
            if (dialog == null)
                dialog = new CreateRoomDialog(getActivity());
            dialog.setCilckListener(new CreateRoomDialog.CreateRoomCallBack() {
                @Override
                public void createSuccess(String roomName, String type) {
                    // The dialog closes before the request is posted, and the room name and type
                    // are passed straight on.
                    dialog.dismiss();
                    createRoom(roomName, type);
                }
            });
            dialog.show();
        } else {
            //去自己的房间
            FloatUtils.getInstance().toRoom(mContext);

        }

    }

    /**
     * Posts the room name and category as a JSON body. On success it parses the new room's id and
     * opens that room.
     */
    private void createRoom(String roomName, String type) {

        // A TreeMap keeps its keys sorted, so Gson writes them in order, for example category_id
        // before name. setmParams receives this same map object before it is serialized.
        SortedMap<String,Object> sortedMap = new TreeMap<>();
        sortedMap.put("name", roomName);
        sortedMap.put("category_id", type);

        HeadParamsUtils.setmParams(sortedMap);//添加头部参数

        // The body is sent as UTF-8 JSON text rather than as form fields.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String json =new Gson().toJson(sortedMap);
        RequestBody body =  RequestBody.create(mediaType  , json);

        LogUtils.i(TAG,"createRoom,body :"+json);


        mDisposables.add(RxUtils.rx(getActivity(), LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).postCreateRoom(body), new OnNextOnError<Response>() {

            @Override
            public void onError(Response error) {
                LogUtils.i(TAG, "createRoom,onError :" + error.msg);
            }

            @Override
            public void onNext(Response response) {
                // Success is judged by the code alone. data is turned into a string and parsed
                // into CreateRoomBean to get voice_room_id. Any other code shows a toast with the
                // server's msg appended.
                if (response.code == Constant.SUCCESS) {
                    CreateRoomBean createRoomBean = GsonTools.fromJson(response.data.toString(), CreateRoomBean.class);
                    ToastUtils.show("创建房间成功");
                    RoomActivity.startRoomActivity(getActivity(), createRoomBean.getVoice_room_id());
                } else {
                    ToastUtils.show("创建房间失败" + response.msg);

                }
            }
        }));

    }

    /**
     * 复制内容到剪贴板
     *
     * @param content 内容
     */
    public void clipTextToBoard(String content) {
        // The clipboard service is taken from the application context, not the fragment's
        // activity. A null service is skipped without any message, and the clip is given a null
        // label.
        ClipboardManager cm = (ClipboardManager) BaseApplication
                .getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, content));
        }
    }

    public void getNobleInfo() {

        // This RxUtils overload takes no activity or loading constant. Errors are dropped without
        // any action.
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getNobleInfo(), new OnNextOnError<Response<JsonObject>>() {

            @Override
            public void onError(Response error) {
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response.code == Constant.SUCCESS) {
                    // data arrives as a JsonObject. It is written back to text and parsed into
                    // NobleInfoBean, and a null result skips the UI update.
                    NobleInfoBean nobleInfoBean = GsonTools.fromJson(new Gson().toJson(response.data), NobleInfoBean.class);
                    if (nobleInfoBean != null) {
                        setNobleData(nobleInfoBean);
                    }

                }
            }
        }));
    }

    /**
     * Rank 0 is treated as an ordinary user and rank 6 as the top rank. Any other rank shows both
     * relegation and upgrade progress.
     */
    private void setNobleData(NobleInfoBean nobleInfoBean) {

        List<String> iconList = nobleInfoBean.getIcon_list();


        // An empty validity string hides the text with INVISIBLE, so it still keeps its space in
        // the layout.
        if (!TextUtils.isEmpty(nobleInfoBean.getNoble_validity_str())) {
            mBinding.tvNobleTime.setVisibility(View.VISIBLE);
            mBinding.tvNobleTime.setText("有效期：" + nobleInfoBean.getNoble_validity_str());
        } else {
            mBinding.tvNobleTime.setVisibility(View.INVISIBLE);
        }

        //贵族等级
        int nobleRankId = nobleInfoBean.getNoble_rank_id();

        // Rank 0 shows the static ivPm image. A positive rank plays the icon at index rank minus
        // one; for example, rank 3 plays iconList.get(2). With no icons the two views keep their
        // previous state.
        if (nobleRankId == 0) {
            mBinding.ivPm.setVisibility(View.VISIBLE);
            mBinding.svgNoble.setVisibility(View.GONE);

        } else if ((iconList != null && iconList.size() > 0 && nobleRankId > 0)) {
            mBinding.ivPm.setVisibility(View.GONE);
            mBinding.svgNoble.setVisibility(View.VISIBLE);
            palySvgaParser(iconList.get(nobleRankId - 1), mBinding.svgNoble);
        }

        long diffUpgradeExp = nobleInfoBean.getDiff_upgrade_exp();
        long diffRelegationExp = nobleInfoBean.getDiff_relegation_exp();
        long lastUpgradeExp = nobleInfoBean.getLast_upgrade_exp();
        long lastRelegationExp = nobleInfoBean.getLast_relegation_exp();
        // pb is the experience already gained toward the next rank. For example, lastUpgradeExp
        // 1000 and diffUpgradeExp 300 give pb 700, so the bar shows 700 of 1000.
        long pb = lastUpgradeExp - diffUpgradeExp;

        LogUtils.i(TAG, "diffUpgradeExp :" + diffUpgradeExp + "--lastUpgradeExp :" + lastUpgradeExp + "--pb :" + pb);


        // Ordinary user: the bar is indented 100dp, the caption gives the remaining upgrade
        // experience, and only the end icon is shown.
        if (nobleRankId == 0) {//普通用户
            setlayoutParamPb(100);
            mBinding.tvNobleLevleContent.setText("升级还需" + diffUpgradeExp + "经验");
            mBinding.dpBar.setMax((int) lastUpgradeExp);
            mBinding.dpBar.setProgress((int) pb);
            mBinding.ivPbEndIcon.setVisibility(View.VISIBLE);
            mBinding.ivPbStartIcon.setVisibility(View.GONE);
        } else if (nobleRankId == 6) {//最高等级，只显示保级进度
            setlayoutParamPb(120);
            if (diffRelegationExp > 0) {
                mBinding.tvNobleLevleContent.setText("保级还需" + diffRelegationExp + "经验");
                mBinding.dpBar.setMax((int) lastRelegationExp);
                mBinding.dpBar.setProgress((int) (lastRelegationExp - diffRelegationExp));
                mBinding.ivPbStartIcon.setVisibility(View.GONE);
                mBinding.ivPbEndIcon.setVisibility(View.VISIBLE);
                mBinding.ivPbEndIcon.setImageResource(R.mipmap.noble_icon_progress_keep2);
            } else {
                mBinding.tvNobleLevleContent.setText("已达到保级值");
                mBinding.dpBar.setMax((int) lastRelegationExp);
                mBinding.dpBar.setProgress((int) (lastRelegationExp - diffRelegationExp));
                mBinding.ivPbStartIcon.setVisibility(View.GONE);
                mBinding.ivPbEndIcon.setVisibility(View.VISIBLE);
                mBinding.ivPbEndIcon.setImageResource(R.mipmap.noble_icon_progress_keep2);
            }

        } else {
            // Both remainders positive means both needs are shown. If only the upgrade remainder
            // is positive, the relegation target is marked as reached. If diffUpgradeExp is 0 or
            // less, neither branch runs, and the caption and bar keep their earlier values.
            if (diffRelegationExp > 0 && diffUpgradeExp > 0) {
                setlayoutParamPb(120);
                mBinding.tvNobleLevleContent.setText("保级还需" + diffRelegationExp + "经验，升级还需" + diffUpgradeExp + "经验");
                mBinding.dpBar.setMax((int) lastUpgradeExp);
                mBinding.dpBar.setProgress((int) pb);
                mBinding.ivPbEndIcon.setVisibility(View.VISIBLE);
                mBinding.ivPbStartIcon.setVisibility(View.VISIBLE);
                long currentRelegationExp = nobleInfoBean.getCurrent_relegation_exp();
                // Places the start icon along the bar. The usable width is the screen width minus
                // 172dp, scaled by currentRelegationExp over lastUpgradeExp. For example, a 1080px
                // screen at density 3 gives 1080 - 516 = 564, and 564 * 400 / 1000 gives a margin
                // of 225px. Multiplying before dividing keeps the fraction from collapsing to
                // zero.
                int margin = (int) (((SystemUtil.getScreenWidth(getActivity()) - QMUIDisplayHelper.dpToPx(172)) * currentRelegationExp) / lastUpgradeExp);
                mBinding.ivPbStartIcon.setImageResource(R.mipmap.noble_icon_progress_keep);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mBinding.ivPbStartIcon.getLayoutParams();
                layoutParams1.setMargins(margin, 0, 0, 0);
            } else if (diffUpgradeExp > 0) {
                setlayoutParamPb(120);
                mBinding.tvNobleLevleContent.setText("已达到保级值，升级还需" + diffUpgradeExp + "经验");
                mBinding.dpBar.setMax((int) lastUpgradeExp);
                mBinding.dpBar.setProgress((int) pb);
                mBinding.ivPbEndIcon.setVisibility(View.VISIBLE);
                mBinding.ivPbStartIcon.setVisibility(View.VISIBLE);
                long currentRelegationExp = nobleInfoBean.getCurrent_relegation_exp();
                int margin = (int) (((SystemUtil.getScreenWidth(getActivity()) - QMUIDisplayHelper.dpToPx(172)) * currentRelegationExp) / lastUpgradeExp);
                // This branch differs from the one above only in its caption and the start icon's
                // resource.
                mBinding.ivPbStartIcon.setImageResource(R.mipmap.noble_icon_progress_keep2);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mBinding.ivPbStartIcon.getLayoutParams();
                layoutParams1.setMargins(margin, 0, 0, 0);
            }
        }


    }

    /**
     * Converts the given dp value to pixels for the bar container's left margin. The params are
     * assigned back to the view so the change is applied.
     */
    private void setlayoutParamPb(int marginLeft) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.llyPb.getLayoutParams();
        layoutParams.leftMargin = QMUIDisplayHelper.dpToPx(marginLeft);
        mBinding.llyPb.setLayoutParams(layoutParams);

    }


    /**
     * Makes the view visible first, then decodes the SVGA file from the URL asynchronously. A
     * malformed URL is printed and leaves the view visible with no animation.
     */
    private void palySvgaParser(String url, SVGAImageView svgaImageView) {
        svgaImageView.setVisibility(View.VISIBLE);

        SVGAParser parser = null;
        try {
            parser = new SVGAParser(getActivity());
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Skips the update if mBinding is null when decoding finishes. Otherwise it
                    // sets the decoded animation and starts playing from frame 0.
                    if (mBinding != null) {
                        svgaImageView.setVideoItem(videoItem);
                        svgaImageView.stepToFrame(0, true);
                    }

                }

                @Override
                public void onError() {
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            // Disposing the container cancels every request added to it, so their callbacks no
            // longer reach this fragment's views.
            mDisposables.dispose();
        }
    }

    @Override
    public void setData(Object o) {
    }
}
