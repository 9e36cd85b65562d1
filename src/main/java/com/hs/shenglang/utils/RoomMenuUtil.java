/*
 * Builds the Chinese option labels and titles for room dialogs. The entries depend on the menu
 * type constant, the caller's member level and room type from RoomDetailBean, and the seat or
 * target user's state. Lower member levels mean higher rank: 1 can mute anyone, 2 cannot mute
 * levels 1 or 2, and most seat actions need 3 or lower. A null room bean counts as level 5 with an
 * empty room type, which removes every level-gated option.
 */
package com.hs.shenglang.utils;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.braritec.android.basic.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomMenuUtil {
    public static final int IMageSelect = 10;//图片选择
    public static final int ClickMicOneself = 1;//点击自己麦位
    public static final int ClickMicOthers = 2;//点击其他人麦位
    public static final int ClickMicBlank = 3;//空麦位
    public static final int ManagersOpenTimer = 4;//管理员设置计时器
    public static final int ManagersOpenCountDown = 5;//管理员设置倒计时

    public static List<String> getRoomMenuName(int number, RoomDetailBean mRoomDetailBean, MicSeatsBean mMicSeats) {
        List<String> mRoomMenuNameList = new ArrayList<>();
        // Level 5 is above every threshold below (at most 3), so a null room bean fails each level
        // test before any of its getters would be called.
        int mMyLevel = 5;
        String mType = "";
        if (mRoomDetailBean != null) {
            mMyLevel = mRoomDetailBean.getMember_type();
            mType = mRoomDetailBean.getType();
        }
        switch (number) {
            case IMageSelect://拍照  相册
                mRoomMenuNameList.add("拍照");
                mRoomMenuNameList.add("我的相册");
                break;
            case ClickMicOneself://点击自己的麦位 myLevel  为空的时候表示自己游客
                mRoomMenuNameList.add("下麦旁听");
                // Example: level 3 in a non-PERSONAL room with mic_count_status 1 gets the
                // clear-statistics entry but not the offline toggle, which needs a level below 3
                // and seat number 1.
                if (mMyLevel <= 3 && !mType.equals("PERSONAL") && mRoomDetailBean.getMic_count_status() == 1) {
                    mRoomMenuNameList.add("清空麦上统计");
                }
                if (mMicSeats != null && mMyLevel < 3 && !mType.equals("PERSONAL") && mMicSeats.getMic_num() == 1) {
                    // The label offers the opposite of the current state: offline 1 gives the
                    // close-offline label, anything else the open label.
                    mRoomMenuNameList.add(mRoomDetailBean.getOffline() == 1 ? "关闭离线模式" : "开启离线模式");
                }
                break;
            case ClickMicBlank://空麦位
                mRoomMenuNameList.add("自己上麦");
                if (mMyLevel <= 3) {
                    mRoomMenuNameList.add("抱人上麦");
                }
                if (mMyLevel <= 2) {
                    // Reaching this block means level is 2 or lower, so the room bean is non-null;
                    // statistics are only offered when the seat has a member (member id not 0).
                    if (!mType.equals("PERSONAL") && mRoomDetailBean.getMic_count_status() == 1 && mMicSeats.getMember_id() != 0) {
                        mRoomMenuNameList.add("清空麦上统计");
                    }
                    // Seat status 0 offers opening the seat; any other status offers closing it.
                    mRoomMenuNameList.add(mMicSeats.getStatus() == 0 ? "开启此麦" : "封闭此麦");
                }
                break;
            case ManagersOpenTimer://管理员开启计时器
                mRoomMenuNameList.add("1分钟");
                mRoomMenuNameList.add("2分钟");
                mRoomMenuNameList.add("3分钟");
                mRoomMenuNameList.add("4分钟");
                mRoomMenuNameList.add("5分钟");
                break;
            case ManagersOpenCountDown://开启游戏倒计时
                mRoomMenuNameList.add("1分钟");
                mRoomMenuNameList.add("5分钟");
                mRoomMenuNameList.add("10分钟");
                mRoomMenuNameList.add("15分钟");
                mRoomMenuNameList.add("30分钟");
                break;

        }
        return mRoomMenuNameList;
    }

    /**
     * Labels come out in a fixed order: follow state, greet and tip, seat actions, kick, mute
     * toggle, timer. Example: level 2 on a level-4 target with mHasMic 1, mMicStatus 1, not
     * followed, not muted, non-PERSONAL room gives 关注, 打招呼, 打赏, 抱人下麦, 解麦, 清空麦上统计, 踢出房间, 禁言, 计时.
     */
    public static List<String> getActionMenu(RoomDetailBean mRoomDetailBean, int mHasMic, int mMicStatus, int targetUserLevel, int isFollow, int isSilence) {
        //对方麦位状态 mHasMic：-1 该麦不存在，0 该麦存在但没有人 1 该麦存在有人 2 该麦是自己
        //mMicStatus： 0 封麦状态不开麦，1普通状态可上麦
        //targetUserLevel 要操作的人的等级
        //isFollow 是否关注 0 否 1 是
        //isSilence 是否禁言
        List<String> mActionMenuList = new ArrayList<>();
        int mMyLevel = 5; //我的等级
        String mType = ""; //当前房间类型
        if (mRoomDetailBean != null) {
            mMyLevel = mRoomDetailBean.getMember_type();
            mType = mRoomDetailBean.getType();
        }
        LogUtils.i("getActionMenu", "myLevel :" + mMyLevel + "--targetUserLevel :" + targetUserLevel);
        if (isFollow == 1) {
            mActionMenuList.add("已关注");
        } else {
            mActionMenuList.add("关注");
        }
        if (mMyLevel <= 3) {
            // Only 1 (occupied) and 2 (own seat) pass; -1 and 0 get just greet and tip.
            if (mHasMic > 0) {
                mActionMenuList.add("打招呼");
                mActionMenuList.add("打赏");
                //管理员以上  抱人下麦 房主以上禁麦 +管理员清空麦上统计
                if (mMyLevel <= targetUserLevel) {
                    mActionMenuList.add("抱人下麦");
                }
                // A negative mMicStatus skips the toggle; 0 gives 禁麦 and any positive value 解麦.
                if (mMyLevel < targetUserLevel && mMicStatus >= 0) {
                    mActionMenuList.add(mMicStatus == 0 ? "禁麦" : "解麦");
                }
                if (mMyLevel <= 2 && !mType.equals("PERSONAL")) {
                    mActionMenuList.add("清空麦上统计");
                }
            } else {
                mActionMenuList.add("打招呼");
                mActionMenuList.add("打赏");
            }
        } else {
            mActionMenuList.add("打招呼");
            mActionMenuList.add("打赏");
        }
        //踢人 管理集以上  并且只能踢比自己等级低的
        if (mMyLevel <= 2 && mMyLevel < targetUserLevel) {
            mActionMenuList.add("踢出房间");
        }
        //房主能够禁言
        if (mMyLevel == 1) {
            if (isSilence == 1) {
                mActionMenuList.add("取消禁言");
            } else {
                mActionMenuList.add("禁言");
            }
        }
        //管理员禁言  房主和房管不能被禁言
        if (mMyLevel == 2) {
            if (targetUserLevel != 1 && targetUserLevel != 2) {
                if (isSilence == 1) {
                    mActionMenuList.add("取消禁言");
                } else {
                    mActionMenuList.add("禁言");
                }
            }
        }

        //房间计时
        if (mMyLevel <= 3 && mHasMic > 0) {
            mActionMenuList.add("计时");
        }
        return mActionMenuList;
    }

    /**
     * Single-entry menu: open_charm 0 gives the open-charm string, any other value the clear-charm
     * string, both read from resources through the activity.
     */
    public static List<String> getRoomMenuName(Activity activity, int open_charm) {
        List<String> mRoomMenuNameList = new ArrayList<>();
        mRoomMenuNameList.add(activity.getString(open_charm == 0 ? R.string.open_charm : R.string.clear_charm));
        return mRoomMenuNameList;
    }

    public static List<String> getDeleteMenuName() {
        List<String> mRoomMenuNameList = new ArrayList<>();
        mRoomMenuNameList.add("删除");
        return mRoomMenuNameList;
    }

    /**
     * The seat member's nickname is passed on only when both the seat and its member info exist,
     * otherwise an empty name.
     */
    public static String getRoomMenuTitle(int number, @Nullable MicSeatsBean mMicSeats) {
        if (mMicSeats != null && mMicSeats.getMember_info() != null) {
            return getTitleString(number, mMicSeats.getMember_info().getNickname());
        } else {
            return getTitleString(number, "");
        }
    }

    public static String getRoomMenuTitle(int number) {
        return getTitleString(number, "");
    }

    /**
     * Only ClickMicOthers uses the name: an empty name gives the generic question, a nickname X
     * gives 你要对X做什么. Values other than 1–3, such as ManagersOpenTimer, fall to the default title.
     */
    public static String getTitleString(int number, String s) {
        switch (number) {
            case ClickMicOneself://点击自己的麦位
                return "你要对自己做什么";
            case ClickMicOthers://点击别人的麦位  管理员以上才能够看到
                if (s.equals("")) {
                    return "你要做什么";
                } else {
                    return "你要对" + s + "做什么";
                }
            case ClickMicBlank://其他
                return "请选择操作";
            default:
                return "操作选项";
        }
    }
}
