package com.hs.shenglang.net.rx;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.hs.shenglang.net.rx.callback.OnNext;
import com.hs.shenglang.net.rx.subscriber.ProgressSubscriber;
import com.hs.shenglang.net.rx.subscriber.QuietSubscriber;

import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Runs a server call on the io scheduler and delivers its answer on the main thread through the
 * subscribers: quietly, or with a loading dialog over an activity.
 */
public class RxUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static <T> Disposable rx(Flowable<? extends T> flowable, OnNext<T> listener) {
        return rx(flowable, listener, false);
    }

    /**
     * @param isNoUpdateApp true: an answer that asks for a newer app version does not raise the
     *                      update prompt
     */
    public static <T> Disposable rx(Flowable<? extends T> flowable, OnNext<T> listener, boolean isNoUpdateApp) {
        return schedule(flowable).subscribeWith(new QuietSubscriber<T>(listener, isNoUpdateApp));
    }

    /**
     * @param loadingType see LoadingConstant; without an activity the call runs quietly
     */
    public static <T> Disposable rx(Context context, int loadingType, Flowable<? extends T> flowable, OnNext<T> listener) {
        if (!(context instanceof Activity)) {
            return rx(flowable, listener);
        }
        return schedule(flowable).subscribeWith(new ProgressSubscriber<T>((Activity) context, loadingType, listener));
    }

    public static <T> Disposable rx(Activity activity, int loadingType, boolean cancelable, Flowable<? extends T> flowable, OnNext<T> listener) {
        return schedule(flowable).subscribeWith(new ProgressSubscriber<T>(activity, loadingType, cancelable, listener));
    }

    public static RequestBody createRequestBody(Map<?, ?> params) {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }

    private static <T> Flowable<T> schedule(Flowable<? extends T> flowable) {
        return Flowable.<T>fromPublisher(flowable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
