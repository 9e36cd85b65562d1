package com.hs.shenglang.config;

public interface ProductConfig {
    int SHOP = 0;//普通商品
    int DRESS = 1;//购买装扮
    /**
     * DRESS and ADMINSSION_CAR are both 1, so a single switch cannot list both as cases. They
     * belong to different groupings.
     */
    int ADMINSSION_CAR = 1;//座驾索引
    int HEAD_RING = 2;//头像框索引
    int MIC_CIRCLE = 3;//麦圈索引
    int CHAT_BUBBLE = 4;//聊天气泡索引
    int APPROACH_BANNER = 5;//进场横幅索引

    String STR_GOODS_NUMBER = "PRETTY_NUMBER";// 靓号
    String STR_SOUND_BYTE = "SOUND_BYTE";//音效
    String STR_MOUNT = "MOUNT";//坐骑
    String STR_SHARD = "SHARD";//碎片
    String STR_CHAT_BUBBLE = "CHAT_BUBBLE";//聊天气泡
    String STR_COME_BANNER = "COME_BANNER";//进场横幅
    String STR_AVATAR_RING = "AVATAR_RING";//头像框

    String STR_DUKE = "duke";//公爵
    String STR_MARQUIS = "marquis";//侯爵
    String STR_KNIGHT = "knight";//骑士
    String STR_EMPEROR = "emperor";//皇帝
    String STR_KING = "king";//王
    String STR_COUNT = "count";//伯爵
}
