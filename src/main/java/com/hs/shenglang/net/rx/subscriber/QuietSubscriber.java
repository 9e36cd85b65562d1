/*
 * Final subscriber for network responses: successes are checked and forwarded to an OnNext
 * listener, and failures are turned into a Response the listener can read. handle() records the
 * clock offset from the server timestamp and posts update or exit events. It then verifies the MD5
 * signature and, when the data is signed, decodes the Base64 payload into the result's data before
 * calling onNext. onError maps each exception type to one of the JSON templates below and hands
 * the result only to an OnNextOnError listener. Connection and timeout failures also post a
 * host-switch event.
 */
package com.hs.shenglang.net.rx.subscriber;

import android.util.Base64;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.hs.shenglang.App;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.net.IFResult;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.callback.OnNext;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.utils.ALiUploadManager;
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

/**
 * 功能 : 无封装基础订阅者 只有error错误提示 ，继承于Subscriber
 */
public class QuietSubscriber<T> extends ResourceSubscriber<T> {

    /**
     * These templates share the shape of a server Response; formJson parses one, and onError may
     * first swap the status number for the real HTTP code.
     */
    private final String ERROR_RESPONSE = "{\"status\":404,\"msg\":\"错误响应\",\"data\":null}";
    private final String BUSY_RESPONSE = "{\"status\":500,\"msg\":\"服务器繁忙\",\"data\":null}";
    private final String ERROR_NET_WORD = "{\"status\":10001,\"msg\":\"网络异常，请检查网络\",\"data\":null}";
    private final String ERROR_JSON_DATA = "{\"status\":10002,\"msg\":\"数据解析错误\",\"data\":null}";
    private final String ERROR_CONNECT_TIMEOUT = "{\"status\":10003,\"msg\":\"连接超时\",\"data\":null}";
    private final String ERROR_SOCKET_TIMEOUT = "{\"status\":10004,\"msg\":\"请求超时\",\"data\":null}";
    private final String ERROR_OTHER = "{\"status\":10005,\"msg\":\"其他错误\",\"data\":null}";

    /**
     * Receives results. Error Responses reach it only when it is an OnNextOnError, since plain
     * OnNext has no error method.
     */
    private OnNext<T> mNextListener;

    public int socketTimeFailCount = 0;
    private int socketTimeFailMaxTime = 3;
    /**
     * When true, handle() never posts the update-version event for this request.
     */
    private boolean isNoUpdateApp;

    private String TAG = QuietSubscriber.class.getSimpleName();

    public QuietSubscriber(OnNext<T> mNextListener) {
        this.mNextListener = mNextListener;
        this.isNoUpdateApp = false;
    }

    public QuietSubscriber(OnNext<T> mNextListener, boolean isNoUpdateApp) {
        this.mNextListener = mNextListener;
        this.isNoUpdateApp = isNoUpdateApp;
    }


    @Override
    protected void onStart() {
        // Requests one item only; the flow is treated as a single response.
        request(1);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("QuietSubscriber :", "onError :" + e.getMessage());
        // HTTP errors: the error body is read, uploaded as a log, then parsed. A JSON body on a
        // 5xx code becomes BUSY_RESPONSE; on any other code the server's own Response goes to the
        // listener unchanged.
        if (e instanceof HttpException) {
            ResponseBody body = ((HttpException) e).response().errorBody();
            try {
                // string() can throw IOException, which lands in the catch and reports
                // ERROR_OTHER.
                String string = body.string();
                LogUtils.e("QuietSubscriber :", "onError :" + string);
                LogBean logBean = new LogBean();
                logBean.setDesc("onError");
                logBean.setCode(string);
                logBean.setType("body");
                ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(logBean));
                if (isJson(string)) {
                    Gson gson = new Gson();
                    Response ifresult = gson.fromJson(string, com.hs.shenglang.net.Response.class);
                    if (ifresult != null) {
                        if (((HttpException) e).response().code() >= 500) {
                            formJson(BUSY_RESPONSE);
                        } else {
                            if (mNextListener instanceof OnNextOnError) {
                                ((OnNextOnError) mNextListener).onError(ifresult);
                            }
                        }
                        return;
                    }
                }
                // Bodies that are not JSON, or that parse to null, fall back to templates keyed on
                // the HTTP code. For example, 503 starts with 5, so the listener gets
                // ERROR_RESPONSE with status 503, while 401 becomes ERROR_NET_WORD with status
                // 401.
                String code = String.valueOf(((HttpException) e).response().code());
                if (code.indexOf("5", 0) == 0) { //500+
                    formJson(ERROR_RESPONSE.replace("404", code));
                } else {
                    formJson(ERROR_NET_WORD.replace("10001", code));
                }
            } catch (IOException e1) {
                e1.printStackTrace();
                formJson(ERROR_OTHER);
            }
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            LogUtils.e("QuietSubscriber :", "onError UnknownHostException");
            formJson(ERROR_NET_WORD);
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
            // Anything unrecognised is logged remotely with its message and reported as
            // ERROR_OTHER; this includes the plain exceptions handle() raises.
            LogBean logBean = new LogBean();
            logBean.setDesc("onError");
            logBean.setCode(e.getMessage());
            ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(logBean));
            formJson(ERROR_OTHER);
        }
    }

    /**
     * 切换到另一个域名
     */
    public void changeHostUrl() {
        // Only posts the action_host_url event; its subscribers perform the switch.
        EventBusManager.getInstance().post(new MessageEvent("action_host_url"));
    }

    /**
     * Accepts any single value Gson's parser reads, not only an object.
     */
    private boolean isJson(String string) {
        try {
            JsonParser parser = new JsonParser();
            parser.parse(string);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    /**
     * Parses a template into a Response and delivers it only to an OnNextOnError listener; for any
     * other listener the error is dropped.
     */
    private void formJson(String data) {
        if (mNextListener instanceof OnNextOnError) {
            Gson gson = new Gson();
            Response ifresult = gson.fromJson(data, com.hs.shenglang.net.Response.class);
            ((OnNextOnError) mNextListener).onError(ifresult);
        }
    }

    @Override
    public void onNext(T t) {
        // Every item goes through handle(), which ProgressSubscriber also calls after its own
        // checks.
        handle(t);
    }

    /**
     * Expects each item to be an IFResult, since it is cast without a check.
     */
    public void handle(T t) {
        // Without a listener the item is routed to onError; formJson needs an OnNextOnError
        // listener, so no callback follows.
        if (mNextListener == null) {
            onError(new Exception("The call nextListener is null"));
            return;
        }

        IFResult ifResult = (IFResult) t;
        //接口服务器时间戳
        long apiTimeStamp = ifResult.getTimestamp();
        LogUtils.i("HeaderInterceptor QuietSubscriber", "timestamp :" + apiTimeStamp);
        //当前时间戳
        long nowTimeStamp = System.currentTimeMillis() / 1000;
        //当前时间戳 - 接口服务器时间戳 = app时间戳与服务器时间戳的差值
        long appTimeStamp = nowTimeStamp - apiTimeStamp;
        // Worked example: device clock 1000 s (millis divided by 1000) and server timestamp 990
        // give an offset of 10. A device behind the server stores a negative value.
        LogUtils.i("HeaderInterceptor QuietSubscriber", "appTimeStamp :" + appTimeStamp);
        //保存app时间戳与服务器时间戳的差值
        SPDeviceUtil.getInstance().putLong("appTimeStamp", appTimeStamp);


        // The signature is checked against two hashes: noDataStr is the MD5 of salt plus
        // timestamp, and md5 also covers the data in front.
        String reData = ifResult.getDataNew();
        String signature = ifResult.getSignature();
        String reSalt = OfficialData.RequestSalt();
        LogUtils.i(TAG, "service signature:" + signature);
        String md5 = MD5Utils.digest(reData + reSalt + apiTimeStamp);
        String noDataStr = MD5Utils.digest(reSalt + apiTimeStamp);
        LogUtils.i(TAG, "md5 signature:" + md5);
        LogUtils.i(TAG, "md5 noDataStr:" + noDataStr);
        // The payload is Base64-decoded here for logging; only the signed-data branch below uses
        // the decoded text.
        byte[] reOutPut = Base64.decode(reData, Base64.NO_CLOSE);
        String reDecodeString = new String(reOutPut);
        LogUtils.i(TAG, "decodeString:" + reDecodeString);

        int requestCode = ifResult.getRequestCode();
        int requestForced = ifResult.getRequestForced();
        LogUtils.i("QuietSubscriber", "requestCode :" + requestCode + "--currentVersionCode :18--requestForced :" + requestForced);
        // The update event fires when requestCode exceeds 18, this request did not opt out, and
        // the update is forced or App.isAppUpdateShow is false. For example, requestCode 19 with
        // requestForced 0 while isAppUpdateShow is true posts nothing.
        if (requestCode > 18 && !isNoUpdateApp && (requestForced == 1 || !App.isAppUpdateShow)) { //更新
            EventBusManager.getInstance().post(new MessageEvent("action_update_version"));
        }
        // Independent of the other checks: code 9000 posts action_exit_app and the result is still
        // processed below.
        if (ifResult.Code() == 9000) { //退出
            EventBusManager.getInstance().post(new MessageEvent("action_exit_app"));
        }
        // On success, a signature equal to the data-less hash passes the item on untouched. One
        // matching neither hash becomes an error, and one matching the data hash first gets its
        // decoded JSON set as data.
        if (ifResult.Code() == Constant.SUCCESS) {
            if (noDataStr.equals(signature)) {
                mNextListener.onNext(t);
            } else if (!md5.equals(signature)) {
                LogUtils.i(TAG, "!signature.equals!!!!!!");
                onError(new Exception("The network returns empty data"));
            } else {
                JsonParser jp = new JsonParser();
                JsonElement json = jp.parse(reDecodeString);
                LogUtils.i(TAG, "JSONObject json:" + json);
                ifResult.setData(json);
                mNextListener.onNext(t);
            }
        } else {
            // Non-success codes are still delivered through onNext, not onError; login-expired
            // codes get their message replaced first.
            if (ifResult.Code() == Constant.HTTP_OUT_LOGIN || ifResult.Code() == Constant.HTTP_UNAUTHORIZED) {
                ifResult.setMsg("登录状态超时，请重新登录");
            }
            mNextListener.onNext(t);
        }
    }

    /**
     * Nothing to do on completion; all work happens per item.
     */
    @Override
    public void onComplete() {

    }
}
