/*
 * One product held in the bag: its product id, name, two icon URLs, currency type, quantity and a
 * float price. It has getters only, so values come from deserialisation.
 */
package com.hs.shenglang.bean;

public class BagsBean {

    private int product_id;
    private String name;
    private String icon_url;
    private String tipsicon_url;
    private String currency_type;
    private int num;
    private float price;

    public int getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getTipsicon_url() {
        return tipsicon_url;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public int getNum() {
        return num;
    }

    public float getPrice() {
        return price;
    }
}
