/*
 * Stamps each outgoing OkHttp request with a relative timestamp, signs its parameters and attaches
 * device, network and login headers. intercept first adds the timestamp to a form body or, for
 * GET, PUT and DELETE, to the URL query. It then picks the parameter map to sign and passes it to
 * getHeaders. getHeaders builds the headers and computes the token and parameter MD5 signatures.
 * It stores the result in NetworkConfig, where TokenInterceptor later reads token and
 * access_token, and it empties the shared HeadParamsUtils map so the next request starts clean.
 */
package com.hs.shenglang.net.interceptor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.hs.shenglang.App;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.net.base.NetworkConfig;
import com.hs.shenglang.utils.AppUtils;
import com.hs.shenglang.utils.Constant;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.IpUtils;
import com.hs.shenglang.utils.MD5Utils;
import com.hs.shenglang.utils.MacUtils;
import com.hs.shenglang.utils.OfficialData;
import com.hs.shenglang.utils.SystemUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.NetworkUtil;
import com.braritec.android.basic.util.SPDeviceUtil;
import com.braritec.android.basic.util.SPUtil;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.mars.xlog.Log;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInterceptor implements Interceptor {

    private String TAG = "HeaderInterceptor";
    /**
     * Optional fixed parameter map. When set, requests other than GET, PUT and DELETE sign it
     * instead of the shared HeadParamsUtils map. getHeaders never clears it, because it only
     * reassigns its own local parameter.
     */
    private SortedMap<String, Object> mSortedMap;

    public HeaderInterceptor(SortedMap<String, Object> par) {
        this.mSortedMap = par;
    }

    public HeaderInterceptor() {

    }

    /**
     * Returns the response to the rebuilt request. Each header from getHeaders replaces any
     * same-named header already on the request, and empty values are left off.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Request.Builder builder = originalRequest.newBuilder();
        // Dropping a caller-set Accept-Encoding leaves compression to OkHttp, which only
        // decompresses gzip transparently when it added that header itself.
        builder.removeHeader("Accept-Encoding");

        long appTimeStamp = SPDeviceUtil.getInstance().getLong("appTimeStamp");
        long sec = System.currentTimeMillis() / 1000;
        // Seconds relative to the stored appTimeStamp, e.g. now 1700 and appTimeStamp 200 gives
        // 1500.
        long timestamp = sec - appTimeStamp;
        // Only form bodies get a timestamp field. Other bodies, such as JSON, are sent unchanged
        // and are signed from the shared parameter map instead.
        if (chain.request().body() instanceof FormBody) {
            FormBody.Builder newFormBody = new FormBody.Builder();
            FormBody oldFormBody = (FormBody) chain.request().body();
            for (int i = 0; i < oldFormBody.size(); i++) {
                // addEncoded keeps names and values that are already encoded from being encoded
                // twice, while the new timestamp field goes through add, which encodes it.
                newFormBody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
            }
            newFormBody.add("timestamp", timestamp + "");
            builder.method(chain.request().method(), newFormBody.build());
            // Recording the timestamp in the shared map too makes the signature cover the same
            // value that is sent in the body.
            SortedMap<String, Object> sortedMap = HeadParamsUtils.getmParams();
            sortedMap.put("timestamp", timestamp);
            HeadParamsUtils.setmParams(sortedMap);
        }
        boolean isget = false;
        SortedMap<String, Object> map = new TreeMap<>();
        // For these methods the timestamp goes into the query string, and the parsed query becomes
        // the signed map, replacing whatever the shared map held.
        if (chain.request().method().equals("GET") || chain.request().method().equals("PUT") || chain.request().method().equals("DELETE")) {
            builder.url(chain.request().url().newBuilder().addEncodedQueryParameter("timestamp", timestamp + "").build());
            Request requestUrl = builder.build();
            String url = requestUrl.url().toString();
            // The timestamp was just added, so the URL always has a '?'. Example: ...?a=1&b yields
            // a→"1" and b→"". The split limit of 2 keeps any '=' inside a value.
            String[] paramsList = getQueryPairs(url);
            for (int i = 0; i < paramsList.length; i++) {
                String[] keyValue = paramsList[i].split("=", 2);
                map.put(URLDecoder.decode(keyValue[0]), keyValue.length > 1 ? URLDecoder.decode(keyValue[1]) : "");
            }
            // Overwrites the decoded string timestamp with the long value, the same type the form
            // path stores.
            map.put("timestamp", timestamp);
            HeadParamsUtils.setmParams(map);
            isget = true;
        } else {
            // Other methods sign the constructor map when one was given, otherwise whatever
            // HeadParamsUtils currently holds. For form bodies that includes the timestamp added
            // above.
            if (mSortedMap != null) {
                map = mSortedMap;
            } else {
                map = HeadParamsUtils.getmParams();
            }
        }

        Map<String, String> headMaps = getHeaders(map, isget);
        if (headMaps != null) {
            for (Map.Entry<String, String> entry : headMaps.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }

        return chain.proceed(builder.build());
    }

    /**
     * Address seen by the previous getHeaders call on this instance. It is empty until the first
     * call, so the first request never reports a change.
     */
    private String lastIp = "";

    /**
     * Builds the header map for one request, and isGet picks the GET key format in
     * HeadParamsUtils. As side effects it resets the shared parameter map and pushes the headers
     * into NetworkConfig.
     */
    public Map<String, String> getHeaders(SortedMap<String, Object> mParams, boolean isGet) {
        final Context appContext = App.mApplicationContext;
        final Map<String, String> headers = new HashMap<>();
        headers.put("Accept-Charset", "utf-8");
        headers.put("Charset", "utf-8");
        headers.put("Accept", "application/json");
        headers.put("platform", "ANDROID");
        headers.put("version-code", String.valueOf(18));
        String osVersion = Build.VERSION.RELEASE;
        headers.put("os-version", osVersion);
        String deviceMode = "android " + Build.MODEL;
        headers.put("model", deviceMode);
        String brand = Build.BRAND;
        headers.put("brand", brand);
        String ip = IpUtils.getIP(App.mApplicationContext);
        LogUtils.i(TAG, "APP_Token ip :" + ip);

        // Posts an action_host_ip event when the address differs from the previous request's.
        if (!TextUtils.isEmpty(lastIp) && !lastIp.equals(IpUtils.getIP(App.mApplicationContext))) {
            LogUtils.e(TAG, "APP_Token ip ACTION_HOST_IP :" + IpUtils.getIP(App.mApplicationContext));
            EventBusManager.getInstance().post(new MessageEvent("action_host_ip", 0));
        }
        lastIp = IpUtils.getIP(App.mApplicationContext);

        headers.put("ip", ip);

        // With no stored channel uid, the OpenInstall callback parses the bound JSON and saves
        // channel_uid and invite_member_id on App, so later calls take the else branch. In this
        // path the channel-uid header is only put inside the callback.
        if (App.channelUid.equals("")) {
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    //获取渠道数据
                    appData.getChannel();
                    //获取自定义数据
                    String bindData = appData.getData();
                    Log.d("OpenInstall", "getInstall : installData = " + appData.toString() + "，bindData" + bindData);
                    if (!TextUtils.isEmpty(bindData)) {
                        try {
                            JSONObject jsonObject = new JSONObject(bindData);
                            if(jsonObject.has("channel_uid")){
                                App.channelUid = jsonObject.getString("channel_uid");

                            }
                            if(jsonObject.has("invite_member_id")) {
                                App.inviteMemberId = jsonObject.getString("invite_member_id");
                            }
                            headers.put("channel-uid", App.channelUid);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }
            });
        }else{
            headers.put("channel-uid", App.channelUid);

        }



        NetworkUtil.NetworkType networkType = NetworkUtil.getNetworkType();
        // Any network type other than wifi, 2G, 3G or 4G is reported as unknown.
        if (NetworkUtil.NetworkType.NETWORK_WIFI == networkType) {
            headers.put("network", "wifi");
        } else if (NetworkUtil.NetworkType.NETWORK_2G == networkType) {
            headers.put("network", "2G");
        } else if (NetworkUtil.NetworkType.NETWORK_3G == networkType) {
            headers.put("network", "3G");
        } else if (NetworkUtil.NetworkType.NETWORK_4G == networkType) {
            headers.put("network", "4G");
        } else {
            headers.put("network", "unknown");
        }
        String operationSystem = "android " + Build.VERSION.RELEASE;
        headers.put("os", operationSystem);
        headers.put("operationSystem", "android");
        // Default value, replaced below by a real signature when user info exists.
        headers.put("token-signature", "android");

        if (UserInfoUtils.getInstance().getUserInfoBean() != null) {
            headers.put("token", UserInfoUtils.getInstance().getToken());
            headers.put("access_token", UserInfoUtils.getInstance().getAccesToken());
        }
        String channel = WalleChannelReader.getChannel(appContext);
        LogUtils.i(TAG, "WalleChannelReader channel :" + channel);
        // app-id comes from the packaged channel when one is present, otherwise the constant 2.
        if (!TextUtils.isEmpty(channel)) {
            String appId = AppUtils.getAppId(channel);
            headers.put("app-id", appId);
        } else {
            headers.put("app-id", "2");
        }
        String deviceUid = AppUtils.getJgDeviceId(appContext);
        LogUtils.i(TAG, "deviceUid :" + deviceUid);
        headers.put("device-uid", deviceUid);
        headers.put("unique_id", Constant.getUniqueDeviceId());
        headers.put("os-flag", "1");
        headers.put("resolution", SystemUtils.getWindowWidth(appContext) + "*" + SystemUtils.getWindowHeigh(appContext));
        // Hardware identifiers are only collected after the user has agreed to the privacy terms.
        if (SPDeviceUtil.getInstance().isAgreePrivacy()) {
            headers.put("MEID", MacUtils.getMeid(appContext));
            headers.put("imei", MacUtils.getImei(appContext));
            headers.put("imei1", MacUtils.getImei(appContext, 0));
            headers.put("ime2", MacUtils.getImei(appContext, 1));
            headers.put("MAC", MacUtils.getMobileMacAddress(appContext));
        }

        int isEmulator = SPUtil.getInstance().getInt("isEmulator");
        LogUtils.d("isEmulator :" + isEmulator);
        headers.put("isEmulator", isEmulator + "");


        long appTimeStamp = SPDeviceUtil.getInstance().getLong("appTimeStamp");
        LogUtils.i(TAG, "appTimeStamp :" + appTimeStamp + "--currentTimeMillis :" + System.currentTimeMillis() / 1000);
        long sec = System.currentTimeMillis() / 1000;
        // Same relative-timestamp formula as intercept, here sent as a header.
        long timestamp = sec - appTimeStamp;
        LogUtils.i(TAG, "timestamp :" + timestamp);
        headers.put("timestamp", timestamp + "");
        if (UserInfoUtils.getInstance().getUserInfoBean() != null) {
            LogUtils.i(TAG, "token :" + (TextUtils.isEmpty(UserInfoUtils.getInstance().getToken()) ? "empty" : "***"));

            // Double MD5: md5(md5(token + timestamp) + salt). For example, token abc with
            // timestamp 1500 first hashes the string abc1500.
            String signTTOken = MD5Utils.digest(MD5Utils.digest(UserInfoUtils.getInstance().getToken() + timestamp) + OfficialData.RequestSalt());
            LogUtils.i(TAG, "tokenSignature :" + signTTOken);
            headers.put("token-signature", signTTOken);
        }
        String stringB = "";
        if (isGet) {
            Gson gson = new Gson();
            LogUtils.i(TAG, "getParams get :" + gson.toJson(mParams));
            stringB = HeadParamsUtils.getRequestGetParamsKey(mParams);
        } else {
            Gson gson = new Gson();
            LogUtils.i(TAG, "getParams post :" + gson.toJson(mParams));
            stringB = HeadParamsUtils.getRequestParamsKey(mParams);
        }
        LogUtils.i(TAG, "isGet :" + isGet + "--key :" + stringB);
        // The last character of the key string is dropped before salting. An empty key string
        // produces no param-signature header.
        if (!TextUtils.isEmpty(stringB)) {
            stringB = stringB.substring(0, stringB.length() - 1);
            LogUtils.i(TAG, "stringB :" + stringB);
            String paramSignature = MD5Utils.digest(stringB + OfficialData.RequestSalt());
            LogUtils.i(TAG, "paramSignature :" + paramSignature);
            headers.put("param-signature", paramSignature);

        }
        // Only the local reference is replaced. The shared HeadParamsUtils map is reset to an
        // empty TreeMap so parameters do not carry into the next request.
        mParams = new TreeMap<>();
        HeadParamsUtils.setmParams(mParams);
        // Stored so TokenInterceptor can read token and access_token back through getHeader.
        NetworkConfig.getInstance().headers(headers);
        return headers;
    }

    /**
     * Splits the part after the first '?' on '&'. Without a '?', indexOf gives -1 and the whole
     * URL comes back as a single pair.
     */
    private String[] getQueryPairs(String url) {
        return url.substring(url.indexOf("?") + 1).split("\\&");
    }

}
