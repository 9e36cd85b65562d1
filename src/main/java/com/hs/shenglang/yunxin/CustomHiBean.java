/*
 * Greeting message attachment whose JSON holds only its type.
 */
package com.hs.shenglang.yunxin;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打招呼消息附件，序列化为 {"type": ...}
 */
public class CustomHiBean implements MsgAttachment {

    private String type;

    public CustomHiBean(String type) {
        this.type = type;
    }

    @Override
    public String toJson(boolean send) {
        // The send flag makes no difference. A null type leaves the key out, since JSONObject.put
        // removes a name mapped to null, which gives {}.
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(object);
    }

    public String getType() {
        return type;
    }
}
