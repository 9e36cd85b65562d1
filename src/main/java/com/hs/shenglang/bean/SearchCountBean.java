/*
 * Pairs a count with a list of SearchUserBean results; nothing here ties count to the list size.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class SearchCountBean {

    private int count;
    private List<SearchUserBean> list;

    public int getCount() {
        return count;
    }

    public List<SearchUserBean> getList() {
        return list;
    }
}
