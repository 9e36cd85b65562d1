/*
 * Holds a count and a list of HeadRingBean items; count can be set from either an int or a float.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

public class ProductsBean implements Serializable {
    private int count;
    private List<HeadRingBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Truncates toward zero, so 3.9f stores 3.
     */
    public void setCount(float count) {
        this.count = (int) count;
    }


    public List<HeadRingBean> getList() {
        return list;
    }

    public void setList(List<HeadRingBean> list) {
        this.list = list;
    }
}
