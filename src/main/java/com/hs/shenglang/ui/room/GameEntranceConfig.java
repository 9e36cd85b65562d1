/*
 * Caches lists of advert image URLs read from the saved app-init data, one list per advert group,
 * for the activity, voice-room and four room game entrances. Each getter loads the shared bean
 * once and builds its own list only on first use; later calls return that same static list. When
 * the bean, its advert or the group is missing or empty, a getter returns null instead of an empty
 * list and tries again on the next call. clearAppInitInfoBean resets everything so new init data
 * is read.
 */
package com.hs.shenglang.ui.room;

import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.utils.SaveBeanUtils;

import java.util.ArrayList;

public class GameEntranceConfig {

    private static AppInitInfoBean bean = null;
    /**
     * Each list stays null until its getter finds at least one entry; showGameEntrance reads
     * newGameUrls directly.
     */
    public static ArrayList<String> voiceRoomGameUrls = null;
    public static ArrayList<String> newGameUrls = null;
    public static ArrayList<String> roomGameUrls = null;
    public static ArrayList<String> roomGameUrls2 = null;
    public static ArrayList<String> roomGameUrls3 = null;
    public static ArrayList<String> roomGameUrls4 = null;

    public static String ActivityEntrance = "gameEntrance_activty";
    //游戏入口
    public static String GameEntrance = "gameEntrance_game";
    ///房间内游戏入口
    public static String RoomEntrance = "gameEntrance_room";
    ///房间内游戏入口
    public static String RoomEntrance2 = "gameEntrance_room2";
    ///房间内游戏入口
    public static String RoomEntrance3 = "gameEntrance_room3";
    ///房间内游戏入口
    public static String RoomEntrance4 = "gameEntrance_room4";

    /**
     * Builds newGameUrls from the advert activity group. The checks walk bean, advert and group in
     * order, so a missing level yields null instead of an exception. For a group of two entries,
     * the result holds their two image URLs in group order.
     */
    public static ArrayList<String> getActivityUrls() {
        if (bean == null) {
            bean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        }
        if (newGameUrls == null) {
            if (bean != null && bean.getAdvert() != null && bean.getAdvert().getActivity() != null && bean.getAdvert().getActivity().size() > 0) {
                newGameUrls = new ArrayList<>();
                for (int i = 0; i < bean.getAdvert().getActivity().size(); i++) {
                    newGameUrls.add(bean.getAdvert().getActivity().get(i).getImage_url());
                }
            }
        }

        return newGameUrls;
    }


    /**
     * Same lazy build over the voice_room group, cached in voiceRoomGameUrls.
     */
    public static ArrayList<String> getGameUrls() {
        if (bean == null) {
            bean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        }
        if (voiceRoomGameUrls == null) {
            if (bean != null && bean.getAdvert() != null && bean.getAdvert().getVoice_room() != null && bean.getAdvert().getVoice_room().size() > 0) {
                voiceRoomGameUrls = new ArrayList<>();
                for (int i = 0; i < bean.getAdvert().getVoice_room().size(); i++) {
                    voiceRoomGameUrls.add(bean.getAdvert().getVoice_room().get(i).getImage_url());
                }
            }
        }


        return voiceRoomGameUrls;
    }

    /**
     * Same lazy build over the room_game group, cached in roomGameUrls.
     */
    public static ArrayList<String> getRoomGameUrls() {
        if (bean == null) {
            bean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        }
        if (roomGameUrls == null) {
            if (bean != null && bean.getAdvert() != null && bean.getAdvert().getRoom_game() != null && bean.getAdvert().getRoom_game().size() > 0) {
                roomGameUrls = new ArrayList<>();
                for (int i = 0; i < bean.getAdvert().getRoom_game().size(); i++) {
                    roomGameUrls.add(bean.getAdvert().getRoom_game().get(i).getImage_url());
                }
            }
        }

        return roomGameUrls;
    }

    /**
     * Same lazy build over the room_game_2 group, cached in roomGameUrls2.
     */
    public static ArrayList<String> getRoomGameUrls2() {
        if (bean == null) {
            bean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        }
        if (roomGameUrls2 == null) {
            if (bean != null && bean.getAdvert() != null && bean.getAdvert().getRoom_game_2() != null && bean.getAdvert().getRoom_game_2().size() > 0) {
                roomGameUrls2 = new ArrayList<>();
                for (int i = 0; i < bean.getAdvert().getRoom_game_2().size(); i++) {
                    roomGameUrls2.add(bean.getAdvert().getRoom_game_2().get(i).getImage_url());
                }
            }
        }

        return roomGameUrls2;
    }

    /**
     * Same lazy build over the room_game_3 group, cached in roomGameUrls3.
     */
    public static ArrayList<String> getRoomGameUrls3() {
        if (bean == null) {
            bean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        }
        if (roomGameUrls3 == null) {
            if (bean != null && bean.getAdvert() != null && bean.getAdvert().getRoom_game_3() != null && bean.getAdvert().getRoom_game_3().size() > 0) {
                roomGameUrls3 = new ArrayList<>();
                for (int i = 0; i < bean.getAdvert().getRoom_game_3().size(); i++) {
                    roomGameUrls3.add(bean.getAdvert().getRoom_game_3().get(i).getImage_url());
                }
            }
        }

        return roomGameUrls3;
    }

    /**
     * Same lazy build over the room_game_4 group, cached in roomGameUrls4.
     */
    public static ArrayList<String> getRoomGameUrls4() {
        if (bean == null) {
            bean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        }
        if (roomGameUrls4 == null) {
            if (bean != null && bean.getAdvert() != null && bean.getAdvert().getRoom_game_4() != null && bean.getAdvert().getRoom_game_4().size() > 0) {
                roomGameUrls4 = new ArrayList<>();
                for (int i = 0; i < bean.getAdvert().getRoom_game_4().size(); i++) {
                    roomGameUrls4.add(bean.getAdvert().getRoom_game_4().get(i).getImage_url());
                }
            }
        }

        return roomGameUrls4;
    }

    /**
     * Builds nothing itself. It is true only after getActivityUrls has filled newGameUrls with at
     * least one URL, so callers need to call that getter first.
     */
    public static boolean showGameEntrance() {

        if (newGameUrls != null && newGameUrls.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Resets the bean, voiceRoomGameUrls, newGameUrls and roomGameUrls to roomGameUrls4. The next
     * call to their getters rebuilds them from the saved bean.
     */
    public static void clearAppInitInfoBean() {
        // The bean is reset along with the lists; otherwise the getters would rebuild from the old
        // cached bean instead of reading the saved one again.
        bean = null;
        voiceRoomGameUrls = null;
        newGameUrls = null;
        roomGameUrls = null;
        roomGameUrls2 = null;
        roomGameUrls3 = null;
        roomGameUrls4 = null;

    }

}
