// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.model.CustomNotificationConfig): switches of a custom notification.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotificationConfig implements Serializable {
    public boolean enablePush = true;
    public boolean enableUnreadCount = true;
}
