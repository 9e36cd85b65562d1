package com.hs.shenglang;

/**
 * The same server envelope as {@link com.hs.shenglang.net.Response}, as TokenInterceptor reads it.
 */
public class ResponseResult extends com.hs.shenglang.net.Response<Object> {
}
