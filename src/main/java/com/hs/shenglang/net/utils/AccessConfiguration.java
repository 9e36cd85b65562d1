/*
 * Gson data holder that maps the JSON keys prompt, function and expired_time onto three public
 * fields.
 */
package com.hs.shenglang.net.utils;

import com.google.gson.annotations.SerializedName;

public class AccessConfiguration {
    @SerializedName("prompt")
    public String msg;
    @SerializedName("function")
    public Number permissions;
    @SerializedName("expired_time")
    public long maturityDate;
}
