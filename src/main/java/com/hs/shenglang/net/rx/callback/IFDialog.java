/*
 * Show and hide hooks driven by ProgressSubscriber's deprecated constructor.
 */
package com.hs.shenglang.net.rx.callback;

public interface IFDialog {
    public void showLoading();

    public void dismissLoading();
}
