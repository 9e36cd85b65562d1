/*
 * Mutable holder for a password, a time held as a long and a version string; the empty constructor
 * leaves them null and 0 until the setters fill them.
 */
package com.hs.shenglang.bean;

public class PasswordLoginBean {

    private String password;
    private long time;
    private String version;

    public PasswordLoginBean() {
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
