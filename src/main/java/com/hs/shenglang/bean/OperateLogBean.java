/*
 * Holds a list of log entries, each naming who acted, who was acted on, a description and an
 * add_time held as a long, all read-only through getters.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class OperateLogBean {

    /**
     * Null until assigned from outside, as there is no setter.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String operate_nickname;
        private String operated_nickname;
        private String description;
        private long add_time;

        public String getOperate_nickname() {
            return operate_nickname;
        }

        public String getOperated_nickname() {
            return operated_nickname;
        }

        public String getDescription() {
            return description;
        }

        public long getAdd_time() {
            return add_time;
        }
    }
}
