/*
 * One recharge option: an id plus amount and diamond, both kept as Strings rather than numbers.
 */
package com.hs.shenglang.bean;

public class RechargePriceBean {

    private int id;
    private String amount;
    private String diamond;

    public int getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiamond() {
        return diamond;
    }
}
