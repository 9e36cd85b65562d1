/*
 * Wraps a list of HeadRingBean entries, read through its only getter.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class OrnamentsBean {

    private List<HeadRingBean> list;

    public List<HeadRingBean> getList() {
        return list;
    }
}
