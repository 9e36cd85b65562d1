/*
 * Wraps one int, res, read through its getter; it is 0 until assigned.
 */
package com.hs.shenglang.bean;

public class ResBean {

    private int res;

    public int getRes() {
        return res;
    }
}
