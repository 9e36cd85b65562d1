/*
 * Callback pair typed separately for success result and failure.
 */
package com.hs.shenglang.net.rx.callback;

public interface RequestListener<S, F> {

    //成功回调
    void onSuccess(S result);

    //失败回调
    void onFail(F error);
}
