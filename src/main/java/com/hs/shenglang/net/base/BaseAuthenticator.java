/*
 * Authenticator contract that also exposes a service object to implementations.
 */
package com.hs.shenglang.net.base;

import okhttp3.Authenticator;

public interface BaseAuthenticator<T> extends Authenticator {

    /**
     * 获取服务，由用于接收子类实现，进行自定义服务的调用
     * @return 服务实体对象
     */
    T getApiService();
}
