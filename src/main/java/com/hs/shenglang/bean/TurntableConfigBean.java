/*
 * Carries one configuration record as plain Serializable fields with getters and setters and no
 * checks. recharge_amount is text; max_people, bet_second and banner_push are ints; look_guild and
 * bet_upper_limit are lists of strings.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

public class TurntableConfigBean implements Serializable  {
    private int id;
    private String recharge_amount;
    private int max_people;
    private int bet_second;
    private int banner_push;
    private List<String> look_guild;
    /**
     * Both list fields start as null, and their getters hand back the stored list itself, so edits
     * made through a returned list change this object.
     */
    private List<String> bet_upper_limit;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecharge_amount() {
        return recharge_amount;
    }

    public void setRecharge_amount(String recharge_amount) {
        this.recharge_amount = recharge_amount;
    }

    public int getMax_people() {
        return max_people;
    }

    public void setMax_people(int max_people) {
        this.max_people = max_people;
    }

    public int getBet_second() {
        return bet_second;
    }

    public void setBet_second(int bet_second) {
        this.bet_second = bet_second;
    }

    public int getBanner_push() {
        return banner_push;
    }

    public void setBanner_push(int banner_push) {
        this.banner_push = banner_push;
    }

    public List<String> getLook_guild() {
        return look_guild;
    }

    public void setLook_guild(List<String> look_guild) {
        this.look_guild = look_guild;
    }

    public List<String> getBet_upper_limit() {
        return bet_upper_limit;
    }

    public void setBet_upper_limit(List<String> bet_upper_limit) {
        this.bet_upper_limit = bet_upper_limit;
    }
}
