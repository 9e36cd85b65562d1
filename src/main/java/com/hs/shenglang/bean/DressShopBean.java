/*
 * Groups a list of shop detail entries under a type string and a name, all supplied through the
 * single constructor.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

public class DressShopBean implements Serializable {

    private String type;
    private String name;
    private List<ShopDetailBean> shopDetailBeans;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * There is no no-argument constructor, and the list reference is stored as passed, so later
     * changes the caller makes to that list show through getShopDetailBeans.
     */
    public DressShopBean(String type, String name, List<ShopDetailBean> shopDetailBeans) {
        this.type = type;
        this.name = name;
        this.shopDetailBeans = shopDetailBeans;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ShopDetailBean> getShopDetailBeans() {
        return shopDetailBeans;
    }

    public void setShopDetailBeans(List<ShopDetailBean> shopDetailBeans) {
        this.shopDetailBeans = shopDetailBeans;
    }
}
