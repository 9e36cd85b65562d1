/*
 * Keeps one helper that turns service interfaces into Retrofit proxies. The plain create reuses
 * one Retrofit, rebuilding it when HostUtils reports a host different from the one it was built
 * with. The other factory methods build a new client and Retrofit on every call, for custom
 * signing params or timeouts. build gives every client the same chain: the authenticator and retry
 * on connection failure, an optional profiler, then the host, header and token interceptors in
 * that order.
 */
package com.hs.shenglang.net;

import com.hs.shenglang.net.base.NetworkConfig;
import com.hs.shenglang.net.interceptor.HeaderInterceptor;
import com.hs.shenglang.net.interceptor.HostInterceptor;
import com.hs.shenglang.net.interceptor.TokenInterceptor;
import com.hs.shenglang.net.net.TokenAuthenticator;
import com.hs.shenglang.utils.HostUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import java.util.SortedMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit services the way BaseApi does (authenticator, profiler while the
 * proxy setting is on, host and header interceptors), plus the TokenInterceptor that refreshes
 * an expired token (code 4300).
 * The base URL is the current host of HostUtils; the default service is rebuilt when it changes.
 */
public class RetrofitHelper {

    /**
     * Interpreted in NetworkConfig's time unit, like every timeout passed to build.
     */
    private static final long SHORT_TIMEOUT = 3;

    /**
     * Volatile so the double-checked creation below publishes a fully built instance to other
     * threads.
     */
    private static volatile RetrofitHelper mInstance;

    private Retrofit mRetrofit;
    private String mHost;

    private RetrofitHelper() {
    }

    public static RetrofitHelper getInstance() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (mInstance == null) {
            synchronized (RetrofitHelper.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Synchronized so that checking the cached host and rebuilding happen together.
     */
    public synchronized <T> T create(Class<T> service) {
        String host = HostUtils.getInstance().getHost();
        if (mRetrofit == null || !host.equals(mHost)) {
            NetworkConfig config = NetworkConfig.getInstance();
            mRetrofit = build(new HeaderInterceptor(), config.getConnectTimeout(), config.getReadTimeout(), config.getWriteTimeout());
            mHost = host;
        }
        // Each call returns a new proxy over the cached Retrofit and its client.
        return mRetrofit.create(service);
    }

    /**
     * The headers of these calls are signed over params instead of the shared params map.
     */
    public <T> T create(Class<T> service, SortedMap<String, Object> params) {
        // Not cached: each call builds a new client and Retrofit.
        NetworkConfig config = NetworkConfig.getInstance();
        return build(new HeaderInterceptor(params), config.getConnectTimeout(), config.getReadTimeout(), config.getWriteTimeout()).create(service);
    }

    public <T> T setTimeOut(Class<T> service, int seconds) {
        // The value is applied in NetworkConfig's time unit to connect, read and write alike.
        return build(new HeaderInterceptor(), seconds, seconds, seconds).create(service);
    }

    public <T> T createSortTime(Class<T> service) {
        return build(new HeaderInterceptor(), SHORT_TIMEOUT, SHORT_TIMEOUT, SHORT_TIMEOUT).create(service);
    }

    private Retrofit build(HeaderInterceptor headerInterceptor, long connectTimeout, long readTimeout, long writeTimeout) {
        TimeUnit unit = NetworkConfig.getInstance().getTimeUnit();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .authenticator(new TokenAuthenticator())
                .retryOnConnectionFailure(true)
                .connectTimeout(connectTimeout, unit)
                .readTimeout(readTimeout, unit)
                .writeTimeout(writeTimeout, unit);
        // Added first, the profiler is outermost and sees each call before the host, header and
        // token interceptors.
        if (NetworkConfig.getInstance().getUseProxy()) {
            builder.addInterceptor(new OkHttpProfilerInterceptor());
        }
        // OkHttp runs application interceptors in the order added, so the host is resolved before
        // headers are added, and the token interceptor runs last, closest to the network.
        OkHttpClient client = builder
                .addInterceptor(new HostInterceptor())
                .addInterceptor(headerInterceptor)
                .addInterceptor(new TokenInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(HostUtils.getInstance().getHost())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
