package com.hs.shenglang.net.sample;

/**
 * The data of a token refresh: the new token and the new refresh token.
 */
public class UserPrivateSample {

    private String token;
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
