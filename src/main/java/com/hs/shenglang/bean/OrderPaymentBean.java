/*
 * Holds an order number, an sdk_code and a request_url as read-only strings; no constructor or
 * setter here assigns them.
 */
package com.hs.shenglang.bean;

public class OrderPaymentBean {

    private String order_no;
    private String sdk_code;
    private String request_url;

    public String getOrder_no() {
        return order_no;
    }

    public String getSdk_code() {
        return sdk_code;
    }

    public String getRequest_url() {
        return request_url;
    }
}
