/*
 * Moves a request to another server when it carries a host_type header. The header is removed, and
 * its first value is parsed as an integer key for NetworkConfig's server. The URL keeps its path
 * and query but takes the scheme, host and port of that base URL. Requests without the header
 * proceed unchanged.
 */
package com.hs.shenglang.net.interceptor;

import com.blankj.utilcode.util.LogUtils;
import com.hs.shenglang.net.base.BaseServer;
import com.hs.shenglang.net.base.NetworkConfig;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostInterceptor implements Interceptor{


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request oldRequest = chain.request();
        Request.Builder newBuilder = oldRequest.newBuilder();
        //取当前请求Header中的host_type
        List<String> headers = oldRequest.headers("host_type");
        if (headers != null && headers.size() > 0) {
            newBuilder.removeHeader("host_type");
            //当前请求需要修改URL
            String currentNameStr = oldRequest.headers("host_type").get(0);
            // A non-numeric host_type makes Integer.parseInt throw NumberFormatException, failing
            // the call.
            String newBaseUrl = getServer().getUrl(Integer.parseInt(currentNameStr));
            HttpUrl newBaseHttpUrl = HttpUrl.parse(newBaseUrl);
            LogUtils.e("newBaseUrl",newBaseHttpUrl.toString());

            HttpUrl oldHttpUrl = oldRequest.url();
            LogUtils.e("oldHttpUrl",oldHttpUrl.toString());

            // Any path in the base URL is ignored, since only scheme, host and port are copied.
            HttpUrl newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(newBaseHttpUrl.scheme())
                    .host(newBaseHttpUrl.host())
                    .port(newBaseHttpUrl.port())
                    .build();
            LogUtils.e("newFullUrl",newFullUrl.toString());
            return chain.proceed(newBuilder.url(newFullUrl).build());
        }else {
            return chain.proceed(newBuilder.build());
        }

    }

    private BaseServer getServer() {
        return NetworkConfig.getInstance().getServer();
    }

}
