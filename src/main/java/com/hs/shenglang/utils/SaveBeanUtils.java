/*
 * Caches app data in static fields and also stores it in device preferences through SPDeviceUtil,
 * as JSON text, ints or longs, so a getter can fall back to the stored copy when memory is empty.
 * All instances share this static state. Call getInstance before any instance method that
 * serializes, because it lazily creates the shared Gson those methods use. List and bean getters
 * parse the stored JSON with GsonTools, and switch getters read ints where 1 means on. Room detail
 * and the user list string are kept only in memory.
 */
package com.hs.shenglang.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.bean.BackgroundListBean;
import com.hs.shenglang.bean.MusicListBean;
import com.hs.shenglang.bean.ProductsBean;
import com.hs.shenglang.bean.RoomCategoriesBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.net.utils.GsonTools;
import com.braritec.android.basic.util.SPDeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class SaveBeanUtils {
    private static SaveBeanUtils mInstance;
    private static Gson gson;
    private static List<RoomCategoriesBean> bean;
    private static AppInitInfoBean appInitInfoBean;
    private static RoomDetailBean roomInfoBean;
    private static RoomListBean roomListBean;
    private static BackgroundListBean backgroundListBean;
    public static int redPointCount = 0;
    public static int getRedPointCount() {
        return redPointCount;
    }
    public static void setRedPointCount(int redPointCount) {
        SaveBeanUtils.redPointCount = redPointCount;
    }

    /**
     * Creates the instance once by checking, locking and checking again; the Gson check runs on
     * every call, so the shared Gson exists once any caller has passed through here.
     */
    public static SaveBeanUtils getInstance() {
        if (mInstance == null) {
            synchronized (SaveBeanUtils.class) {
                if (mInstance == null) {
                    mInstance = new SaveBeanUtils();
                }
            }
        }
        if (gson == null) {
            gson = new Gson();
        }
        return mInstance;
    }



    /**
     * Keys for saveSwitchState and getSwitchState; GiftSwitch is the same text as the key
     * saveGiftSwitch uses, so both read and write one stored flag.
     */
    public static String EntryTipSwitch ="entryTipSwitch";
    public static String EntryVehicleSwitch ="entryVehicleSwitch";
    public static String MsgBubbleSwitch ="msgBubbleSwitch";
    public static String VibrateVehicleSwitch ="VibrateVehicleSwitch";
    public static String GiftSwitch ="giftSwitch";

    /**
     * Writes JSON only for a non-null list but always replaces the cached field; passing null
     * clears memory and leaves the last stored JSON, which getTagBean then returns.
     */
    public  void saveTagInfo(List<RoomCategoriesBean> tags) {
        if (tags != null) {
            String json = gson.toJson(tags);
            SPDeviceUtil.getInstance().putString("tag_data", json);
        }
        bean = tags;
    }

    /**
     * Serves the cached list first and parses "tag_data" only when nothing is cached; the parsed
     * list is not written back to the field, so every such call parses again.
     */
    public  List<RoomCategoriesBean> getTagBean() {
        if (bean != null) {
            return bean;
        }
        return GsonTools.getBeanInArrayData(SPDeviceUtil.getInstance().getString("tag_data"), RoomCategoriesBean.class);
    }

    /**
     * Keeps the parsed bean in memory and the raw JSON in preferences; pass matching values, since
     * getAppInitInfoBean rebuilds the bean from that text whenever the field is null.
     */
    public  void saveInitInfo(AppInitInfoBean appInitInfoBean, String jsonStr) {
        SaveBeanUtils.appInitInfoBean = appInitInfoBean;
        SPDeviceUtil.getInstance().putString("jsonStr", jsonStr);
    }

    public  AppInitInfoBean getAppInitInfoBean() {
        return appInitInfoBean == null ? GsonTools.fromJson(SPDeviceUtil.getInstance().getString("jsonStr"), AppInitInfoBean.class) : appInitInfoBean;
    }

    public void saveMusicList(List<MusicListBean.ListBean> list) {
        String json = gson.toJson(list);
        SPDeviceUtil.getInstance().putString("music_list", json);
    }
    /**
     * Nothing stored (null or "") yields a new empty list rather than null.
     */
    public List<MusicListBean.ListBean> getMusicList() {
        String json = SPDeviceUtil.getInstance().getString("music_list");
        if(TextUtils.isEmpty(json)){
            return  new ArrayList<>();
        }
        return GsonTools.getBeanInArrayData(json, MusicListBean.ListBean.class);
    }


    public void saveBackground(List<BackgroundListBean.ListBean> list) {
        String json = gson.toJson(list);
        SPDeviceUtil.getInstance().putString("background_list", json);
    }
    /**
     * Returns null only when the read gives null; an empty string is handed on to GsonTools.
     */
    public List<BackgroundListBean.ListBean> getBackground() {
        String json = SPDeviceUtil.getInstance().getString("background_list");
        List<BackgroundListBean.ListBean> beanList = new ArrayList<>();
        if(json == null){
            return  null;
        }
        return GsonTools.getBeanInArrayData(json, BackgroundListBean.ListBean.class);
    }

    /**
     * Memory only, so getRoomInfo returns null until this has been called.
     */
    public void saveRoomInfo(RoomDetailBean room) {
        roomInfoBean = room;
    }
    public  RoomDetailBean getRoomInfo() {
        return roomInfoBean;
    }

    /**
     * Memory only; starts as "" and is not persisted.
     */
    private static String userListStr = "";
    public static String getUserListStr() {
        return userListStr;
    }
    public static void setUserListStr(String userListStr) {
        SaveBeanUtils.userListStr = userListStr;
    }

    /**
     *礼物开关 保存
     */
    public void saveGiftSwitch(boolean isOpen) {
        SPDeviceUtil.getInstance().putInt( "giftSwitch", isOpen ? 1 : 0 );
    }
    /**
     * 礼物开关 获取
     */
    public int getGiftSwitch() {
        // Returns 1 (on) when the flag was never saved.
        return SPDeviceUtil.getInstance().getInt( "giftSwitch", 1 );
    }

    /**
     * 保存系统提示、动画、气泡、弹出框是否删除 状态
     */
    public void saveSysMsgDeleteState(boolean isDelete) {
        SPDeviceUtil.getInstance().putInt( "systemMsg", isDelete ? 1 : 0 );
    }

    /**
     * 获取系统提示、动画、气泡、弹出框是否删除 状态
     */
    public boolean getSysMsgDeleteState() {
        // An unset value defaults to 0, so this reads false until true has been saved.
        return SPDeviceUtil.getInstance().getInt( "systemMsg", 0 ) == 1 ? true : false;
    }
    /**
     * 保存切换状态
     */
    public void saveSwitchState( String key,boolean isOpen) {
        SPDeviceUtil.getInstance().putInt( key , isOpen ? 1 : 0 );
    }

    /**
     * 获取切换开关状态
     */
    public boolean getSwitchState( String key) {
        // A key that was never written defaults to 1, so every switch reads as on until it is
        // turned off.
        return SPDeviceUtil.getInstance().getInt(key , 1) == 1 ? true : false;
    }

    public void saveBubbleBean(ProductsBean bean) {
        String json = gson.toJson(bean);
        SPDeviceUtil.getInstance().putString( "bubble_list", json );
    }
    /**
     * Static and independent of the shared Gson, so it works without getInstance having run.
     */
    public static ProductsBean getBubbleBean() {
        return GsonTools.fromJson(SPDeviceUtil.getInstance().getString("bubble_list"), ProductsBean.class);
    }

    public void saveComeBannerBean(ProductsBean bean ) {
        String json = gson.toJson(bean);
        SPDeviceUtil.getInstance().putString("banner_list", json );
    }
    public static ProductsBean getComeBannerBean() {
        return GsonTools.fromJson(SPDeviceUtil.getInstance().getString( "banner_list"), ProductsBean.class );
    }


    public void saveLastTime(long time) {
        SPDeviceUtil.getInstance().putLong("last_time", time );
    }

    public long getLastTime() {
        // Returns 0 when no time has been saved.
        return SPDeviceUtil.getInstance().getLong("last_time", 0 );
    }

}
