/*
 * Red-packet message attachment for the NetEase IM SDK: it holds a type string and a DataBean with
 * recipient name, amount and optional image size, and converts them to and from JSON. toJson nests
 * the data as an escaped JSON string, and the String constructor reads that form back. When
 * parsing, only the recipient name and amount are restored, so image width and height come back as
 * 0.
 */
package com.hs.shenglang.yunxin;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MsgAttachment requires toJson(boolean), which here delegates to toJson().
 */
public class CustomRedPackBean implements MsgAttachment {

    private String type;
    private DataBean data;

    /**
     * Builds the payload without an image size, so imageWidth and imageHeight keep their default 0
     * in the serialized data.
     */
    public CustomRedPackBean(String type, String toName, String redPacketAmount) {
        this.type = type;
        if (null == this.data) {
            this.data = new DataBean(toName, redPacketAmount);
        } else {
            this.data.toName = toName;
            this.data.redPacketAmount = redPacketAmount;
        }
    }

    /**
     * Like the three-argument constructor, but it also records the image width and height, which
     * DataBean.toString writes into the JSON.
     */
    public CustomRedPackBean(String type, String toName, String redPacketAmount, int imageWidth, int imageHeight) {
        this.type = type;
        if (null == this.data) {
            this.data = new DataBean(toName, redPacketAmount, imageWidth, imageHeight);
        } else {
            this.data.toName = toName;
            this.data.redPacketAmount = redPacketAmount;
            this.data.imageWidth = imageWidth;
            this.data.imageHeight = imageHeight;
        }
    }


    /**
     * Rebuilds an attachment from text such as
     * {"type":"t","data":"{\"toName\":\"A\",\"redPacketAmount\":\"5\"}"}, giving type t, toName A
     * and amount 5. On a JSONException the stack trace is printed, and any field not yet reached
     * stays null.
     */
    public CustomRedPackBean(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);
            type = jsonObject.getString("type");
            // data may be a nested object or, as toJson writes it, a JSON string. String.valueOf
            // turns either form into text that is then parsed again.
            JSONObject jsonObject1 = new JSONObject(String.valueOf(jsonObject.get("data")));
            // getString throws JSONException when toName or redPacketAmount is missing, which
            // leaves data null.
            this.data = new DataBean(jsonObject1.getString("toName"), jsonObject1.getString("redPacketAmount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The send flag is ignored, so the same JSON is produced for sending and for storing.
     */
    @Override
    public String toJson(boolean send) {
        return toJson();
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            // data is stored as its toString text, so the outer object holds an escaped string
            // here rather than a nested object.
            object.put("data", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(object);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String toName;
        private String redPacketAmount;
        private int imageWidth;
        private int imageHeight;

        public String getToName() {
            return toName;
        }

        public void setToName(String toName) {
            this.toName = toName;
        }

        public String getRedPacketAmount() {
            return redPacketAmount;
        }

        public void setRedPacketAmount(String redPacketAmount) {
            this.redPacketAmount = redPacketAmount;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public DataBean(String toName, String redPacketAmount) {
            this.toName = toName;
            this.redPacketAmount = redPacketAmount;
        }

        public DataBean(String toName, String redPacketAmount, int imageWidth, int imageHeight) {
            this.toName = toName;
            this.redPacketAmount = redPacketAmount;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
        }

        @Override
        public String toString() {
            // All four keys are always written; after the two-argument constructor, imageWidth and
            // imageHeight are 0.
            JSONObject object = new JSONObject();
            try {
                object.put("toName", this.getToName());
                object.put("redPacketAmount", this.getRedPacketAmount());
                object.put("imageWidth", this.getImageWidth());
                object.put("imageHeight", this.getImageHeight());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return String.valueOf(object);
        }

    }
}
