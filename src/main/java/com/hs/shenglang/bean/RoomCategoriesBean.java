/*
 * One room category; the constructor sets only id and name, so personal_can_use stays 0 for
 * instances built through it.
 */
package com.hs.shenglang.bean;

public class RoomCategoriesBean {

    private int id;
    private String name;
    private int personal_can_use;

    public RoomCategoriesBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPersonal_can_use() {
        return personal_can_use;
    }
}
