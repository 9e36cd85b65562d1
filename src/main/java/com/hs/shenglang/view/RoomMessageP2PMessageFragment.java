/*
 * Shows a one-to-one chat with another member as a bottom dialog over a room screen. start() adds
 * the configured prefix to the chat account when needed, packs everything into a Bundle and shows
 * a new instance. onCreateView then reads the account ids, registers the IM observers, requests
 * the member's profile from the server and embeds a CustomMessageFragment that shares the same
 * Bundle. The profile response fills mMemberBean and isRefush, which control the follow button,
 * the live-room banner and the block-list entry in the more-options sheet. onDestroyView
 * unregisters the observers and disposes any requests still pending.
 */
package com.hs.shenglang.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.ServiceChatHistrotyBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogReportBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.dync.ReportActivity;
import com.hs.shenglang.ui.my.OneClickCleaningRecordActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.ToastUtilsView;
import com.hs.shenglang.yunxin.CustomMessageFragment;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.widget.GeneralDialog;
import com.braritec.android.ui.utils.SystemUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomMessageP2PMessageFragment extends DialogFragment {
    /**
     * Static, so one list is shared by every instance; each new CustomMessageFragment gets it as
     * its server chat history, and it may be null.
     */
    public static List<ServiceChatHistrotyBean> mBeans;
    /**
     * Copied from the profile's is_refush. The value 1 selects the remove-from-block-list label
     * and request in showBottomSheet; any other value selects the add ones.
     */
    private int isRefush;
    private CustomMessageFragment customMessageFragment;
    private TextView tv_title, tv_chat_add;
    //是否UI跟随系统
    protected boolean useThemestatusBarColor = false;
    //是否使用沉浸式
    protected boolean useStatusBarColor = true; //是否使用沉浸式状态栏
    private ImageView ivLive;
    private RelativeLayout reFloow, llyBootomView;
    /**
     * accountId is the IM account, used to filter observer events. slAccountId is the server
     * member id; it is sent in every request and parsed with Integer.valueOf when opening
     * activities.
     */
    private String accountId, slAccountId, nickName;
    /**
     * Only ever read in the code shown. When true, the profile request is skipped and the more and
     * follow buttons are hidden.
     */
    boolean isOnlineService = false;
    private AppApi appApi;
    /**
     * Holds every request subscription so onDestroyView can cancel them in one call.
     */
    private CompositeDisposable mDisposables;
    /**
     * Null until the first successful profile response, so until then a tap on the bottom view
     * does nothing.
     */
    private UserInfoBean.MemberBean mMemberBean;
    private LinearLayout viewblank;

    /**
     * Builds the arguments Bundle and shows a fresh dialog on the given manager with an empty tag.
     * isService, offlineTip and sayhi are always false or empty here, and anchor is stored only
     * when it is non-null.
     */
    public static void start(FragmentManager manager, String nickname,
                             String slaccount, String yxaccount,
                             boolean isOnline, ChatMemberBean bean, SessionCustomization mContainer,
                             IMMessage anchor) {
        String mPrefix = RoomMessageP2PMessageFragment.getPrefix();
        // Adds the prefix plus "m" unless the account is null, empty, or already contains
        // prefix+"m" or prefix+"a". For example, prefix "x_" turns "123" into "x_m123", while
        // "x_m123" is left as is. With an empty prefix, any account that contains an "m" or an "a"
        // is left unchanged.
        if (yxaccount != null && !yxaccount.equals("") && yxaccount.length() > 0 && (!(yxaccount.contains(mPrefix + "m"))) && (!(yxaccount.contains(mPrefix + "a")))) {
            yxaccount = mPrefix+"m"+ yxaccount;
        }
        Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putString("name", nickname);
        bundle.putString("slaccount", slaccount);
        bundle.putString("yxaccount", yxaccount);
        bundle.putSerializable("customization", mContainer);
        bundle.putBoolean("isAttention", isOnline);
        bundle.putBoolean("isService", false);
        bundle.putString("offlineTip", "");
        bundle.putSerializable("form_avatar_url", bean);
        bundle.putBoolean("sayhi", false);
        if (anchor != null) {
            bundle.putSerializable("anchor", anchor);
        }
        RoomMessageP2PMessageFragment mMessageFragment = new RoomMessageP2PMessageFragment();
        mMessageFragment.setArguments(bundle);
        mMessageFragment.show(manager, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init runs first and starts the profile request; setData later uses tv_chat_add and
        // reFloow, which are bound in initToolBar.
        View rootView = inflater.inflate(R.layout.nim_message_room_fragment, container, false);
        tv_title = rootView.findViewById(R.id.tv_chat_user_name);
        init(rootView);
        initToolBar(rootView);
        return rootView;
    }

    /**
     * Reads the two account ids from the arguments, registers the observers, fetches the profile,
     * then puts the chat fragment into message_fragment_container. Observers registered here are
     * removed in onDestroyView, so the two must stay paired.
     */
    private void init(View rootView) {
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        Bundle args = getArguments();
        if (args != null) {
            accountId = args.getString("yxaccount");
            slAccountId = args.getString("slaccount");
        }
        registerObservers(true);
        if (!isOnlineService)
            getUserRefushData();
        // fragment() also assigns customMessageFragment as a side effect, which the replace call
        // below relies on. It returns null only when there are no arguments, and then no child is
        // added.
        if (fragment() != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.message_fragment_container, customMessageFragment);
            fragmentTransaction.addToBackStack(null);
            try {
                // Committing with state loss allowed avoids the exception thrown when state has
                // already been saved; any other exception is caught and ignored.
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the account prefix from the saved app init info. If the info, its configure section
     * or the prefix itself is missing or empty, it returns "".
     */
    public static String getPrefix() {
        return (SaveBeanUtils.getInstance().getAppInitInfoBean() != null &&
                SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null && !TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix()))
                ? SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix()
                : "";
    }

    private void setTitleUserName() {
        tv_title.setText(UserInfoHelper.getUserTitleName(nickName, SessionTypeEnum.P2P));
    }

    /**
     * 在线状态
     */
    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(accountId);
    }

    /**
     * Sizes the dialog each time it starts: full width, height 1.5 times the screen width,
     * anchored at the bottom on a transparent background. For example, a 1080 px wide screen gives
     * a 1620 px tall dialog. ADJUST_RESIZE shrinks the window when the keyboard opens. Nothing is
     * resized when the activity or window manager is missing.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            //设置window背景
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (getActivity() != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                WindowManager windowManager = getActivity().getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = (int) ((SystemUtils.getScreenWidth(getContext())) * 1.5);
                    window.setAttributes(wlp);
                    //设置显示位置
                    window.setWindowAnimations(R.style.main_menu_animStyle);
                    window.setGravity(Gravity.BOTTOM);
                }
            }
        }
    }

    /**
     * Unregisters the listeners with the same calls used to register them, and cancels pending
     * requests so their callbacks don't touch released views.
     */
    @Override
    public void onDestroyView() {
        registerObservers(false);
        mDisposables.dispose();
        super.onDestroyView();
    }

    /**
     * The same flag both adds and removes listeners. The online-state listener is included only
     * when online state is enabled, so that setting must not change between the two calls.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
        }
    }

    /**
     * Drops notifications that are not P2P or not from this chat's account, so only this session's
     * commands reach showCommandMessage.
     */
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            if (!TextUtils.equals(RoomMessageP2PMessageFragment.this.accountId, message.getSessionId()) ||
                    message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            showCommandMessage(message);
        }
    };
    /**
     * Refreshes the title only when the changed accounts include this chat's account.
     */
    private UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            if (!accounts.contains(RoomMessageP2PMessageFragment.this.accountId)) {
                return;
            }
            RoomMessageP2PMessageFragment.this.setTitleUserName();

        }
    };
    /**
     * Every friend or block-list change re-titles the dialog, whichever accounts changed. These
     * handlers build the title from accountId, whereas setTitleUserName uses nickName.
     */
    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            RoomMessageP2PMessageFragment.this.tv_title.setText(UserInfoHelper.getUserTitleName(RoomMessageP2PMessageFragment.this.accountId, SessionTypeEnum.P2P));
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            RoomMessageP2PMessageFragment.this.tv_title.setText(UserInfoHelper.getUserTitleName(RoomMessageP2PMessageFragment.this.accountId, SessionTypeEnum.P2P));
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            RoomMessageP2PMessageFragment.this.tv_title.setText(UserInfoHelper.getUserTitleName(RoomMessageP2PMessageFragment.this.accountId, SessionTypeEnum.P2P));
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            RoomMessageP2PMessageFragment.this.tv_title.setText(UserInfoHelper.getUserTitleName(RoomMessageP2PMessageFragment.this.accountId, SessionTypeEnum.P2P));
        }
    };

    /**
     * Only fires when the enable check in registerObservers passed at registration.
     */
    private OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {

        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新
            if (!accounts.contains(RoomMessageP2PMessageFragment.this.accountId)) {
                return;
            }
            RoomMessageP2PMessageFragment.this.displayOnlineState();
        }
    };

    /**
     * Parses the notification content as JSON and reads its "id" field. Null or malformed content
     * throws, and the exception is caught so the notification is dropped silently.
     */
    protected void showCommandMessage(CustomNotification message) {
        String content = message.getContent();
        try {
            JSON.parseObject(content).getIntValue("id");
        } catch (Exception ee) {
        }
    }

    /**
     * Builds the embedded chat fragment from this dialog's own arguments Bundle. The P2P type is
     * written into that Bundle, so the parent and the child share one mutated object. The avatar
     * bean's name is overwritten with nickName before it is passed on.
     */
    protected CustomMessageFragment fragment() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putSerializable("type", SessionTypeEnum.P2P);
            ChatMemberBean avatar = (ChatMemberBean) getArguments().getSerializable("form_avatar_url");
            if (avatar != null) {
                avatar.setName(nickName);
            }
            boolean sayhi = getArguments().getBoolean("sayhi", false);
            customMessageFragment = new CustomMessageFragment(isOnlineService, true, "", avatar, sayhi);
            customMessageFragment.setServerChatHistory(mBeans);
            customMessageFragment.setArguments(arguments);
            customMessageFragment.setContainerId(R.id.message_fragment_container);
            return customMessageFragment;
        } else {
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        event.getEventName().equals("action_chat_list_count");
    }

    /**
     * Binds the toolbar views and wires their clicks. The profile views it binds are filled later
     * by setData.
     */
    protected void initToolBar(View view) {
        tv_chat_add = view.findViewById(R.id.tv_chat_add);
        ImageView ivMore = view.findViewById(R.id.iv_more);
        llyBootomView = view.findViewById(R.id.lly_bootom_view);
        ivLive = view.findViewById(R.id.iv_live);
        reFloow = view.findViewById(R.id.relat_floow);
        setTitleUserName();
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheet();
            }
        });
        tv_chat_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postFollows();
            }
        });
        view.findViewById(R.id.iv_chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing with state loss allowed avoids the exception when state is already
                // saved.
                dismissAllowingStateLoss();
            }

        });
        // Closes RoomActivity before routing to the member's voice room, so the route starts
        // without that room screen behind it.
        llyBootomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMemberBean != null) {
                    AppManager.getAppManager().killActivity(RoomActivity.class);
                    EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), mMemberBean.getVoice_room_id());
                }
            }
        });
        // Debounced, so fast repeated taps open the profile once. Integer.valueOf throws if
        // slAccountId is null or not numeric.
        tv_title.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                UserCenterActivity.start(getActivity(), Integer.valueOf(slAccountId), false);
            }
        });
        if (isOnlineService) {
            // INVISIBLE rather than GONE keeps the button's space, so the toolbar layout does not
            // shift.
            ivMore.setVisibility(View.INVISIBLE);

        } else {
            ivMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when slAccountId is null or empty. Otherwise it sends member_id, with extra
     * entries added by HeadParamsUtils, in a key-sorted TreeMap. Failures are ignored. On success
     * the data is parsed into a MemberBean, which updates isRefush, the views and the child
     * fragment. The block and unblock requests call this again to refresh the label.
     */
    private void getUserRefushData() {
        if (!TextUtils.isEmpty(slAccountId)) {
            SortedMap<String, Object> mParams = new TreeMap<>();
            mParams.put("member_id", slAccountId);
            HeadParamsUtils.setmParams(mParams);
            // Recreates the container if it is null, so a request can still be tracked and
            // disposed.
            if (mDisposables == null) {
                mDisposables = new CompositeDisposable();
            }
            mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getUserInfo(slAccountId, mParams), new OnNextOnError<Response<JsonObject>>() {
                @Override
                public void onError(Response response) {
                }

                @Override
                public void onNext(Response<JsonObject> response) {
                    if (response.code == Constant.SUCCESS) {
                        if (response != null && !TextUtils.isEmpty(response.data.toString())) {
                            // The bean is built from the JSON text of data, so fields missing from
                            // it keep the bean's defaults.
                            UserInfoBean.MemberBean memberBean = GsonTools.fromJson(response.data.toString(), UserInfoBean.MemberBean.class);
                            if (memberBean != null) {
                                isRefush = memberBean.getIs_refush();
                                NIMClient.getService(UserService.class).getUserInfo("dev_m1158");
                                boolean inBlackList = NIMClient.getService(FriendService.class).isInBlackList("dev_m1158");
                                LogUtils.e("009v", "inBlackList=" + inBlackList);
                                setData(memberBean);

                                if (customMessageFragment != null) {
                                    customMessageFragment.setCurrentMemberBean(memberBean);
                                }
                            }
                        }
                    }
                }
            }));
        }
    }

    /**
     * Stores the bean and updates the toolbar. The follow button is hidden for the online service
     * or when is_follow is 1. The live banner appears only when voice_live_status is 1 and
     * follow_invisible is 0. It is never hidden here, so once shown it stays visible across later
     * refreshes.
     */
    private void setData(UserInfoBean.MemberBean memberBean) {
        mMemberBean = memberBean;
        if (isOnlineService) {
            tv_chat_add.setVisibility(View.INVISIBLE);
        } else {
            if (memberBean != null && memberBean.getIs_follow() == 1) {
                tv_chat_add.setVisibility(View.INVISIBLE);
            } else {
                tv_chat_add.setVisibility(View.VISIBLE);
            }
        }
        int voice_live_status = memberBean.getVoice_live_status();
        int follow_invisible = memberBean.getFollow_invisible();
        if (voice_live_status == 1 && follow_invisible == 0) {
            reFloow.setVisibility(View.VISIBLE);
            reFloow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the bean captured in this call, not mMemberBean, so a tap routes to the
                    // room from the response that showed the banner.
                    EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), memberBean.getVoice_room_id());
                }
            });
        }
    }

    /**
     * Opens the more-options sheet. The block entry's label follows isRefush, so it shows the
     * remove label when the member is blocked and the add label otherwise.
     */
    private void showBottomSheet() {
        new GeneralDialog.Builder<DialogReportBinding>().layoutId(R.layout.dialog_report)
                .setCanceledOnTouchOutside(true)
                .gravity(Gravity.BOTTOM)
                .width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .intercept(new GeneralDialog.GeneralDialogEvent<DialogReportBinding>() {
                    @Override
                    public void getView(DialogReportBinding view) {
                        view.tvLookInfo.setVisibility(View.VISIBLE);
                        view.tvColumnThree.setVisibility(View.VISIBLE);
                        view.tvColumnFour.setVisibility(View.VISIBLE);
                        view.viewFour.setVisibility(View.VISIBLE);
                        // A stale isRefush would show the wrong label here; it is refreshed only
                        // after a block or unblock request succeeds.
                        if (isRefush == 1) {
                            view.tvLookInfo.setText("移除黑名单");
                        } else {
                            view.tvLookInfo.setText("加入黑名单");
                        }
                        view.tvColumnThree.setText("查看资料");
                    }

                })
                .addClickViews(R.id.tv_cancel, R.id.tv_report, R.id.tv_look_info, R.id.tv_column_three, R.id.tv_column_four)
                .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogReportBinding>() {
                    @Override
                    public void onClick(GeneralDialog dialog, DialogReportBinding view, View clickView) {

                        int id = clickView.getId();
                        // Cancel does nothing but fall through to the dismiss at the end. Report
                        // opens ReportActivity with the member id and type 1. The block entry
                        // toggles the block, the third row opens the profile, and the fourth opens
                        // chat-record clearing with the current title text.
                        if (id != R.id.tv_cancel) {
                            if (id == R.id.tv_report) {
                                ReportActivity.startReportActivity(getActivity(),Integer.valueOf(slAccountId),1);
                            } else if (id == R.id.tv_look_info) {
                                if (isRefush == 1) {
                                    deleteMemberRefushs();
                                } else {
                                    doMemberRefushs();
                                }
                            } else if (id == R.id.tv_column_three) {
                                //查看资料
                                UserCenterActivity.start(getActivity(), Integer.valueOf(slAccountId));
                            } else if (id == R.id.tv_column_four) {
                                //清理聊天记录
                                OneClickCleaningRecordActivity.startOneClickCleaningRecordActivity(getActivity(), slAccountId,tv_title.getText().toString().trim());
                            }
                        }
                        // Every click, cancel included, closes the sheet after its action has
                        // started.
                        dialog.dismiss();
                    }
                })
                .Build(getActivity()).show();
    }

    /**
     * Adds this member to the block list through a JSON POST body, showing a loading frame while
     * the request runs. The server message is toasted on both outcomes, and on success the profile
     * is fetched again so isRefush and the label change.
     */
    private void doMemberRefushs() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("refush_member_id", slAccountId);
        HeadParamsUtils.setmParams(mParams);
        // The sorted map, header entries included, is serialized with Gson into a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(getActivity(), LoadingConstant.FRAME, appApi.postMemberRefushs(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                ToastUtils.show(response.getMsg());
                if (response.code == Constant.SUCCESS) {
                    getUserRefushData();
                }
            }
        }));
    }

    /**
     * Removes the block with the same parameters as doMemberRefushs, but passes them as a map
     * instead of a JSON body. A success likewise refreshes the profile.
     */
    private void deleteMemberRefushs() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("refush_member_id", slAccountId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(getActivity(), LoadingConstant.FRAME, appApi.deleteMemberRefushs(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                ToastUtils.show(response.getMsg());
                if (response.code == Constant.SUCCESS) {
                    getUserRefushData();
                }
            }
        }));
    }

    /**
     * Follows the member with a JSON POST body and no loading frame. On success it hides the
     * follow button and posts action_refresh_dync_list on EventBus. The profile is not fetched
     * again, so mMemberBean keeps the old is_follow value; on failure the server message is
     * toasted.
     */
    private void postFollows() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", slAccountId);
        HeadParamsUtils.setmParams(mParams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(appApi.postFollows(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    ToastUtilsView.show("关注成功");

                    tv_chat_add.setVisibility(View.INVISIBLE);
                    EventBus.getDefault().post(new MessageEvent("action_refresh_dync_list"));
                } else
                    ToastUtils.show(response.getMsg());
            }
        }));
    }
}
