// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.MessageBuilder): makes outgoing messages from the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.LocalIM;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.io.File;

/**
 * Every builder makes the sender LocalIM's current account. createImageMessage ignores
 * displayName, and createAudioMessage sets no attachment, unlike the SDK's builders, which set a
 * display name on the image attachment and give an audio message an audio attachment.
 */
public class MessageBuilder {

    private static IMMessage create(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType, String content) {
        IMMessage message = new IMMessage(sessionId, type, msgType, LocalIM.get().account());
        message.setContent(content);
        return message;
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return create(sessionId, sessionType, MsgTypeEnum.text, text);
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return create(sessionId, sessionType, MsgTypeEnum.tip, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        IMMessage message = create(sessionId, sessionType, MsgTypeEnum.custom, content);
        message.setAttachment(attachment);
        return message;
    }

    /** The picture file is the attachment. */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        IMMessage message = create(sessionId, sessionType, MsgTypeEnum.image, null);
        message.setAttachment(new ImageAttachment(file.getPath()));
        return message;
    }

    /** The file path is the content; the length (ms) is not kept. */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        return create(sessionId, sessionType, MsgTypeEnum.audio, file.getPath());
    }

    public static IMMessage createRobotMessage(String sessionId, SessionTypeEnum sessionType, String robotAccount, String text,
                                               String type, String content, String target, String params) {
        IMMessage message = create(sessionId, sessionType, MsgTypeEnum.robot, text);
        message.setAttachment(new RobotAttachment(robotAccount, type, content, target, params));
        return message;
    }
}
