/*
 * Carries a named event with an optional payload; the constructors leave params, or both fields,
 * null when omitted, and only the name can change after construction.
 */
package com.hs.shenglang.bean;

/**
 * An EventBus event: its name and an optional payload.
 */
public class MessageEvent {

    private String eventName;
    private Object params;

    public MessageEvent() {
    }

    public MessageEvent(String eventName) {
        this.eventName = eventName;
    }

    public MessageEvent(String eventName, Object params) {
        this.eventName = eventName;
        this.params = params;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Returned as Object, so receivers must cast it to whatever type the sender stored.
     */
    public Object getParams() {
        return params;
    }
}
