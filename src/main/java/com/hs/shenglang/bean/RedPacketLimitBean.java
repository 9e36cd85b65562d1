/*
 * Carries one int flag, is_limit, with a getter and setter and no other logic.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class RedPacketLimitBean implements Serializable {

    private int is_limit;

    public int getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(int is_limit) {
        this.is_limit = is_limit;
    }
}
