/*
 * Lazily created shared handle to the token refresh service; getHttpServiceClass gives BaseApi the
 * Retrofit interface type, and getService() on this instance is what TokenAuthenticator calls.
 */
package com.hs.shenglang.net.net;

import com.hs.shenglang.net.base.BaseApi;

public class RefreshTokenApi extends BaseApi<RefreshTokenService> {
    private static RefreshTokenApi mInstance;

    @Override
    public Class<RefreshTokenService> getHttpServiceClass() {
        return RefreshTokenService.class;
    }

    public static RefreshTokenApi getInstance() {
        if (mInstance == null) {
            synchronized (RefreshTokenApi.class) {
                if (mInstance == null) {
                    mInstance = new RefreshTokenApi();
                }
            }
        }
        return mInstance;
    }

}
