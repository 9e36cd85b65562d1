package com.hs.shenglang.net.base;

import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.interceptor.HeaderInterceptor;
import com.hs.shenglang.net.interceptor.HostInterceptor;
import com.hs.shenglang.net.net.TokenAuthenticator;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each subclass lazily builds and caches one Retrofit service. Timeouts and the proxy setting
 * are read from NetworkConfig only at that moment, so later config changes do not reach a
 * service that is already built.
 */
public abstract class BaseApi<T> {

    private T mService;

    /**
     * 获取HttpService
     *
     * @return HttpService
     */
    public T getService() {
        if (mService == null) {
            // The lock is on BaseApi.class, which all subclasses share, so the first calls for
            // different APIs wait on each other.
            synchronized (BaseApi.class) {
                if (mService == null) {
                    //构建okHttpClient
                    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                            .authenticator(new TokenAuthenticator());//设置鉴权

                    // Interceptors run in the order they are added: profiler (only while
                    // NetworkConfig's proxy setting is on), then host, then header. The
                    // authenticator is invoked by OkHttp when a response comes back as 401.
                    okHttpBuilder
                            //可以在网络失败时进行重试操作
                            .retryOnConnectionFailure(true)

                            //设置超时，connectTimeout:连接超时时间  readTimeout:读取数据超时时间 writeTimeout:写入数据超时时间
                            .connectTimeout(connectTimeout(), timeUnit())
                            .readTimeout(readTimeout(), timeUnit())
                            .writeTimeout(writeTimeout(), timeUnit());
                    //添加代理抓包
                    if (NetworkConfig.getInstance().getUseProxy()) {
                        okHttpBuilder.addInterceptor(new OkHttpProfilerInterceptor());
                    }
                    okHttpBuilder
                            //设置服务器地址和服务器端需要用到的自定义Header
                            .addInterceptor(new HostInterceptor())
                            .addInterceptor(new HeaderInterceptor());

                    final OkHttpClient okHttpClient = okHttpBuilder.build();
                    //构建Retrofit
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(Constant.baseUrl)
                            .client(okHttpClient)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    //拿到HttpService
                    mService = retrofit.create(getHttpServiceClass());
                }
            }
        }
        return mService;
    }


    public long connectTimeout() {
        return NetworkConfig.getInstance().getConnectTimeout();
    }

    public long readTimeout() {
        return NetworkConfig.getInstance().getReadTimeout();
    }

    public long writeTimeout() {
        return NetworkConfig.getInstance().getWriteTimeout();
    }

    public TimeUnit timeUnit() {
        return NetworkConfig.getInstance().getTimeUnit();
    }


    /**
     * Must return an interface type, because Retrofit.create() only accepts interfaces.
     */
    public abstract Class<T> getHttpServiceClass();


}
