/*
 * Describes a member's sign-in state: a consecutive-day count, a today flag and a list of
 * AwardListBean rewards. Each reward row is tied to a day_no and holds an award type, id, amount
 * and two picture URLs, one for the unsigned state and one for the signed state. Nothing here
 * relates sign_day to day_no or chooses between the two picture URLs; the bean only stores and
 * returns values.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

public class SignInBean implements Serializable {

    // 签到连续天数
    private int sign_day;
    //是否已经签到
    private int today_sign;
    /**
     * Starts as null and getAward_list returns it unchanged, so iteration needs a null check; the
     * returned list is the stored one, not a copy.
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
     * Static nested class, so a reward row can be created and serialized without an enclosing
     * SignInBean.
     */
    public static class AwardListBean implements Serializable {

        private int id;
        private int day_no;
        private String award_type;
        private int award_id;
        /**
         * Kept as a String rather than a number, so any arithmetic on the amount requires parsing
         * wherever it is read.
         */
        private String award_num;
        /**
         * unsign_pic_url and sign_pic_url are both stored for every day; which one applies is not
         * decided here.
         */
        private String unsign_pic_url;
        private String sign_pic_url;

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

        public String getAward_num() {
            return award_num;
        }

        public void setAward_num(String award_num) {
            this.award_num = award_num;
        }
    }
}
