/*
 * Each check runs on its own background thread. scan sends a Green image request for the porn
 * scene through HsAcsClient, with one task that carries the url, and reads the suggestions in the
 * reply. The result is posted to the main looper. Only a "block" suggestion gives 0; a failed or
 * non-200 reply, a missing data array or an exception gives 1.
 */
package com.hs.shenglang.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyuncs.http.FormatType;
import com.aliyuncs.http.HttpResponse;
import com.aliyuncs.http.ProtocolType;
import com.aliyuncs.profile.DefaultProfile;
import com.hs.shenglang.ali.HsAcsClient;
import com.hs.shenglang.ali.ImageSyncScanRequestV2;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

/**
 * Porn check of an uploaded image through the Aliyun Green scan (keys from OfficialData). The
 * answer, on the main thread, is 1 when the image may stay and 0 when the scan says "block".
 * Without keys, or when the scan cannot be made, the image is not judged and stays (1).
 */
public class PredicateSexyHelp {

    private static final String REGION = "cn-shenzhen";

    /**
     * The eagerly built single instance holds only the main-thread handler, so concurrent checks
     * share no other state.
     */
    private static final PredicateSexyHelp INSTANCE = new PredicateSexyHelp();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PredicateSexyHelp getInstance() {
        return INSTANCE;
    }

    public void checkSexy(final String url, final OnCheckListener listener) {
        // In this early exit the listener is called synchronously on the caller's thread, not
        // posted to the main looper.
        if (TextUtils.isEmpty(OfficialData.AccessId()) || TextUtils.isEmpty(url)) {
            listener.onCheck(1);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int check = scan(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCheck(check);
                    }
                });
            }
        }).start();
    }

    private int scan(String url) {
        try {
            // The profile and endpoint are rebuilt on every scan, so keys read from OfficialData
            // take effect on the next call.
            DefaultProfile profile = DefaultProfile.getProfile(REGION, OfficialData.AccessId(), OfficialData.DefaultAk());
            DefaultProfile.addEndpoint(REGION, "Green", "green." + REGION + ".aliyuncs.com");
            ImageSyncScanRequestV2 request = new ImageSyncScanRequestV2();
            request.setAcceptFormat(FormatType.JSON);
            request.setEncoding("utf-8");
            request.setProtocol(ProtocolType.HTTPS);
            JSONObject task = new JSONObject();
            // A random dataId labels the single task of this request.
            task.put("dataId", UUID.randomUUID().toString());
            task.put("url", url);
            JSONObject body = new JSONObject();
            body.put("scenes", Collections.singletonList("porn"));
            body.put("tasks", Collections.singletonList(task));
            request.setHttpContent(body.toJSONString().getBytes(StandardCharsets.UTF_8), "UTF-8", FormatType.JSON);
            HttpResponse response = new HsAcsClient(profile).doAction(request);
            if (response == null || !response.isSuccess()) {
                return 1;
            }
            JSONObject json = JSON.parseObject(new String(response.getHttpContent(), StandardCharsets.UTF_8));
            JSONArray data = json.getJSONArray("data");
            // code is the scan service's own status inside the body, checked apart from the HTTP
            // success above.
            if (json.getIntValue("code") != 200 || data == null) {
                return 1;
            }
            // A "block" suggestion in any result of any task decides 0 at once. Tasks without a
            // results array are skipped.
            for (Object taskResult : data) {
                JSONArray results = ((JSONObject) taskResult).getJSONArray("results");
                if (results == null) {
                    continue;
                }
                for (Object result : results) {
                    if ("block".equals(((JSONObject) result).getString("suggestion"))) {
                        return 0;
                    }
                }
            }
            return 1;
        } catch (Exception e) {
            // Network, parsing or cast failures end here and leave the image passing.
            return 1;
        }
    }

    public interface OnCheckListener {
        void onCheck(int check);
    }
}
