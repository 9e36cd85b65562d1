/*
 * Holds two int ids, voice_room_id and room_uid, exposed by getter and setter pairs with no
 * checks. Both read 0 until set, and nothing ties one to the other.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

/**
 * 创建聊天室实体
 */
public class CreateRoomBean implements Serializable {

    private int voice_room_id;
    private int room_uid;

    public int getVoice_room_id() {
        return voice_room_id;
    }

    public void setVoice_room_id(int voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    public int getRoom_uid() {
        return room_uid;
    }

    public void setRoom_uid(int room_uid) {
        this.room_uid = room_uid;
    }
}
