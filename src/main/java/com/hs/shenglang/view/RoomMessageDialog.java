/*
 * Shows a bottom dialog with a list of private chat conversations under a header of fixed entries:
 * official customer service, the official assistant and system messages. The constructor builds
 * the adapter and header, registers with the event bus and starts three requests. These fetch the
 * newest system message with its unread count, the newest article in the configured category, and
 * the first page of member chats. Member chats are paged through the shared page field: load-more
 * advances it, a refresh event or observeRecentContact resets it to 1, and a failed request rolls
 * it back. Tapping a chat clears its unread count, dismisses the dialog and opens the matching P2P
 * chat screen.
 */
package com.hs.shenglang.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.hs.shenglang.App;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomMessageAdapter;
import com.hs.shenglang.bean.ArticeListBean;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.bean.MemberChatBean;
import com.hs.shenglang.bean.MsgEvent;
import com.hs.shenglang.bean.SystemMsgBean;
import com.hs.shenglang.databinding.DialogRoomMessageBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.message.ArticeListActivity;
import com.hs.shenglang.ui.message.SystemMsgListActivity;
import com.hs.shenglang.ui.my.CustomerServiceActivity;
import com.hs.shenglang.utils.ALiUploadManager;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.yunxin.RoomAssistantP2PMessageActivity;
import com.hs.shenglang.yunxin.RoomCustomP2PMessageActivity;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomMessageDialog extends BaseBottomDialog implements View.OnClickListener {


    /**
     * Log tag passed to the LogUtils calls in this dialog.
     */
    private String TAG = "房间消息列表";
    private FragmentActivity mActivity;
    /**
     * Collects the subscription of every request started here; getSystemMsgData returns early if
     * it is null.
     */
    private CompositeDisposable mDisposables;

    private RoomMessageAdapter mAdapter;

    private RecyclerAdapterWithHF mReAdapter;
    /**
     * Backing list shared with mAdapter; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<MemberChatBean.ListBean> mMemberChatLists = new ArrayList<>();
    private int pagesize = 15;
    /**
     * 1-based page of member chats; the callbacks of getMemberChats read it to choose between
     * replacing and appending.
     */
    private int page = 1;
    private DialogRoomMessageBinding mBinding;

    /**
     * Header views assigned in initAdapter; the request callbacks write to them, so initAdapter
     * must run before any request.
     */
    private TextView tvSystemMsgContent;
    private TextView tvSystemMsgTime;
    private TextView tvSystemMsgCount;

    private TextView tvOfficialMsgContent;
    private TextView tvOfficialMsgTime;
    private TextView tvOfficialMsgCount;


    /**
     * initAdapter is called before the three requests because their callbacks fill the header
     * views and the list that it creates.
     */
    public RoomMessageDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_room_message);
        mActivity = activity;
        mDisposables = new CompositeDisposable();
        mBinding = (DialogRoomMessageBinding) viewDataBinding;
        // Paired with the unregister in dismiss; while registered, event receives refresh
        // requests.
        EventBusManager.getInstance().register(this);
        initAdapter();
        getSystemMsgData();
        getOfficialInfo();
        getMemberChats();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Requests page 1 with a page size of 1, so only the newest system message and the unread
     * count come back.
     */
    public void getSystemMsgData() {
        if (mDisposables == null) {
            return;
        }
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", 1);
        mParams.put("page_size", 1);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getSystemMsg(mParams), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    SystemMsgBean mSysteMsgBean = GsonTools.fromJson(new Gson().toJson(response.data), SystemMsgBean.class);
                    // A null parse result or an empty list leaves the header text as it was.
                    if (mSysteMsgBean != null && mSysteMsgBean.getList() != null && mSysteMsgBean.getList().size() > 0) {
                        // A zero unread count hides the badge with INVISIBLE, which keeps its
                        // layout space; a count of 3 shows "3".
                        tvSystemMsgCount.setVisibility(mSysteMsgBean.getUnlook_num() == 0 ? View.INVISIBLE : View.VISIBLE);
                        tvSystemMsgCount.setText(String.valueOf(mSysteMsgBean.getUnlook_num()));
                        tvSystemMsgContent.setText(mSysteMsgBean.getList().get(0).getContent());
                        tvSystemMsgTime.setText(TimeUtils.getTimeAgo2(mSysteMsgBean.getList().get(0).getAdd_time()));
                    }
                }
            }

            // Errors are ignored and the header keeps its previous content.
            @Override
            public void onError(Response response) {

            }
        }));
    }

    /**
     * Fetches only the newest article, the same way, and fills the official assistant row with its
     * time and description.
     */
    public void getOfficialInfo() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", 1);
        mParams.put("page_size", 1);
        // If any link in the app init info chain is null, the NullPointerException is swallowed
        // and the request is sent without category_id.
        try {
            mParams.put("category_id", SaveBeanUtils.getInstance().getAppInitInfoBean().getArticle().getSystem_msg_category_id());
        } catch (NullPointerException e) {
        }
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getArticleList(mParams), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    // response.data is turned back into JSON and parsed as a list of articles; the
                    // first item is the one shown.
                    List<ArticeListBean> articeListBeans = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), ArticeListBean.class);
                    if (articeListBeans != null && articeListBeans.size() > 0) {
                        tvOfficialMsgTime.setText(TimeUtils.getTimeAgo2(articeListBeans.get(0).getAdd_time()));
                        tvOfficialMsgContent.setText(articeListBeans.get(0).getDescription());
                    }

                }
            }

            @Override
            public void onError(Response response) {

            }
        }));
    }


    /**
     * Resets paging and reloads page 1, so the onNext handler clears the list before adding the
     * result.
     */
    public void observeRecentContact() {
        LogUtils.i(TAG, "RoomMessageDialog observeRecentContact");
        page = 1;
        getMemberChats();
    }

    private void initAdapter() {
        mAdapter = new RoomMessageAdapter(mActivity, mMemberChatLists, 1);
        // A tapped row index goes straight to updateChatRedPointAndEnterChat as an index into
        // mMemberChatLists.
        mAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                updateChatRedPointAndEnterChat(pos);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(act_context));
        mBinding.ptrRecyclerViewFrame.setMoveDown(false);
        mReAdapter = new RecyclerAdapterWithHF(mAdapter);
        View mHeadView = getLayoutInflater().inflate(R.layout.item_head_msg_list_v2, null, false);
        View clOfficialServer = mHeadView.findViewById(R.id.cl_official_server);
        View officialMsgLayout = mHeadView.findViewById(R.id.official_msg_layout);
        View systemMsgLayout = mHeadView.findViewById(R.id.system_msg_layout);
        View view1 = mHeadView.findViewById(R.id.v_header1);
        View view2 = mHeadView.findViewById(R.id.v_header2);
        View view3 = mHeadView.findViewById(R.id.v_header3);
        View view4 = mHeadView.findViewById(R.id.v_header4);

        tvSystemMsgContent = (TextView) mHeadView.findViewById(R.id.tv_system_msg_content);
        tvSystemMsgTime = (TextView) mHeadView.findViewById(R.id.tv_system_msg_time);
        tvSystemMsgCount = (TextView) mHeadView.findViewById(R.id.tv_system_msg_count);
        tvOfficialMsgContent = (TextView) mHeadView.findViewById(R.id.tv_official_msg_content);
        tvOfficialMsgTime = (TextView) mHeadView.findViewById(R.id.tv_official_msg_time);
        tvOfficialMsgCount = (TextView) mHeadView.findViewById(R.id.tv_official_msg_count);
        // The four header views are hidden in this dialog while the three entry rows stay visible.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);
        //官方客服
        clOfficialServer.setOnClickListener(v -> {
            // The click is ignored if the dialog has no context.
            if (getContext() == null) {
                return;
            }
            CustomerServiceActivity.startSystemMsgActivity(getContext());
        });
        // 官方小助手
        officialMsgLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ArticeListActivity.startArticeActivity(getContext());
            }
        });
        // 系统信息
        systemMsgLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                SystemMsgListActivity.startSystemMsgActivity(getContext());
                // Only the local badge is hidden here; its number is refreshed on the next
                // getSystemMsgData call.
                tvSystemMsgCount.setVisibility(View.INVISIBLE);
            }
        });

        // The header is added to the wrapper adapter before the wrapper is attached to the
        // RecyclerView.
        mReAdapter.addHeader(mHeadView);
        mBinding.recyclerView.setAdapter(mReAdapter);
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is advanced before the request; onError in getMemberChats steps it back
                // if the request fails.
                page++;
                getMemberChats();
            }
        });
    }

    /**
     * Requests the current page of chats. A non-empty page 1 replaces the list; later pages are
     * appended after members already listed are dropped. An empty page turns load-more off, and
     * errors are uploaded as logs before paging is rolled back.
     */
    public void getMemberChats() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", page);
        mParams.put("page_size", pagesize);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getMemberChats(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // The error message and code are packed into a LogBean and uploaded under the
                // "room_msg" key.
                if (response != null) {
                    LogBean logBean = new LogBean();
                    logBean.setDesc("getMemberChats onError:" + response.getMsg());
                    logBean.setType("error code:" + response.getCode());
                    ALiUploadManager.getInstance().uploadLogPath(App.getAppContext(), GsonUtils.toJson(logBean), "room_msg");
                }
                // A failed load-more steps back one page: if page 3 fails, page becomes 2, so the
                // next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                    mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
                } else {
                    mBinding.ptrRecyclerViewFrame.refreshComplete();
                }
            }

            @Override
            public void onNext(Response response) {
                // A null data field counts as failure and leaves the list untouched.
                if (response.data != null) {
                    MemberChatBean mMemberChatBean = GsonTools.fromJson(new Gson().toJson(response.data), MemberChatBean.class);
                    if (mMemberChatBean != null && mMemberChatBean.getList() != null && mMemberChatBean.getList().size() > 0) {
                        // Clearing on page 1 is what makes a refresh replace the list instead of
                        // appending to it.
                        if (page == 1) {
                            mMemberChatLists.clear();
                        }
                        // Incoming members are filtered against the current list; on page 1 that
                        // list has just been cleared.
                        mMemberChatLists.addAll(removeSampleData(mMemberChatBean.getList()));
                        LogUtils.i(TAG, "member chat size :" + mMemberChatLists.size());
                        mAdapter.notifyDataSetChanged();
                        getDataSuccess();
                    } else {
                        // An empty first page clears stale chats. An empty later page keeps what
                        // is loaded, and getDataFail stops further load-more.
                        if (page == 1) {
                            mMemberChatLists.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        getDataFail();
                        LogBean logBean = new LogBean();
                        logBean.setDesc("getMemberChats size is not exist");
                        ALiUploadManager.getInstance().uploadLogPath(App.getAppContext(), GsonUtils.toJson(logBean), "room_msg");
                    }
                } else {
                    getDataFail();
                }
            }
        }));
    }


    /**
     * Sorts the list so that entries with a larger is_assistant_message value come first: 1 goes
     * before 0. A pair with a null entry compares as equal.
     */
    private void sortAssistantTop() {
        Collections.sort(mMemberChatLists, new Comparator<MemberChatBean.ListBean>() {
            @Override
            public int compare(MemberChatBean.ListBean pre, MemberChatBean.ListBean next) {
                if (pre == null || next == null) {
                    return 0;
                }
                return next.getIs_assistant_message() - pre.getIs_assistant_message();
            }
        });
    }

    /**
     * Clears the local unread count of every chat with this member id, then reports the read state
     * to the server. member_id must be numeric text, because Integer.valueOf throws
     * NumberFormatException otherwise.
     */
    public void updateChatRedPoint(String member_id) {
        if (TextUtils.isEmpty(member_id)) {
            return;
        }
        if (mMemberChatLists != null && mMemberChatLists.size() > 0) {
            for (int i = 0; i < mMemberChatLists.size(); i++) {
                // The int id of each row is compared with the parsed value.
                if (mMemberChatLists.get(i).getMember_id() == Integer.valueOf(member_id)) {
                    mMemberChatLists.get(i).setNot_read_count(0);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("member_id", member_id);
        mParams.put("page", 1);
        mParams.put("page_size", 10);
        HeadParamsUtils.setmParams(mParams);
        // Both the result and the error of this call are ignored; the local count has already been
        // cleared.
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).updateChatRedPoint(Integer.valueOf(member_id), mParams), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
            }

            @Override
            public void onError(Response response) {
            }
        }));
    }

    // Drops members that are already present in the current list
    private List<MemberChatBean.ListBean> removeSampleData(List<MemberChatBean.ListBean> members) {
        // Each existing member is compared with each incoming one by member_id, and matching
        // incoming entries are removed in place. The list passed in is changed and returned.
        if (mMemberChatLists != null && mMemberChatLists.size() > 0) {
            for (int i = 0; i < mMemberChatLists.size(); i++) {
                for (int j = 0; j < members.size(); j++) {
                    if (mMemberChatLists.get(i).getMember_id() == members.get(j).getMember_id()) {
                        members.remove(j);
                    }
                }
            }
        }
        return members;
    }

    /**
     * On page 1 this ends the refresh, turns load-more back on and clears the footer text. On
     * later pages it only ends the load-more.
     */
    public void getDataSuccess() {
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        }
    }

    /**
     * Load-more is turned off on every page; page 1 also ends the refresh indicator.
     */
    public void getDataFail() {
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }

    /**
     * point indexes mMemberChatLists directly. The row data is read before dismiss and reused for
     * starting the chat.
     */
    public void updateChatRedPointAndEnterChat(int point) {
        if (mMemberChatLists != null && mMemberChatLists.size() > 0) {
            int member_id = mMemberChatLists.get(point).getMember_id();
            mMemberChatLists.get(point).setNot_read_count(0);
            int is_assistant_message = mMemberChatLists.get(point).getIs_assistant_message();
            mAdapter.notifyDataSetChanged();
            // dismiss also unregisters from the event bus, so this dialog gets no refresh events
            // after a chat is opened.
            dismiss();
            // AppManager is asked to kill any open RoomCustomP2PMessageActivity before a new chat
            // screen is started.
            AppManager.getAppManager().killActivity(RoomCustomP2PMessageActivity.class);
            // Only is_assistant_message == 1 opens the assistant chat, which also receives the
            // assistant_disturb value; any other value opens the custom chat screen.
            if (is_assistant_message == 1) {
                RoomAssistantP2PMessageActivity.start(mActivity, mMemberChatLists.get(point).getNickname(),
                        String.valueOf(member_id), String.valueOf(member_id),
                        true, new ChatMemberBean(member_id, mMemberChatLists.get(point).getAvatar_url()), new DefaultP2PSessionCustomization(),
                        null, mMemberChatLists.get(point).getAssistant_disturb());
            } else {
                RoomCustomP2PMessageActivity.start(mActivity, mMemberChatLists.get(point).getNickname(),
                        String.valueOf(member_id), String.valueOf(member_id),
                        true, new ChatMemberBean(member_id, mMemberChatLists.get(point).getAvatar_url()), new DefaultP2PSessionCustomization(),
                        null);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering here balances the registration in the constructor.
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * MAIN thread mode keeps the list and adapter changes on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        // Only the "action_message_refresh" message triggers a reload from page 1; other messages
        // are ignored.
        if (TextUtils.equals(msgEvent.getMsg(), "action_message_refresh")) {
            page = 1;
            getMemberChats();
        }
    }
}
