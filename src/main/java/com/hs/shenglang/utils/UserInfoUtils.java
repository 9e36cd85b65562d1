/*
 * Keeps the signed-in user's data in device key-value storage through SPDeviceUtil under four
 * keys: the user info JSON, the two tokens copied out of it, and a separate member record JSON.
 * User info is also cached in the static currentUserInfo, which getUserInfoBean prefers over
 * storage. The member getters instead re-read and re-parse the stored member record on every call.
 * Callers reach it all through the lazily created singleton, which holds no instance state.
 */
package com.hs.shenglang.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.net.utils.GsonTools;
import com.braritec.android.basic.util.SPDeviceUtil;

public class UserInfoUtils {

    private static UserInfoUtils mInstance;
    public static UserInfoBean currentUserInfo;

    public static UserInfoUtils getInstance() {
        if (mInstance == null) {
            synchronized (UserInfoUtils.class) {
                if (mInstance == null) {
                    mInstance = new UserInfoUtils();
                }
            }
        }
        return mInstance;
    }

    public void saveToken(String token) {
        SPDeviceUtil.getInstance().putString("user_token", token);
    }

    public void saveAccessToken(String token) {
        SPDeviceUtil.getInstance().putString("user_access_token", token);
    }

    public String getToken() {
        return SPDeviceUtil.getInstance().getString("user_token");
    }

    public String getAccesToken() {
        return SPDeviceUtil.getInstance().getString("user_access_token");
    }

    /**
     * The raw string is stored before parsing, so if parsing throws, the string stays saved while
     * currentUserInfo keeps its previous value and the tokens are not updated. A null parse result
     * leaves the token keys untouched.
     */
    public void saveUserInfoData(String userInfoStr) {
        try {
            SPDeviceUtil.getInstance().putString("user_info", userInfoStr);
            currentUserInfo = GsonTools.fromJson(userInfoStr, UserInfoBean.class);
            if (currentUserInfo != null) {
                saveToken(currentUserInfo.getToken());
                saveAccessToken(currentUserInfo.getAccess_token());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Serialises with fastjson rather than GsonTools. A null bean clears the in-memory cache but
     * leaves both token keys as they were.
     */
    public void saveUserInfoData(UserInfoBean bean) {
        SPDeviceUtil.getInstance().putString("user_info", JSONObject.toJSONString(bean));
        currentUserInfo = bean;
        if (bean != null) {
            saveToken(bean.getToken());
            saveAccessToken(bean.getAccess_token());
        }
    }

    /**
     * Read-modify-write of the stored member record. It does nothing when no record is stored or
     * the record parses to null; otherwise it rewrites the whole record with only others_login
     * changed.
     */
    public void setMemberInfoBeanOtherLoginField(int other_login) {
        String memberStr = SPDeviceUtil.getInstance().getString("member_info");
        if (!TextUtils.isEmpty(memberStr)) {
            UserInfoBean.MemberBean member = GsonTools.fromJson(memberStr, UserInfoBean.MemberBean.class);
            if (member != null) {
                member.setOthers_login(other_login);
                saveMemberData(GsonTools.toJson(member));
            }
        }
    }

    /**
     * The stored fallback is parsed anew on each call and never assigned to currentUserInfo, so
     * callers get a separate object every time until a save fills the cache.
     */
    public UserInfoBean getUserInfoBean() {
        if (currentUserInfo != null) {
            return currentUserInfo;
        }
        try {
            String userInfoStr = SPDeviceUtil.getInstance().getString("user_info");
            if (!TextUtils.isEmpty(userInfoStr)) {
                return GsonTools.fromJson(userInfoStr, UserInfoBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveMemberData(String userInfoStr) {
        SPDeviceUtil.getInstance().putString("member_info", userInfoStr);
    }

    public UserInfoBean.MemberBean getMemberInfoBean() {
        String memberStr = SPDeviceUtil.getInstance().getString("member_info");
        if (!TextUtils.isEmpty(memberStr)) {
            return GsonTools.fromJson(memberStr, UserInfoBean.MemberBean.class);
        }
        return null;
    }

    public int getRoomInvisible() {
        if (getMemberInfoBean() != null) {
            return getMemberInfoBean().getRoom_invisible();
        }
        return 0;
    }

    /**
     * Each getMemberInfoBean call parses storage again. Returns an empty string when there is no
     * record or the record has no balance.
     */
    public String getDiamond() {
        if (getMemberInfoBean() != null && getMemberInfoBean().getBalance() != null)
            return getMemberInfoBean().getBalance().getDiamond();
        return "";
    }

    /**
     * Prefers the separately saved member record and falls back to the member nested in the user
     * info only when no record is stored. Returns 0 when neither exists.
     */
    public int getMemberId() {
        if (getMemberInfoBean() != null) {
            return getMemberInfoBean().getId();
        } else if (getUserInfoBean() != null && getUserInfoBean().getMember() != null) {
            return getUserInfoBean().getMember().getId();
        }
        return 0;
    }

    public int getMemberUId() {
        if (getMemberInfoBean() != null) {
            return getMemberInfoBean().getMember_uid();
        }
        return 0;
    }

    public String getMemberNickname() {
        if (getMemberInfoBean() != null) {
            return getMemberInfoBean().getNickname();
        }
        return "";
    }
}
