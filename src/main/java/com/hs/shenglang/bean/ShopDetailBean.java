/*
 * Describes one shop item with its id, name, type, icon and animation links, an is_noble int, a
 * currency_type and a nested PriceBean, every field read-only through getters.
 */
package com.hs.shenglang.bean;

public class ShopDetailBean {

    private int id;
    private String name;
    private String type;
    private String icon_url;
    private String animation_url;
    private int is_noble;
    /**
     * A nested object, not a number; getPrice() returns null until assigned, so a chained
     * getPrice().getPrice() must check it first.
     */
    private PriceBean price;
    private String currency_type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getAnimation_url() {
        return animation_url;
    }

    public int getIs_noble() {
        return is_noble;
    }

    public PriceBean getPrice() {
        return price;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public static class PriceBean {

        private int id;
        private String price;
        private String time;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }
    }
}
