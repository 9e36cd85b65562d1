package com.hs.shenglang.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ProvinceBean {

    @Id
    private Long id;
    private String provinceName;
    private long provinceCode;
    private long provinceCodeId;
    @Generated(hash = 1402911806)
    public ProvinceBean(Long id, String provinceName, long provinceCode,
            long provinceCodeId) {
        this.id = id;
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
        this.provinceCodeId = provinceCodeId;
    }
    @Generated(hash = 1875958255)
    public ProvinceBean() {
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getProvinceName() {
        return this.provinceName;
    }
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
    public long getProvinceCode() {
        return this.provinceCode;
    }
    public void setProvinceCode(long provinceCode) {
        this.provinceCode = provinceCode;
    }
    public long getProvinceCodeId() {
        return this.provinceCodeId;
    }
    public void setProvinceCodeId(long provinceCodeId) {
        this.provinceCodeId = provinceCodeId;
    }
    
}
