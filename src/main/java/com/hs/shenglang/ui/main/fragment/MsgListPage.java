package com.hs.shenglang.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomMessageAdapter;
import com.hs.shenglang.bean.ArticeListBean;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.CreateRoomBean;
import com.hs.shenglang.bean.HotUserBean;
import com.hs.shenglang.bean.MemberChatBean;
import com.hs.shenglang.bean.MsgEvent;
import com.hs.shenglang.bean.SystemMsgBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.FragmentMsgListV2Binding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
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
import com.hs.shenglang.ui.floatIcon.FloatUtils;
import com.hs.shenglang.ui.message.ArticeListActivity;
import com.hs.shenglang.ui.message.AssistantActivity;
import com.hs.shenglang.ui.message.SystemMsgListActivity;
import com.hs.shenglang.ui.my.CustomerServiceActivity;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.ui.seach.SearchActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.CreateRoomDialog;
import com.hs.shenglang.yunxin.AssistantP2PMessageActivity;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message tab. A header holds fixed rows for customer service, official articles, system messages
 * and the assistant, followed by a paged list of member chats. The list reloads from page 1 on IM
 * recent-contact changes and on the "action_message_refresh" event.
 */
public class MsgListPage extends BaseFragment<FragmentMsgListV2Binding, IPresenter> implements View.OnClickListener {

    private List<MemberChatBean.ListBean> mMemberChatLists = new ArrayList<>();
    private RoomMessageAdapter adapter;
    private int pagesize = 15;
    private int page = 1;
    private int memberChatId;
    private TextView tvSystemMsgContent;
    private TextView tvSystemMsgTime;
    private TextView tvSystemMsgCount;
    private TextView tvOfficialMsgContent;
    private TextView tvOfficialMsgTime;
    private TextView tvAssistantMsgCount;
    private TextView tvAssistantMsgContent;
    private TextView tvAssistantMsgTime;
    private TextView tvAssistantMsgTitle;

    //骨架屏
    private SkeletonScreen skeletonScreen;

    @Override
    public void onResume() {
        super.onResume();
    }

    public static MsgListPage newInstance() {
        return new MsgListPage();
    }

    private CreateRoomDialog dialog;
    private RecyclerAdapterWithHF mReAdapter;
    private CompositeDisposable mDisposables;

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_msg_list_v2;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.e("initData");
        // Must exist before any request is added. onDestroy disposes it, which drops callbacks
        // still in flight.
        mDisposables = new CompositeDisposable();
        mContext = getActivity();
        mBinding.ivIconSearch.setOnClickListener(this);
        mBinding.ivAvatar.setOnClickListener(this);
        mBinding.tvName.setOnClickListener(this);
        if (getActivity() != null)
            ImmersionBar.with(getActivity())
                    .titleBarMarginTop(mBinding.tvMsgText)
                    .init();
        EventBusManager.getInstance().register(this);
        mBinding.rvMsgList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RoomMessageAdapter(mContext, mMemberChatLists, 0);
        adapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Position indexes mMemberChatLists directly, so the adapter's position must not
                // include the header offset.
                if (mMemberChatLists == null || mMemberChatLists.size() <= 0)
                    return;
                memberChatId = mMemberChatLists.get(position).getMember_id();
                // is_assistant_message == 1 opens the assistant chat, which also takes the
                // assistant_disturb flag. Every other value opens the normal P2P chat.
                if (mMemberChatLists.get(position).getIs_assistant_message() == 1) {
                    AssistantP2PMessageActivity.start(mContext, mMemberChatLists.get(position).getNickname(), String.valueOf(memberChatId),
                            String.valueOf(memberChatId), true, new ChatMemberBean(memberChatId, mMemberChatLists.get(position).getAvatar_url()),
                            new DefaultP2PSessionCustomization(), null, mMemberChatLists.get(position).getAssistant_disturb());
                } else {
                    CustomP2PMessageActivity.start(mContext, mMemberChatLists.get(position).getNickname(), String.valueOf(memberChatId),
                            String.valueOf(memberChatId), true, new ChatMemberBean(memberChatId, mMemberChatLists.get(position).getAvatar_url()),
                            new DefaultP2PSessionCustomization(), null);
                }
                // The unread count is cleared locally when the chat opens. The server count is not
                // touched here.
                mMemberChatLists.get(position).setNot_read_count(0);
                adapter.notifyDataSetChanged();
            }
        });
        mReAdapter = new RecyclerAdapterWithHF(adapter);
        View header = getLayoutInflater().inflate(R.layout.item_head_msg_list_v2, null, false);
        View clOfficialServer = header.findViewById(R.id.cl_official_server);
        View llOfficialMsgLayout = header.findViewById(R.id.official_msg_layout);
        View llSystemMsgLayout = header.findViewById(R.id.system_msg_layout);
        View llAssistantMsgLayout = header.findViewById(R.id.assistant_msg_layout);
        View vHader1 = header.findViewById(R.id.v_header1);
        View vHader2 = header.findViewById(R.id.v_header2);
        View vHader3 = header.findViewById(R.id.v_header3);
        View vHader4 = header.findViewById(R.id.v_header4);
        tvSystemMsgContent = header.findViewById(R.id.tv_system_msg_content);
        tvSystemMsgTime = header.findViewById(R.id.tv_system_msg_time);
        tvSystemMsgCount = header.findViewById(R.id.tv_system_msg_count);
        tvOfficialMsgContent = header.findViewById(R.id.tv_official_msg_content);
        tvOfficialMsgTime = header.findViewById(R.id.tv_official_msg_time);
        tvAssistantMsgCount = header.findViewById(R.id.tv_assistant_msg_count);
        tvAssistantMsgContent = header.findViewById(R.id.tv_assistant_msg_content);
        tvAssistantMsgTime = header.findViewById(R.id.tv_assistant_msg_time);
        tvAssistantMsgTitle = header.findViewById(R.id.tv_assistant_msg_title);

        vHader1.setBackgroundColor(Color.parseColor("#F1F1F1"));
        vHader2.setBackgroundColor(Color.parseColor("#F1F1F1"));
        vHader3.setBackgroundColor(Color.parseColor("#F1F1F1"));
        vHader4.setBackgroundColor(Color.parseColor("#F1F1F1"));
        clOfficialServer.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            CustomerServiceActivity.startSystemMsgActivity(getActivity());
        });
        llOfficialMsgLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                ArticeListActivity.startArticeActivity(getActivity());
            }
        });
        llSystemMsgLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                SystemMsgListActivity.startSystemMsgActivity(getActivity());
                tvSystemMsgCount.setVisibility(View.INVISIBLE);
            }
        });
        llAssistantMsgLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                AssistantActivity.startAssistantActivity(getActivity());
                tvAssistantMsgCount.setVisibility(View.INVISIBLE);
            }
        });
        mReAdapter.addHeader(header);
        mBinding.rvMsgList.setAdapter(mReAdapter);
        mBinding.ptrRecyclerViewFrame.setMoveDown(false);
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page is shared with updateMemberChats and updateRedPointView, and both reset it
                // to 1. It is raised before the request, so the first load-more asks for page 2
                // with page_size 15.
                page += 1;
                getMemberChats();
            }
        });
        //骨架屏
        showSkeletonScreen();
        setNewMsgListener();
        updateMemberChats();
        getOfficialInfo();
        // Missing config returns early and keeps the layout's default visibility for avatar and
        // name. The requests above have already started by then.
        if (SaveBeanUtils.getInstance().getAppInitInfoBean() == null ||
                SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() == null ||
                TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getPersonal_room_status()))
            return;
        String status = SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getPersonal_room_status();
        // Only personal_room_status "1" shows the avatar and name, which open the create-room
        // dialog.
        if (!TextUtils.isEmpty(status) && TextUtils.equals(status, "1")) {
            mBinding.ivAvatar.setVisibility(View.VISIBLE);
            mBinding.tvName.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivAvatar.setVisibility(View.GONE);
            mBinding.tvName.setVisibility(View.GONE);
        }
    }

    public void updateMemberChats() {
        page = 1;
        getMemberChats();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_name:
                showCreateDialog();
                break;
            case R.id.iv_icon_search:
                SearchActivity.startSeachActivity(getActivity());
                break;
        }
    }

    public void getOfficialInfo() {
        SortedMap<String, Object> paramsToken = new TreeMap<>();
        // If init info or its article is missing, the NullPointerException is swallowed on the
        // first put. The request then goes out with none of category_id, page or page_size.
        try {
            paramsToken.put("category_id", SaveBeanUtils.getInstance().getAppInitInfoBean().getArticle().getSystem_msg_category_id());
            paramsToken.put("page", 1);
            paramsToken.put("page_size", 1);
        } catch (NullPointerException e) {

        }
        HeadParamsUtils.setmParams(paramsToken);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getArticleList(paramsToken), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                // Only code 2000 counts as success. Any other code leaves the official row
                // unchanged.
                if (response.code == Constant.SUCCESS) {
                    List<ArticeListBean> list = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), ArticeListBean.class);
                    if (list == null || list.size() <= 0) {
                        return;
                    }
                    tvOfficialMsgTime.setText(TimeUtils.getTimeAgo2(list.get(0).getAdd_time()));
                    tvOfficialMsgContent.setText(list.get(0).getDescription());
                }
            }

            @Override
            public void onError(Response response) {

            }
        }));
    }

    public void getSystemMsgData() {
        if (mDisposables == null) {
            return;
        }
        SortedMap<String, Object> paramsToken = new TreeMap<>();
        paramsToken.put("page", 1);
        paramsToken.put("page_size", 1);
        HeadParamsUtils.setmParams(paramsToken);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getSystemMsg(paramsToken), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    SystemMsgBean systemMsgBean = GsonTools.fromJson(new Gson().toJson(response.data), SystemMsgBean.class);
                    // An empty system-message list leaves the badge and texts untouched, even if
                    // unlook_num is non-zero.
                    if (systemMsgBean == null || systemMsgBean.getList() == null || systemMsgBean.getList().size() <= 0) {
                        return;
                    }
                    tvSystemMsgCount.setVisibility(systemMsgBean.getUnlook_num() == 0 ? View.INVISIBLE : View.VISIBLE);
                    // Badge is capped at two digits, so 150 unread shows "99+". 0 hides it with
                    // INVISIBLE, which keeps its layout space.
                    if (systemMsgBean.getUnlook_num() > 99) {
                        tvSystemMsgCount.setText("99+");
                    } else {
                        tvSystemMsgCount.setText(String.valueOf(systemMsgBean.getUnlook_num()));
                    }
                    tvSystemMsgContent.setText(systemMsgBean.getList().get(0).getContent());
                    tvSystemMsgTime.setText(TimeUtils.getTimeAgo2(systemMsgBean.getList().get(0).getAdd_time()));

                }
            }

            @Override
            public void onError(Response response) {
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MsgEvent event) {
        if (event == null) {
            return;
        }
        // Only this message string triggers a reload, and it always starts from page 1.
        if (TextUtils.equals(event.getMsg(), "action_message_refresh")) {
            updateMemberChats();
        }

    }

    public void getAssistantMsgData() {
        if (mDisposables == null) {
            return;
        }
        SortedMap<String, Object> paramsToken = new TreeMap<>();
        paramsToken.put("page", 1);
        paramsToken.put("page_size", 1);
        HeadParamsUtils.setmParams(paramsToken);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getAssistantMsg(paramsToken), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    SystemMsgBean systemMsgBean = GsonTools.fromJson(new Gson().toJson(response.data), SystemMsgBean.class);
                    if (systemMsgBean == null || CommonUtil.isEmpty(systemMsgBean.getList())) {
                        return;
                    }
                    SystemMsgBean.ListBean listBean = systemMsgBean.getList().get(0);
                    // The assistant response carries its count in un_look_num, while the system
                    // response uses unlook_num. Same cap rule: 120 shows "99+".
                    tvAssistantMsgCount.setVisibility(systemMsgBean.getUn_look_num() == 0 ? View.INVISIBLE : View.VISIBLE);
                    tvAssistantMsgCount.setText(systemMsgBean.getUn_look_num() > 99 ? "99+" : String.valueOf(systemMsgBean.getUn_look_num()));
                    tvAssistantMsgContent.setText(listBean.getType_name() == null ? "" : listBean.getType_name());
                    tvAssistantMsgTime.setText(TimeUtils.getTimeAgo2(listBean.getAdd_time()));
                }
            }

            @Override
            public void onError(Response response) {

            }
        }));
    }

    public void getHotUserList() {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        HeadParamsUtils.setmParams(paramsMap);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getRoomFollowUserList(paramsMap), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                updateContainerShow(null);
            }

            @Override
            public void onNext(Response response) {
                // A null parse becomes an empty list, which clears the strip and may hide it.
                List<HotUserBean> hotUserBeans = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), HotUserBean.class);
                if (hotUserBeans == null)
                    hotUserBeans = new ArrayList<>();
                setAnchorView(hotUserBeans);
            }
        }));
    }

    private void setAnchorView(List<HotUserBean> hotUserBeans) {
        // Old views are removed first, so repeated calls do not stack avatars.
        mBinding.llyAnchorView.removeAllViews();
        for (int i = 0; i < hotUserBeans.size(); i++) {
            View inflateView = getLayoutInflater().inflate(R.layout.item_msg_anchor_view, null);
            TextView tvContent = inflateView.findViewById(R.id.tv_name);
            ImageView ivAvatar = inflateView.findViewById(R.id.iv_avatar);
            tvContent.setText(hotUserBeans.get(i).getNickname());
            ImageLoader.getInstance().load(getActivity(), hotUserBeans.get(i).getAvatar_url(), ivAvatar, R.mipmap.default_head);
            // Copies the index into a final variable so the click listener can read it and open
            // that user's voice_room_id.
            int finalI = i;
            ivAvatar.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {
                    EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), hotUserBeans.get(finalI).getVoice_room_id());
                }
            });
            mBinding.llyAnchorView.addView(inflateView);
        }
        updateContainerShow(hotUserBeans);
    }

    /**
     * 头像不可见且列表数据为空时，不显示区域
     */
    private void updateContainerShow(List<HotUserBean> hotUserBeans) {
        // The strip is hidden only when the avatar entry is hidden and there are no users. onError
        // passes null, which counts as empty.
        boolean isOwnerLiveLevel = mBinding.ivAvatar.getVisibility() == View.VISIBLE;
        mBinding.clHorizontal.setVisibility(!isOwnerLiveLevel && CommonUtil.isEmpty(hotUserBeans) ? View.GONE : View.VISIBLE);
    }

    private void showCreateDialog() {
        // If the floating room is showing and the current user owns it, the user goes back into
        // that room instead of creating a new one.
        if (!FloatUtils.getInstance().isHide && FloatUtils.getInstance().roomBean.getOwner_info().getId() == UserInfoUtils.getInstance().getMemberId()) {
            //跳入房主自己的房间
            FloatUtils.getInstance().toRoom(mContext);
            return;
        }
        // The dialog is created once and reused. Its callback is set again on each show.
        if (dialog == null) {
            dialog = new CreateRoomDialog(getActivity());
        }
        // The dialog is dismissed before the request, so a failed creation only shows a toast.
        dialog.setCilckListener(new CreateRoomDialog.CreateRoomCallBack() {
            @Override
            public void createSuccess(String name, String room_category_id) {
                dialog.dismiss();
                createRoom(name, room_category_id);
            }
        });
        dialog.show();
    }

    private void createRoom(String name, String room_category_id) {
        SortedMap<String, Object> paramsToken = new TreeMap<>();
        paramsToken.put("name", name);
        paramsToken.put("category_id", room_category_id);
        HeadParamsUtils.setmParams(paramsToken);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        String bodyStr = new Gson().toJson(paramsToken);
        RequestBody body = RequestBody.create(JSON, bodyStr);
        LogUtils.i(TAG, "createRoom,body :" + bodyStr);

        mDisposables.add(RxUtils.rx(getActivity(), LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).postCreateRoom(body), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                // The room opens only on code 2000, using the voice_room_id the server returns.
                if (response.code == Constant.SUCCESS) {
                    CreateRoomBean createRoomBean = GsonTools.fromJson(response.data.toString(), CreateRoomBean.class);
                    ToastUtils.show("创建房间成功");
                    RoomActivity.startRoomActivity(getActivity(), createRoomBean.getVoice_room_id());
                } else {
                    ToastUtils.show("创建房间失败" + response.msg);
                }
            }

            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "createRoom,onError :" + response.msg);
            }
        }));
    }

    //清除该成员的未读数，并更新小红点
    public void updateChatRedPoint(String memberId) {
        if (mMemberChatLists != null && mMemberChatLists.size() > 0) {
            for (int i = 0; i < mMemberChatLists.size(); i++) {
                if (mMemberChatLists.get(i).getMember_id() == Integer.parseInt(memberId)) {
                    mMemberChatLists.get(i).setNot_read_count(0);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if (TextUtils.isEmpty(memberId))
            return;
        SortedMap<String, Object> paramsToken = new TreeMap<>();
        paramsToken.put("member_id", memberId);
        paramsToken.put("page", 1);
        paramsToken.put("page_size", 10);
        HeadParamsUtils.setmParams(paramsToken);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).updateChatRedPoint(Integer.valueOf(memberId), paramsToken),
                new OnNextOnError<Response>() {
                    @Override
                    public void onNext(Response response) {

                        // Whatever the server answers, the first page is fetched again to get the
                        // total unread count for the main tab badge.
                        updateRedPointView();
                    }

                    @Override
                    public void onError(Response response) {
                        updateRedPointView();

                    }
                }));
    }

    public void updateRedPointView() {
        // This only refreshes the tab badge and leaves the list alone. It still resets the shared
        // page to 1, so the next load-more asks for page 2 again.
        page = 1;
        SortedMap<String, Object> paramsToken = new TreeMap<>();
        paramsToken.put("page", page);
        paramsToken.put("page_size", pagesize);
        HeadParamsUtils.setmParams(paramsToken);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getMemberChats(paramsToken),
                new OnNextOnError<Response>() {
                    @Override
                    public void onNext(Response response) {
                        if (response.data != null) {
                            MemberChatBean memberChatBean =
                                    GsonTools.fromJson(new Gson().toJson(response.data), MemberChatBean.class);
                            if (memberChatBean != null && memberChatBean.getList() != null
                                    && memberChatBean.getList().size() > 0) {
                                // The total is read only when the page has rows. An empty or
                                // missing list sets the badge to 0.
                                int not_read_count = memberChatBean.getNot_read_count();
                                showMsgRedPointCount(not_read_count);
                            } else {
                                showMsgRedPointCount(0);
                            }
                        } else {
                            showMsgRedPointCount(0);
                        }

                    }

                    @Override
                    public void onError(Response response) {
                        showMsgRedPointCount(0);
                    }
                }));
    }

    public void showMsgRedPointCount(int count) {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showMsgRedPointCount(count);
        }
    }

    public void deleteUserMsgList(int memberId) {
        if (mMemberChatLists != null && mMemberChatLists.size() > 0) {
            for (int i = 0; i < mMemberChatLists.size(); i++) {
                if (mMemberChatLists.get(i).getMember_id() == memberId) {
                    mMemberChatLists.remove(i);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void getMemberChats() {
        // mDisposables is created in initData. Public loaders may be called by the host before
        // that and then do nothing.
        if (mDisposables == null) {
            return;
        }
        // Skips the request while the host activity is finishing. No callback runs, so the
        // skeleton stays until a later request finishes.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        SortedMap<String, Object> paramsToken = new TreeMap<>();
        paramsToken.put("page", page);
        paramsToken.put("page_size", pagesize);
        HeadParamsUtils.setmParams(paramsToken);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getMemberChats(paramsToken),
                new OnNextOnError<Response>() {
                    @Override
                    public void onNext(Response response) {
                        skeletonScreenHide();
                        if (response.data != null) {
                            MemberChatBean memberChatBean =
                                    GsonTools.fromJson(new Gson().toJson(response.data), MemberChatBean.class);
                            if (memberChatBean != null && memberChatBean.getList() != null
                                    && memberChatBean.getList().size() > 0) {
                                // Page 1 replaces the list and later pages append to it. The clear
                                // happens only after a non-empty page arrives, so an empty or
                                // failed refresh leaves the old rows on screen.
                                if (page == 1) {
                                    mMemberChatLists.clear();
                                }
                                mMemberChatLists.addAll(removeSampleData(memberChatBean.getList()));
                                LogUtils.i(TAG, "member chat size :" + mMemberChatLists.size());
                                adapter.notifyDataSetChanged();
                                int not_read_count = memberChatBean.getNot_read_count();
                                MainActivity activity = (MainActivity) getActivity();
                                if (activity != null) {
                                    activity.showMsgRedPointCount(not_read_count);
                                }

                                getDataSuccess();
                            } else {
                                // An empty page turns load-more off. It comes back on only when a
                                // page-1 request succeeds.
                                getDataFail(0,getResources().getString(R.string.empty_str2));
                            }
                        } else {
                            getDataFail(1, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        skeletonScreenHide();
                        getDataFail(1, response.getMsg());
                    }
                }));
    }

    /**
     * Sorts by is_assistant_message in descending order, so 1 comes before 0. Collections.sort is
     * stable, so the server order holds within each group.
     */
    private void sortAssistantTop() {
        Collections.sort(mMemberChatLists, new Comparator<MemberChatBean.ListBean>() {
            @Override
            public int compare(MemberChatBean.ListBean o1, MemberChatBean.ListBean o2) {
                // A null entry compares equal to anything, so it stays where it is.
                if (o1 == null || o2 == null)
                    return 0;
                return o2.getIs_assistant_message() - o1.getIs_assistant_message();
            }
        });
    }

    /**
     * Drops every entry from the incoming page whose member_id is already in mMemberChatLists, so
     * a member shown on an earlier page is not appended again. The passed list is changed in place
     * and then returned. On page 1 the list was just cleared, so nothing is dropped.
     */
    private List<MemberChatBean.ListBean> removeSampleData(List<MemberChatBean.ListBean> list) {
        if (mMemberChatLists != null && mMemberChatLists.size() > 0) {
            for (int i = 0; i < mMemberChatLists.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (mMemberChatLists.get(i).getMember_id() == list.get(j).getMember_id()) {
                        list.remove(j);
                    }
                }
            }
        }
        return list;
    }

    public void getDataSuccess() {
        // Page 1 success also re-enables load-more after an earlier empty or failed page switched
        // it off.
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        }
    }

    public void getDataFail(int type, String msg) {
        // Load-more is turned off on every failure, so after a failed page 3 the user must refresh
        // before paging again.
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }

    private void setNewMsgListener() {
        Observer<List<RecentContact>> messageObserver = new com.netease.nimlib.sdk.Observer<List<RecentContact>>() {
            @Override
            public void onEvent(List<RecentContact> messages) {
                // Each recent-contact event schedules its own reload 2000 ms later. A burst of
                // events gives one page-1 reload per event.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateMemberChats();
                    }
                }, 2000);
            }
        };
        // Passing true registers the observer. The same call with false would unregister it.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, true);
    }

    public void showSkeletonScreen() {
        skeletonScreen = Skeleton
                .bind(mBinding.ptrRecyclerViewFrame)
                .load(R.layout.item_skeleton_recyleview)
                .duration(800)
                .angle(0)
                .shimmer(false)
                .show();
    }

    public void skeletonScreenHide() {
        // Runs on both success and error so the skeleton always goes away. The 500 ms delay keeps
        // it up briefly even when the response is fast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }
        }, 500);
    }

    private boolean isGuildMember() {
        UserInfoBean.MemberBean userInfo = UserInfoUtils.getInstance().getMemberInfoBean();
        if (userInfo == null)
            return false;
        // Any non-zero guild_id counts as guild membership. A missing member record counts as not
        // a member.
        return userInfo.getGuild_id() != 0;
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, pairing with register in initData, and disposes pending
        // requests so none update views after destroy.
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        EventBusManager.getInstance().unregister(this);
    }
}
