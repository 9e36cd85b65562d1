/*
 * Carries two public fields with defaults false and an empty string.
 */
package com.hs.shenglang.bean;

public class EventRoomMicSetBean {

    public boolean isUp = false;
    public String isMermid = "";
}
