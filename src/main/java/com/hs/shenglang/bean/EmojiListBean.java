package com.hs.shenglang.bean;

import java.util.List;

/**
 * Three shapes of emoji data, held as nested classes; the outer class has no fields of its own.
 * EmojiBean and MemeBean share the same fields (code, pic_url, dynamic_url) but are distinct
 * types, so one cannot stand in for the other.
 */
public class EmojiListBean {

    public static class EmojiBean {

        private String code;
        private String pic_url;
        private String dynamic_url;

        public String getCode() {
            return code;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getDynamic_url() {
            return dynamic_url;
        }
    }

    public static class MemeBean {

        private String code;
        private String pic_url;
        private String dynamic_url;

        public String getCode() {
            return code;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getDynamic_url() {
            return dynamic_url;
        }
    }

    /**
     * FunBean has no pic_url of its own. Instead, result holds a list of ResultBean, each wrapping
     * one pic_url, beside a single dynamic_url.
     */
    public static class FunBean {

        private String code;
        private String dynamic_url;
        private List<ResultBean> result;

        public String getCode() {
            return code;
        }

        public String getDynamic_url() {
            return dynamic_url;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String pic_url;

            public String getPic_url() {
                return pic_url;
            }
        }
    }
}
