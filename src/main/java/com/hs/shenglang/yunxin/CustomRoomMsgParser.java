/*
 * Parses custom room-message JSON into CustomRoomMsgExtBean attachments for the IM SDK, and
 * packData builds the matching type/data envelope.
 */
package com.hs.shenglang.yunxin;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomRoomMsgParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        // Every exception is swallowed. The method returns null if the JSON or its type key can't
        // be read, and returns the partly filled attachment if fromJson fails.
        CustomBaseAttachment attachment = null;
        try {
            JSONObject object = new JSONObject(json);
            String type = object.getString(KEY_TYPE);
            attachment = new CustomRoomMsgExtBean(type);
            attachment.fromJson(object);
        } catch (Exception e) {

        }

        return attachment;
    }

    /**
     * data is nested as an object, and its key is left out when data is null; for example,
     * packData("t", null) gives {"type":"t"}.
     */
    public static String packData(String type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            if (data != null) {
                object.put(KEY_DATA, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
