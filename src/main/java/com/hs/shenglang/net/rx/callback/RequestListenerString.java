/*
 * Its type parameter is named String, shadowing java.lang.String here.
 */
package com.hs.shenglang.net.rx.callback;

public interface RequestListenerString<String, F> {

    //成功回调
    void onSuccess(String result);

    //失败回调
    void onFail(F error);
}
