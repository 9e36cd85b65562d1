/*
 * Represents one row of a level list that can take two layouts, reporting which through
 * getItemType for the multi-item adapter interface. Each constructor fills a different subset of
 * fields and leaves the rest at 0 or null, and the constructor chosen decides the item type.
 */
package com.hs.shenglang.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class LevelListBean implements Serializable, MultiItemEntity {
    private int grade;
    private String msg;
    private int level_index;

    private int all_exp;
    private int level;
    private int need_ext;
    private int g_l;
    private String text;
    /**
     * lv_name and icon_name are transient, so Java serialization drops them; a deserialized copy
     * has both null and reports item type 1 even if it was built as type 0.
     */
    private transient String lv_name;
    private transient String icon_name;

    public String getIcon_name() {
        return icon_name;
    }

    public String getLv_name() {
        return lv_name;
    }

    public LevelListBean(int grade, String msg, int level_index) {
        this.grade = grade;
        this.msg = msg;
        this.level_index = level_index;
    }

    /**
     * Only this constructor sets icon_name and lv_name, since they have no setters. Example: new
     * LevelListBean("a", null) reports type 0 because icon_name is non-empty, while new
     * LevelListBean(null, null) reports type 1.
     */
    public LevelListBean(String icon_name, String lv_name) {
        this.icon_name = icon_name;
        this.lv_name = lv_name;
    }

    public LevelListBean(String msg, int level_index) {
        this.msg = msg;
        this.level_index = level_index;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getLevel_index() {
        return level_index;
    }

    public void setLevel_index(int level_index) {
        this.level_index = level_index;
    }

    public int getAll_exp() {
        return all_exp;
    }

    public void setAll_exp(int all_exp) {
        this.all_exp = all_exp;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getNeed_ext() {
        return need_ext;
    }

    public void setNeed_ext(int need_ext) {
        this.need_ext = need_ext;
    }

    public int getG_l() {
        return g_l;
    }

    public void setG_l(int g_l) {
        this.g_l = g_l;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    // Items without icon and level name use type 1, the others type 0
    @Override
    public int getItemType() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either counts as
        // missing.
        if (TextUtils.isEmpty(icon_name) && TextUtils.isEmpty(lv_name)) {
            return 1;
        } else {
            return 0;
        }
    }
}
