/*
 * Holds one zone entry: a city name with its code id and a zone name with its code and code id,
 * built either all at once by the six-argument constructor or empty and then filled through
 * setters.
 */
package com.hs.shenglang.bean;

public class ZoneBean {

    /**
     * id is a boxed Long, so it stays null after the no-argument constructor, while the three long
     * codes start at 0.
     */
    private Long id;
    private String cityName;
    /**
     * Spelled CityCodeId with a capital C, but reached through getCityCodeId and setCityCodeId.
     */
    private long CityCodeId;
    private String zoneName;
    private long zoneCode;
    private long zoneCodeId;

    public ZoneBean(Long id, String cityName, long CityCodeId, String zoneName,
                    long zoneCode, long zoneCodeId) {
        this.id = id;
        this.cityName = cityName;
        this.CityCodeId = CityCodeId;
        this.zoneName = zoneName;
        this.zoneCode = zoneCode;
        this.zoneCodeId = zoneCodeId;
    }

    public ZoneBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getCityCodeId() {
        return this.CityCodeId;
    }

    public void setCityCodeId(long CityCodeId) {
        this.CityCodeId = CityCodeId;
    }

    public String getZoneName() {
        return this.zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public long getZoneCode() {
        return this.zoneCode;
    }

    public void setZoneCode(long zoneCode) {
        this.zoneCode = zoneCode;
    }

    public long getZoneCodeId() {
        return this.zoneCodeId;
    }

    public void setZoneCodeId(long zoneCodeId) {
        this.zoneCodeId = zoneCodeId;
    }

}
