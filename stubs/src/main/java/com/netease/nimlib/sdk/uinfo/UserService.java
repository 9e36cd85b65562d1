// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.uinfo.UserService): IM profiles (the app keeps its profiles on its own server).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface UserService {
    /** The profile of an account the local IM has seen (logged in, or sent a message), else null. */
    NimUserInfo getUserInfo(String account);
}
