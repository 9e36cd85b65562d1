/*
 * Process-wide holder of network settings that BaseApi reads when it first builds a service:
 * timeouts with their unit, the proxy flag, shared headers, the server that maps port types to
 * URLs, and two listener slots for token resets and network time. getInstance creates the single
 * instance lazily under a class lock, and every getter and setter then acts on that one shared
 * object. Setters only store values, so a change reaches only code that reads the setting
 * afterwards.
 */
package com.hs.shenglang.net.base;

import com.hs.shenglang.net.server.OriServer;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class NetworkConfig {

    /**
     * The three timeouts are read in timeUnit, so switching the unit to MILLISECONDS turns the
     * default 10 into ten milliseconds.
     */
    private long connectTimeout = 10;   // 连接超时多少秒，默认10秒
    private long readTimeout = 20; // 读取超时多少秒，默认20秒
    private long writeTimeout = 20; // 写入超时多少秒，默认20秒
    private TimeUnit timeUnit = TimeUnit.SECONDS; // 时间单位，默认：秒
    private boolean useProxy = true;     // 是否使用代理，默认：使用

    private Map<String, String> headers = new HashMap<>();
    private BaseServer mServer;

    private static NetworkConfig mInstance;
    private NetworkConfig() {
    }
    public static NetworkConfig getInstance() {
        if (mInstance == null) {
            synchronized (NetworkConfig.class) {
                if (mInstance == null) {
                    mInstance = new NetworkConfig();
                }
            }
        }
        return mInstance;
    }



    /**
     * Replaces the whole map instead of merging into it; after headers(null), getHeader returns
     * null but header(key, value) throws NullPointerException.
     */
    public void headers(Map<String, String> headers) {
        this.headers = headers;
    }

    public void header(String key, String value) {
        headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getHeader(String key) {
        return headers != null ? headers.get(key) : null;
    }


    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    public boolean getUseProxy() {
        return useProxy;
    }

    public void setUseProxy(boolean useProxy) {
        this.useProxy = useProxy;
    }

    /**
     * Creates an OriServer on first request when no server was set, and setServer(null) brings
     * this default back on the next call.
     */
    public BaseServer getServer() {
        if(mServer==null){
            mServer=new OriServer();
        }
        return mServer;
    }

    public void setServer(BaseServer mServer) {
        this.mServer = mServer;
    }


    public interface OnResetTokenListener {

        /**
         * 重新设置token
         *
         * @param token        新token
         * @param refreshToken 刷新token
         */
        void onResetToken(String token, String refreshToken);
    }

    //处理TOKEN
    private OnResetTokenListener mResetTokenListener;
    public void setOnResetTokenListener(OnResetTokenListener listener) {
        this.mResetTokenListener = listener;
    }

    public OnResetTokenListener getOnResetTokenListener() {
        return mResetTokenListener;
    }



    public interface OnNetTimeListener {
        void onNetTime(Date date);
    }

    //获取网络时间
    private OnNetTimeListener onNetTimeListener;
    public void setOnNetTimeListener(OnNetTimeListener onNetTimeListener) {
        this.onNetTimeListener=onNetTimeListener;
    }
    public OnNetTimeListener getOnNetTimeListener() {
        return onNetTimeListener;
    }

}
