// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.model.MessageReceipt): a read receipt of a P2P conversation.
package com.netease.nimlib.sdk.msg.model;

public class MessageReceipt {
    private final String sessionId;
    private final long time;

    public MessageReceipt(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }
}
