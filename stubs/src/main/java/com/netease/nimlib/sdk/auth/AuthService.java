// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.auth.AuthService): login and logout on the local IM.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
