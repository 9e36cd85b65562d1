// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.NIMClient): entry point of the local, in-process IM (LocalIM), no network.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    /** A non-null login info logs that account in at once, as the SDK's auto-login does. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (info != null) {
            LocalIM.get().login(info);
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return LocalIM.get().service(clazz);
    }

    public static StatusCode getStatus() {
        return LocalIM.get().status;
    }
}
