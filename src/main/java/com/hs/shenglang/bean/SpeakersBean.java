/*
 * Holds one speaker report: a String channelId, an int uid, and int vad and volume readings,
 * stored without range checks or conversion and with no logic beyond getters and setters.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class SpeakersBean implements Serializable {

    private String channelId;
    private int uid;
    private int vad;
    private int volume;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getVad() {
        return vad;
    }

    public void setVad(int vad) {
        this.vad = vad;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
