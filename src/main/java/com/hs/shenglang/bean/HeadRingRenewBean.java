/*
 * Holds a name with the status, use_head_ring and id ints; the only constructor fills three of
 * them.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class HeadRingRenewBean implements Serializable {

    private int status, id, use_head_ring;
    private String name;

    public int getUse_head_ring() {
        return use_head_ring;
    }

    public void setUse_head_ring(int use_head_ring) {
        this.use_head_ring = use_head_ring;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * id is not among the parameters, so it stays 0 until setId is called; there is no no-argument
     * constructor.
     */
    public HeadRingRenewBean(String name, int status, int use_head_ring) {
        this.name = name;
        this.status = status;
        this.use_head_ring = use_head_ring;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
