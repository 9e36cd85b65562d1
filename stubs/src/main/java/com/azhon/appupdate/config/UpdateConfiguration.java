// Stand-in for com.azhon.appupdate.config.UpdateConfiguration (azhon's AppUpdate 2.x/3.x, not
// served here): the update settings read by DownloadManager.
package com.azhon.appupdate.config;

public class UpdateConfiguration {

    private boolean forcedUpgrade;

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}
