/*
 * One entry of an account's balance history: its change type, the change, a description, time,
 * order number, amount and status. Every field has only a getter, so values are filled by
 * reflection.
 */
package com.hs.shenglang.bean;

public class AccountDetailBean {

    private String change_type;
    /**
     * This is a float, while amount and status are kept as text.
     */
    private float change_balance;
    private String description;
    private long add_time;
    private String order_no;
    private String amount;
    private String status;

    public String getChange_type() {
        return change_type;
    }

    public float getChange_balance() {
        return change_balance;
    }

    public String getDescription() {
        return description;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
