/*
 * Wraps the list of record entries; it stays null until assigned from outside.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class OneClickCleaningRecordBean {

    private List<OneClickCleaningRecordListBean> lists;

    public List<OneClickCleaningRecordListBean> getLists() {
        return lists;
    }
}
