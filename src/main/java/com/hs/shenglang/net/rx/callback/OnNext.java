package com.hs.shenglang.net.rx.callback;

public interface OnNext<T> {
    void onNext(T t);
}
