// The app's extended form of the NetEase NIM UIKit's MessageListPanelEx: the message list of one conversation. It
// shows the conversation's stored messages from the IM in messageListView and adds what is sent or arrives.
package com.netease.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.ServiceChatHistrotyBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageListPanelEx {
    private Container container;
    private final View rootView;
    private final boolean recordOnly;
    private final List<IMMessage> items = new ArrayList<>();
    private final BaseMultiItemFetchLoadAdapter adapter;
    private final RecyclerView listView;
    private UserInfoBean.MemberBean currentMemberBean;

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote,
                              List<ServiceChatHistrotyBean> serverHistory, ChatMemberBean chatMemberBean, boolean sayHi) {
        this.container = container;
        this.rootView = rootView;
        this.recordOnly = recordOnly;
        adapter = new BaseMultiItemFetchLoadAdapter(items, chatMemberBean);
        listView = rootView.findViewById(R.id.messageListView);
        listView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        listView.setAdapter(adapter);
        load();
    }

    private void load() {
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryMessageListBySync(container.account, container.sessionType));
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private boolean belongs(IMMessage message) {
        return container.account != null && container.account.equals(message.getSessionId())
                && container.sessionType == message.getSessionType();
    }

    private boolean add(IMMessage message) {
        if (!belongs(message)) {
            return false;
        }
        for (IMMessage m : items) {
            if (m.isTheSame(message)) {
                return false;
            }
        }
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        return true;
    }

    public void setCurrentMemberBean(UserInfoBean.MemberBean currentMemberBean) {
        this.currentMemberBean = currentMemberBean;
    }

    public void reload(Container container, IMMessage anchor, ChatMemberBean chatMemberBean) {
        this.container = container;
        adapter.setChatMemberBean(chatMemberBean);
        load();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void setChattingBackground(String uri, int color) {
        ImageView background = rootView.findViewById(R.id.message_activity_background);
        if (background == null) {
            return;
        }
        if (uri != null) {
            background.setImageURI(Uri.parse(uri));
        } else if (color != 0) {
            background.setBackgroundColor(color);
        }
    }

    /** A read receipt arrived: rows are drawn again. */
    public void receiveReceipt() {
        refreshMessageList();
    }

    /** Read receipts go to the other side, which is not in this process. */
    public void sendReceipt() {
    }

    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage m : messages) {
            added |= add(m);
        }
        if (added) {
            scrollToBottom();
        }
    }

    public void onMsgSend(IMMessage message) {
        if (add(message)) {
            scrollToBottom();
        }
    }

    public void refreshMessageItem(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(uuid)) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    /** A live conversation, not a read-only record. */
    public boolean isSessionMode() {
        return !recordOnly;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
