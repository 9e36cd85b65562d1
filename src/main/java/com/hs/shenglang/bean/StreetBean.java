/*
 * One street record linked to its zone: names plus long ids and codes, all set once by the
 * constructor and read through getters with no setters.
 */
package com.hs.shenglang.bean;

public class StreetBean {

    private long id;
    private String zoneName;
    private long zoneCodeId;
    private String streetName;
    private long streetCode;
    private long streetCodeId;

    /**
     * Parameter order matters: zone values come before street values, and the five long arguments
     * share one type, so swapped values still compile.
     */
    public StreetBean(long id, String zoneName, long zoneCodeId, String streetName, long streetCode, long streetCodeId) {
        this.id = id;
        this.zoneName = zoneName;
        this.zoneCodeId = zoneCodeId;
        this.streetName = streetName;
        this.streetCode = streetCode;
        this.streetCodeId = streetCodeId;
    }

    public long getId() {
        return id;
    }

    public String getZoneName() {
        return zoneName;
    }

    public long getZoneCodeId() {
        return zoneCodeId;
    }

    public String getStreetName() {
        return streetName;
    }

    public long getStreetCode() {
        return streetCode;
    }

    public long getStreetCodeId() {
        return streetCodeId;
    }
}
