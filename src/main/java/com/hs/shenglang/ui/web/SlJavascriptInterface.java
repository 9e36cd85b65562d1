/*
 * Receives calls from page JavaScript and forwards almost all of them to a WebListener supplied by
 * the host. Most calls pass the raw JSON string on unchanged, and getToken, startGame, gameRecord
 * and getCommonMethod share getData, using an int tag to say which call arrived. setStatusBarColor
 * reads a "color" field out of its JSON first, and gameVibrate acts on its own, based on a saved
 * switch. JavaScript interface methods run on a WebView background thread, which is why
 * clearGameCache posts to the UI thread.
 */
package com.hs.shenglang.ui.web;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.hs.shenglang.utils.SaveBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlJavascriptInterface {

    /**
     * Tags passed as the first argument of WebListener.getData so a single callback can tell these
     * four calls apart.
     */
    public static int GetToken = 1;
    public static int StartGame = 2;
    public static int GameRecord = 3;
    public static int CommonMethod = 4;


    public static String GetInitInfo = "getInitInfo";// 初始化信息
    public static String GetDevice = "getDevice";   // 设备信息
    public static String GetMember = "getMember";   // 获取会员详情
    public static String GetGameRebates = "getGameRebates";     // 游戏返水详情
    public static String GetGameRebatesProduct = "getGameRebatesProduct";   // 获取游戏返水产品详情
    public static String PostGameRebates = "postGameRebates";   // 提交返水申请

    private String TAG = "webjs";
    public WebListener webListener;

    /**
     * The listener may be null; each forwarding method checks for it and does nothing when it is
     * missing.
     */
    public SlJavascriptInterface(WebListener webListener) {
        this.webListener = webListener;
    }


    /**
     * 页面初始化完成通知
     */
    @JavascriptInterface
    public void initCompleted(String json) {
        if (webListener != null) {
            webListener.initCompleted();
        }
    }

    /**
     * 通知原生获取token
     */
    @JavascriptInterface
    public void getToken(String json) {

        if (webListener != null) {
            // The JSON string is passed on unparsed, and the listener decides how to read it.
            webListener.getData(GetToken, json);
        }

    }

    /**
     * 开始游戏
     */
    @JavascriptInterface
    public void startGame(String json) {

        if (webListener != null) {
            webListener.getData(StartGame, json);
        }
    }

    /**
     * 游戏记录
     */
    @JavascriptInterface
    public void gameRecord(String json) {

        if (webListener != null) {
            webListener.getData(GameRecord, json);
        }
    }

    /**
     * 通用方法
     */
    @JavascriptInterface
    public void getCommonMethod(String json) {

        if (webListener != null) {
            webListener.getData(CommonMethod, json);
        }
    }

    /**
     * 关闭网页
     */
    @JavascriptInterface
    public void closeWeb(String json) {

        if (webListener != null) {
            webListener.close();
        }
    }

    /**
     * 清理游戏缓存
     */
    @JavascriptInterface
    public void clearGameCache() {
        // Runs the listener on the UI thread, because this method is invoked from the JavaScript
        // bridge thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webListener != null) {
                    webListener.clearGameCache();
                }
            }
        });
    }

    /**
     * 设置状态栏颜色
     */
    @JavascriptInterface
    public void setStatusBarColor(String json) {

        if (webListener != null) {
            // An empty string, a JSON object without "color", or malformed JSON all leave the
            // status bar unchanged. For example, {"color":"#FFFFFF"} passes "#FFFFFF" to the
            // listener.
            if (!TextUtils.isEmpty(json)) {

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    if (jsonObject.has("color")) {

                        webListener.setStatusBarColor(jsonObject.getString("color"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * h5调用手机震动
     */
    @JavascriptInterface
    public void gameVibrate(String json) {

        // Vibrates for 1000 ms only when the saved vibrate switch is on; the JSON argument is not
        // read and no listener is needed.
        if (SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.VibrateVehicleSwitch)){

            VibrateUtils.vibrate(1000);
        }
    }


    @JavascriptInterface
    public void webRecharge(String json) {
        if (webListener != null) {
            webListener.webRecharge();
        }
    }

    @JavascriptInterface
    public void menuDidClick(String entity) {

        if (webListener != null) {

            // The entity string from the page goes to toView unchanged.
            webListener.toView(entity);
        }

    }

    @JavascriptInterface
    public void startRequest(String url) {

        if (webListener != null) {

            webListener.startRequest(url);
        }
    }

    @JavascriptInterface
    public void startLucyCoins(String url) {

        if (webListener != null) {

            webListener.startLucyCoins(url);
        }
    }

    @JavascriptInterface
    public void transferRoomID(String roomId) {

        if (webListener != null) {

            webListener.transferRoomID(roomId);
        }
    }

    @JavascriptInterface
    public void webShare(String json) {
    }


    /**
     * Callbacks that the hosting screen implements; SlJavascriptInterface calls them in response
     * to page JavaScript.
     */
    public interface WebListener {

        void initCompleted();

        void getData(int tag, String json);

        void close();

        void clearGameCache();

        void setStatusBarColor(String setStatusBarColor);

        void webRecharge();

        void toView(String vc);

        //h5请求接口
        void startRequest(String url);

        void startLucyCoins(String params_game);

        //传递房间ID
        void transferRoomID(String params_id);

        //分享
        void share(String params_id);
    }
}
