/*
 * Carries three configuration values, withdraw_percent, redbag_percent and redbag_ratio, each kept
 * as a String exactly as set; nothing here parses them, so any numeric conversion happens wherever
 * they are read.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class RedbadConfigBean implements Serializable {

    private String withdraw_percent;
    private String redbag_percent;
    private String redbag_ratio;

    public String getWithdraw_percent() {
        return withdraw_percent;
    }

    public void setWithdraw_percent(String withdraw_percent) {
        this.withdraw_percent = withdraw_percent;
    }

    public String getRedbag_percent() {
        return redbag_percent;
    }

    public void setRedbag_percent(String redbag_percent) {
        this.redbag_percent = redbag_percent;
    }

    public String getRedbag_ratio() {
        return redbag_ratio;
    }

    public void setRedbag_ratio(String redbag_ratio) {
        this.redbag_ratio = redbag_ratio;
    }
}
