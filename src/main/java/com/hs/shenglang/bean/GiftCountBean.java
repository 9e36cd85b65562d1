package com.hs.shenglang.bean;

public class GiftCountBean {

    private int countNum;
    private String countDescribe;

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public String getCountDescribe() {
        return countDescribe;
    }

    public void setCountDescribe(String countDescribe) {
        this.countDescribe = countDescribe;
    }

    /**
     * This is the only constructor, so every instance starts with both a count and its text.
     */
    public GiftCountBean(int countNum, String countDescribe) {
        this.countNum = countNum;
        this.countDescribe = countDescribe;
    }
}
