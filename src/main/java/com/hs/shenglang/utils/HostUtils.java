package com.hs.shenglang.utils;

import android.text.TextUtils;

/**
 * Holds the app server's address. Until host discovery finds a line (setUrl), requests go to the
 * configured server: the system property "shenglang.host", by default this machine.
 * The list of candidate lines (comma-separated, each AesUtil.slEncrypt'ed) is served at
 * getHostListUrl(); a candidate is usable when GET {candidate}{host_txt} answers "1".
 */
public class HostUtils {

    public static final String KEY_HOST = "shenglang.host";
    public static final String DEFAULT_HOST = "http://127.0.0.1:8080/";

    /** Path of the probe file on a candidate line. */
    public static String host_txt = "/host.txt";

    private static HostUtils instance;

    private String url = "";

    public static synchronized HostUtils getInstance() {
        if (instance == null) {
            instance = new HostUtils();
        }
        return instance;
    }

    /** The line found by host discovery, "" before that. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The server requests go to: the discovered line, else the configured one. */
    public String getHost() {
        return TextUtils.isEmpty(url) ? configuredHost() : url;
    }

    /** Where the encrypted list of candidate lines is downloaded from. */
    public String getHostListUrl() {
        return configuredHost() + "hosts.txt";
    }

    private static String configuredHost() {
        String host = System.getProperty(KEY_HOST, DEFAULT_HOST);
        return host.endsWith("/") ? host : host + "/";
    }
}
