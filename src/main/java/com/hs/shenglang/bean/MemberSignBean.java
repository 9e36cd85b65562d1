/*
 * Holds a sign-in record as plain Serializable fields: a day count, a today flag and a list of
 * per-day award entries, with getters and setters that store values as given.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

public class MemberSignBean implements Serializable {

    private int sign_day;
    private int today_sign;
    /**
     * Null until set; getAward_list returns the stored list itself, so a caller changing it
     * changes this bean.
     */
    private List<AwardListBean> award_list;

    public int getSign_day() {
        return sign_day;
    }

    public void setSign_day(int sign_day) {
        this.sign_day = sign_day;
    }

    public int getToday_sign() {
        return today_sign;
    }

    public void setToday_sign(int today_sign) {
        this.today_sign = today_sign;
    }

    public List<AwardListBean> getAward_list() {
        return award_list;
    }

    public void setAward_list(List<AwardListBean> award_list) {
        this.award_list = award_list;
    }

    /**
     * Static and Serializable so that serializing the outer bean also serializes each entry of
     * award_list; an element type that is not Serializable would make that fail with
     * NotSerializableException.
     */
    public static class AwardListBean implements Serializable {

        private int id;
        private int day_no;
        private String award_type;
        private int award_id;
        private int award_num;
        /**
         * Each entry keeps two picture URLs, one per sign state named by the fields, stored as
         * given.
         */
        private String unsign_pic_url;
        private String sign_pic_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDay_no() {
            return day_no;
        }

        public void setDay_no(int day_no) {
            this.day_no = day_no;
        }

        public String getAward_type() {
            return award_type;
        }

        public void setAward_type(String award_type) {
            this.award_type = award_type;
        }

        public int getAward_id() {
            return award_id;
        }

        public void setAward_id(int award_id) {
            this.award_id = award_id;
        }

        public int getAward_num() {
            return award_num;
        }

        public void setAward_num(int award_num) {
            this.award_num = award_num;
        }

        public String getUnsign_pic_url() {
            return unsign_pic_url;
        }

        public void setUnsign_pic_url(String unsign_pic_url) {
            this.unsign_pic_url = unsign_pic_url;
        }

        public String getSign_pic_url() {
            return sign_pic_url;
        }

        public void setSign_pic_url(String sign_pic_url) {
            this.sign_pic_url = sign_pic_url;
        }
    }

}
