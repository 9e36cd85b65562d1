/*
 * Sends plain GET and form POST requests through one shared OkHttp client held by a lazily created
 * singleton. Each public method builds a request and stops early with code -1 when the URL cannot
 * be used. Otherwise it hands the request to enqueue, which runs it asynchronously. enqueue reads
 * the whole body on OkHttp's thread, closes the response, and posts the result through a
 * main-looper Handler. So NetCallback methods run on the main thread, except the early bad-URL
 * failures, which run on the caller's thread.
 */
package com.hs.shenglang.net.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain HTTP calls outside the Retrofit services (host probes, app-token check, the H5 bridge).
 * Answers come back on the main thread: onSuccess for a 2xx status with the body, onFailure with
 * the status (or -1 when no answer came) otherwise.
 */
public class OkHttp3Utils {

    /**
     * Volatile so the double-checked lock in getInstance never hands a partly built instance to
     * another thread.
     */
    private static volatile OkHttp3Utils mInstance;

    private final OkHttpClient mClient;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OkHttp3Utils(Context context) {
        // One client serves every call, so connections and threads are shared. A call fails with
        // -1 if connecting takes over 10 seconds, or if no data moves for 20 seconds while reading
        // or writing.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Only the first call creates the instance; later calls return it whatever context they pass.
     */
    public static OkHttp3Utils getInstance(Context context) {
        if (mInstance == null) {
            synchronized (OkHttp3Utils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttp3Utils(context);
                }
            }
        }
        return mInstance;
    }

    public void doGet(String url, Map<String, ?> params, NetCallback callback) {
        // HttpUrl.parse returns null for a malformed or non-http(s) URL; that failure is reported
        // at once on the calling thread, not posted.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callback.onFailure(-1, "bad url: " + url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    public void doGameGet(String url, Map<String, ?> headers, NetCallback callback) {
        Request.Builder builder;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL; it is
            // caught here and reported as -1 on the calling thread.
            builder = new Request.Builder().url(url).get();
        } catch (IllegalArgumentException e) {
            callback.onFailure(-1, String.valueOf(e.getMessage()));
            return;
        }
        addHeaders(builder, headers);
        enqueue(builder.build(), callback);
    }

    public void doPost(String url, Map<String, ?> headers, Map<String, ?> params, NetCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Values become form fields through String.valueOf, and the body is sent as
                // application/x-www-form-urlencoded.
                body.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url).post(body.build());
        } catch (IllegalArgumentException e) {
            callback.onFailure(-1, String.valueOf(e.getMessage()));
            return;
        }
        addHeaders(builder, headers);
        enqueue(builder.build(), callback);
    }

    /**
     * Entries whose value is null or empty as text are skipped; header() replaces any earlier
     * header of the same name.
     */
    private void addHeaders(Request.Builder builder, Map<String, ?> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : headers.entrySet()) {
            if (entry.getValue() != null && !String.valueOf(entry.getValue()).isEmpty()) {
                builder.header(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    private void enqueue(Request request, final NetCallback callback) {
        Call call;
        try {
            call = mClient.newCall(request);
        } catch (IllegalArgumentException e) {
            callback.onFailure(-1, String.valueOf(e.getMessage()));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No answer arrived (connection error, timeout or cancel), so the code is -1. The
                // message is captured before posting to the main thread.
                final String msg = String.valueOf(e.getMessage());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(-1, msg);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                // isSuccessful is true for 200 to 299, so a 404 goes to onFailure with 404 and its
                // body as the message.
                final boolean ok = response.isSuccessful();
                final String body;
                try {
                    // The body is read here, off the main thread, because string() blocks and can
                    // be read only once; a missing body becomes an empty string.
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    response.close();
                    // A body that fails midway is reported like a lost connection, with -1, after
                    // the response is closed.
                    onFailure(call, e);
                    return;
                }
                // Closing once the body text is held releases the connection for reuse.
                response.close();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onSuccess(code, body);
                        } else {
                            callback.onFailure(code, body);
                        }
                    }
                });
            }
        });
    }

    /**
     * Implemented by callers. Both methods run on the main thread for calls that were sent, and on
     * the caller's thread for URLs rejected before sending.
     */
    public abstract static class NetCallback {

        public abstract void onSuccess(int code, String content);

        public abstract void onFailure(int code, String msg);
    }
}
