/*
 * Wraps a chat-room message and a boolean flag so both travel as one object; either value can be
 * replaced later through its setter.
 */
package com.hs.shenglang.bean;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class CustomChatRoomMessage {

    private ChatRoomMessage chatRoomMessage;
    private boolean svgaPlayEnd = false;

    /**
     * The field initializer is overwritten here, so the flag always starts with the caller's
     * value.
     */
    public CustomChatRoomMessage(ChatRoomMessage chatRoomMessage, boolean svgaPlayEnd) {
        this.chatRoomMessage = chatRoomMessage;
        this.svgaPlayEnd = svgaPlayEnd;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }

    public void setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
    }

    public boolean isSvgaPlayEnd() {
        return svgaPlayEnd;
    }

    public void setSvgaPlayEnd(boolean svgaPlayEnd) {
        this.svgaPlayEnd = svgaPlayEnd;
    }
}
