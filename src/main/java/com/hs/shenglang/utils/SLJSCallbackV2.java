/*
 * Bridges calls from a web game page to native code. Each JSON request from the page carries a
 * callback name; the matching handler either answers from local data or makes a network call.
 * Every reply goes back to the page by loading a javascript: URL that calls window.sl.callback
 * with that name and a payload. Depending on which constructor built the instance, the same
 * handlers close a game dialog, hide a dialog fragment or finish the activity. Rx requests are
 * added to one CompositeDisposable, and slow requests are reported through a log upload.
 */
package com.hs.shenglang.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.App;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.bean.ShareParamsBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.base.NetworkConfig;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.interceptor.HeaderInterceptor;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.net.utils.OkHttp3Utils;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.hs.shenglang.ui.web.SlJavascriptInterface;
import com.hs.shenglang.ui.web.WebNotitleActivity;
import com.hs.shenglang.view.RoomShareDialog;
import com.hs.shenglang.view.WebGameDialogV2;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.SPDeviceUtil;
import com.tencent.mars.xlog.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏中的方法回调接口
 */
public class SLJSCallbackV2 implements SlJavascriptInterface.WebListener {
    private String TAG = this.getClass().getName();
    public Activity activity;
    public WebView gameWebview;
    /**
     * Whichever of dialog, dialogFragment or activity is set decides what close() does; dialog is
     * checked first, then dialogFragment, then activity.
     */
    public WebGameDialogV2 dialog;
    DialogFragment dialogFragment;
    /**
     * Countdown supplied by the host; initCompleted() cancels it and sets it to null, so a later
     * initCompleted() call skips the cancel.
     */
    private CountDownTimer webCloseTimer;
    /**
     * Holds every Rx subscription started by the request helpers below, so the host can dispose
     * them as a group.
     */
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    /**
     * Only the second and fourth constructors set this; with the other two, startLucyCoins and
     * transferRoomID still log the call but go no further.
     */
    public OnStartLucyCoinsListener mOnStartLucyCoinsListener;


    long requestTime = 0;


    /**
     * Activity-only host: close() falls through to finishing this activity, since dialog and
     * dialogFragment stay null.
     */
    public SLJSCallbackV2(Activity mContext, WebView gameWebview, CountDownTimer webCloseTimer) {
        this.activity = mContext;
        this.gameWebview = gameWebview;
        this.webCloseTimer = webCloseTimer;
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
    }

    /**
     * Fragment host: close() hides the fragment's dialog instead of finishing the activity, as
     * long as getDialog() is not null.
     */
    public SLJSCallbackV2(DialogFragment dialogFragment, Activity mContext, WebView gameWebview, CountDownTimer webCloseTimer, OnStartLucyCoinsListener onStartLucyCoinsListener) {
        this.dialogFragment = dialogFragment;
        this.activity = mContext;
        this.gameWebview = gameWebview;
        this.webCloseTimer = webCloseTimer;
        this.mOnStartLucyCoinsListener = onStartLucyCoinsListener;
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
    }

    /**
     * Game dialog host without a listener; close() calls setViewVisble(1) on the dialog, and
     * initCompleted() tells it the page has loaded.
     */
    public SLJSCallbackV2(WebGameDialogV2 dialog, Activity mContext, WebView gameWebview, CountDownTimer webCloseTimer) {
        this.dialog = dialog;
        this.activity = mContext;
        this.gameWebview = gameWebview;
        this.webCloseTimer = webCloseTimer;
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
    }

    public SLJSCallbackV2(WebGameDialogV2 dialog, Activity mContext, WebView gameWebview, CountDownTimer webCloseTimer, OnStartLucyCoinsListener onStartLucyCoinsListener) {
        this.dialog = dialog;
        this.activity = mContext;
        this.gameWebview = gameWebview;
        this.webCloseTimer = webCloseTimer;
        this.mOnStartLucyCoinsListener = onStartLucyCoinsListener;
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
    }

    /**
     * Dispatches on HandlerType, then for CommonMethod on the methodType string, and each branch
     * returns once it has started its reply. The generic error reply at the end runs only when
     * JSON parsing or a required key fails, because every branch inside the try ends in a return.
     */
    @Override
    public void getData(int HandlerType, String body) {
        LogUtils.i(TAG, "getData,body" + HandlerType + "--" + body);
        // Stays empty if the body cannot be parsed or lacks cbName, so the error reply then goes
        // to the callback name "".
        String cbName = "";
        try {
            JSONObject jobect = new JSONObject(body);
            cbName = jobect.getString("cbName");
            // Numeric ids such as game_id, page and page_size are read with get() and prefixed
            // with "", so the page may send them as numbers or strings: 12 and "12" both become
            // "12".
            if (HandlerType == SlJavascriptInterface.GetToken) {
                //获取token
                getToken(cbName, "" + jobect.get("game_id"));
                return;
            } else if (HandlerType == SlJavascriptInterface.StartGame) {
                //开始游戏，游戏下注
                startGame(cbName, "" + jobect.get("game_id"), jobect.getString("game_scene"), jobect.getString("num"));
                return;
            } else if (HandlerType == SlJavascriptInterface.GameRecord) {
                //游戏内投注记录
                gameRecord(cbName, "" + jobect.get("game_id"), jobect.getString("type"), "" + jobect.get("page"), "" + jobect.get("page_size"));
                return;
            } else if (HandlerType == SlJavascriptInterface.CommonMethod) {
                //通用方法
                if (jobect.has("methodType")) {
                    // A CommonMethod body without methodType, or with a value not listed here,
                    // gets no reply, because execution reaches the return below.
                    String methodName = jobect.getString("methodType");
                    if (methodName.equals(SlJavascriptInterface.PostGameRebates)) {
                        //返水领取
                        postGameRebates(cbName, "" + jobect.get("game_id"), jobect.getString("game_scene"));
                        return;
                    } else if (methodName.equals(SlJavascriptInterface.GetGameRebates)) {
                        //查询返水
                        getGameRebates(cbName, "" + jobect.get("game_id"), jobect.getString("game_scene"));
                        return;
                    } else if (methodName.equals(SlJavascriptInterface.GetGameRebatesProduct)) {
                        //返水统计
                        getGameProduct(cbName, "" + jobect.get("game_id"), jobect.getString("type"), "" + jobect.get("page"), "" + jobect.get("page_size"));
                    } else if (methodName.equals(SlJavascriptInterface.GetMember)) {
                        //获取用户信息
                        String finalCbName = cbName;
                        // WebView calls go through post() so that they run on the view's thread;
                        // the member bean is written as a JSON object literal, not wrapped as a
                        // string.
                        gameWebview.post(new Runnable() {
                            @Override
                            public void run() {
                                String memberJson = GsonTools.toJson(UserInfoUtils.getInstance().getMemberInfoBean());
                                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + "," + memberJson + ")");
                            }
                        });

                        return;
                    } else if (methodName.equals(SlJavascriptInterface.GetDevice)) {
                        //获取user header信息
                        String finalCbName = cbName;
                        gameWebview.post(new Runnable() {
                            @Override
                            public void run() {
                                // Builds the request headers from an empty parameter map, with the
                                // same true flag that startRequest uses for GET, and returns them
                                // to the page as a JSON object.
                                String headerJson = GsonTools.toJson(new HeaderInterceptor().getHeaders(new TreeMap<>(), true));
                                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + "," + headerJson + ")");
                            }
                        });
                        return;
                    } else if (methodName.equals(SlJavascriptInterface.GetInitInfo)) {
                        //获取初始化配置
                        String finalCbName = cbName;
                        gameWebview.post(new Runnable() {
                            @Override
                            public void run() {
                                // Returns the cached app init config bean as a JSON object; a null
                                // bean would be serialized by GsonTools however it handles null.
                                String initJson = GsonTools.toJson(SaveBeanUtils.getInstance().getAppInitInfoBean());
                                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + "," + initJson + ")");
                            }
                        });
                        return;
                    }
                }
                return;
            }
            return;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Fallback for parse failures only; the payload is a JSON object literal with code 4304
        // and a fixed timestamp field, so the page receives an object rather than a string.
        gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + "{ \"data\": {}, \"code\": 4304, \"msg\": \"客户端获取参数错误\"" + ", \"timestamp\": 1633709380 }" + ")");
    }

    @Override
    public void close() {
        // Runs on the UI thread because it touches dialogs or finishes the activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.setViewVisble(1);
                } else if (dialogFragment != null && dialogFragment.getDialog() != null) {
                    dialogFragment.getDialog().hide();
                } else if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void initCompleted() {
        Log.e("animStop","initCompleted");

        // Cancelling first keeps the host's timeout from firing after the page has reported that
        // it is ready.
        if (webCloseTimer != null) {
            webCloseTimer.cancel();
            webCloseTimer = null;
        }
        goneLoadingView();
    }

    public void goneLoadingView() {
        // Only the WebGameDialogV2 host has a loading view to hide; for other hosts this posts a
        // no-op.
        activity.runOnUiThread(() -> {
            if (dialog != null)
                dialog.pageLoadCompleted();
        });
    }

    @Override
    public void toView(String body) {
        try {
            JSONObject jobect = new JSONObject(body);
            if (jobect.has("type")) {
                String type = jobect.getString("type");
                // Navigates from whichever activity is currently on top, not the stored one, so
                // the jump still works if the stored activity is covered; bodies without "type"
                // are ignored.
                Activity activity = AppManager.getAppManager().getTopActivity();
                JumpViewUtils.getInstance().toView(activity, type, jobect);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //分享
    @Override
    public void share(String body) {
        // Ignores the body; the share content always comes from the server through getShareData().
        getShareData();
    }

    //客户端请求接口
    @Override
    public void startRequest(String jsonStr) {
        // Generic proxy: the page names a route, an HTTP method and a body, and this call builds
        // the URL, signs headers, sends it and passes the raw response back under cbName.
        LogUtils.i(TAG, "jsonStr :" + jsonStr);

        String cbName = "";
        try {
            // Local start time captured by both network callbacks so setTime can measure this
            // request's round trip.
            long requestTime = System.currentTimeMillis();
            JSONObject jsStrObject = new JSONObject(jsonStr);
            // All four keys are required; if any is missing, nothing is sent and no callback is
            // made.
            if (jsStrObject.has("cbName") && jsStrObject.has("route") && jsStrObject.has("body") && jsStrObject.has("type")) {
                cbName = jsStrObject.getString("cbName");
                String finalCbName = cbName;
                String route = jsStrObject.getString("route");
                String body = jsStrObject.getString("body");
                String type = jsStrObject.getString("type");
                String version = jsStrObject.optString("version");
                // Body fields sorted by key, plus the timestamp below, are the input for header
                // signing on GET.
                SortedMap<String, Object> urlParam = StringUtils.jsonToSortedMap(body);
                //拼接请求时间戳
                long appTimeStamp = SPDeviceUtil.getInstance().getLong("appTimeStamp");
                // Timestamp in seconds is the device clock minus the stored appTimeStamp; for
                // example 1700000100 minus 100 sends 1700000000.
                long timestamp = System.currentTimeMillis() / 1000 - appTimeStamp;
                urlParam.put("timestamp", timestamp + "");
                // Route prefix: version "v2" gives "api.php/v2/", and an empty or missing version
                // gives "api.php/v1/".
                String ruteStr = "api.php/";
                if (!TextUtils.isEmpty(version)) {
                    ruteStr += version + "/";
                } else {
                    ruteStr += "v1/";
                }
                LogUtils.i(TAG, "ruteStr :" + ruteStr);
                // The type must be exactly "GET" or "POST" (case-sensitive); any other value
                // passes the checks but sends nothing and never calls back.
                if (type.equals("GET")) {
                    // GET puts the body fields into the query string after the route, while the
                    // timestamp goes only into the signed header map, not into the URL.
                    String url = NetworkConfig.getInstance().getServer().getUrl(Constant.Request.GAME_PORT) + ruteStr + route + StringUtils.jsonToGetParam(body);
                    OkHttp3Utils.getInstance(activity).doGameGet(url, new HeaderInterceptor().getHeaders(urlParam, true), new OkHttp3Utils.NetCallback() {
                        @Override
                        public void onFailure(int code, String msg) {
                            // Failure and success both reply to the same callback; on failure the
                            // page gets the error message serialized by GsonTools instead of a
                            // response body.
                            setTime(System.currentTimeMillis() - requestTime, "onFailure:" + route);
                            LogUtils.e(TAG, "startRequest GET onFailure code:" + code + "--msg :" + msg);
                            gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + "," + GsonTools.toJson(msg) + ")");
                        }

                        @Override
                        public void onSuccess(int code, String content) {
                            LogUtils.e(TAG, "startRequest GET onSuccess content:" + GsonTools.toJson(content));
                            setTime(System.currentTimeMillis() - requestTime, "onSuccess:" + route);
                            gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + "," + GsonTools.toJson(content) + ")");
                        }
                    });
                } else if (type.equals("POST")) {
                    // Two copies of the body are used: mapObject with a numeric timestamp is used
                    // to build the headers, and mapString with the timestamp as text is what
                    // doPost sends.
                    SortedMap<String, Object> mapObject = StringUtils.jsonToMap(body);
                    mapObject.put("timestamp", timestamp);
                    Map<String, String> mapString = StringUtils.jsonToMapString(body);
                    mapString.put("timestamp", timestamp + "");

                    String url = NetworkConfig.getInstance().getServer().getUrl(Constant.Request.GAME_PORT) + ruteStr + route;
                    // false here, compared with true for GET, selects a different header build
                    // inside HeaderInterceptor for POST requests.
                    Map<String, String> headMaps = new HeaderInterceptor().getHeaders(mapObject, false);
                    LogUtils.e(TAG, "startRequest POST headMaps:" + new Gson().toJson(headMaps));
                    LogUtils.e(TAG, "startRequest POST bodyMaps:" + new Gson().toJson(mapObject));
                    LogUtils.e(TAG, "startRequest POST url:" + url);
                    OkHttp3Utils.getInstance(activity).doPost(url, headMaps, mapString, new OkHttp3Utils.NetCallback() {
                        @Override
                        public void onFailure(int code, String msg) {
                            setTime(System.currentTimeMillis() - requestTime, "onFailurepost:" + route);
                            LogUtils.e(TAG, "startRequest POST onFailure code:" + code + "--msg :" + msg);
                            gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + "," + GsonTools.toJson(msg) + ")");
                        }

                        @Override
                        public void onSuccess(int code, String content) {
                            setTime(System.currentTimeMillis() - requestTime, "onSuccesspost:" + route);
                            LogUtils.e(TAG, "startRequest POST onSuccess code:" + code + "--content :" + GsonTools.toJson(content));
                            gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + "," + GsonTools.toJson(content) + ")");
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.e(TAG, "startRequest JSONException" + e);
            jsonStr = "{ \"data\": {}, \"code\": 4304, \"msg\": \"客户端json参数解析错误\" " + jsonStr + ", \"timestamp\": 1633709380 }";
            // The original text is placed inside the error text and the whole thing goes through
            // jsString, so the page gets a JS string here, not an object as in getData's error
            // path.
            gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + jsString(jsonStr) + ")");
        }
    }

    @Override
    public void startLucyCoins(String jsonStr) {
        LogUtils.i(TAG, "startLucyCoins :" + jsonStr);
        // Passes the raw JSON on unchanged; parsing is left to the host listener.
        if (mOnStartLucyCoinsListener != null) {
            mOnStartLucyCoinsListener.startLucyCoins(jsonStr);
        }
    }

    @Override
    public void transferRoomID(String jsonStr) {
        LogUtils.i(TAG, "transferRoomID  json:" + jsonStr);
        try {
            JSONObject jobject = new JSONObject(jsonStr);
            // Only the roomID value is forwarded, as a string; bodies without it are ignored, and
            // parse errors are only printed.
            if (jobject.has("roomID")) {
                String roomID = jobject.getString("roomID");
                LogUtils.i(TAG, "transferRoomID  roomID:" + roomID);
                if (mOnStartLucyCoinsListener != null) {
                    mOnStartLucyCoinsListener.transferRoomID(roomID);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void webRecharge() {
        // Falls back to the top activity and stores it in the field, so later calls reuse it.
        if (activity == null) {
            activity = AppManager.getAppManager().getTopActivity();
        }
        REActivity.startREActivity(activity);
    }

    @Override
    public void setStatusBarColor(String color) {
        // Only WebNotitleActivity hosts can change the bar color; other hosts ignore the request.
        if (activity != null && activity instanceof WebNotitleActivity) {
            ((WebNotitleActivity) activity).setBarColor(color);
        }
    }

    @Override
    public void clearGameCache() {
        if (gameWebview != null) {
            // clearCache(true) also removes the WebView's disk cache files, and clearHistory drops
            // back/forward entries.
            gameWebview.clearCache(true);
            gameWebview.clearHistory();
        }
    }


    private void getToken(String cbName, String game_id) {
        // Same pattern as the other helpers: put the call's fields into a sorted map, let
        // HeadParamsUtils add shared parameters, then send.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("game_id", game_id);
        //添加请求参数
        HeadParamsUtils.setmParams(mParams);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Serialized after setmParams so the shared parameters are in the JSON body.
        String jsonStr = new Gson().toJson(mParams);
        RequestBody body = RequestBody.create(mediaType, jsonStr);
        LogUtils.i(TAG, "getToken,body :" + jsonStr);
        // Success and error both send the whole Response object to the page, so the page checks
        // the code itself.
        mDisposables.add(RxUtils.rx(appApi.getWebGameUserInfo(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "getToken,onError :" + response.code + response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, cbName + "getToken,onNext");
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }
        }));
    }

    //游戏下注
    private long gameTime = 0;

    /**
     * Places a bet; gameTime is a field rather than a local, so the duration reported for a
     * response is measured from the most recent startGame call.
     */
    private void startGame(String cbName, String game_id, String game_scene, String num) {
        gameTime = System.currentTimeMillis();
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("game_id", game_id);
        mParams.put("game_scene", game_scene);
        mParams.put("num", num);
        //添加请求参数
        HeadParamsUtils.setmParams(mParams);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonStr = new Gson().toJson(mParams);
        RequestBody body = RequestBody.create(mediaType, jsonStr);
        LogUtils.i(TAG, "startGame,body :" + jsonStr);
        mDisposables.add(RxUtils.rx(appApi.getWebStartGame(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // Reported under a fixed route label, so slow bets are logged whether they fail or
                // succeed.
                setTime(System.currentTimeMillis() - gameTime, "api.php/v1/order_games");
                LogUtils.i(TAG, "startGame,onError :" + response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }

            @Override
            public void onNext(Response response) {
                setTime(System.currentTimeMillis() - gameTime, "api.php/v1/order_games");
                LogUtils.i(TAG, cbName + "startGame,onNext.tostring :" + GsonTools.toJson(response));
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }
        }));
    }

    //游戏内投注记录
    private long gameRecordTime = 0;

    private void gameRecord(String cbName, String game_id, String type, String page, String page_size) {
        gameRecordTime = System.currentTimeMillis();
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("game_id", game_id);
        mParams.put("type", type);
        mParams.put("page", page);
        mParams.put("page_size", page_size);
        //添加请求参数
        HeadParamsUtils.setmParams(mParams);

        // Unlike getToken and startGame, this sends the parameter map through getWebGameProduct
        // directly instead of as a JSON request body.
        mDisposables.add(RxUtils.rx(appApi.getWebGameProduct(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                setTime(System.currentTimeMillis() - gameRecordTime, "api.php/v1/order_games/product");
                LogUtils.i(TAG, "gameRecord,onError :" + response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }

            @Override
            public void onNext(Response response) {
                setTime(System.currentTimeMillis() - gameRecordTime, "api.php/v1/order_games/product");
                LogUtils.i(TAG, cbName + "gameRecord,onNext.tostring :" + GsonTools.toJson(response));
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }
        }));
    }

    //请求耗时超过3秒时上传日志
    private void setTime(long time, String type) {
        try {
            // Reports only requests slower than 3000 ms: 3500 ms uploads a log, 3000 ms does not.
            // Exceptions are swallowed so that reporting can never interrupt the reply to the
            // page.
            if (time > 3000) {
                LogBean logBean = new LogBean();
                logBean.setDesc("一键清包");
                logBean.setCode(IpUtils.getIP(App.getAppContext()));
                logBean.setType(type);
                ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(logBean));
            }
        } catch (Exception e) {

        }

    }

    private static String jsString(String value) {
        return new Gson().toJson(value == null ? "" : value).replace("%", "\\u0025");
    }

    //返水领取
    private void postGameRebates(String cbName, String game_id, String game_scene) {
        // Claims the rebate for one game and scene as a JSON POST body; the reply is forwarded
        // unchanged.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("game_id", game_id);
        mParams.put("game_scene", game_scene);

        //添加请求参数
        HeadParamsUtils.setmParams(mParams);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonStr = new Gson().toJson(mParams);
        RequestBody body = RequestBody.create(mediaType, jsonStr);
        mDisposables.add(RxUtils.rx(appApi.postGameRebates(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "postGameRebates,onError :" + response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, cbName + "postGameRebates,onNext.tostring :" + GsonTools.toJson(response));
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }
        }));
    }

    //查询返水
    private void getGameRebates(String cbName, String game_id, String game_scene) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("game_id", game_id);
        mParams.put("game_scene", game_scene);

        //添加请求参数
        HeadParamsUtils.setmParams(mParams);
        // Query-style call: the parameter map goes to getGameRebates as is.
        mDisposables.add(RxUtils.rx(appApi.getGameRebates(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "getGameRebates,onError :" + response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, cbName + "getGameRebates,onNext.tostring :" + GsonTools.toJson(response));
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }
        }));
    }

    //返水统计
    private void getGameProduct(String cbName, String game_id, String type, String page, String page_size) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("game_id", game_id);
        mParams.put("type", type);
        mParams.put("page", page);
        mParams.put("page_size", page_size);

        //添加请求参数
        HeadParamsUtils.setmParams(mParams);
        // Same four paging fields as gameRecord, sent to getGameProduct, with no timing report.
        mDisposables.add(RxUtils.rx(appApi.getGameProduct(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "getGameProduct,onError :" + response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, cbName + "getGameProduct,onNext.tostring :" + GsonTools.toJson(response));
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," + GsonTools.toJson(response) + ")");
            }
        }));
    }

    /**
     * Implemented by the host to receive the two game events that this class does not handle
     * itself.
     */
    public interface OnStartLucyCoinsListener {
        void transferRoomID(String roomID);

        void startLucyCoins(String jsonStr);
    }


    //分享
    private void getShareData() {
        // Shows the FRAME loading indicator on the stored activity while it fetches share
        // parameters; failures are shown as a toast, not sent to the page.
        mDisposables.add(RxUtils.rx(activity, LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).getShareParams(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                // A response with a non-success code shows the server message; only a success with
                // non-empty data opens the share dialog.
                if (response.code == Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(response.data.toString())) {
                        String tojson = new Gson().toJson(response.data);
                        LogUtils.i(TAG, "onNext tojson:" + tojson);
                        // response.data is written back to JSON and read into ShareParamsBean,
                        // which turns the generic data into the typed bean the dialog takes.
                        ShareParamsBean shareParamsBean = GsonTools.fromJson(tojson, ShareParamsBean.class);
                        RoomShareDialog roomShareDialog = new RoomShareDialog(activity, shareParamsBean);
                        roomShareDialog.setIdContent("ID :" + UserInfoUtils.getInstance().getMemberUId());
                        roomShareDialog.show();
                    }

                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }
}
