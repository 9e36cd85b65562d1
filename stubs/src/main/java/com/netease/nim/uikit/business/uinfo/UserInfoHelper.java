// Stand-in for the NetEase NIM UIKit (business.uinfo.UserInfoHelper): names shown for accounts. The local IM keeps no
// profiles (the app's server does), so an account is shown by the name given, or as itself.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class UserInfoHelper {
    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        return account;
    }

    public static String getUserDisplayNameInSession(String account, SessionTypeEnum sessionType, String sessionId) {
        return account;
    }
}
