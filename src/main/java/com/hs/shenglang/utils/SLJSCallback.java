/*
 * Bridges a web game page and the native app: calls arriving through SlJavascriptInterface are
 * parsed here, turned into network requests or native actions, and answered by loading
 * "javascript:window.sl.callback(name, payload)" into the game WebView. The page picks the
 * callback name through the "cbName" field, and jsString quotes it before it goes into the script
 * URL. Retrofit requests go through RxUtils and are collected in one CompositeDisposable, while
 * free-form page requests in startRequest go through OkHttp3Utils against the game port URL. Which
 * host references were passed in (WebGameDialog, DialogFragment, Activity, Lucy listener) decides
 * how close, goneLoadingView and the Lucy events behave. initCompleted cancels the load timer and
 * hides the loading view.
 */
package com.hs.shenglang.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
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
import com.hs.shenglang.view.WebGameDialog;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.SPDeviceUtil;
import com.tencent.mars.xlog.Log;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SLJSCallback implements SlJavascriptInterface.WebListener {
    /**
     * Built from the runtime class, so a subclass logs under its own name.
     */
    private String TAG=getClass().getName();
    private WebView gameWebview;
    private Activity activity;
    /**
     * Checked in close only after dialog is found null.
     */
    DialogFragment dialogFragment;
    private RelativeLayout rlyLoadingView;

    /**
     * Every Rx request started by this class is added here, so its subscriptions can be handled
     * together.
     */
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    private CountDownTimer webCloseTimer;

    /**
     * Leaves dialog, dialogFragment and the Lucy listener null, so close falls through to
     * finishing the activity and Lucy events from the page are dropped.
     */
    public SLJSCallback(Activity activity, RelativeLayout rlyLoadingView, WebView gameWebview, CountDownTimer webCloseTimer){
        this.activity=activity;
        this.rlyLoadingView=rlyLoadingView;
        this.gameWebview=gameWebview;
        this.webCloseTimer=webCloseTimer;
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
    }

    private OnStartLucyCoinsListener mOnStartLucyCoinsListener;

    /**
     * Only constructor that sets dialogFragment; close hides that fragment's dialog instead of
     * finishing the activity.
     */
    public SLJSCallback(DialogFragment dialogFragment, Activity activity, RelativeLayout rlyLoadingView, WebView gameWebview, CountDownTimer webCloseTimer, OnStartLucyCoinsListener onStartLucyCoinsListener) {
        this.dialogFragment = dialogFragment;
        this.activity=activity;
        this.rlyLoadingView=rlyLoadingView;
        this.gameWebview=gameWebview;
        this.webCloseTimer=webCloseTimer;
        this.mOnStartLucyCoinsListener = onStartLucyCoinsListener;
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
    }

    WebGameDialog dialog;

    /**
     * With a WebGameDialog host, close calls setViewVisble(1) on it and goneLoadingView also stops
     * its animation; Lucy events are dropped because no listener is set.
     */
    public SLJSCallback(WebGameDialog dialog, Activity activity, RelativeLayout rlyLoadingView, WebView gameWebview, CountDownTimer webCloseTimer){
        this.dialog=dialog;
        this.activity=activity;
        this.rlyLoadingView=rlyLoadingView;
        this.gameWebview=gameWebview;
        this.webCloseTimer=webCloseTimer;
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
    }

    public SLJSCallback(WebGameDialog dialog, Activity activity, RelativeLayout rlyLoadingView, WebView
            gameWebview, CountDownTimer webCloseTimer, OnStartLucyCoinsListener onStartLucyCoinsListener) {
        this.dialog = dialog;
        this.activity = activity;
        this.rlyLoadingView = rlyLoadingView;
        this.gameWebview = gameWebview;
        this.webCloseTimer = webCloseTimer;
        this.mOnStartLucyCoinsListener = onStartLucyCoinsListener;
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
    }

    /**
     * Dispatches one page call by its numeric type, plus "methodType" for CommonMethod. Every
     * reply, success or failure, goes back to the callback named by "cbName" in the body.
     */
    @Override
    public void getData(int type, String body) {
        LogUtils.i(TAG,"getData,body"+type+"--"+body);
        // Stays empty if the body is not valid JSON or has no "cbName", so the error reply below
        // is then sent to a callback with an empty name.
        String cbName = "";
        try {
            JSONObject jsonObject = new JSONObject(body);
            cbName = jsonObject.getString("cbName");
            // Effectively final copy for the anonymous Runnables below, since cbName is reassigned
            // above.
            String finalCbName = cbName;
            // getString and get throw JSONException for a missing key, so a required field missing
            // in any branch ends in the 4304 error reply. Appending "" turns a numeric or string
            // "game_id" into the same text.
            if (type == SlJavascriptInterface.GetToken) {
                //游戏授权
                getToken(cbName, jsonObject.get("game_id") + "");
            } else if (type == SlJavascriptInterface.StartGame) {
                //开始游戏下注
                startGame(cbName, jsonObject.get("game_id") + "", jsonObject.getString("game_scene"), jsonObject.getString("num"));
            } else if (type == SlJavascriptInterface.GameRecord) {
                //游戏记录
                gameRecord(cbName, jsonObject.get("game_id") + "", jsonObject.getString("type"), jsonObject.get("page") + "", jsonObject.get("page_size") + "");
            } else if (type == SlJavascriptInterface.CommonMethod) {
                // A CommonMethod body without "methodType", or with an unknown one, gets no reply
                // at all.
                if (jsonObject.has("methodType")) {
                    String methodType = jsonObject.getString("methodType");
                    if (methodType.equals(SlJavascriptInterface.PostGameRebates)) {
                        //领取返水
                        postGameRebates(cbName, jsonObject.get("game_id") + "", jsonObject.getString("game_scene"));
                    } else if (methodType.equals(SlJavascriptInterface.GetGameRebates)) {
                        //查询返水
                        getGameRebates(cbName, jsonObject.get("game_id") + "", jsonObject.getString("game_scene"));
                    } else if (methodType.equals(SlJavascriptInterface.GetGameRebatesProduct)) {
                        //查询返水产品列表
                        getGameProduct(cbName, jsonObject.get("game_id") + "", jsonObject.getString("type"), jsonObject.get("page") + "", jsonObject.get("page_size") + "");
                    } else if (methodType.equals(SlJavascriptInterface.GetMember)) {
                        //获取用户信息
                        gameWebview.post(new Runnable() {
                            @Override
                            public void run() {
                                // Serializes the cached member bean and passes the JSON text
                                // unquoted, so the page receives an object rather than a string.
                                String json= GsonTools.toJson(UserInfoUtils.getInstance().getMemberInfoBean());
                                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + "," +
                                        json + ")");
                            }
                        });
                        }else if (methodType.equals(SlJavascriptInterface.GetDevice)) {//获取设备信息
                        // Posted to the WebView so loadUrl runs on the view's own thread instead
                        // of the thread the page call came in on.
                        gameWebview.post(new Runnable() {
                            @Override
                            public void run() {
                                // An empty sorted map is passed to HeaderInterceptor.getHeaders
                                // with true, so the reply is the header map it builds for an empty
                                // request, serialized as an object.
                                SortedMap<String, Object> item = new TreeMap<>();
                                String json= GsonTools.toJson(new HeaderInterceptor().getHeaders(item,true));
                                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + "," +
                                        json + ")");
                            }
                        });
                    } else if (methodType.equals(SlJavascriptInterface.GetInitInfo)) {
                        //获取初始化信息
                        gameWebview.post(new Runnable() {
                            @Override
                            public void run() {
                                // Sends the saved app init bean as a JSON object to the page.
                                String json= GsonTools.toJson(SaveBeanUtils.getInstance().getAppInitInfoBean());
                                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + "," +
                                        json + ")");
                            }
                        });
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Fixed error payload embedded as a raw object literal; unlike startRequest's error
            // path, it is not wrapped in a JSON string.
            gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," +
                    "{ \"data\": {}, \"code\": 4304, \"msg\": \"客户端获取参数错误\", \"timestamp\": 1633709380 }" + ")");

        }
    }

    /**
     * Acts on the first host that is set, in the order dialog, dialogFragment, activity. A
     * DialogFragment's dialog is hidden, not dismissed, and nothing happens if that fragment has
     * no dialog yet.
     */
    @Override
    public void close() {
        if (dialog!=null){
            dialog.setViewVisble(1);
        }else if (dialogFragment!=null){
            if (dialogFragment.getDialog()!=null){
                dialogFragment.getDialog().hide();
            }
        }else if (activity!=null){
            activity.finish();
        }
    }

    /**
     * Called when the page reports it has loaded. The timer is cancelled and cleared so a repeat
     * call skips it, and then the loading view is hidden.
     */
    @Override
    public void initCompleted() {

        Log.e("animStop","initCompleted");
        if (webCloseTimer!=null){
            webCloseTimer.cancel();
            webCloseTimer=null;
        }
        goneLoadingView();
    }

    /**
     * Navigation is resolved against AppManager's top activity, not the stored activity. Bodies
     * without "type" are ignored, and bad JSON is only printed.
     */
    @Override
    public void toView(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("type")) {
                String type = jsonObject.getString("type");
                JumpViewUtils.getInstance().
                        toView(AppManager.getAppManager().getTopActivity(),type ,jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The page's json argument is not read; share content always comes from the server through
     * getShareData.
     */
    @Override
    public void share(String json) {
        getShareData();
    }

    /**
     * Proxies an arbitrary GET or POST from the page to the game server and passes the raw
     * response text back through the callback.
     */
    @Override
    public void startRequest(String jsonStr) {
        LogUtils.i(TAG, "jsonStr :" + jsonStr);
        // Kept empty until parsing succeeds so the catch block can still call back, with an empty
        // name if the body never parsed.
        String cbName = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A body missing any of the four required keys returns silently, without any callback
            // to the page.
            if (!jsonObject.has("cbName") || !jsonObject.has("route") || !jsonObject.has("body") || !jsonObject.has("type")) {
                return;
            }
            cbName = jsonObject.getString("cbName");
            String route = jsonObject.getString("route");
            String bodyStr = jsonObject.getString("body");
            String type = jsonObject.getString("type");
            // optString yields "" when "version" is absent, which selects the default v1 route
            // below.
            String version = jsonObject.optString("version");
            SortedMap<String, Object> bodyMap = StringUtils.jsonToSortedMap(bodyStr);
            long appTimeStamp = SPDeviceUtil.getInstance().getLong("appTimeStamp");
            // Seconds since the epoch minus the stored "appTimeStamp". Example: currentTimeMillis
            // 1700000123456 gives 1700000123, and an appTimeStamp of 3 gives 1700000120.
            long timeStamp = System.currentTimeMillis() / 1000 - appTimeStamp;
            // Added after the body map is built so that the GET headers computed from bodyMap
            // include the timestamp, but not the query string, which is built from the original
            // bodyStr.
            bodyMap.put("timestamp", timeStamp + "");
            String ruteStr = "";
            // Example: version "v2" and route "game/list" give base URL + "api.php/v2/game/list",
            // and no version gives "api.php/v1/game/list".
            if (!TextUtils.isEmpty(version)) {
                ruteStr = "api.php/" + version + "/";
            } else {
                ruteStr = "api.php/v1/";
            }
            LogUtils.i(TAG, "ruteStr :" + ruteStr);
            String finalCbName = cbName;
            // Types are compared case-sensitively, so "get", "post" or any other type is ignored
            // with no callback.
            if (type.equals("GET")) {
                OkHttp3Utils.getInstance(activity).doGameGet(NetworkConfig.getInstance().getServer()
                                .getUrl(Constant.Request.GAME_PORT) + ruteStr + route +
                                StringUtils.jsonToGetParam(bodyStr), new HeaderInterceptor().getHeaders(bodyMap, true),
                        new OkHttp3Utils.NetCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                                LogUtils.e(TAG, "startRequest GET onFailure code:" + code + "--msg :" + msg);
                                // On failure the page receives the message text passed through
                                // GsonTools.toJson, not a structured error object.
                                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + ","
                                        + GsonTools.toJson(msg) + ")");
                            }

                            @Override
                            public void onSuccess(int code, String content) {
                                LogUtils.e(TAG, "startRequest GET onSuccess content:" + GsonTools.toJson(content));
                                // The response body is handed to GsonTools.toJson as a string, not
                                // parsed, and the page decides how to read it.
                                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + ","
                                        + GsonTools.toJson(content) + ")");
                            }
                        });
            } else if (type.equals("POST")) {
                // Two copies of the POST body are built: m keeps the timestamp as a long and is
                // used only to compute headers with the false flag, while bodyMaps holds string
                // values and is what doPost sends.
                SortedMap<String, Object> m = StringUtils.jsonToMap(bodyStr);
                m.put("timestamp",timeStamp);
                Map<String, String> bodyMaps = StringUtils.jsonToMapString(bodyStr);
                bodyMaps.put("timestamp", timeStamp + "");
                String url = NetworkConfig.getInstance().getServer().getUrl(Constant.Request.GAME_PORT) + ruteStr + route;
                Map<String, String> headMaps = new HeaderInterceptor().getHeaders(m, false);
                LogUtils.e(TAG, "startRequest POST headMaps:" + new Gson().toJson(headMaps));
                LogUtils.e(TAG, "startRequest POST bodyMaps:" + new Gson().toJson(m));
                LogUtils.e(TAG, "startRequest POST url:" + url);
                // No loading indicator is managed here; the reply reaches the page only through
                // the callbacks below.
                OkHttp3Utils.getInstance(activity).doPost(url, headMaps, bodyMaps,
                        new OkHttp3Utils.NetCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                                LogUtils.e(TAG, "startRequest POST onFailure code:" + code + "--msg :" + msg);
                                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + ","
                                        + GsonTools.toJson(msg) + ")");
                            }

                            @Override
                            public void onSuccess(int code, String content) {
                                LogUtils.e(TAG, "startRequest POST onSuccess code:" + code + "--content :" + GsonTools.toJson(content));
                                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(finalCbName) + ","
                                        + GsonTools.toJson(content) + ")");
                            }
                        });
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.e(TAG, "startRequest JSONException"+e);
            // The original request text is spliced into this message, so the string is sent as a
            // JSON-encoded string through GsonTools.toJson rather than as an object.
            String errorInfo="{ \"data\": {}, \"code\": 4304, \"msg\": \"客户端json参数解析错误\" " + jsonStr + ", \"timestamp\": 1633709380 }";

            gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," +
                    GsonTools.toJson(errorInfo) + ")");
        }

    }

    /**
     * The page's json is forwarded unchanged, and only when a constructor was given a listener;
     * otherwise the call is dropped after logging.
     */
    @Override
    public void startLucyCoins(String json) {
        LogUtils.i(TAG, "startLucyCoins :" + json);
        //Lucy接入
        if (mOnStartLucyCoinsListener != null) {
            mOnStartLucyCoinsListener.startLucyCoins(json);
        }
    }

    /**
     * Only "roomID" is forwarded to the listener; bodies without it, bad JSON, or a missing
     * listener end the call without effect.
     */
    @Override
    public void transferRoomID(String json) {
        LogUtils.i(TAG, "transferRoomID  json:" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("roomID")) {
                String roomID = jsonObject.getString("roomID");
                LogUtils.i(TAG, "transferRoomID  roomID:" + roomID);
                //Lucy接入
                if (mOnStartLucyCoinsListener != null) {
                    mOnStartLucyCoinsListener.transferRoomID(roomID);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to AppManager's top activity and stores it in the field, so later calls such as
     * close then act on that activity.
     */
    @Override
    public void webRecharge() {
        if (activity==null){
            activity= AppManager.getAppManager().getTopActivity();
        }
        REActivity.startREActivity(activity);

    }

    /**
     * The string is handed to setBarColor only when the host activity is a WebNotitleActivity; the
     * instanceof check also rules out null.
     */
    @Override
    public void setStatusBarColor(String cbName) {
        if (activity != null && activity instanceof WebNotitleActivity) {
            ((WebNotitleActivity) activity).setBarColor(cbName);
        }
    }

    /**
     * Passes true, the flag that also clears the cache files on disk.
     */
    @Override
    public void clearGameCache() {
        if (gameWebview!=null){
            gameWebview.clearCache(true);
        }
    }

    /**
     * Receiver for Lucy events from the page; set only by the constructors that take it.
     */
    public interface OnStartLucyCoinsListener {
        void startLucyCoins(String json);

        void transferRoomID(String roomID);
    }

    /**
     * Posts the game id as a JSON body to getWebGameUserInfo and forwards the whole Response to
     * the page on both outcomes, so the page tells success from failure by the response's own
     * fields.
     */
    private void getToken(String cbName, String gameID) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("game_id", gameID);
        // Gets the same map before Gson serializes it; keep this order, since the JSON body is
        // built from the map afterwards.
        HeadParamsUtils.setmParams(params);
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MEDIA_TYPE, json);
        LogUtils.i(TAG,"getToken,body :"+json);


        mDisposables.add(RxUtils.rx(appApi.getWebGameUserInfo(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG,"getToken,onError :"+response.code+response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + ","+
                        GsonTools.toJson(response)+")");
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG,cbName+"getToken,onNext :"+GsonTools.toJson(response));
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + ","+
                        GsonTools.toJson(response)+")");
            }
        }));
    }

    /**
     * The dialog animation and the loading layout are handled independently, so either or both may
     * be stopped.
     */
    public void goneLoadingView(){
        if (dialog!=null){
            dialog.animStop();
        }
        if (rlyLoadingView!=null){
            rlyLoadingView.setVisibility(View.GONE);
    }}

    //开始游戏下注
    private void startGame(String cbName, String gameID, String gameScene, String num) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("game_id", gameID);
        params.put("game_scene", gameScene);
        params.put("num", num);
        HeadParamsUtils.setmParams(params);
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MEDIA_TYPE, json);
        LogUtils.i(TAG,"startGame,body :"+json);
        mDisposables.add(RxUtils.rx(appApi.getWebStartGame(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG,"startGame,onError :"+response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," +
                        GsonTools.toJson(response) + ")");
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG,cbName+"startGame,onNext.tostring :"+GsonTools.toJson(response));
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + ","
                        + GsonTools.toJson(response) + ")");
            }
        }));
    }

    /**
     * Unlike the JSON-body requests, the map is passed directly to getWebGameProduct, and the
     * reply goes back to the page unchanged.
     */
    private void gameRecord(String cbName, String game_id, String type, String page, String page_size) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("game_id", game_id);
        params.put("type", type);
        params.put("page", page);
        params.put("page_size", page_size);
        HeadParamsUtils.setmParams(params);
        mDisposables.add(RxUtils.rx(appApi.getWebGameProduct( params), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG,"gameRecord,onError :"+response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," +
                        GsonTools.toJson(response) + ")");
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG,cbName+"gameRecord,onNext.tostring :"+GsonTools.toJson(response));
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," +
                        GsonTools.toJson(response) + ")");
            }
        }));
    }

    //领取返水
    private void postGameRebates(String cbName, String game_id, String game_scene) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("game_id", game_id);
        params.put("game_scene", game_scene);
        HeadParamsUtils.setmParams(params);
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MEDIA_TYPE, json);
        mDisposables.add(RxUtils.rx(appApi.postGameRebates(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG,"postGameRebates,onError :"+response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," +
                        GsonTools.toJson(response) + ")");
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG,cbName+"postGameRebates,onNext.tostring :"+GsonTools.toJson(response));
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," +
                        GsonTools.toJson(response) + ")");
            }
        }));
    }

    //查询返水
    private void getGameRebates(String cbName, String game_id, String game_scene) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("game_id", game_id);
        params.put("game_scene", game_scene);
        HeadParamsUtils.setmParams(params);
        mDisposables.add(RxUtils.rx(appApi.getGameRebates(params), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG,"getGameRebates,onError :"+response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," +
                        GsonTools.toJson(response) + ")");
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG,cbName+"getGameRebates,onNext.tostring :"+GsonTools.toJson(response));
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," +
                        GsonTools.toJson(response) + ")");
            }
        }));
    }

    //查询返水产品列表
    private void getGameProduct(String cbName, String game_id, String type, String page, String page_size) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("game_id", game_id);
        params.put("type", type);
        params.put("page", page);
        params.put("page_size", page_size);
        HeadParamsUtils.setmParams(params);
        mDisposables.add(RxUtils.rx(appApi.getGameProduct(params), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG,"getGameProduct,onError :"+response.msg);
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," +
                        GsonTools.toJson(response) + ")");
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG,cbName+"getGameProduct,onNext.tostring :"+GsonTools.toJson(response));
                gameWebview.loadUrl("javascript:window.sl.callback(" + jsString(cbName) + "," +
                        GsonTools.toJson(response) + ")");
            }
        }));
    }

    private static String jsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    /**
     * Shows a RoomShareDialog built from the server's share parameters, and shows a toast with the
     * server message on error or on a non-success code.
     */
    private void getShareData() {
        // The activity and LoadingConstant.FRAME are passed to RxUtils, unlike the other requests,
        // which pass only the call and callbacks.
        mDisposables.add(RxUtils.rx(activity, LoadingConstant.FRAME,RetrofitHelper.getInstance().create(AppApi.class).getShareParams(),
                new OnNextOnError<Response>() {
                    @Override
                    public void onError(Response response) {
                        ToastUtils.show(response.getMsg());
                    }

                    @Override
                    public void onNext(Response response) {
                        if (response.code == Constant.SUCCESS) {
                            // The data is turned back into JSON with Gson and then parsed into
                            // ShareParamsBean, so its map form becomes a typed bean; empty data
                            // shows nothing.
                            if (!TextUtils.isEmpty(response.data.toString())) {
                                String tojson = new Gson().toJson(response.data);
                                LogUtils.i(TAG, "onNext tojson:" + tojson);
                                ShareParamsBean bean = GsonTools.fromJson(tojson,
                                        ShareParamsBean.class);
                                RoomShareDialog dialog = new RoomShareDialog(activity, bean);
                                // The dialog gets an "ID :" line built from the current member's
                                // UId.
                                dialog.setIdContent("ID :"+ UserInfoUtils.getInstance().getMemberUId());
                                dialog.show();
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                }));

    }

}
