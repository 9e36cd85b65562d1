/*
 * An avatar-ring product holding ids, names, four URLs, prices, a term, counts and use flags, plus
 * a select flag. Because it is Serializable, an instance can be put into an Intent or Bundle.
 * Setters exist for a subset of fields, letting a caller build or adjust an item locally.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class HeadRingBean implements java.io.Serializable {

    private int id;
    private int product_id;
    private String name;
    private String product_name;
    private String type;
    private String icon_url;
    private String tipsicon_url;
    private String animation_url;
    private String propaganda_url;
    /**
     * Two prices sit side by side: this float and price_diamond as text. multi_price adds a
     * further PriceBean.
     */
    private float price;
    private String price_diamond;
    private String currency_type;
    private String term;
    /**
     * termstatus is an int that sits beside the textual term; nothing here interprets its values.
     */
    private int termstatus;
    private int num;
    private int is_noble;
    private int is_use;
    private int use_head_ring;
    /**
     * This is a single PriceBean, not a list, and it may be null.
     */
    private PriceBean multi_price;
    /**
     * It defaults to false and changes only through setSelect. As a non-transient field, it is
     * serialised along with the bean.
     */
    private boolean select;

    public HeadRingBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getTipsicon_url() {
        return tipsicon_url;
    }

    public String getAnimation_url() {
        return animation_url;
    }

    public void setAnimation_url(String animation_url) {
        this.animation_url = animation_url;
    }

    public String getPropaganda_url() {
        return propaganda_url;
    }

    public float getPrice() {
        return price;
    }

    public String getPrice_diamond() {
        return price_diamond;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public String getTerm() {
        return term;
    }

    public int getTermstatus() {
        return termstatus;
    }

    public int getNum() {
        return num;
    }

    public int getIs_noble() {
        return is_noble;
    }

    public void setIs_noble(int is_noble) {
        this.is_noble = is_noble;
    }

    public int getIs_use() {
        return is_use;
    }

    public int getUse_head_ring() {
        return use_head_ring;
    }

    public void setUse_head_ring(int use_head_ring) {
        this.use_head_ring = use_head_ring;
    }

    public PriceBean getMulti_price() {
        return multi_price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * This must also be Serializable, or serialising a HeadRingBean whose multi_price is non-null
     * would throw NotSerializableException.
     */
    public static class PriceBean implements java.io.Serializable {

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
