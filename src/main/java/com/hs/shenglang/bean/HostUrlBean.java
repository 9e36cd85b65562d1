/*
 * Pairs a host URL string with the int is_userful, both supplied by the only constructor.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class HostUrlBean implements Serializable {

    private String host_url;
    private int is_userful;

    public HostUrlBean(String host_url, int is_userful) {
        this.host_url = host_url;
        this.is_userful = is_userful;
    }

    public String getHost_url() {
        return host_url;
    }

    public void setHost_url(String host_url) {
        this.host_url = host_url;
    }

    /**
     * Returned as stored; no method limits it to particular values.
     */
    public int getIs_userful() {
        return is_userful;
    }

    public void setIs_userful(int is_userful) {
        this.is_userful = is_userful;
    }
}
