package com.hs.shenglang.net.rx.callback;

import com.hs.shenglang.net.Response;

public interface OnNextOnError<T> extends OnNext<T>{
    void onError(Response response);
}
