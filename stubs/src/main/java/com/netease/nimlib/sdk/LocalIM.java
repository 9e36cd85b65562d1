// Stand-in for the NetEase NIM SDK service side: the local, in-process IM behind NIMClient.getService (no network).
// It logs in the account given, stores each account's messages and recent contacts, keeps the chat rooms entered,
// and answers callbacks and observers on the main thread as the SDK does. receive(..) is its network side: a
// message from another account arriving for the logged-in one; a P2P message sent also lands in the other
// account's store, read when that account logs in here.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalIM implements AuthService, MsgService, MsgServiceObserve, ChatRoomService, UserService, FriendService {

    private static LocalIM instance;

    public static synchronized LocalIM get() {
        if (instance == null) {
            instance = new LocalIM();
        }
        return instance;
    }

    /** One account's data, as the SDK keeps one database per account. */
    private static class Store {
        final Map<String, List<IMMessage>> sessions = new HashMap<>();
        final Map<String, RecentContact> recent = new LinkedHashMap<>();
    }

    StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private final Map<String, Store> stores = new HashMap<>();
    private final Set<String> knownAccounts = new HashSet<>();
    private final Set<String> rooms = new HashSet<>();
    /** Each room's messages as its members get them: those this client sent and those that arrived. */
    private final Map<String, List<ChatRoomMessage>> roomLog = new HashMap<>();
    private String chattingAccount;
    private MsgAttachmentParser parser;

    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<ChatRoomMessage>>> roomObservers = new CopyOnWriteArrayList<>();

    /** Its observe method has the same erasure as MsgServiceObserve's, so it stands apart. */
    private final ChatRoomServiceObserver roomObserve = (observer, register) -> observe(roomObservers, observer, register);

    <T> T service(Class<T> clazz) {
        if (clazz == ChatRoomServiceObserver.class) {
            return clazz.cast(roomObserve);
        }
        if (clazz.isInstance(this)) {
            return clazz.cast(this);
        }
        throw new IllegalArgumentException("no such service: " + clazz.getName());
    }

    public synchronized String account() {
        return account;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static <T> void notify(List<Observer<T>> observers, T event) {
        for (Observer<T> o : observers) {
            post(() -> o.onEvent(event));
        }
    }

    private static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /** The answer of one call, given to the callback on the main thread once it is set. */
    private static class Answer<T> implements InvocationFuture<T> {
        final int code;
        final T result;

        Answer(int code, T result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            post(() -> {
                if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            });
        }
    }

    private static <T> Answer<T> ok(T result) {
        return new Answer<>(ResponseCode.RES_SUCCESS, result);
    }

    private static <T> Answer<T> failed(int code) {
        return new Answer<>(code, null);
    }

    private Store store() {
        return store(account);
    }

    private Store store(String who) {
        return stores.computeIfAbsent(who, k -> new Store());
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private void keep(IMMessage message, boolean unread) {
        keep(store(), message, unread);
    }

    /** Stores the message in its conversation and brings the conversation to the recent-contact list. */
    private void keep(Store s, IMMessage message, boolean unread) {
        String k = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = s.sessions.get(k);
        if (list == null) {
            list = new ArrayList<>();
            s.sessions.put(k, list);
        }
        for (IMMessage m : list) {
            if (m.isTheSame(message)) {
                list.remove(m);
                break;
            }
        }
        list.add(message);
        RecentContact contact = s.recent.remove(k);
        if (contact == null) {
            contact = new RecentContact(message.getSessionId(), message.getSessionType());
        }
        contact.setLastMessage(message);
        boolean counts = message.getConfig() == null || message.getConfig().enableUnreadCount;
        if (unread && counts && !message.getSessionId().equals(chattingAccount)) {
            contact.setUnreadCount(contact.getUnreadCount() + 1);
        }
        s.recent.put(k, contact);
        if (s == store()) {
            notify(recentObservers, Collections.singletonList(contact));
        }
    }

    /** The other member's client is in this process too: a P2P message lands in that account's store as arrived. */
    private void deliver(IMMessage sent) {
        if (sent.getSessionType() != SessionTypeEnum.P2P || sent.getSessionId().equals(account)) {
            return;
        }
        IMMessage copy = new IMMessage(account, SessionTypeEnum.P2P, sent.getMsgType(), account);
        copy.setDirect(MsgDirectionEnum.In);
        copy.setStatus(MsgStatusEnum.success);
        copy.setContent(sent.getContent());
        copy.setAttachment(sent.getAttachment());
        copy.setTime(sent.getTime());
        keep(store(sent.getSessionId()), copy, true);
    }

    // ---- AuthService

    /** Any non-empty account with a non-empty token logs in; an empty one is answered 302, as a wrong token is. */
    @Override
    public synchronized InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            status = StatusCode.PWD_ERROR;
            return failed(ResponseCode.RES_EUIDPASS);
        }
        if (!info.getAccount().equals(account)) {
            rooms.clear();
            chattingAccount = null;
        }
        account = info.getAccount();
        knownAccounts.add(account);
        status = StatusCode.LOGINED;
        return ok(info);
    }

    @Override
    public synchronized void logout() {
        account = null;
        rooms.clear();
        chattingAccount = null;
        status = StatusCode.UNLOGIN;
    }

    // ---- MsgService

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (status != StatusCode.LOGINED) {
            message.setStatus(MsgStatusEnum.fail);
            return failed(ResponseCode.RES_ENOTLOGIN);
        }
        message.setFromAccount(account);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        if (!resend) {
            message.setTime(System.currentTimeMillis());
        }
        keep(message, false);
        deliver(message);
        notify(statusObservers, message);
        return ok(null);
    }

    @Override
    public InvocationFuture<Void> replyMessage(IMMessage message, IMMessage replyTo, boolean resend) {
        message.getThreadOption().setThreadMsgIdClient(replyTo.getUuid());
        return sendMessage(message, resend);
    }

    /** Stores without sending; with notify the message also goes to the receive observers. */
    @Override
    public synchronized InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        if (account == null) {
            return failed(ResponseCode.RES_ENOTLOGIN);
        }
        keep(message, false);
        if (notify) {
            notify(receiveObservers, Collections.singletonList(message));
        }
        return ok(null);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListBySync(String sessionId, SessionTypeEnum sessionType) {
        if (account == null) {
            return new ArrayList<>();
        }
        List<IMMessage> list = store().sessions.get(key(sessionId, sessionType));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Newest conversation first. */
    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (account == null) {
            return failed(ResponseCode.RES_ENOTLOGIN);
        }
        List<RecentContact> list = new ArrayList<>(store().recent.values());
        Collections.reverse(list);
        return ok(list);
    }

    /** The conversation on screen: its messages stop counting as unread and its count is cleared. */
    @Override
    public synchronized void setChattingAccount(String chatting, SessionTypeEnum sessionType) {
        chattingAccount = chatting;
        if (chatting == null || account == null) {
            return;
        }
        RecentContact contact = store().recent.get(key(chatting, sessionType));
        if (contact != null && contact.getUnreadCount() > 0) {
            contact.setUnreadCount(0);
            notify(recentObservers, Collections.singletonList(contact));
        }
    }

    /** Commands go only to the other side of the conversation, which is not in this process. */
    @Override
    public synchronized void sendCustomNotification(CustomNotification notification) {
        notification.setFromAccount(account);
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    // ---- MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        observe(statusObservers, observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        observe(receiptObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        observe(notificationObservers, observer, register);
    }

    // ---- ChatRoomService

    @Override
    public synchronized InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        if (status != StatusCode.LOGINED) {
            return failed(ResponseCode.RES_ENOTLOGIN);
        }
        rooms.add(data.getRoomId());
        return ok(new EnterChatRoomResultData(data.getRoomId(), account, System.currentTimeMillis()));
    }

    @Override
    public synchronized void exitChatRoom(String roomId) {
        rooms.remove(roomId);
    }

    /** Sent to the room's other members; the sender's own observers do not get it back. */
    @Override
    public synchronized InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        if (!rooms.contains(message.getSessionId())) {
            message.setStatus(MsgStatusEnum.fail);
            return failed(status == StatusCode.LOGINED ? ResponseCode.RES_ENONEXIST : ResponseCode.RES_ENOTLOGIN);
        }
        message.setFromAccount(account);
        message.setStatus(MsgStatusEnum.success);
        message.setTime(System.currentTimeMillis());
        logRoom(message);
        return ok(null);
    }

    private void logRoom(ChatRoomMessage message) {
        List<ChatRoomMessage> list = roomLog.get(message.getSessionId());
        if (list == null) {
            list = new ArrayList<>();
            roomLog.put(message.getSessionId(), list);
        }
        list.add(message);
    }

    /** The messages the room's members got (sent by this client or arrived while it was in), oldest first. */
    public synchronized List<ChatRoomMessage> roomMessages(String roomId) {
        List<ChatRoomMessage> list = roomLog.get(roomId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    // ---- UserService, FriendService

    @Override
    public synchronized NimUserInfo getUserInfo(String who) {
        return knownAccounts.contains(who) ? new NimUserInfo(who) : null;
    }

    /** The app keeps its blacklist on its own server; the local IM holds none. */
    @Override
    public boolean isInBlackList(String who) {
        return false;
    }

    // ---- network side

    /**
     * A message from another account arrives: to the logged-in account (P2P, sessionId is the sender) or to a
     * room it has entered (sessionId is the room). The attachment JSON goes through the registered parser.
     * Returns the message delivered, or null when it is not for this client.
     */
    public synchronized IMMessage receive(String sessionId, SessionTypeEnum type, String from, String content, String attachmentJson) {
        IMMessage message = arriving(sessionId, type, from, content, attachmentJson);
        if (type == SessionTypeEnum.ChatRoom) {
            if (!rooms.contains(sessionId)) {
                return null;
            }
            logRoom((ChatRoomMessage) message);
            notify(roomObservers, Collections.singletonList((ChatRoomMessage) message));
            return message;
        }
        if (status != StatusCode.LOGINED) {
            return null;
        }
        keep(message, true);
        notify(receiveObservers, Collections.singletonList(message));
        return message;
    }

    /**
     * A P2P message from another account to the account named (as a server sends one): it arrives as receive(..)
     * delivers it when that account is logged in here, else it waits, unread, in that account's store.
     */
    public synchronized IMMessage receive(String to, String from, String content, String attachmentJson) {
        if (to.equals(account)) {
            return receive(from, SessionTypeEnum.P2P, from, content, attachmentJson);
        }
        IMMessage message = arriving(from, SessionTypeEnum.P2P, from, content, attachmentJson);
        keep(store(to), message, true);
        return message;
    }

    /** An arriving message; the attachment JSON goes through the registered parser. */
    private IMMessage arriving(String sessionId, SessionTypeEnum type, String from, String content, String attachmentJson) {
        boolean custom = attachmentJson != null;
        MsgTypeEnum msgType = custom ? MsgTypeEnum.custom : MsgTypeEnum.text;
        IMMessage message = type == SessionTypeEnum.ChatRoom ? new ChatRoomMessage(sessionId, msgType, from)
                : new IMMessage(sessionId, type, msgType, from);
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        message.setContent(content);
        if (custom && parser != null) {
            message.setAttachment(parser.parse(attachmentJson));
        }
        knownAccounts.add(from);
        return message;
    }
}
