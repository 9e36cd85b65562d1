/*
 * Consumes one signed API Response per subscription and turns both successes and failures into
 * listener callbacks. handle records the clock offset, posts update or exit events, checks the
 * server signature and may replace data with the Base64-decoded payload. onError maps each failure
 * type to a synthetic JSON Response and delivers it through formJson. Failures reach the caller
 * only when the listener is an OnNextOnError; a plain OnNext gets no error callback.
 */
package com.hs.shenglang.net.rx.subscriber;

import android.util.Base64;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.hs.shenglang.App;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.callback.OnNext;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.utils.MD5Utils;
import com.hs.shenglang.utils.OfficialData;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.SPDeviceUtil;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;

public class QuietSubscriber2<T> extends ResourceSubscriber<Response<T>> {

    /**
     * Error templates that formJson parses into Response; onError may swap the status text with
     * replace, which changes every occurrence of it.
     */
    private final String ERROR_RESPONSE = "{\"status\":404,\"msg\":\"错误响应\",\"data\":null}";
    private final String BUSY_RESPONSE = "{\"status\":500,\"msg\":\"服务器繁忙\",\"data\":null}";
    private final String ERROR_NET_WORD = "{\"status\":10001,\"msg\":\"网络异常，请检查网络\",\"data\":null}";
    private final String ERROR_JSON_DATA = "{\"status\":10002,\"msg\":\"数据解析错误\",\"data\":null}";
    private final String ERROR_CONNECT_TIMEOUT = "{\"status\":10003,\"msg\":\"连接超时\",\"data\":null}";
    private final String ERROR_SOCKET_TIMEOUT = "{\"status\":10004,\"msg\":\"请求超时\",\"data\":null}";
    private final String ERROR_OTHER = "{\"status\":10005,\"msg\":\"其他错误\",\"data\":null}";

    private OnNext<Response<T>> mNextListener;
    /**
     * When true, handle never posts the update-version event.
     */
    private boolean isNoUpdateApp;

    public int socketTimeFailCount = 0;
    private int socketTimeFailMaxTime = 3;

    private String TAG = "QuietSubscriber";

    public QuietSubscriber2(OnNext<Response<T>> nextListener) {
        this.mNextListener = nextListener;
        isNoUpdateApp = false;
    }

    public QuietSubscriber2(OnNext<Response<T>> nextListener, boolean isNoUpdateApp) {
        this.mNextListener = nextListener;
        this.isNoUpdateApp = isNoUpdateApp;
    }

    @Override
    protected void onStart() {
        // Asks for a single item; nothing else calls request, so at most one Response is
        // delivered.
        request(1);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("QuietSubscriber :","onError :"+e.getMessage());
        // For HTTP errors, a JSON error body is forwarded as the server's own Response; otherwise
        // the status code is patched into a template.
        if (e instanceof HttpException) {
            ResponseBody body = ((HttpException) e).response().errorBody();
            try {
                String responseString = body.string();
                LogUtils.e("QuietSubscriber :","onError :"+responseString);
                if (isJson(responseString)) {
                    Response<T> response = new Gson().fromJson(responseString, Response.class);
                    if (response != null) {
                        // Even with a parsable body, status 500 and above yields the generic busy
                        // response instead of the body.
                        if (((HttpException) e).response().code() >= 500) {
                            formJson(BUSY_RESPONSE);
                        } else {
                            if (mNextListener instanceof OnNextOnError) {
                                ((OnNextOnError) mNextListener).onError(response);
                            }
                        }
                        return;
                    }
                }
                String httpErrorStr = String.valueOf(((HttpException) e).response().code());
                // A status starting with 5, e.g. 503, gives the 404 template carrying status 503;
                // any other, e.g. 401, gives the network template carrying 401.
                if (httpErrorStr.indexOf("5", 0) == 0) {
                    formJson(ERROR_RESPONSE.replace("404", httpErrorStr));
                } else {
                    formJson(ERROR_NET_WORD.replace("10001", httpErrorStr));
                }
            } catch (IOException e1) {
                e1.printStackTrace();
                formJson(ERROR_OTHER);
            }
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            LogUtils.e("QuietSubscriber :","onError UnknownHostException");
            formJson(ERROR_NET_WORD);
            // Connection, unknown-host and both timeout cases also post action_host_url so a
            // subscriber of that event can switch hosts.
            changeHostUrl();
        } else if (e instanceof JsonSyntaxException) {
            formJson(ERROR_JSON_DATA);
        } else if (e instanceof ConnectTimeoutException || e instanceof TimeoutException) {
            formJson(ERROR_CONNECT_TIMEOUT);
            changeHostUrl();
        } else if (e instanceof SocketTimeoutException) {
            formJson(ERROR_SOCKET_TIMEOUT);
            changeHostUrl();
        } else {
            formJson(ERROR_OTHER);
        }
    }

    public void changeHostUrl() {
        EventBusManager.getInstance().post(new MessageEvent("action_host_url"));
    }

    /**
     * True when Gson can parse the text as any JSON element; a JsonParseException, which covers
     * syntax errors, means false.
     */
    private boolean isJson(String json) {
        try {
            JsonParser jsonParser = new JsonParser();
            jsonParser.parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    private void formJson(String json) {
        if (mNextListener instanceof OnNextOnError) {
            Response<T> errorResponse = new Gson().fromJson(json, Response.class);
            ((OnNextOnError) mNextListener).onError(errorResponse);
        }
    }

    @Override
    public void onComplete() {
    }


    @Override
    public void onNext(Response<T> t) {
        handle(t);
    }

    public void handle(Response<T> t) {
        // With no listener, onError runs, and since formJson only serves OnNextOnError listeners,
        // no callback follows.
        if (mNextListener == null)
            onError(new Exception("The call nextListener is null"));
        else {
            final long timestamp = t.getTimestamp();//返回的时间戳,单位秒
            LogUtils.i("HeaderInterceptor QuietSubscriber","timestamp :"+timestamp);
            // Device clock minus server time in seconds, e.g. now 1000 and server 990 store 10
            // under appTimeStamp.
            long appTimeStamp = System.currentTimeMillis() / 1000-timestamp;
            LogUtils.i("HeaderInterceptor QuietSubscriber","appTimeStamp :"+appTimeStamp);
            SPDeviceUtil.getInstance().putLong("appTimeStamp",appTimeStamp);

            String data = t.getDataNew();
            final String sign = t.getSignature();//当前数据的签名
            final String salt = OfficialData.RequestSalt();
            LogUtils.i(TAG, "service signature:" + sign);
            // Two expected signatures, one over data, salt and timestamp and one over salt and
            // timestamp only; which one matches tells whether data carries an encoded payload.
            final String md5WithDataSign = MD5Utils.digest(data + salt + timestamp);//带有值当前数据的md5加密数据
            final String md5WithoutDataSign = MD5Utils.digest(salt + timestamp);//无值当前数据的md5加密数据
            LogUtils.i(TAG, "md5 signature:" + md5WithDataSign);
            LogUtils.i(TAG, "md5 noDataStr:" + md5WithoutDataSign);
            //Base64解码
            byte[] decode = Base64.decode(data, Base64.NO_CLOSE);
            String decodeString = new String(decode);
            LogUtils.i(TAG, "decodeString:" + decodeString);

            int requestCode = t.getRequestCode();
            int requestForced = t.getRequestForced();
            LogUtils.i("QuietSubscriber","requestCode :"+requestCode+"--currentVersionCode :18--requestForced :"+requestForced);
            // The update event fires only when requestCode exceeds 18 (the value the log prints as
            // current version code), isNoUpdateApp is false, and the update is forced or
            // App.isAppUpdateShow is false.
            if (requestCode > 18 && !isNoUpdateApp) {
                if (requestForced==1 || !App.isAppUpdateShow)
                    EventBusManager.getInstance().post(new MessageEvent("action_update_version"));
            }
            // Code 9000 posts action_exit_app, and processing still continues below.
            if(Integer.valueOf(t.Code())==9000){
                EventBusManager.getInstance().post(new MessageEvent("action_exit_app"));
            }

            if (Integer.valueOf(t.Code()) == Constant.SUCCESS) {//接口请求成功
                // The data-free signature matched, so the response passes through unchanged.
                if (md5WithoutDataSign.equals(sign)) {
                    mNextListener.onNext(t);
                } else if (md5WithDataSign.equals(sign)) {
                    // The data signature matched, so the decoded JSON is parsed into the runtime
                    // class of the current data and replaces it; this needs t.data to be non-null.
                    Object json = GsonUtils.fromJson(decodeString, t.data.getClass());

                    LogUtils.i(TAG, "JSONObject json:" + json);
                    t.setData((T) json);
                    mNextListener.onNext(t);
                } else {
                    LogUtils.i(TAG, "!signature.equals!!!!!!");
                    // Neither signature matches, so the response is reported as an error instead
                    // of delivered.
                    onError(new Exception("The network returns empty data"));
                }

            } else {
                // Non-success responses skip the signature checks and still go to onNext; the two
                // login-related codes get their message replaced.
                if (Integer.valueOf(t.Code()) == Constant.HTTP_OUT_LOGIN || Integer.valueOf(t.Code()) == Constant.HTTP_UNAUTHORIZED) {
                    t.setMsg("登录状态超时，请重新登录");
                }

                mNextListener.onNext(t);
            }
        }
    }

}
