/*
 * Wraps a list of ShopDetailBean items behind a single getter.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class ShopListBean {

    private List<ShopDetailBean> list;

    public List<ShopDetailBean> getList() {
        return list;
    }
}
