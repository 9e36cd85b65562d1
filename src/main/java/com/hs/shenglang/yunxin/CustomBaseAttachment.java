/*
 * Base for custom IM message attachments: subclasses supply packData and parseData, and the base
 * fixes the type string at construction. toJson wraps the subclass body with that type through
 * CustomRoomMsgParser.packData, and fromJson skips parsing when given null.
 */
package com.hs.shenglang.yunxin;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

/**
 * 自定义消息基类
 * <p>
 */
public abstract class CustomBaseAttachment implements MsgAttachment {
    private String type;

    CustomBaseAttachment(String type){
        this.type=type;
    }

    /**
     * 解析附件内容
     * @param object
     */
    public void fromJson(JSONObject object) {
        if (object != null) {
            parseData(object);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomRoomMsgParser.packData(type,packData());
    }

    /**
     * 获取内容
     * @return
     */
    protected abstract JSONObject packData();

    /**
     * 解析内容
     * @param data
     */
    protected abstract void parseData(JSONObject data);

    /**
     * 获取type
     * @return
     */
    public String getType(){
        return type;
    }
}
