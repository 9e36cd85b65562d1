/*
 * OnNext that can also receive QuietSubscriber's error Responses.
 */
package com.hs.shenglang.net.rx.callback;

import com.hs.shenglang.net.Response;

public abstract class OnNextOnError<T> implements OnNext<T>{
    public abstract void onError(Response response);
}
