/*
 * Shows a read-only message list for one chat session, with no input panel. The arguments give the
 * session account, the session type and an optional anchor message. After the activity is created,
 * these build a Container and a MessageListPanelEx, together with the constructor's member data
 * and any server history set earlier. While the fragment is resumed, its session is marked as the
 * one being chatted in. From onActivityCreated to onDestroy, incoming messages are forwarded to
 * the panel.
 */
package com.hs.shenglang.yunxin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.ServiceChatHistrotyBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 小助手消息界面：只显示小助手发来的消息，没有输入面板（CustomMessageFragment 的只读版本）
 */
public class AssistantMessageFragment extends TFragment {

    /**
     * Read from the argument key yxaccount; sessionType comes from the key type.
     */
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected MessageListPanelEx messageListPanel;
    private View rootView;

    protected boolean isOnlineService = false;
    protected boolean isRoomChat = false;
    protected String offlineTip = "";
    private ChatMemberBean chatMemberBean;
    private boolean sayhiBol;
    /**
     * Reaches the panel only if it is set before onActivityCreated, since the panel receives it
     * once, at construction.
     */
    private List<ServiceChatHistrotyBean> mBeans;

    public AssistantMessageFragment(boolean isOnlineService, boolean isRoomChat, String offlineTip, ChatMemberBean chatMemberBean, boolean sayhiBol) {
        this.isOnlineService = isOnlineService;
        this.isRoomChat = isRoomChat;
        this.offlineTip = offlineTip;
        this.chatMemberBean = chatMemberBean;
        this.sayhiBol = sayhiBol;
    }

    /**
     * Lets the system recreate the fragment; the flags then keep their defaults, and the member
     * data stays null.
     */
    public AssistantMessageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are required, because a missing bundle fails here; the anchor may be absent.
        Bundle bundle = getArguments();
        sessionId = bundle.getString("yxaccount");
        sessionType = (SessionTypeEnum) bundle.getSerializable("type");
        IMMessage anchor = (IMMessage) bundle.getSerializable("anchor");
        Container container = new Container(getActivity(), sessionId, sessionType, null, true);
        messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, true, mBeans, chatMemberBean, sayhiBol);
        // Registered here, once the panel it feeds exists, and unregistered in onDestroy.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        // Marks this session as the one being viewed while the fragment is in front; onPause
        // resets it to none before pausing the panel.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        messageListPanel.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        // The panel is still null if the fragment is destroyed before onActivityCreated ran.
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }

    public void setCurrentMemberBean(UserInfoBean.MemberBean currentMemberBean) {
        // Ignored until the panel exists.
        if (messageListPanel != null) {
            messageListPanel.setCurrentMemberBean(currentMemberBean);
        }
    }

    public void setServerChatHistory(List<ServiceChatHistrotyBean> beans) {
        mBeans = beans;
    }

    /**
     * 消息接收观察者
     */
    private Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Null or empty batches are dropped; any other batch is passed to the panel whole,
            // with no filtering here.
            if (CommonUtil.isEmpty(messages)) {
                return;
            }
            messageListPanel.onIncomingMessage(messages);
        }
    };
}
