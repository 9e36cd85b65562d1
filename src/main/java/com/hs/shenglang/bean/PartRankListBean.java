/*
 * Pairs a list of RankBean objects with an int postion; both are set through the only constructor
 * or through the setters.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

public class PartRankListBean implements Serializable {
    private List<RankBean> rankBean;
    private int postion;

    /**
     * No no-argument constructor exists; the list is stored as passed, not copied.
     */
    public PartRankListBean(List<RankBean> rankBean, int postion) {
        this.rankBean = rankBean;
        this.postion = postion;
    }

    public List<RankBean> getRankBean() {
        return rankBean;
    }

    public void setRankBean(List<RankBean> rankBean) {
        this.rankBean = rankBean;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
