/*
 * Supplies RxJava FlowableTransformers that unwrap the server Response envelope. Each compares
 * code with Constant.SUCCESS and emits data, a substitute value or an error whose Throwable
 * carries the server message. Most also subscribe on the io scheduler, observe on the main thread,
 * and replace any IOException with a fixed network-failure message. The order differs:
 * handleCommon unwraps first and then applies threading and exception mapping, while
 * handleStringData and handleIgnoreData apply them first and unwrap on the main thread.
 */
package com.hs.shenglang.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.constant.Constant;
import com.braritec.android.basic.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.reactivestreams.Publisher;

public class RxHelper {


    public static final String DEFAULT_MSG = "网络错误";
    public static final String TAG = "RxHelper";

    /**
     * 脱掉外层返回data，data为空时按错误处理，不做线程切换
     */
    public static <T> FlowableTransformer<Response<T>, T> handleBeanData() {
        // No scheduler switch or exception mapping is added here, so the caller composes those if
        // needed.
        return new FlowableTransformer<Response<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<Response<T>> upstream) {
                return upstream.flatMap(new Function<Response<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(Response<T> tResponse) throws Exception {
                        if (tResponse.code.intValue() == Constant.SUCCESS) {
                            if (tResponse.data != null) {
                                return Flowable.just(tResponse.data);
                            } else {
                                String message = "成功情况下接口返回data字段可以为空，不适合使用此方法脱掉外层。";
                                LogUtils.e(TAG, message);
                                return Flowable.error(new Throwable(message));
                            }
                        } else {
                            // The raw server message is used, so an empty message yields an empty
                            // error text; handleCommon substitutes DEFAULT_MSG in that case.
                            return Flowable.error(new Throwable(tResponse.getMsg()));
                        }
                    }
                });
            }
        };
    }

    /**
     * 重要：如果你不是返回data字段可能是jsonarray,请你一定使用其他方法，否则凉凉。
     *
     * 一般的网络请求使用
     * 网络请求的线程切换、data的类型校验、和预处理，返回所需实体类
     */
    public static <T> FlowableTransformer<Response<T>, T> handleCommon() {
        return handleCommon(null);
    }

    /**
     * Because the scheduler and exception transformers are composed after flatMap, both upstream
     * failures and errors created here pass through handleException, which rewrites only
     * IOException.
     */
    public static <T> FlowableTransformer<Response<T>, T> handleCommon(@Nullable final NullHandle<T> nullHandle) {
        return new FlowableTransformer<Response<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<Response<T>> upstream) {
                return upstream.flatMap(new Function<Response<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(Response<T> tResponse) throws Exception {
                        if (tResponse.code.intValue() == Constant.SUCCESS) {
                            if (tResponse.data != null) {
                                //如果不为空直接返回data
                                return Flowable.just(tResponse.data);
                            } else {
                                //如果data的数据不规范，但是你的业务必须得T不为空。（极力不推荐）
                                if (nullHandle != null && nullHandle.createT() != null) {
                                    // createT is called once for the null check and again for the
                                    // emitted value, so it must return a usable T on each call,
                                    // and side effects run twice.
                                    return Flowable.just(nullHandle.createT());
                                } else {
                                    String message = "成功情况下接口返回data字段可以为空，不适合使用此方法脱掉外层。";
                                    LogUtils.e(TAG, message);
                                    // The text logged above differs from the error text sent
                                    // downstream.
                                    return Flowable.error(new Throwable("接口返回的data字段为空了，且NullHandle.createT没有返回T对象"));
                                }
                            }
                        } else {
                            //不是成功的情况，抛出信息到下游。
                            return Flowable.error(new Throwable(getValidMessage(tResponse)));
                        }
                    }
                }).compose(RxHelper.<T>handleSchedulers())
                        .compose(RxHelper.<T>handleException());
            }
        };


    }

    /**
     * Supplies a fallback T when a successful response has null data; returning null makes
     * handleCommon emit an error instead.
     */
    public interface NullHandle<T> {
        T createT();
    }

    /**
     * 单纯用于判断网络请求是否成功，data类型为String并且如果data为空，返回默认字符"成功"
     */
    public static FlowableTransformer<Response<String>, String> handleStringData() {
        return new FlowableTransformer<Response<String>, String>() {
            @Override
            public Flowable<String> apply(Flowable<Response<String>> upstream) {

                // Threading and exception mapping come before flatMap, so this flatMap runs after
                // observeOn on the main thread, and its own failure errors reach the subscriber
                // without passing handleException.
                return upstream.compose(RxHelper.<Response<String>>handleSchAndExce())
                        .flatMap(new Function<Response<String>, Publisher<? extends String>>() {
                            @Override
                            public Publisher<? extends String> apply(Response<String> tResponse) throws Exception {
                                if (tResponse.code.intValue() == Constant.SUCCESS) {
                                    // A successful response with null data emits the fixed text
                                    // 成功.
                                    String result = "成功";
                                    if (tResponse.data != null) {
                                        result = tResponse.data;
                                    }
                                    return Flowable.just(result);
                                } else {
                                    return Flowable.error(new Throwable(tResponse.getMsg()));
                                }
                            }
                        });
            }
        };
    }


    /**
     * 适用于不需要处理data字段。特殊： 删除类的接口。
     * 网络请求的线程切换、code校验，data字段不在乎。
     */
    public static FlowableTransformer<Response<JsonElement>, String> handleIgnoreData() {
        // Delegates with an empty string, so a success emits "".
        return handleIgnoreData("");
    }

    /**
     * 适用于不需要处理data字段。特殊： 定制data。
     * 网络请求的线程切换、code校验,如果成功情况下，data定制为justData
     */
    public static FlowableTransformer<Response<JsonElement>, String> handleIgnoreData(final String justData) {
        return new FlowableTransformer<Response<JsonElement>, String>() {
            @Override
            public Flowable<String> apply(Flowable<Response<JsonElement>> upstream) {
                return upstream.compose(RxHelper.<Response<JsonElement>>handleSchAndExce())
                        .flatMap(new Function<Response<JsonElement>, Publisher<? extends String>>() {
                            @Override
                            public Publisher<? extends String> apply(Response<JsonElement> jsonElementResponse) throws Exception {
                                if (jsonElementResponse.code.intValue() == Constant.SUCCESS) {
                                    // Flowable.just rejects null, so a null justData is emitted as
                                    // an empty string.
                                    return Flowable.just(justData == null ? "" : justData);
                                } else {
                                    // createThrowable falls back to DEFAULT_MSG when the response
                                    // message is empty.
                                    return Flowable.error(createThrowable(jsonElementResponse));
                                }
                            }
                        });
            }
        };
    }


    /**
     * 网络请求的线程切换
     */
    public static <T> FlowableTransformer<T, T> handleSchedulers() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                // subscribeOn puts the upstream subscription, and so the request, on the io pool;
                // observeOn delivers results and errors on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 网络请求的线程切换、和异常处理
     */
    public static <T> FlowableTransformer<T, T> handleSchAndExce() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream
                        .compose(RxHelper.<T>handleSchedulers())
                        .compose(RxHelper.<T>handleException());
            }
        };
    }

    /**
     * 网络请求异常统一处理
     */
    public static <T> FlowableTransformer<T, T> handleException() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, Publisher<? extends T>>() {
                    @Override
                    public Publisher<? extends T> apply(Throwable throwable) throws Exception {
                        // Any IOException subtype is replaced by a new Throwable with a fixed
                        // message and no cause; every other error passes through unchanged.
                        if (throwable instanceof IOException) { //网络请求异常
                            return Flowable.<T>error(new Throwable("网络异常，加载失败"));
                        } else {
                            return Flowable.<T>error(throwable);
                        }
                    }
                });
            }
        };
    }


    public static String getValidMessage(@Nullable Response response) {
        // A null response or a null or empty message yields DEFAULT_MSG; TextUtils.isEmpty covers
        // both null and "".
        return response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : DEFAULT_MSG;
    }

    public static Throwable createThrowable(@Nullable Response response) {
        return new Throwable(getValidMessage(response));
    }

    /**
     * A null response throws the no-data-body ServerException; a non-success code throws one built
     * from the response message and code; a success returns normally.
     */
    private static void checkResponse(Response response) throws ServerException {
        if (response == null) {
            throw ServerException.getNoDataBodyServerException();
        } else if (response.code.intValue() != Constant.SUCCESS) {
            throw ServerException.getInstance(response.getMsg(), response.getCode());
        }
    }


}
