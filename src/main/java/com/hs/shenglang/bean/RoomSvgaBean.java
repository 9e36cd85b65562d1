/*
 * Pairs an svga URL with a type string and, through the three-argument constructor, a
 * LuckyGiftBean; the two-argument constructor leaves luckyGiftBean null, so readers must check it.
 * Unlike the other beans here it does not implement Serializable.
 */
package com.hs.shenglang.bean;

public class RoomSvgaBean {
    private LuckyGiftBean luckyGiftBean;
    private String svgaUrl;
    private String type;

    public RoomSvgaBean(String svgaUrl, String type) {
        this.svgaUrl = svgaUrl;
        this.type = type;
    }


    public RoomSvgaBean(String svgaUrl, String type, LuckyGiftBean luckyGiftBean) {
        this.svgaUrl = svgaUrl;
        this.type = type;
        this.luckyGiftBean = luckyGiftBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }


    public LuckyGiftBean getLuckyGiftBean() {
        return luckyGiftBean;
    }

    public void setLuckyGiftBean(LuckyGiftBean luckyGiftBean) {
        this.luckyGiftBean = luckyGiftBean;
    }
}
