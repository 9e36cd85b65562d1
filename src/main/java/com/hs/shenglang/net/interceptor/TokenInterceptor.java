/*
 * Reads the JSON code in each response body and reacts to authentication failures. intercept
 * proceeds first, reads a buffered copy of the body and parses it as ResponseResult. On
 * HTTP_UNAUTHORIZED, one thread takes the lock, refreshes the token synchronously and retries the
 * request. Threads arriving meanwhile wait on the lock, then retry with the token it stored in
 * NetworkConfig. HTTP_OUT_LOGIN clears stored user data and opens the login screen, and
 * HTTP_EXPOTION shows the server message as a toast.
 */
package com.hs.shenglang.net.interceptor;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.App;
import com.hs.shenglang.ResponseResult;
import com.hs.shenglang.Server.SWService;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.net.base.NetworkConfig;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.net.RefreshTokenApi;
import com.hs.shenglang.net.net.RefreshTokenService;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.sample.UserPrivateSample;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.floatIcon.FloatUtils;
import com.hs.shenglang.ui.login.LoginActivity;
import com.hs.shenglang.ui.room.GameEntranceConfig;
import com.hs.shenglang.ui.room.RoomYunxinUtils;
import com.hs.shenglang.utils.ALiUploadManager;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.util.LogUtils;
import com.tencent.mars.xlog.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;

public class TokenInterceptor implements Interceptor {


    private static final String TAG = "TokenInterceptor";

    /**
     * 加锁保证在锁内的代码执行完之后，其他请求才能进来.
     */
    private Lock lock = new ReentrantLock();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Response response = chain.proceed(oldRequest);
        String json = getResponseBody(response);
        ResponseResult result = GsonTools.fromJson(json, ResponseResult.class);
        // Stays 0 when the body does not parse into a ResponseResult.
        int responseCode = 0;
        if (result != null) {
            responseCode = result.getCode();
        }
        if (responseCode == Constant.HTTP_UNAUTHORIZED) {
            LogUtils.e(TAG, "TokenInterceptor ,Constant.HTTP_UNAUTHORIZED,4300");
            /*
             * 若锁已被占用，获取锁失败返回 false，该线程执行完接着往下执行其他代码.
             */
            if (lock.tryLock()) {

                try {
                    LogBean bean = new LogBean();
                    bean.setDesc("刷新token 4300");
                    bean.setCode(String.valueOf(Constant.HTTP_UNAUTHORIZED));
                    ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(bean));

                    refreshTokenSync();
                    Request newRequest = recreateRequestWithNewToken(oldRequest);
                    LogUtils.e(TAG, "TokenInterceptor ,tryLock,refreshTokenSync");
                    Response newResponse = chain.proceed(newRequest);
                    // The first response is closed only once the retry has produced a replacement.
                    response.close();
                    return newResponse;
                } catch (Exception e) {
                    // A failure in refresh or retry tells the listener with null tokens, then
                    // falls through to return the original response.
                    refreshTokenException();
                } finally {
                    lock.unlock();
                }

            } else {
                try {
                    /*
                     * 等待锁释放后获取锁.
                     */
                    lock.lock();

                    // When lock() returns, the refreshing thread has finished, so this request
                    // reuses its token without refreshing again.
                    Request newRequest = recreateRequestWithNewToken(oldRequest);
                    LogUtils.e(TAG, "TokenInterceptor ,refreshTokenSync");

                    Response newResponse = chain.proceed(newRequest);
                    response.close();
                    return newResponse;
                } catch (Exception e) {

                } finally {
                    lock.unlock();
                }

            }
        } else if (responseCode == Constant.HTTP_OUT_LOGIN) {
            LogUtils.e(TAG, "TokenInterceptor ,Constant.HTTP_OUT_LOGIN,4301");
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            // Skipped when no activity is on top or the login screen is already showing, so
            // repeated logout codes do not open login again.
            if (topActivity != null && !(topActivity instanceof LoginActivity)) {
                LogBean bean = new LogBean();
                bean.setDesc("token 4301");
                bean.setCode(String.valueOf(Constant.HTTP_OUT_LOGIN));
                ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(bean));

                // Clears member and user data, app init info, the channel, the chat room and the
                // floating window, then opens login and finishes the top activity.
                UserInfoUtils.getInstance().saveMemberData("");
                UserInfoUtils.getInstance().saveUserInfoData("");
                GameEntranceConfig.clearAppInitInfoBean();
                SWService.getInstance().leaveChannel();
                RoomYunxinUtils.getInstance().extChatRoom();
                FloatUtils.getInstance().closeFloat();
                LoginActivity.startLoginActivity(topActivity);
                LogUtils.e(TAG,"TokenInterceptor ,Constant.HTTP_OUT_LOGIN,startLoginActivity");
                topActivity.finish();
                Log.e("startLoginActivity", "TokenInterceptor");

                AppManager.getAppManager().popUntilActivity(LoginActivity.class);

            }
        } else if (responseCode == Constant.HTTP_EXPOTION) {
            LogUtils.e(TAG, "TokenInterceptor ,Constant.HTTP_EXPOTION,20088");
            ToastUtils.show(result.getMsg());


        }
        return response;
    }

    /**
     * Blocks this thread on a synchronous Retrofit call that sends the access_token
     * HeaderInterceptor stored in NetworkConfig. A logout code runs the same logout as intercept
     * and returns without changing tokens. Otherwise each non-empty new value replaces both the
     * NetworkConfig header and the saved copy, and the listener receives both values, even nulls.
     */
    private void refreshTokenSync() throws IOException {
        String accessToken = NetworkConfig.getInstance().getHeader("access_token");
        LogUtils.i(TAG, "accessToken :" + (TextUtils.isEmpty(accessToken) ? "empty" : "***"));
        Map objectMap = new HashMap();
        objectMap.put("access_token", accessToken);
        RequestBody body = RxUtils.createRequestBody(objectMap);
        RefreshTokenService tokenService = RefreshTokenApi.getInstance().getService();
        Call<com.hs.shenglang.net.Response<UserPrivateSample>> serverCall = tokenService.refreshToken(body);
        // body() is null on a non-2xx status, so response may be null. That path stores nothing
        // and passes nulls to the listener.
        com.hs.shenglang.net.Response<UserPrivateSample> response = serverCall.execute().body();
        LogUtils.i(TAG, "refreshTokenSync code:" + (response != null ? String.valueOf(response.code) : "null"));
        if (response != null && response.code == Constant.HTTP_OUT_LOGIN) {
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            if (topActivity != null && !(topActivity instanceof LoginActivity)) {
                LogBean bean = new LogBean();
                bean.setDesc("刷新token 4301");
                bean.setCode(String.valueOf(Constant.HTTP_OUT_LOGIN));
                ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(bean));
                UserInfoUtils.getInstance().saveMemberData("");
                UserInfoUtils.getInstance().saveUserInfoData("");
                GameEntranceConfig.clearAppInitInfoBean();
                SWService.getInstance().leaveChannel();
                RoomYunxinUtils.getInstance().extChatRoom();
                FloatUtils.getInstance().closeFloat();
                LoginActivity.startLoginActivity(topActivity);
                topActivity.finish();
                AppManager.getAppManager().popUntilActivity(LoginActivity.class);

            }
            return;
        }
        UserPrivateSample sample = response != null ? response.data : null;
        String newToken = sample != null ? sample.getToken() : null;
        String newRefreshToken = sample != null ? sample.getRefreshToken() : null;
        LogUtils.i(TAG, "newToken :" + (TextUtils.isEmpty(newToken) ? "empty" : "***")
                + "--newRefreshToken :" + (TextUtils.isEmpty(newRefreshToken) ? "empty" : "***"));
        if (!TextUtils.isEmpty(newToken)) {
            NetworkConfig.getInstance().header("token", newToken);
            UserInfoUtils.getInstance().saveToken(newToken);
        }
        if (!TextUtils.isEmpty(newRefreshToken)) {
            // The refresh token is kept under access_token, so the next refresh sends it.
            NetworkConfig.getInstance().header("access_token", newRefreshToken);
            UserInfoUtils.getInstance().saveAccessToken(newRefreshToken);
        }
        if (NetworkConfig.getInstance().getOnResetTokenListener() != null) {
            NetworkConfig.getInstance().getOnResetTokenListener().onResetToken(newToken, newRefreshToken);
        }
    }


    /**
     * 使用新的token重新创建旧的请求.
     *
     * @param oldRequest oldRequest
     * @return Request
     */
    private Request recreateRequestWithNewToken(Request oldRequest) {
        // Copies the old request, replacing only its token header with the value refreshTokenSync
        // stored. Returns null when NetworkConfig holds no token.
        Request.Builder newRequestBuilder = oldRequest.newBuilder();
        String newToken = NetworkConfig.getInstance().getHeader("token");
        if (!TextUtils.isEmpty(newToken))
            return newRequestBuilder.header("token", newToken).build();
        else return null;
    }

    private void refreshTokenException() {
        if (NetworkConfig.getInstance().getOnResetTokenListener() != null) {
            NetworkConfig.getInstance().getOnResetTokenListener().onResetToken(null, null);
        }
    }

    /**
     * Reads the body without consuming it. The whole body is buffered, and a clone of that buffer
     * is decoded, so later readers of the response still get every byte.
     */
    public String getResponseBody(Response response) {

        Charset UTF8 = Charset.forName("UTF-8");
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();

        try {
            // A buffering failure is only printed, and whatever bytes arrived are decoded.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();

        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();

        // The Content-Type charset wins when present. Otherwise, or when its name is unsupported,
        // UTF-8 stays in place.
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();


            }
        }
        Buffer clone = buffer.clone();
        return clone.readString(charset);
    }

}
