/*
 * Renews the login token when OkHttp reports an authentication challenge, then retries the failed
 * request with it. authenticate() sends the stored access_token header value synchronously to the
 * refresh endpoint. It writes any new token and refresh token into the NetworkConfig headers and
 * UserInfoUtils storage, then notifies the reset listener. It returns a copy of the failed request
 * carrying the new token, or null when none came back, in which case OkHttp does not retry.
 */
package com.hs.shenglang.net.net;

import android.text.TextUtils;

import com.hs.shenglang.net.base.NetworkConfig;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.sample.UserPrivateSample;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.util.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

public class TokenAuthenticator implements Authenticator {
    private String TAG =TokenAuthenticator.class.getSimpleName();

    @Override
    public Request authenticate(Route route, okhttp3.Response response) throws IOException {
        String accessToken = NetworkConfig.getInstance().getHeader("access_token");
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", accessToken);
        RequestBody body = RxUtils.createRequestBody(map);
        LogUtils.i(TAG, "accessToken present :" + !TextUtils.isEmpty(accessToken));
        // execute() blocks the calling OkHttp thread. A network failure throws IOException out of
        // authenticate, and an unsuccessful status leaves body() null, which the checks below
        // treat as no token.
        Call<com.hs.shenglang.net.Response<UserPrivateSample>> call = RefreshTokenApi.getInstance().getService().refreshToken(body);
        com.hs.shenglang.net.Response<UserPrivateSample> tokenResponse = call.execute().body();
        UserPrivateSample userPrivateSample = tokenResponse != null ? tokenResponse.data : null;
        String newToken = userPrivateSample != null ? userPrivateSample.getToken() : null;
        String newRefreshToken = userPrivateSample != null ? userPrivateSample.getRefreshToken() : null;
        LogUtils.i(TAG, "newToken present :" + !TextUtils.isEmpty(newToken) + "--newRefreshToken present :" + !TextUtils.isEmpty(newRefreshToken));
        if (!TextUtils.isEmpty(newToken)) {
            NetworkConfig.getInstance().header("token", newToken);
            UserInfoUtils.getInstance().saveToken(newToken);
        }
        // The refresh token value becomes the access_token header, so the next refresh sends it.
        if (!TextUtils.isEmpty(newRefreshToken)) {
            NetworkConfig.getInstance().header("access_token", newRefreshToken);
            UserInfoUtils.getInstance().saveAccessToken(newRefreshToken);
        }
        // Called even when both values are null or empty.
        if (NetworkConfig.getInstance().getOnResetTokenListener() != null) {
            NetworkConfig.getInstance().getOnResetTokenListener().onResetToken(newToken, newRefreshToken);
        }
        return !TextUtils.isEmpty(newToken) ? response.request().newBuilder().header("token", newToken).build() : null;
    }
}
