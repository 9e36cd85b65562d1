/*
 * A price sheet giving the currency type, the member's balance as text, and a list of purchasable
 * options.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class AvatarRingPriceBean {

    private String currency_type;
    private String member_balance;
    /**
     * This may be null, since nothing initialises it.
     */
    private List<PriceBean> price;

    public String getCurrency_type() {
        return currency_type;
    }

    public String getMember_balance() {
        return member_balance;
    }

    public List<PriceBean> getPrice() {
        return price;
    }

    /**
     * One option, made of its id, a price string and a time string.
     */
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
