/*
 * Holds a count, three income totals and a list of ListBean records, each describing one order
 * between a member_* side and a to_member_* side for a product. The three income getters do the
 * only real work. Each reads an Object field that may hold null, Integer, Float or Double,
 * truncates a Float or Double with intValue, stores the resulting Integer back in the same field
 * and returns it as int, with null mapped to 0. After the first call the field already holds an
 * Integer, so later calls skip the conversion and return the same number.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so field changes here or in ListBean change the
 * computed id and break reading older serialized data; ListBean must stay Serializable too, or
 * serializing a non-empty list fails with NotSerializableException.
 */
public class VoiceRoomBean implements Serializable {

    private int count;
    // 数值可能被解析为 Float/Double，读取时统一转为整数
    private Object income_sum;
    /**
     * Only the getters below touch these three fields and none has a setter, so values arrive only
     * by direct field writes; the getters accept Integer, Float or Double, and any other type,
     * such as Long or String, makes the (int) cast throw ClassCastException.
     */
    private Object today_income_sum;
    private Object week_income_sum;
    private List<ListBean> list;

    /**
     * Worked example: a stored Double 12.9 becomes Integer 12 and 12 is returned; -1.5 becomes -1
     * because intValue truncates toward zero; a Double above Integer.MAX_VALUE saturates to
     * 2147483647, and NaN becomes 0.
     */
    public int getToday_income_sum() {
        if (today_income_sum != null) {
            if (today_income_sum instanceof Float) {
                // Writing the converted value back makes this getter change the object's state, so
                // the fractional part is gone after the first read.
                this.today_income_sum = ((Float) this.today_income_sum).intValue();
            } else if (today_income_sum instanceof Double) {
                this.today_income_sum = ((Double) this.today_income_sum).intValue();
            }
            // An Integer reaches this cast unchanged, either because it was stored that way or
            // because an earlier call wrote it.
            return (int) this.today_income_sum;
        } else {
            return 0;
        }
    }

    public int getWeek_income_sum() {
        if (week_income_sum != null) {
            if (week_income_sum instanceof Float) {
                this.week_income_sum = ((Float) this.week_income_sum).intValue();
            } else if (week_income_sum instanceof Double) {
                this.week_income_sum = ((Double) this.week_income_sum).intValue();
            }
            return (int) this.week_income_sum;
        } else {
            return 0;
        }
    }

    /**
     * Same steps as getToday_income_sum, applied to income_sum.
     */
    public int getIncome_sum() {
        if (income_sum != null) {
            if (income_sum instanceof Float) {
                this.income_sum = ((Float) this.income_sum).intValue();
            } else if (income_sum instanceof Double) {
                this.income_sum = ((Double) this.income_sum).intValue();
            }
            return (int) this.income_sum;
        } else {
            return 0;
        }

    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each ListBean is a flat record with no logic; the amounts total_price and bean are Strings,
     * so arithmetic on them needs parsing first, and null or non-numeric text makes that parsing
     * fail.
     */
    public static class ListBean implements Serializable {

        private int id;
        private String order_no;
        private int member_id;
        private int to_member_id;
        private int product_id;
        private int num;
        private String currency_type;
        private String total_price;
        private String bean;
        private int add_time;
        private String member_nickname;
        /**
         * member_uid and to_member_uid are int here while UserRoomBean keeps member_uid as long,
         * so copying a uid from that class into this one needs a narrowing cast that changes
         * values above 2147483647.
         */
        private int member_uid;
        private String member_avatar_url;
        private String to_member_nickname;
        private int to_member_uid;
        private String to_member_avatar_url;
        private String product_name;
        private String product_icon_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public int getTo_member_id() {
            return to_member_id;
        }

        public void setTo_member_id(int to_member_id) {
            this.to_member_id = to_member_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getCurrency_type() {
            return currency_type;
        }

        public void setCurrency_type(String currency_type) {
            this.currency_type = currency_type;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getBean() {
            return bean;
        }

        public void setBean(String bean) {
            this.bean = bean;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }

        public int getMember_uid() {
            return member_uid;
        }

        public void setMember_uid(int member_uid) {
            this.member_uid = member_uid;
        }

        public String getMember_avatar_url() {
            return member_avatar_url;
        }

        public void setMember_avatar_url(String member_avatar_url) {
            this.member_avatar_url = member_avatar_url;
        }

        public String getTo_member_nickname() {
            return to_member_nickname;
        }

        public void setTo_member_nickname(String to_member_nickname) {
            this.to_member_nickname = to_member_nickname;
        }

        public int getTo_member_uid() {
            return to_member_uid;
        }

        public void setTo_member_uid(int to_member_uid) {
            this.to_member_uid = to_member_uid;
        }

        public String getTo_member_avatar_url() {
            return to_member_avatar_url;
        }

        public void setTo_member_avatar_url(String to_member_avatar_url) {
            this.to_member_avatar_url = to_member_avatar_url;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_icon_url() {
            return product_icon_url;
        }

        public void setProduct_icon_url(String product_icon_url) {
            this.product_icon_url = product_icon_url;
        }
    }
}
