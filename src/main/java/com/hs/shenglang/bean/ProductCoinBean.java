/*
 * Holds a product's name and icon link, the member's balance and a list of coin price options;
 * each option has two ids, a coin amount, a price and a time.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class ProductCoinBean {

    /**
     * Kept as a String, so any arithmetic on the balance needs parsing first.
     */
    private String member_balance;
    private String icon_url;
    private String product_name;
    private List<CoinPriceBean> coin_price;

    public String getMember_balance() {
        return member_balance;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getProduct_name() {
        return product_name;
    }

    public List<CoinPriceBean> getCoin_price() {
        return coin_price;
    }

    public static class CoinPriceBean {

        private int id;
        private int coin_id;
        /**
         * coin, price and time are Strings too, so comparing or summing them also needs parsing.
         */
        private String coin;
        private String price;
        private String time;

        public int getId() {
            return id;
        }

        public int getCoin_id() {
            return coin_id;
        }

        public String getCoin() {
            return coin;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }
    }
}
