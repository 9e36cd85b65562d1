// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData): the room entered and who entered it.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class EnterChatRoomResultData implements Serializable {
    private final String roomId;
    private final String account;
    private final long enterTime;

    public EnterChatRoomResultData(String roomId, String account, long enterTime) {
        this.roomId = roomId;
        this.account = account;
        this.enterTime = enterTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }

    public long getEnterTime() {
        return enterTime;
    }
}
