/*
 * A mutable record of three strings (type, code and desc). It is made with the no-argument
 * constructor and filled through setters.
 */
package com.hs.shenglang.bean;

/**
 * One log record, sent as JSON to the log store.
 */
public class LogBean {

    private String type;
    private String code;
    private String desc;

    public LogBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
