/*
 * Holds one room search result: ids, name, type, status fields and picture data, with nothing
 * beyond getters and setters. Unlike RoomDetailBean and RoomListBean.ListBean, the fields
 * chat_screen_status, hot, open and category_id are doubles here, so passing them where an int or
 * long is expected needs an explicit cast.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class SearchRoomBean implements Serializable {

    private int id;
    private int room_uid;
    private String type;
    private String name;
    private int has_pass;
    /**
     * A double holds whole numbers exactly up to 2^53, so an integer such as 42 reads back as
     * 42.0, and String.valueOf on it shows the trailing ".0".
     */
    private double chat_screen_status;
    private double hot;
    private double open;
    /**
     * Casting this to int truncates toward zero, so 3.0 becomes 3 and 3.9 becomes 3.
     */
    private double category_id;
    private String pic_url;
    private String category_name;
    /**
     * admin_has_pass and has_pass stay ints, so they mix with the int fields of the other room
     * beans without conversion.
     */
    private int admin_has_pass;

    public int getAdmin_has_pass() {
        return admin_has_pass;
    }

    public void setAdmin_has_pass(int admin_has_pass) {
        this.admin_has_pass = admin_has_pass;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoom_uid() {
        return room_uid;
    }

    public void setRoom_uid(int room_uid) {
        this.room_uid = room_uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHas_pass() {
        return has_pass;
    }

    public void setHas_pass(int has_pass) {
        this.has_pass = has_pass;
    }

    public double getChat_screen_status() {
        return chat_screen_status;
    }

    public void setChat_screen_status(double chat_screen_status) {
        this.chat_screen_status = chat_screen_status;
    }

    public double getHot() {
        return hot;
    }

    public void setHot(double hot) {
        this.hot = hot;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public double getCategory_id() {
        return category_id;
    }

    public void setCategory_id(double category_id) {
        this.category_id = category_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
