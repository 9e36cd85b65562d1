/*
 * A node of a region tree. The ids are strings, parent_id links a node to its parent, and childs
 * holds its sub-regions, nested to whatever depth the data has.
 */
package com.hs.shenglang.bean;

import java.util.List;

/**
 * A region of the bundled region list (asset BRCity.json), with its sub-regions.
 */
public class LocationJsonBean {

    private String region_id;
    private String parent_id;
    private String region_name;
    private List<LocationJsonBean> childs;

    /**
     * This gives the picker the node's label, which is the same value as getRegion_name.
     */
    public String getPickerViewText() {
        return region_name;
    }

    public LocationJsonBean() {
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    /**
     * This is null where the data omits the key, since nothing initialises it.
     */
    public List<LocationJsonBean> getChilds() {
        return childs;
    }
}
