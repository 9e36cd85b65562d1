/*
 * A selectable tag: id and name are fixed by the constructor, while select starts false and is the
 * only field setSelect can change.
 */
package com.hs.shenglang.bean;

public class TagBean {

    private int id;
    private String name;
    private boolean select;

    public TagBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
