// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.model.RecentContact): one conversation of the recent-contact list.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * This is a class here, not the SDK's interface. Content and time come from the last message,
 * giving null and 0 until one is set.
 */
public class RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage last;
    private int unreadCount;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getContent() {
        return last == null ? null : last.getContent();
    }

    public long getTime() {
        return last == null ? 0 : last.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public IMMessage getLastMessage() {
        return last;
    }

    public void setLastMessage(IMMessage last) {
        this.last = last;
    }
}
