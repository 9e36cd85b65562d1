package com.hs.shenglang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.braritec.android.basic.integration.AppManager;
import com.hs.shenglang.Server.SWService;
import com.hs.shenglang.ui.floatIcon.FloatUtils;
import com.hs.shenglang.ui.login.LoginActivity;
import com.hs.shenglang.ui.room.GameEntranceConfig;
import com.hs.shenglang.ui.room.RoomYunxinUtils;

import cn.jpush.android.api.JPushInterface;

public class AppUtils {

    /** The app id sent when the channel names none. */
    private static final String DEFAULT_APP_ID = "2";

    /**
     * Starts the push service once the user has accepted the privacy agreement.
     */
    public static void init(Context context) {
        JPushInterface.init(context);
    }

    /**
     * Low-density screens (below xhdpi) get the smaller emoji scale.
     */
    public static boolean isOldSmallPhone(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.densityDpi < DisplayMetrics.DENSITY_XHIGH;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device id the push service registered, which the server pushes to.
     */
    public static String getJgDeviceId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    /**
     * A numeric channel is the app id itself; any other channel gets the default app id.
     */
    public static String getAppId(String channel) {
        return !TextUtils.isEmpty(channel) && TextUtils.isDigitsOnly(channel) ? channel : DEFAULT_APP_ID;
    }

    /**
     * Signs the user out on this device (stored user, room, chat room, bubble) and opens login.
     */
    public static void exitAppAndGoLogin(Activity activity) {
        UserInfoUtils.getInstance().saveMemberData("");
        UserInfoUtils.getInstance().saveUserInfoData("");
        GameEntranceConfig.clearAppInitInfoBean();
        SWService.getInstance().leaveChannel();
        RoomYunxinUtils.getInstance().extChatRoom();
        FloatUtils.getInstance().closeFloat();
        LoginActivity.startLoginActivity(activity);
        activity.finish();
        AppManager.getAppManager().popUntilActivity(LoginActivity.class);
    }
}
