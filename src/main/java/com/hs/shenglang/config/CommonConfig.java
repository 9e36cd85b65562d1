/*
 * Shared String keys for rank pages and periods, room-setting changes and gift panels; as
 * interface fields they are compile-time constants, copied into classes that use them, which must
 * be recompiled after a value changes.
 */
package com.hs.shenglang.config;

public interface CommonConfig {

    // 榜单名称
    String RANK_PAGE_ROOM = "rank_page_room";
    String RANK_PAGE_CONTRIBUTION = "rank_page_contribution";
    String RANK_PAGE_HARVEST = "rank_page_harvest";
    /**
     * give_rank does not share the rank_page_ prefix of the keys above, so use the constant rather
     * than build keys from a prefix.
     */
    String RANK_PAGE_GIVE="give_rank";

    String RANK_TYPE_DAY = "DAY";
    String RANK_TYPE_YESTERDAY = "YESTERDAY";
    String RANK_TYPE_WEEK = "WEEK";
    String RANK_TYPE_MONTH = "MONTH";

    // 房间设置修改
    String CHANGEROOMBACKGROUND="changeRoomBackground";//修改房间背景
    String CHANGEROOMMICSTATUS="changeRoomMicStatus";//修改房间麦位显示
    String CHANGEROOMTEXT="changeRoomText";//修改房间文字颜色
    String CHANGEROOMPASS="changeRoomPass";//修改房间密码
    String CHANGEROOMOFFLINE="changeRoomOffLine";
    String CHANGEROOMCLOSENORMAL="changeRoomCloseNormal";//还原关闭按钮

    //礼物
    String GIFE_BACKPACK="gift_backpack";//背包
    String GIFE_PANEL="gift_panel";//礼物面板
    String GIFE_LUCKY="gift_lucky";//幸运礼物

}
