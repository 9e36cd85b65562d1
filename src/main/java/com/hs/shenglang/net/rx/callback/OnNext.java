/*
 * Success callback that QuietSubscriber calls with each delivered result.
 */
package com.hs.shenglang.net.rx.callback;

import androidx.annotation.NonNull;

public interface OnNext<T> {
    void onNext(@NonNull T t);
}
