// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.StatusCode): the login state of the local IM.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(1), LOGINING(4), LOGINED(6), PWD_ERROR(16);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Nobody is logged in and no login is under way. */
    public boolean shouldReLogin() {
        return this == UNLOGIN;
    }
}
