/*
 * Shows a bottom dialog with one room member's profile and the actions on that member. The
 * constructor wires the click listeners and starts getUserInfo, and a successful fetch stores
 * memberBean and hands it to setUserData to fill the views. One onClick handles every button: copy
 * ID, open the user page, chat, follow or unfollow, send a gift through the optional listener, or
 * report. memberBean stays null until the first fetch succeeds, so the actions that need it do
 * nothing before then. After a follow or unfollow succeeds, the profile is fetched again, so the
 * shown state always comes from the server.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomUserProfileAdapter;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogUserProfileV2Binding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.dync.ReportActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.Constant;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ImageLoad;
import com.hs.shenglang.utils.ImageUrlProcessor;
import com.hs.shenglang.utils.ToastUtilsView;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;
import com.braritec.android.basic.base.BaseApplication;
import com.braritec.android.basic.util.LogUtils;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RoomUserProfileDialog extends BaseBottomDialog implements View.OnClickListener {

    private String TAG = RoomUserProfileDialog.class.getSimpleName();
    /**
     * Hosting Activity, used to start the chat, user-page and report screens and passed to the
     * profile request and the SVGA parser.
     */
    private Activity mContext;
    /**
     * Whose profile is shown; set once in the constructor and sent with the profile, follow and
     * unfollow requests.
     */
    private final int memberId;
    private DialogUserProfileV2Binding mBinding;
    /**
     * Last parsed profile: null until a fetch succeeds and replaced on each later fetch; every
     * click handler that reads it checks for null first.
     */
    private UserInfoBean.MemberBean memberBean;
    private RoomUserProfileAdapter mAdapter;
    /**
     * Holds only the profile-fetch subscriptions; dismiss clears it.
     */
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    /**
     * Optional; when null, tapping send gift only dismisses the dialog.
     */
    private onShowGiftListener onShowGiftListener;

    public RoomUserProfileDialog(Activity mActivity, int memberId) {
        super(mActivity);
        this.mContext = mActivity;
        setContentView(R.layout.dialog_user_profile_v2);

        // The binding is read after setContentView, because initListener needs its views.
        mBinding = (DialogUserProfileV2Binding) viewDataBinding;
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        initListener();
        this.memberId = memberId;

        // getUserInfo reads memberId, so it has to stay after the assignment above; called earlier
        // it would read the field's default 0.
        getUserInfo();
        // Hides groupBtn when the profile is the logged-in user's own, whatever the fetch result.
        if (memberId == UserInfoUtils.getInstance().getMemberId()) {
            mBinding.groupBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Disposing the pending profile fetch stops its callback from filling views after the
        // dialog is closed.
        mDisposables.clear();
        super.dismiss();
    }

    public RoomUserProfileDialog.onShowGiftListener getOnShowGiftListener() {
        return onShowGiftListener;
    }

    public void setOnShowGiftListener(RoomUserProfileDialog.onShowGiftListener onShowGiftListener) {
        this.onShowGiftListener = onShowGiftListener;
    }

    /**
     * The dialog itself handles all six views, and onClick tells them apart by view id.
     */
    private void initListener() {
        mBinding.tvReport.setOnClickListener(this);
        mBinding.viewChat.setOnClickListener(this);
        mBinding.viewFollow.setOnClickListener(this);
        mBinding.viewSendGift.setOnClickListener(this);
        mBinding.ivUser.setOnClickListener(this);
        mBinding.ivIdCopy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_id_copy: {
                // Copies the pretty number when it is non-empty, otherwise member_uid; before the
                // profile loads, nothing is copied.
                if (memberBean != null) {
                    if (!TextUtils.isEmpty(memberBean.getPretty_number_id())) {
                        clipTextToBoard("" + memberBean.getPretty_number_id());
                    } else {
                        clipTextToBoard("" + memberBean.getMember_uid());
                    }
                }
            }
            break;
            case R.id.iv_user:
                if (memberBean != null) {
                    // Uses the id from the fetched profile, not the constructor's memberId.
                    UserCenterActivity.start(mContext, memberBean.getId());
                }
                break;
            case R.id.view_chat:
                doChat();
                break;
            case R.id.view_follow:
                doFollows();
                break;
            case R.id.view_send_gift:
                // The listener runs before dismiss, and the dialog closes even with no listener
                // set.
                if (onShowGiftListener != null) {
                   onShowGiftListener.onClickShowGift();
                }
                dismiss();
                break;
            case R.id.tv_report:
                if (memberBean != null) {
                    ReportActivity.startReportActivity(mContext, memberBean.getId(), 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses the application context's clipboard. The toast shows even if the clipboard service is
     * null and nothing was copied.
     */
    public void clipTextToBoard(String text) {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        }
        ToastUtils.show("复制成功");
    }

    private void doChat() {
        if (memberBean != null) {
            // The chat account is the member id as a decimal string, and the contact flag is true
            // only when is_follow is exactly 1.
            String account = "" + memberBean.getId();
            // 已经关注了
            boolean contact = memberBean.getIs_follow() == 1;
            ChatMemberBean chatMemberBean = new ChatMemberBean(memberBean.getId(), memberBean.getAvatar_url());
            CustomP2PMessageActivity.start(mContext, memberBean.getNickname(), account, contact, chatMemberBean, new DefaultP2PSessionCustomization(), null);
        }
    }

    private void doFollows() {
        if (memberBean != null) {
            // Toggles on the server only: is_follow 1 unfollows and any other value follows. The
            // button text changes only after the refetch that follows success.
            if (memberBean.getIs_follow() == 1) {
                deleteFollows();
            } else {
                postFollows();
            }
        }
    }

    private void getUserInfo() {
        // TreeMap keeps the parameters sorted by key before HeadParamsUtils adds its shared values
        // to the same map.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("member_id", memberId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(mContext, LoadingConstant.FRAME, appApi.getUserInfo(memberId, mParams), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // Only the SUCCESS code is parsed and rendered; any other code shows the server's
                // message as a toast.
                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    LogUtils.i(TAG, "getUserHeadRingInfo onNext :" + response.data.toString());
                    if (response != null && !TextUtils.isEmpty(response.data.toString())) {
                        memberBean = GsonTools.fromJson(response.data.toString(), UserInfoBean.MemberBean.class);
                        setUserData(memberBean);
                    }
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    /**
     * Fills every profile view from info, so calling it again after a refetch redraws follow
     * state, ring and badges.
     */
    private void setUserData(UserInfoBean.MemberBean info) {
        mBinding.tvUserName.setText(info.getNickname());
        String mUserInfo = "";
        // With a pretty number, the ID label shows, for example, "ID:8888" and the info line
        // leaves the uid out. Without one, the label is hidden and the info line includes
        // member_uid.
        if (!TextUtils.isEmpty(info.getPretty_number_id())) {
            mBinding.tvGoodsNumber.setText("ID:" + info.getPretty_number_id());
            mBinding.tvGoodsNumber.setVisibility(View.VISIBLE);
            // 用户信息展示
            mUserInfo = String.format(getContext().getString(R.string.user_info_tip_v2), info.getRegion_city_name(), info.getStar());
        } else {
            mBinding.tvGoodsNumber.setVisibility(View.GONE);
            // 用户信息展示
            mUserInfo = String.format(getContext().getString(R.string.user_info_tip), info.getRegion_city_name(), info.getStar(), info.getMember_uid());
        }
        mBinding.tvUserInfo.setText(mUserInfo);

        // The avatar URL is resolved on an io thread and loaded by Glide on the main thread. The
        // subscription ends when this dialog's lifecycle reaches ON_DESTROY, and default_head is
        // both the placeholder and the error image.
        ImageUrlProcessor.INSTANCE.getImageUrl(info.getAvatar_url())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(str -> Glide.with(act_context)
                        .load(str)
                        .dontAnimate()
                        .placeholder(R.mipmap.default_head)
                        .error(R.mipmap.default_head)
                        .into(mBinding.ivUser.getIvHeadImg())
                );

        mBinding.ivUser.setBorder();
        HeadRingBean headRing = null;
        if (info.getAvatar_ring() != null) {
            headRing = info.getAvatar_ring();
        }
        // The ring shows only when it exists, termstatus is not -1, is_use is 1 and the animation
        // URL is non-empty. A URL ending in Constant.WEBP uses the webp view and any other uses
        // SVGA. In every other case both ring views are hidden.
        if (null != headRing && headRing.getTermstatus() != -1 && headRing.getIs_use() == 1
                && !TextUtils.isEmpty(headRing.getAnimation_url())) {
            if (headRing.getAnimation_url().endsWith(Constant.WEBP)) {
                mBinding.ivUser.getSvgHeadRing().setVisibility(View.GONE);
                mBinding.ivUser.getImageWebp().setVisibility(View.VISIBLE);
                ImageLoad.loadWebpImage(mBinding.ivUser.getImageWebp(), headRing.getAnimation_url());
            } else {
                palySvgaParser(headRing.getAnimation_url());
            }
        }else{
            mBinding.ivUser.getSvgHeadRing().setVisibility(View.GONE);
            mBinding.ivUser.getImageWebp().setVisibility(View.GONE);
        }
        // The new-member mark shows only when is_new_mark is 1.
        if(info.getIs_new_mark() == 1){
            mBinding.ivNewMark.setVisibility(View.VISIBLE);
        }else{
            mBinding.ivNewMark.setVisibility(View.GONE);
        }

        int sex = info.getGender();
        int rewardLevel = info.getReward_level();
        int charmLevel = info.getCharm_level();
        // Found by id instead of through the binding; if it is absent, level, gender and age are
        // skipped.
        LevelGenderView view = findViewById(R.id.level_gender_view);
        if(view != null) {
            view.initNeedAge(rewardLevel, charmLevel, sex, info.getAge());
        }

        // The follow label reflects the server's is_follow, which is how a follow toggle becomes
        // visible after the refetch.
        if (info.getIs_follow() == 1) {
            mBinding.tvFollow.setText(getContext().getString(R.string.followed));
        } else {
            mBinding.tvFollow.setText(getContext().getString(R.string.follows));
        }

        int nobleRankId = info.getNoble_rank_id();
        LogUtils.i(TAG, "nobleRankId :" + nobleRankId);
        // Ranks 2 to 6 each pick a top background; any other rank, 0 and 1 included, leaves the
        // current background as it is.
        if (nobleRankId == 2) {
            mBinding.tvTopBg.setBackgroundResource(R.mipmap.noble_bg_card_bj);
        } else if (nobleRankId == 3) {
            mBinding.tvTopBg.setBackgroundResource(R.mipmap.noble_bg_card_hj);
        } else if (nobleRankId == 4) {
            mBinding.tvTopBg.setBackgroundResource(R.mipmap.noble_bg_card_gj);
        } else if (nobleRankId == 5) {
            mBinding.tvTopBg.setBackgroundResource(R.mipmap.noble_bg_card_gw);
        } else if (nobleRankId == 6) {
            mBinding.tvTopBg.setBackgroundResource(R.mipmap.noble_bg_card_dh);
        }
        // Rank 0 hides the badge and ranks 1 to 6 show their own image; any value outside 0 to 6
        // leaves the badge as it was from a previous render.
        if (nobleRankId == 0) {
            mBinding.tvNoble.setVisibility(View.GONE);
        } else if (nobleRankId == 1) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_qs);
        } else if (nobleRankId == 2) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_bj);
        } else if (nobleRankId == 3) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_hj);
        } else if (nobleRankId == 4) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_gj);
        } else if (nobleRankId == 5) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_gw);
        } else if (nobleRankId == 6) {
            mBinding.tvNoble.setVisibility(View.VISIBLE);
            mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_dw);
        }
    }

    /**
     * Shows the SVGA ring view and hides the webp one before decoding, so only one ring view is
     * visible at a time.
     */
    private void palySvgaParser(String animation_url) {
        mBinding.ivUser.getSvgHeadRing().setVisibility(View.VISIBLE);
        mBinding.ivUser.getImageWebp().setVisibility(View.GONE);
        try {
            SVGAParser parser = new SVGAParser(mContext);
            // Decodes the animation from the URL asynchronously; the completion callback sets the
            // movie and starts playback from frame 0.
            parser.decodeFromURL(new URL(animation_url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The callback arrives later, so it checks that the binding still exists
                    // before touching the views.
                    if (mBinding != null) {
                        mBinding.ivUser.getSvgHeadRing().setVideoItem(videoItem);
                        mBinding.ivUser.getSvgHeadRing().stepToFrame(0, true);
                    }
                }

                @Override
                public void onError() {

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> file) {

                }
            });
        } catch (MalformedURLException e) {
            // A malformed URL only prints the stack trace; the SVGA view stays visible with no
            // movie set.
            e.printStackTrace();
        }
    }

    private void postFollows() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", memberId);
        HeadParamsUtils.setmParams(mParams);
        // The sorted parameters, including the shared head values, are sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        // Not added to mDisposables: a follow the user tapped must still reach the server after the dialog is closed.
        RxUtils.rx(appApi.postFollows(requestBody), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                // On success, shows a toast and fetches the profile again, so is_follow and the
                // button text update.
                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    ToastUtilsView.show("关注成功");
                    getUserInfo();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    public void deleteFollows() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", memberId);
        HeadParamsUtils.setmParams(mParams);
        // Not added to mDisposables: a follow the user tapped must still reach the server after the dialog is closed.
        RxUtils.rx(appApi.deleteFollows(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    getUserInfo();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    /**
     * Callback for the send-gift button, run just before the dialog dismisses itself.
     */
    public interface onShowGiftListener {
        void onClickShowGift();
    }
}
