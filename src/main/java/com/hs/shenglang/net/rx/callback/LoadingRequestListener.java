/*
 * Request listener whose loading hooks default to doing nothing.
 */
package com.hs.shenglang.net.rx.callback;

public interface LoadingRequestListener<S, F> extends RequestListener<S, F> {

    default void showLoading(){

    }

    default void dismissLoading(){

    }
}
