// Stand-in for the NetEase NIM UIKit (api.model.session.SessionCustomization): how a chat screen looks and what it may send.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    /** Chat background: an image uri, else a colour (0: none). */
    public String backgroundUri;
    public int backgroundColor;
    /** More actions of the input panel, after the built-in ones. */
    public ArrayList<BaseAction> actions;

    /** The one-line text standing for a message (reply bar). */
    public String getMessageDigest(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.audio) {
            return "[语音]";
        }
        return message.getContent() == null ? "" : message.getContent();
    }

    /** No sticker sets here. */
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }

    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }
}
