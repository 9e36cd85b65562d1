/*
 * Carries a member's noble rank data: identity and display strings, current and previous rank
 * names and icons, a set of experience thresholds, an icon list and a list of equity entries. Each
 * equity entry pairs a count with an EquityBean of fourteen int fields. All values are stored as
 * given, and no method computes one experience number from another, so whoever fills the object
 * must set the gaps and thresholds consistently. Every nested type implements Serializable, so the
 * whole tree can be written with Java serialization.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so every field starts at 0 or null and is filled
 * through the setters. No serialVersionUID is declared, so the JVM derives one from the class
 * structure, and adding or removing a field makes previously serialized copies unreadable.
 */
public class NobleInfoBean implements Serializable {
    private String tips;
    private String nickname;
    private String avatar_url;
    private int noble_rank_id;
    private String noble_rank;
    /**
     * Held as an int, while noble_validity_str holds a separate string; neither is derived from
     * the other here, so both need setting.
     */
    private int noble_validity;
    private String noble_validity_str;
    private String current_rank;
    private String current_icon_url;
    private String last_rank;
    private String last_icon_url;
    private String explain_url;
    /**
     * The experience values below are all long, so totals beyond the int range fit. None is
     * recalculated when another changes; for example, setting noble_exp does not update
     * diff_upgrade_exp.
     */
    private long noble_exp;//贵族值
    private long diff_relegation_exp;//距离贵族降级还差
    private long diff_upgrade_exp;//距贵族升级还差
    private long current_upgrade_exp;//下一等级贵族值
    private long current_relegation_exp;//当前等级贵族值
    private long last_upgrade_exp;
    private long last_relegation_exp;//上一等级
    /**
     * Stored by reference and null until set; the getter returns the same list object, so a caller
     * that modifies it changes this bean's data.
     */
    private List<String> icon_list;

    private String avatar_ring_url;

    /**
     * Each entry is an EquityListBean, whose nested EquityBean must stay Serializable for the list
     * to serialize; the list itself is held and returned by reference.
     */
    private List<EquityListBean> equity_list;

    public String getAvatar_ring_url() {
        return avatar_ring_url;
    }

    public void setAvatar_ring_url(String avatar_ring_url) {
        this.avatar_ring_url = avatar_ring_url;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getNoble_rank_id() {
        return noble_rank_id;
    }

    public void setNoble_rank_id(int noble_rank_id) {
        this.noble_rank_id = noble_rank_id;
    }

    public String getNoble_rank() {
        return noble_rank;
    }

    public void setNoble_rank(String noble_rank) {
        this.noble_rank = noble_rank;
    }

    public int getNoble_validity() {
        return noble_validity;
    }

    public void setNoble_validity(int noble_validity) {
        this.noble_validity = noble_validity;
    }

    public String getNoble_validity_str() {
        return noble_validity_str;
    }

    public void setNoble_validity_str(String noble_validity_str) {
        this.noble_validity_str = noble_validity_str;
    }

    public String getCurrent_rank() {
        return current_rank;
    }

    public void setCurrent_rank(String current_rank) {
        this.current_rank = current_rank;
    }

    public String getCurrent_icon_url() {
        return current_icon_url;
    }

    public void setCurrent_icon_url(String current_icon_url) {
        this.current_icon_url = current_icon_url;
    }

    public String getLast_rank() {
        return last_rank;
    }

    public void setLast_rank(String last_rank) {
        this.last_rank = last_rank;
    }

    public String getLast_icon_url() {
        return last_icon_url;
    }

    public void setLast_icon_url(String last_icon_url) {
        this.last_icon_url = last_icon_url;
    }

    public String getExplain_url() {
        return explain_url;
    }

    public void setExplain_url(String explain_url) {
        this.explain_url = explain_url;
    }

    public List<String> getIcon_list() {
        return icon_list;
    }

    public void setIcon_list(List<String> icon_list) {
        this.icon_list = icon_list;
    }

    /**
     * Returns the stored list itself, which is null until setEquity_list runs, so callers must
     * check for null before iterating.
     */
    public List<EquityListBean> getEquity_list() {
        return equity_list;
    }

    public void setEquity_list(List<EquityListBean> equity_list) {
        this.equity_list = equity_list;
    }

    public long getNoble_exp() {
        return noble_exp;
    }

    public void setNoble_exp(long noble_exp) {
        this.noble_exp = noble_exp;
    }

    public long getDiff_relegation_exp() {
        return diff_relegation_exp;
    }

    public void setDiff_relegation_exp(long diff_relegation_exp) {
        this.diff_relegation_exp = diff_relegation_exp;
    }

    public long getDiff_upgrade_exp() {
        return diff_upgrade_exp;
    }

    public void setDiff_upgrade_exp(long diff_upgrade_exp) {
        this.diff_upgrade_exp = diff_upgrade_exp;
    }

    public long getCurrent_upgrade_exp() {
        return current_upgrade_exp;
    }

    public void setCurrent_upgrade_exp(long current_upgrade_exp) {
        this.current_upgrade_exp = current_upgrade_exp;
    }

    public long getCurrent_relegation_exp() {
        return current_relegation_exp;
    }

    public void setCurrent_relegation_exp(long current_relegation_exp) {
        this.current_relegation_exp = current_relegation_exp;
    }

    public long getLast_upgrade_exp() {
        return last_upgrade_exp;
    }

    public void setLast_upgrade_exp(long last_upgrade_exp) {
        this.last_upgrade_exp = last_upgrade_exp;
    }

    public long getLast_relegation_exp() {
        return last_relegation_exp;
    }

    public void setLast_relegation_exp(long last_relegation_exp) {
        this.last_relegation_exp = last_relegation_exp;
    }

    /**
     * Pairs one EquityBean with an int num. Both start at null and 0, and getEquity returns null
     * until setEquity is called, so callers must check before reading any field of it.
     */
    public static class EquityListBean implements Serializable {
        private EquityBean equity;
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public EquityBean getEquity() {
            return equity;
        }

        public void setEquity(EquityBean equity) {
            this.equity = equity;
        }

        /**
         * Fourteen int fields, each read and written through its own getter and setter with no
         * range check. This class does not define what any value means; the meaning comes from
         * whoever sets it.
         */
        public static class EquityBean implements Serializable {
            private int medal;
            private int mount;
            private int banner;
            private int hot_incr;
            private int broadcast;
            private int noble_card;
            /**
             * Shares its name with the avatar_ring field of MicSeatsBean, but here it is an int,
             * not an AvatarRingBean.
             */
            private int avatar_ring;
            private int prevent_kick;
            private int sound_effect;
            private int prevent_muted;
            private int rank_invisible;
            private int room_invisible;
            private int visit_invisible;
            private int follow_invisible;

            public int getMedal() {
                return medal;
            }

            public void setMedal(int medal) {
                this.medal = medal;
            }

            public int getMount() {
                return mount;
            }

            public void setMount(int mount) {
                this.mount = mount;
            }

            public int getBanner() {
                return banner;
            }

            public void setBanner(int banner) {
                this.banner = banner;
            }

            public int getHot_incr() {
                return hot_incr;
            }

            public void setHot_incr(int hot_incr) {
                this.hot_incr = hot_incr;
            }

            public int getBroadcast() {
                return broadcast;
            }

            public void setBroadcast(int broadcast) {
                this.broadcast = broadcast;
            }

            public int getNoble_card() {
                return noble_card;
            }

            public void setNoble_card(int noble_card) {
                this.noble_card = noble_card;
            }

            public int getAvatar_ring() {
                return avatar_ring;
            }

            public void setAvatar_ring(int avatar_ring) {
                this.avatar_ring = avatar_ring;
            }

            public int getPrevent_kick() {
                return prevent_kick;
            }

            public void setPrevent_kick(int prevent_kick) {
                this.prevent_kick = prevent_kick;
            }

            public int getSound_effect() {
                return sound_effect;
            }

            public void setSound_effect(int sound_effect) {
                this.sound_effect = sound_effect;
            }

            public int getPrevent_muted() {
                return prevent_muted;
            }

            public void setPrevent_muted(int prevent_muted) {
                this.prevent_muted = prevent_muted;
            }

            public int getRank_invisible() {
                return rank_invisible;
            }

            public void setRank_invisible(int rank_invisible) {
                this.rank_invisible = rank_invisible;
            }

            public int getRoom_invisible() {
                return room_invisible;
            }

            public void setRoom_invisible(int room_invisible) {
                this.room_invisible = room_invisible;
            }

            public int getVisit_invisible() {
                return visit_invisible;
            }

            public void setVisit_invisible(int visit_invisible) {
                this.visit_invisible = visit_invisible;
            }

            public int getFollow_invisible() {
                return follow_invisible;
            }

            public void setFollow_invisible(int follow_invisible) {
                this.follow_invisible = follow_invisible;
            }
        }
    }
}
