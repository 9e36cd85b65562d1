/*
 * Stores one privilege's icon value, texts and type as fixed values set by the only constructor;
 * there are no setters, so a change needs a new instance.
 */
package com.hs.shenglang.bean;

/**
 * One privilege of a noble rank, as listed on the noble page.
 */
public class NobleBean {

    private boolean upgrade;
    private int iconRes;
    private String content;
    private String des;
    private String type;

    /**
     * Arguments are stored exactly as given, null strings included.
     */
    public NobleBean(boolean upgrade, int iconRes, String content, String des, String type) {
        this.upgrade = upgrade;
        this.iconRes = iconRes;
        this.content = content;
        this.des = des;
        this.type = type;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getContent() {
        return content;
    }

    public String getDes() {
        return des;
    }

    public String getType() {
        return type;
    }
}
