/*
 * Describes one payment method by id, name, icon_url and sdk_code, read-only through getters and
 * assigned by no code here.
 */
package com.hs.shenglang.bean;

public class PaymentMethodsBean {

    private int id;
    private String name;
    private String icon_url;
    private String sdk_code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getSdk_code() {
        return sdk_code;
    }
}
