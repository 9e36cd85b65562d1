/*
 * Runs one chat session screen on the NIM UIKit. It reads the session id, type, anchor message and
 * customization from the fragment arguments, then builds the message list panel and the custom
 * input panel. It also wires the @-mention manager to the input text and registers observers for
 * incoming messages and read receipts. As the ModuleProxy, it takes each send from the input
 * panel. checkIm first asks the app server through imCheck; only then does sendMessage attach push
 * options, maybe turn the text into a robot message, and send or reply through MsgService. Send
 * failure codes lead to local tip messages, a bottom dialog or a red-packet toast. A non-empty
 * offlineTip blocks all sending.
 */
package com.hs.shenglang.yunxin;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.ServiceChatHistrotyBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogChatRoomTipsBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.publicmanage.JoinPublishActivity;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.widget.GeneralDialog;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.LocationAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.SendStatusCallback;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class CustomMessageFragment extends TFragment implements ModuleProxy {

    protected static final String TAG = "MessageActivity";

    // 聊天对象
    protected String sessionId; // 点对点对方帐号，或者群id

    // modules
    protected MessageListPanelEx messageListPanel;
    /**
     * Created on the first parseIntent call and reused after that. onPause, onBackPressed and the
     * other callbacks use it without a null check, so they depend on onActivityCreated having
     * already run.
     */
    protected CustomInputPanel inputPanel;
    /**
     * Non-null only when the UIKit options enable @-mentions. Every use of it is null-guarded, and
     * robot conversion and team force-push are skipped without it.
     */
    protected AitManager aitManager;
    /**
     * Taken from the "customization" argument. When it is null, every message may be sent and only
     * the three built-in actions are offered.
     */
    private SessionCustomization customization;
    private View rootView;

    /**
     * Shows the server's message when the pre-send check returns a non-success code.
     */
    private TextView tvContents;
    /**
     * Hidden when a pre-send check succeeds and shown when one is refused, so it reflects the most
     * recent check.
     */
    private View clPredicate;
    // state
    protected boolean isOnline = true;
    /**
     * 客服端网络检测
     */
    protected boolean isOnlineService = false;

    /**
     * Shown while offline with offlineTip as its text. It is hidden again on every successful
     * online send.
     */
    protected TextView tipTv;
    /**
     * 是否为聊天室
     */
    protected boolean isRoomChat = false;
    /**
     * An empty string means online. onActivityCreated derives isOnline from it, so a null value
     * also counts as offline.
     */
    protected String offlineTip = "";
    /**
     * Passed with sessionId to setChattingAccount in onResume, and used to decide whether
     * @-team-member handling applies.
     */
    protected SessionTypeEnum sessionType;

    /**
     * 客服
     */
    private List<ServiceChatHistrotyBean> mBeans;

    /**
     * Created lazily by the first imCheck. It holds every pending server check, so clearing it in
     * onDestroy drops callbacks that would otherwise touch the destroyed views.
     */
    private CompositeDisposable mDisposables;
    private AppApi appApi;

    /**
     * The only way to set chatMemberBean and sayhiBol. A fragment built with the no-argument
     * constructor keeps them null and false, and the flags keep their field defaults.
     */
    public CustomMessageFragment(boolean isOnlineService, boolean isRoomChat, String offlineTip,ChatMemberBean chatMemberBean,boolean sayhiBol) {
        this.isOnlineService = isOnlineService;
        this.isRoomChat = isRoomChat;
        this.offlineTip = offlineTip;
        this.chatMemberBean = chatMemberBean;
        this.sayhiBol = sayhiBol;
    }

    public CustomMessageFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses "".equals so that a null offlineTip counts as offline rather than throwing.
        isOnline = "".equals(offlineTip);
        // rootView was set in onCreateView, so these lookups rely on onCreateView having run
        // first.
        tipTv = rootView.findViewById(R.id.tv_tip);
        clPredicate = rootView.findViewById(R.id.cl_predicate);
        tvContents = rootView.findViewById(R.id.tv_contents);
        View tvUnlock = rootView.findViewById(R.id.tv_unlock);
        if (isOnline) {
            tipTv.setVisibility(View.GONE);
        } else {
            tipTv.setText(offlineTip);
            tipTv.setVisibility(View.VISIBLE);
        }
        // Must run before the greeting below, because createCustomMessageSayHi does nothing until
        // parseIntent has created inputPanel.
        parseIntent();
        if (sayhiBol) {
            createCustomMessageSayHi("hello~");
        }
        // The unlock button opens REActivity. It is ignored once the fragment is detached and
        // getActivity() returns null.
        tvUnlock.setOnClickListener(view -> {
            if (getActivity() == null) {
                return;
            }
            REActivity.startREActivity(getActivity());
        });
    }

    /**
     * Does nothing if called before parseIntent has built the list panel; the value is not stored
     * for later.
     */
    public void setCurrentMemberBean(UserInfoBean.MemberBean currentMemberBean) {
        if (messageListPanel != null){
            messageListPanel.setCurrentMemberBean(currentMemberBean);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	rootView = inflater.inflate(R.layout.nim_message_custom_fragment, container, false);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the SDK's current-chat account while paused. onResume sets it back to this
        // session, so only a visible chat is marked as current.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL); // 设置音量大小调节为通话音量调节
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageListPanel.onDestroy();
        // Unregisters the same observer instances that parseIntent registered. The receipt
        // observer is removed only if the shouldHandleReceipt option still holds at this point.
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
        if (aitManager != null) {
            aitManager.reset();
        }
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    protected boolean isAllowSendMessage(final IMMessage message) {
        // Allows every message when there is no customization; otherwise the customization
        // decides.
        return customization == null || customization.isAllowSendMessage(message);
    }

    public boolean onBackPressed() {
        // Returns whether the input panel collapsed, which tells the host whether the back press
        // was consumed.
        return inputPanel.collapse(true);
    }

    public void refreshMessageList() {
        messageListPanel.refreshMessageList();
    }

    /**
     * Only takes effect if called before onActivityCreated, because mBeans is read once, when the
     * list panel is first constructed.
     */
    public void setServerChatHistory(List<ServiceChatHistrotyBean> beans){
        mBeans = beans;
    }

    public void createCustomMessageSayHi(String value){
        if (inputPanel != null){
            inputPanel.createCustomMessageSayHi(value);
        }
    }

    // 从参数中获取会话信息
    private void parseIntent() {
        // Requires arguments. A null bundle throws here, and a missing "yxaccount" or "type"
        // leaves the session undefined.
        Bundle bundle = getArguments();
        sessionId = bundle.getString("yxaccount");
        sessionType = (SessionTypeEnum)bundle.getSerializable("type");

        IMMessage anchor = (IMMessage) bundle.getSerializable("anchor");
        customization = (SessionCustomization) bundle.getSerializable("customization");

        // One Container carries the activity, session and this proxy, and both panels share it.
        Container container = new Container(getActivity(), sessionId, sessionType, this, true);

        // MessageList component
        if (messageListPanel == null) {
            LogUtils.i(TAG,"formAvatarUrl1 ："+chatMemberBean);
            // The first creation passes the service history, chatMemberBean and the greeting flag.
            // Later calls only reload with the new container, anchor and member bean.
            messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, true, mBeans,chatMemberBean,sayhiBol);
        } else {
            LogUtils.i(TAG,"formAvatarUrl2 ："+chatMemberBean);
            messageListPanel.reload(container, anchor, chatMemberBean);
        }

        // InputPanel
        if (inputPanel == null) {
            // Receives the built-in actions plus any customization actions, along with the
            // service, room and member flags given to the constructor.
            inputPanel = new CustomInputPanel(container, rootView, getActionList(),
                    getActivity().getSupportFragmentManager(),isOnlineService,isRoomChat,chatMemberBean);
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }

        // Must come after the input panel exists, because it attaches a text watcher to it.
        initAitManager();

        // Robot mode is on only when the session account is a known robot, which matches
        // isChatWithRobot.
        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);

        // Registration happens on every parseIntent call.
        registerObservers(true);

        // 聊天背景
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
    }

    /**
     * true hides the refusal panel and false shows it.
     */
    private void updateTipUi(boolean tip){
        if (tip){
            clPredicate.setVisibility(View.GONE);
        }else{
            clPredicate.setVisibility(View.VISIBLE);
        }
    }

    // @ 功能
    private void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options != null && options.aitEnable) {
            // The team id is passed only when team-member mentions are enabled and the session is
            // a team; otherwise null is passed.
            aitManager = new AitManager(getContext(), options.aitTeamMember && sessionType == SessionTypeEnum.Team ? sessionId : null, options.aitIMRobot);
            // Links the two both ways: the manager watches typed text, and it reports its own
            // changes back to the input panel.
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    /**
     * ************************* 消息收发 **********************************
     */

    /**
     * 消息接收观察者
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            LogUtils.i(TAG,"hjj incomingMessageObserver :"+messages);
            // Receives incoming-message batches from the SDK and forwards them to the list panel.
            onMessageIncoming(messages);
        }
    };

    /**
     * 已读回执观察者
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            // Only tells the list panel to refresh receipt state; the receipts themselves are not
            // read here.
            messageListPanel.receiveReceipt();
        }
    };

    /**
     * 注册/注销消息接收及已读回执观察者
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        // The receipt observer is registered only when the UIKit options ask for receipt handling.
        if (NimUIKitImpl.getOptions() != null && NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }

    /**
     * 消息接收
     */
    private void onMessageIncoming(List<IMMessage> messages) {
        // Ignores a null or empty batch. Otherwise the list panel shows the messages first and
        // then sends a read receipt.
        if (CommonUtil.isEmpty(messages)) {
            return;
        }

        messageListPanel.onIncomingMessage(messages);
        messageListPanel.sendReceipt();
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        Log.e("changeToRobotMsg", "" + msg.getSessionId());
        // When offline, no message is built or sent. The tip is shown, offlineTip is toasted, and
        // false tells the caller that the send failed.
        if (isOnline) {
            tipTv.setVisibility(View.GONE);
            if (isAllowSendMessage(msg)) {
                // Order matters: team force-push options are set on the original message before
                // changeToRobotMsg may replace it with a new robot message.
                appendTeamMemberPush(msg);
                msg = changeToRobotMsg(msg);
                appendPushConfigAndSend(msg);
            } else {
                // A refused message is replaced by a local tip message marked successful. Only the
                // tip is stored locally and shown; nothing goes to the server.
                msg = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
                msg.setContent("\u8be5\u6d88\u606f\u65e0\u6cd5\u53d1\u9001");
                msg.setStatus(MsgStatusEnum.success);
                NIMClient.getService(MsgService.class).saveMessageToLocal(msg, false);
            }

            // Runs for both the sent message and the local tip, so the list always shows the
            // result right away, before any server callback arrives.
            messageListPanel.onMsgSend(msg);
            if (aitManager != null) {
                aitManager.reset();
            }
            return true;
        } else {
            tipTv.setVisibility(View.VISIBLE);
            ToastUtils.show(offlineTip);
            return false;
        }
    }

    @Override
    public void checkIm(IMMessage message, SendStatusCallback callback) {
        // Asks the server before sending. Only response code 2000 leads to sendMessage. On any
        // other code, or on error, the callback is never invoked. Without chatMemberBean (a chat
        // started with no member bean, or a fragment the system recreated) the member is the
        // "slaccount" argument, the id the chat screen asks the server about.
        String memberId = chatMemberBean != null ? String.valueOf(chatMemberBean.getMember_id()) : getArguments().getString("slaccount");
        imCheck(memberId, message, new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show("\u53d1\u9001\u5931\u8d25");
            }

            @Override
            public void onNext(Response response) {
                // On success the refusal panel is hidden and the send result is passed to the
                // callback. On refusal the panel shows the server's text.
                if (response.code == Constant.SUCCESS) {
                    updateTipUi(true);
                    boolean success = sendMessage(message);
                    if (callback != null) {
                        callback.callback(success);
                    }
                } else {
                    updateTipUi(false);
                    tvContents.setText(response.getMsg());
                }
            }
        });

    }

    private void appendPushConfigAndSend(IMMessage message) {
        // Push content and payload must be on the message before it is handed to the service.
        appendPushConfig(message);
        MsgService service = NIMClient.getService(MsgService.class);
        // A pending reply target switches the send to replyMessage.
        IMMessage replyMsg = inputPanel.getReplyMessage();
        if (replyMsg == null) {
            service.sendMessage(message, true).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    LogUtils.i(TAG,"appendPushConfigAndSend sendMessage onSuccess param:" + param);
                    // Posts the chat-list count event on both success and failure, so listeners
                    // refresh after every finished plain send. Exceptions and replies do not post
                    // it.
                    EventBusManager.getInstance().post(new MessageEvent("action_chat_list_count"));
                }

                @Override
                public void onFailed(int code) {
                    EventBusManager.getInstance().post(new MessageEvent("action_chat_list_count"));
                    // Code 20077 adds a local tip. Code 20088 toasts and offers the recharge and
                    // union dialog. Every failure then runs the red-packet check.
                    sendFailWithBlackList(code, message);
                    LogUtils.e(TAG,"appendPushConfigAndSend sendMessage onFailed code:" + code);
                    if (code == 20088){
                        ToastUtils.show("\u4ed8\u8d39\u6216\u662f\u52a0\u5165\u516c\u4f1a\u53ef\u4e3b\u52a8\u53d1\u8d77\u79c1\u804a");
                        showBottomSheet();
                    }
                    checkRedPackFailed(message);

                }

                @Override
                public void onException(Throwable exception) {
                    LogUtils.e(TAG,"appendPushConfigAndSend sendMessage onException exception:" + exception.getMessage());
                    checkRedPackFailed(message);

                }
            });
        } else {
            service.replyMessage(message, replyMsg, true).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    // After a reply succeeds, the list item of the message being replied to, found
                    // by the thread's client id, is redrawn.
                    String client = message.getThreadOption().getThreadMsgIdClient();
                    messageListPanel.refreshMessageItem(client);
                    LogUtils.i(TAG,"appendPushConfigAndSend replyMessage onSuccess param:" + param);
                }

                @Override
                public void onFailed(int code) {
                    sendFailWithBlackList(code, message);
                    LogUtils.i(TAG,"appendPushConfigAndSend replyMessage onFailed code:" + code);
                    if (code == 20088){
                        ToastUtils.show("\u4ed8\u8d39\u6216\u662f\u52a0\u5165\u516c\u4f1a\u53ef\u4e3b\u52a8\u53d1\u8d77\u79c1\u804a");
                        showBottomSheet();
                    }
                    checkRedPackFailed(message);
                }

                @Override
                public void onException(Throwable exception) {
                    LogUtils.i(TAG,"appendPushConfigAndSend replyMessage onException exception:" + exception.getMessage());
                    checkRedPackFailed(message);

                }
            });
        }

        // Clears the reply target as soon as the send starts, without waiting for its callback, so
        // the next message is a plain send.
        inputPanel.resetReplyMessage();
    }

    private ChatMemberBean chatMemberBean;
    private boolean sayhiBol;


    /**
     * Called only after a failed or thrown send. If the content parses as JSON with type
     * "redpacket", the user is told by toast that the red packet arrived but the message failed,
     * for example content {"type":"redpacket"}. Null or empty content does nothing.
     */
    private void checkRedPackFailed(IMMessage message) {
        if (message == null) {
            return;
        }
        String content = message.getContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }
       CustomRedPackBean redPack = GsonTools.fromJson(content, CustomRedPackBean.class);
       if (redPack != null && "redpacket".equals(redPack.getType())) {
           ToastUtils.show("\u7ea2\u5305\u5df2\u5230\u8d26\u3002\u6d88\u606f\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
       }
    }

    /**
     * Bottom dialog with three click views. Recharge opens REActivity and join-union opens
     * JoinPublishActivity. Any of the three, including cancel, then dismisses it.
     */
    private void showBottomSheet() {
        if (getActivity() != null) {
            new GeneralDialog.Builder<DialogChatRoomTipsBinding>()
                    .layoutId(R.layout.dialog_chat_room_tips)
                    .setCanceledOnTouchOutside(true)
                    .gravity(Gravity.BOTTOM)
                    .width(-1)
                    .height(-2)
                    .intercept(new GeneralDialog.GeneralDialogEvent<DialogChatRoomTipsBinding>() {
                        @Override
                        public void getView(DialogChatRoomTipsBinding dataBinding) {

                        }
                    })
                    .addClickViews(R.id.tv_recharge, R.id.tv_join_union, R.id.tv_cancel)
                    .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogChatRoomTipsBinding>() {
                        @Override
                        public void onClick(GeneralDialog targetDialog, DialogChatRoomTipsBinding binding, View view) {
                            switch (view.getId()) {
                                case R.id.tv_recharge:
                                    REActivity.startREActivity(getActivity());
                                    break;
                                case R.id.tv_join_union:
                                    JoinPublishActivity.startJoinPublishActivity(getActivity());
                                    break;
                            }
                            targetDialog.dismiss();
                        }
                    })
                    .Build(getActivity())
                    .show();
        }
    }

    /**
     * 被对方拉入黑名单后，发送消息失败提示
     */

    private void sendFailWithBlackList(int code, IMMessage msg) {
        // Other codes do nothing here.
        if (code == 20077) {
            // 如果被对方拉入黑名单，发送消息失败通知
            IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            tip.setContent(rootView.getContext().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            // Keeps the local tip from raising the session's unread count.
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    /**
     * ****************************** 输入框 ************************************
     */

    @Override
    public void onInputPanelExpand() {
        // Keeps the newest messages in view when the input panel opens.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long-press on messages is disabled while a voice recording is in progress.
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager != null) {
            // Acts only in session mode and with @-mentions enabled. It inserts an @ for the robot
            // that sent the message at the cursor, so the message's attachment must be a
            // RobotAttachment.
            if (messageListPanel.isSessionMode()) {
                RobotAttachment attachment = (RobotAttachment) message.getAttachment();
                NimRobotInfo info = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
                aitManager.insertAitRobot(info.getAccount(), info.getName(), inputPanel.getEditSelectionStart());
            }
        }
    }

    @Override
    public void onReplyMessage(IMMessage anchor) {
        inputPanel.setReplyMessage(anchor);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the @ manager when present, then to the input panel, then
        // to the list panel.
        super.onActivityResult(requestCode, resultCode, data);
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    private void appendTeamMemberPush(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        // Only team sessions with at least one @-mentioned member get a force push. It carries the
        // message text and goes to exactly those members.
        if (sessionType == SessionTypeEnum.Team) {
            List<String> aitTeamMember = aitManager.getAitTeamMember();
            if (aitTeamMember != null && !aitTeamMember.isEmpty()) {
                MemberPushOption memberPushOption = new MemberPushOption();
                memberPushOption.setForcePush(true);
                memberPushOption.setForcePushContent(message.getContent());
                memberPushOption.setForcePushList(aitTeamMember);
                message.setMemberPushOption(memberPushOption);
            }
        }
    }

    /**
     * Returns the message unchanged when @-mentions are disabled or it is already a robot message.
     * In a chat with a robot, a text message is rebuilt as a robot message addressed to the
     * session account. An empty text becomes a single space, and a null content leaves the message
     * as it is.
     */
    private IMMessage changeToRobotMsg(IMMessage message) {
        if (aitManager == null) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }
        if (isChatWithRobot()) {
            if (message.getMsgType() == MsgTypeEnum.text) {
                if (message.getContent() != null) {
                    String content = " ";
                    if (!message.getContent().equals("")) {
                        content = message.getContent();
                    }
                    message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(),
                            message.getSessionId(), content, "01", content, null, null);


                }
            }
        } else {
            // In a normal chat, only a message that @-mentions a robot is converted. The robot
            // gets the original text as its text and the text minus the @ string as its content.
            // If nothing is left, the content becomes a single space.
            String robot = aitManager.getAitRobot();
            if (TextUtils.isEmpty(robot)) {
                return message;
            }
            String text = message.getContent();
            String content = aitManager.removeRobotAitString(text, robot);
            if (content.equals("")) {
                content = " ";
            }
            message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(),
                    robot, text, "01", content, null, null);

        }
        return message;
    }

    /**
     * 是否与机器人聊天
     */

    private boolean isChatWithRobot() {
        // True when the session account is registered with the robot provider.
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
    }

    private void appendPushConfig(IMMessage message) {
        // Without a provider, the message keeps its default push settings.
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig == null) {
            return;
        }
        String content = customConfig.getPushContent(message);
        Map<String, Object> payload = customConfig.getPushPayload(message);
        // Push content is set only when it is non-empty, and the payload only when it is non-null,
        // so missing values never overwrite defaults.
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }

    // 操作面板集合
    protected List<BaseAction> getActionList() {
        // The image, video and location actions always come first, followed by the customization's
        // actions in their own order.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new VideoAction());
        actions.add(new LocationAction());
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    // 发送前向服务端校验消息
    private void imCheck(String memberId, IMMessage message, OnNextOnError callback) {
        // The disposable container and API are created on first use and reused for later checks.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        if (appApi == null) {
            appApi = RetrofitHelper.getInstance().create(AppApi.class);
        }
        // A TreeMap keeps the request parameters in key order, so member_id comes before type.
        SortedMap<String, Object> stringObjectSortedMap = new TreeMap<>();
        CustomRedPackBean customRed = GsonTools.fromJson(message.getContent(), CustomRedPackBean.class);
        // 默认为 text，自定义消息取其 type
        stringObjectSortedMap.put("type", "text");
        // If the content parses to a bean with a non-empty type, that type replaces the default.
        // For example, content {"type":"redpacket"} sends type redpacket, and plain text keeps
        // "text".
        if (customRed != null) {
            String type = customRed.getType();
            if (!TextUtils.isEmpty(type)) {
                stringObjectSortedMap.put("type", type);
            }
        }
        stringObjectSortedMap.put("member_id", memberId);
        // The subscription is added to mDisposables so that onDestroy can cancel a check still in
        // flight.
        mDisposables.add(RxUtils.rx(appApi.imCheck(stringObjectSortedMap), callback));
    }

}
