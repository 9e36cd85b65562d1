package com.hs.shenglang.net.base;

import java.io.Serializable;

/**
 * A named row with an id (region tiers, cached products); the tag is the list position it was
 * picked at.
 */
public class BaseBean implements Serializable {

    public long id;
    public String name;
    private int tag;

    public BaseBean() {
    }

    public long getId() {
        return id;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
