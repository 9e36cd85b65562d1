/*
 * Lists String action keys that label events, grouped by area: app exit, messages, gifts, room
 * exit, mic updates, music playback, room info, red points, dynamics, user info, version, timers
 * and http host settings. Each value differs from every other in the interface, so no key stands
 * for two actions. Most values are the constant name in lowercase, but several are not:
 * ACTION_UPDATE_MIC_All keeps its upper-case form, and ACTION_NUM_RV_GOME holds a value ending in
 * gone, so a search or match must use the value text.
 */
package com.hs.shenglang.config;

public interface EventBusConfig {

    // 退出 app
    String ACTION_EXIT_APP = "action_exit_app";
    // 接收消息
    String ACTION_RECEIVE_MSG = "action_receive_msg";
    // 礼物动画相关
    String ACTION_STOP_GIFT_ANIMATION = "action_stop_gift_animation";
    // 退出房间
    String ACTION_EXIT_ROOM = "action_exit_room";
    /**
     * Its value differs from action_exit_room, so it is a separate key and not a form of
     * ACTION_EXIT_ROOM.
     */
    String ACTION_SMALL_EXIT_ROOM = "action_small_exit_room";

    //更新麦位信息
    String ACTION_UPDATE_MIC = "action_update_mic";
    String ACTION_SHOW_MIC_LIST = "action_show_mic_list";
    //主播角色
    String ACTION_ROLE_BROADCASTER =  "action_role_broadcaster";
    /**
     * Likewise a key of its own, distinct from ACTION_ROLE_BROADCASTER.
     */
    String ACTION_ROLE_BROADCASTER_NEW =  "action_role_broadcaster_new";
    // 语音回答问题
    String ACTION_ANSWER_QUESTION = "action_answer_question";

    // 幸运金币
    String ACTION_LUCKLY_COINS = "action_luckly_coins";
    String ACTION_SHOW_FLOAT = "action_show_float";
    // 播放音乐
    String ACTION_PLAY_MUSIC = "action_play_music";
    /**
     * Each music action from here down has its own key; pause, play, online play, local play, list
     * delete and list play are not folded into one key with a parameter.
     */
    String ACTION_PAUSE_MUSIC = "action_pause_music";
    String ACTION_PLAY_ONLINE_MUSIC = "action_play_online_music";
    String ACTION_PLAY_LOCAL_MUSIC = "action_play_local_music";
    String ACTION_DELETE_LIST_MUSIC = "action_delete_list_music";
    String ACTION_PLAY_LIST_MUSIC = "action_play_list_music";
    String ACTION_UPDATE_SIGN = "action_update_sign";

    // 更新整个mic对象
    String ACTION_UPDATE_MIC_All = "ACTION_UPDATE_MIC_All";
    // 更新麦位图标
    String ACTION_UPDATE_MIC_ICON = "action_update_mic_icon";
    // 更新房间信息
    String ACTION_UPDATE_ROOM_INFO = "action_update_room_info";
    // 更新房间红点消息
    String ACTION_UPDATE_ROOM_RED_POINT = "action_update_room_msg_red_point";
    // 更新礼物单元格
    String ACTION_UPDATE_GIFT_UNIT = "action_update_gift_unit";
    // 更新消息数量
    String ACTION_UPDATE_MSG_NUM = "action_update_msg_num";
    // 公屏消息刷新
    String ACTION_PUBLIC_REFRESH = "action_public_refresh";
    // 动态动画
    String ACTION_DYNAMIC_ANIM = "action_dynamic_anim";
    // 刷新我的动态数据
    String ACTION_REFRESH_DYNC_LIST = "action_refresh_dync_list";
    // 动态馆刷新
    String ACTION_REFRESH_PUBLICH_MAMAGE_LIST = "action_refresh_publich_manage_list";
    // 刷新用户信息
    String ACTION_REFRESH_USER_INFO = "action_refresh_user_info";
    //收藏列表更新
    String ACTION_UPDATE_COLLECT_LIST = "action_update_collect_list";
    //语音房时间
    String ACTION_VOICE_ROOM_TIME = "action_vioce_room_time";
    //app版本更新
    String ACTION_UPDATE_VERSION = "action_update_version";
    // 播放麦上声音对应的动画通知
    String ACTION_SPEAKERS_DATA = "action_speakers_data";
    // 幸运礼物
    String ACTION_LUCKY_GIFT = "action_lucky_gift";
    // 关闭语音房时间
    String ACTION_CLOSE_VOICE_ROOM_TIME = "action_colse_vioce_room_time";
    // 自定义房间消息
    String ACTION_ROOM_MESSAGE = "action_room_message";
    // 开启麦上时间统计
    String ACTION_START_MIC_TIMER = "action_start_mic_timer";
    // 指定http的host
    String ACTION_HOST_URL = "action_host_url";
    // 指定http的ip
    String ACTION_HOST_IP = "action_host_ip";
    // 隐藏数量红点
    String ACTION_NUM_RV_GOME = "action_num_rv_gone";
    // 更新消息快捷列表操作
    String ACTION_CHAT_LIST_COUNT = "action_chat_list_count";
    // 刷新动态列表
    String ACTION_REFRESH_USER_DYNC_LIST = "action_refresh_user_dync_list";
    // 首页红点刷新
    String ACTION_RED_POINT_MSG = "action_red_point_msg";

}
