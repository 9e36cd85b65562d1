/*
 * Lucky-gift data: the list of products on offer and a luckySvga string. Only luckySvga has a
 * setter, so it alone can be set after loading.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class LuckyGiftBean {

    /**
     * This may be null, since nothing initialises it.
     */
    private List<ProductListBean> product_list;
    private String luckySvga;

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public String getLuckySvga() {
        return luckySvga;
    }

    public void setLuckySvga(String luckySvga) {
        this.luckySvga = luckySvga;
    }

    public static class ProductListBean {

        private int product_id;
        private String name;
        private int num;
        /**
         * The price is text here, unlike BagsBean's float price, so it must be parsed before any
         * arithmetic.
         */
        private String price;
        private String icon_url;
        private String tipsicon_url;

        public int getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getTipsicon_url() {
            return tipsicon_url;
        }
    }
}
