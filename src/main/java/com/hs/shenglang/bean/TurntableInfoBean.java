/*
 * Holds the fields of a turntable record as a Serializable data holder. Scalar fields cover the
 * launcher, the winner, timing, counts and bet totals. A nested TurntableConfigBean carries
 * settings, and nested MemberInfoBean entries fill launch_log, apply_agree_lists and the single
 * member_info. No method computes anything: each setter stores its argument and each getter
 * returns the stored value. Any consistency between related fields, such as a count and its list,
 * rests with whoever fills the object. Gson's @SerializedName on MemberInfoBean maps JSON keys
 * onto fields whose Java names differ.
 */
package com.hs.shenglang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Field declarations are interleaved with their accessors rather than grouped. Declaration order
 * does not affect which value lands in which field, because serialization matches fields by name.
 */
public class TurntableInfoBean implements Serializable {
    private String win_avatar_url;
    public String getWin_avatar_url() {
        return win_avatar_url;
    }

    public void setWin_avatar_url(String win_avatar_url) {
        this.win_avatar_url = win_avatar_url;
    }

    /**
     * This long overload is declared ahead of its field. A second overload taking int appears
     * further down, and both write the same long field offset_time.
     */
    public void setOffset_time(long offset_time) {
        this.offset_time = offset_time;
    }

    /**
     * Bet totals here (launch_log_bet_total, bet_total and MemberInfoBean's round_bet_total) are
     * strings. Arithmetic on them needs parsing first, and parsing null or non-numeric text with
     * Integer.parseInt throws NumberFormatException.
     */
    private String launch_log_bet_total;

    public String getLaunch_log_bet_total() {
        return launch_log_bet_total;
    }

    public void setLaunch_log_bet_total(String launch_log_bet_total) {
        this.launch_log_bet_total = launch_log_bet_total;
    }

    /**
     * next_res_time is a long, unlike start_time and end_time, which are ints capped at
     * 2147483647.
     */
    private long next_res_time;

    public long getNext_res_time() {
        return next_res_time;
    }

    public void setNext_res_time(long next_res_time) {
        this.next_res_time = next_res_time;
    }

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * is_manager is an int rather than a boolean, and this class attaches no meaning to any
     * particular value.
     */
    private int is_manager;

    public int getIs_manager() {
        return is_manager;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    private String rule;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * launch_log, apply_agree_lists and member_info all use MemberInfoBean, so a change to that
     * nested class changes how all three are read and written.
     */
    private List<MemberInfoBean> launch_log;

    public List<MemberInfoBean> getLaunch_log() {
        return launch_log;
    }

    public void setLaunch_log(List<MemberInfoBean> launch_log) {
        this.launch_log = launch_log;
    }

    private String launch_avatar_url;

    public String getLaunch_avatar_url() {
        return launch_avatar_url;
    }

    public void setLaunch_avatar_url(String launch_avatar_url) {
        this.launch_avatar_url = launch_avatar_url;
    }

    private int id;
    private int launch_member_id;
    private String launch_nickname;
    private String launch_avatar_path;
    private int voice_room_id;
    private String recharge_amount;
    private int max_people;
    /**
     * This bet_upper_limit is a single int, while the nested TurntableConfigBean's bet_upper_limit
     * is a List<String>. They are separate fields of different types, and nothing here copies one
     * into the other.
     */
    private int bet_upper_limit;
    private int bet_second;
    private int banner_push;
    private int involve_num;
    private String bet_total;
    private int win_member_id;
    private String win_nickname;
    private String win_avatar_path;
    private int start_time;
    private int end_time;
    /**
     * is_end and turntable_status are independent ints; the class does not keep them in step.
     */
    private int is_end;
    /**
     * The _desc strings are stored apart from the numeric times. No setter derives one from the
     * other, so updating start_time leaves start_time_desc unchanged.
     */
    private String start_time_desc;
    private String end_time_desc;
    private int turntable_status;
    /**
     * These counts are stored values, not computed from any list. For example,
     * apply_agree_lists_count is not tied to apply_agree_lists.size().
     */
    private int apply_lists_all_count;
    private int apply_agree_lists_count;
    private int apply_lists_count;
    private long offset_time;
    /**
     * Inside this file the name TurntableConfigBean resolves to the nested
     * TurntableInfoBean.TurntableConfigBean, which shadows the top-level class of the same
     * package. An instance of the top-level class therefore cannot be passed to
     * setTurntable_config.
     */
    private TurntableConfigBean turntable_config;
    private MemberInfoBean member_info;
    private List<MemberInfoBean> apply_agree_lists;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLaunch_member_id() {
        return launch_member_id;
    }

    public void setLaunch_member_id(int launch_member_id) {
        this.launch_member_id = launch_member_id;
    }

    public String getLaunch_nickname() {
        return launch_nickname;
    }

    public void setLaunch_nickname(String launch_nickname) {
        this.launch_nickname = launch_nickname;
    }

    public String getLaunch_avatar_path() {
        return launch_avatar_path;
    }

    public void setLaunch_avatar_path(String launch_avatar_path) {
        this.launch_avatar_path = launch_avatar_path;
    }

    public int getVoice_room_id() {
        return voice_room_id;
    }

    public void setVoice_room_id(int voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    public String getRecharge_amount() {
        return recharge_amount;
    }

    public void setRecharge_amount(String recharge_amount) {
        this.recharge_amount = recharge_amount;
    }

    public int getMax_people() {
        return max_people;
    }

    public void setMax_people(int max_people) {
        this.max_people = max_people;
    }

    public int getBet_upper_limit() {
        return bet_upper_limit;
    }

    public void setBet_upper_limit(int bet_upper_limit) {
        this.bet_upper_limit = bet_upper_limit;
    }

    public int getBet_second() {
        return bet_second;
    }

    public void setBet_second(int bet_second) {
        this.bet_second = bet_second;
    }

    public int getBanner_push() {
        return banner_push;
    }

    public void setBanner_push(int banner_push) {
        this.banner_push = banner_push;
    }

    public int getInvolve_num() {
        return involve_num;
    }

    public void setInvolve_num(int involve_num) {
        this.involve_num = involve_num;
    }

    public String getBet_total() {
        return bet_total;
    }

    public void setBet_total(String bet_total) {
        this.bet_total = bet_total;
    }

    public int getWin_member_id() {
        return win_member_id;
    }

    public void setWin_member_id(int win_member_id) {
        this.win_member_id = win_member_id;
    }

    public String getWin_nickname() {
        return win_nickname;
    }

    public void setWin_nickname(String win_nickname) {
        this.win_nickname = win_nickname;
    }

    public String getWin_avatar_path() {
        return win_avatar_path;
    }

    public void setWin_avatar_path(String win_avatar_path) {
        this.win_avatar_path = win_avatar_path;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getIs_end() {
        return is_end;
    }

    public void setIs_end(int is_end) {
        this.is_end = is_end;
    }

    public String getStart_time_desc() {
        return start_time_desc;
    }

    public void setStart_time_desc(String start_time_desc) {
        this.start_time_desc = start_time_desc;
    }

    public String getEnd_time_desc() {
        return end_time_desc;
    }

    public void setEnd_time_desc(String end_time_desc) {
        this.end_time_desc = end_time_desc;
    }

    public int getTurntable_status() {
        return turntable_status;
    }

    public void setTurntable_status(int turntable_status) {
        this.turntable_status = turntable_status;
    }

    public int getApply_lists_all_count() {
        return apply_lists_all_count;
    }

    public void setApply_lists_all_count(int apply_lists_all_count) {
        this.apply_lists_all_count = apply_lists_all_count;
    }

    public int getApply_agree_lists_count() {
        return apply_agree_lists_count;
    }

    public void setApply_agree_lists_count(int apply_agree_lists_count) {
        this.apply_agree_lists_count = apply_agree_lists_count;
    }

    public int getApply_lists_count() {
        return apply_lists_count;
    }

    public void setApply_lists_count(int apply_lists_count) {
        this.apply_lists_count = apply_lists_count;
    }

    public long getOffset_time() {
        return offset_time;
    }

    /**
     * In this int overload the argument widens to long on assignment, so 30 is stored as 30L. A
     * call with a long argument picks the long overload declared near the top instead.
     */
    public void setOffset_time(int offset_time) {
        this.offset_time = offset_time;
    }

    public TurntableConfigBean getTurntable_config() {
        return turntable_config;
    }

    public void setTurntable_config(TurntableConfigBean turntable_config) {
        this.turntable_config = turntable_config;
    }

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    public List<MemberInfoBean> getApply_agree_lists() {
        return apply_agree_lists;
    }

    public void setApply_agree_lists(List<MemberInfoBean> apply_agree_lists) {
        this.apply_agree_lists = apply_agree_lists;
    }

    /**
     * Has the same field names and types as the top-level TurntableConfigBean but is a distinct
     * class. Values move between the two only by copying each field.
     */
    public static class TurntableConfigBean implements Serializable {
        private int id;
        private String recharge_amount;
        private int max_people;
        private int bet_second;
        private int banner_push;
        private List<String> look_guild;
        private List<String> bet_upper_limit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRecharge_amount() {
            return recharge_amount;
        }

        public void setRecharge_amount(String recharge_amount) {
            this.recharge_amount = recharge_amount;
        }

        public int getMax_people() {
            return max_people;
        }

        public void setMax_people(int max_people) {
            this.max_people = max_people;
        }

        public int getBet_second() {
            return bet_second;
        }

        public void setBet_second(int bet_second) {
            this.bet_second = bet_second;
        }

        public int getBanner_push() {
            return banner_push;
        }

        public void setBanner_push(int banner_push) {
            this.banner_push = banner_push;
        }

        public List<String> getLook_guild() {
            return look_guild;
        }

        public void setLook_guild(List<String> look_guild) {
            this.look_guild = look_guild;
        }

        public List<String> getBet_upper_limit() {
            return bet_upper_limit;
        }

        public void setBet_upper_limit(List<String> bet_upper_limit) {
            this.bet_upper_limit = bet_upper_limit;
        }
    }

    /**
     * One member entry. Fields absent from whatever fills it stay at 0 or null, and no method
     * derives any field from another.
     */
    public static class MemberInfoBean implements Serializable {
        private int round;
        private String avatar_url;
        @SerializedName("id")
        private int idX;
        /**
         * Same mapping as idX: the JSON key voice_room_id lands in voice_room_idX. This is per
         * member and separate from the outer class's own voice_room_id.
         */
        @SerializedName("voice_room_id")
        private int voice_room_idX;
        /**
         * member_id is a separate field from idX and is filled from its own key, so the two can
         * hold different numbers.
         */
        private int member_id;
        private String nickname;
        private String avatar_path;
        private int apply_status;
        private int apply_time;
        private int agree_time;
        private int is_win;
        private int win_time;
        private int round_eliminate;
        private String apply_time_desc;
        private String agree_time_desc;
        private String win_time_desc;

        /**
         * round_bet_total is declared apart from the other fields but behaves like them: a plain
         * string with no parsing or validation.
         */
        private String round_bet_total;

        public int getRound() {
            return round;
        }

        public void setRound(int round) {
            this.round = round;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public int getApply_status() {
            return apply_status;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public int getApply_time() {
            return apply_time;
        }

        public void setApply_time(int apply_time) {
            this.apply_time = apply_time;
        }

        public int getAgree_time() {
            return agree_time;
        }

        public void setAgree_time(int agree_time) {
            this.agree_time = agree_time;
        }

        public int getIs_win() {
            return is_win;
        }

        public void setIs_win(int is_win) {
            this.is_win = is_win;
        }

        public int getWin_time() {
            return win_time;
        }

        public void setWin_time(int win_time) {
            this.win_time = win_time;
        }

        public int getRound_eliminate() {
            return round_eliminate;
        }

        public void setRound_eliminate(int round_eliminate) {
            this.round_eliminate = round_eliminate;
        }

        public String getRound_bet_total() {
            return round_bet_total;
        }

        public void setRound_bet_total(String round_bet_total) {
            this.round_bet_total = round_bet_total;
        }

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public int getVoice_room_idX() {
            return voice_room_idX;
        }

        public void setVoice_room_idX(int voice_room_idX) {
            this.voice_room_idX = voice_room_idX;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar_path() {
            return avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }

        public String getApply_time_desc() {
            return apply_time_desc;
        }

        public void setApply_time_desc(String apply_time_desc) {
            this.apply_time_desc = apply_time_desc;
        }

        public String getAgree_time_desc() {
            return agree_time_desc;
        }

        public void setAgree_time_desc(String agree_time_desc) {
            this.agree_time_desc = agree_time_desc;
        }

        public String getWin_time_desc() {
            return win_time_desc;
        }

        public void setWin_time_desc(String win_time_desc) {
            this.win_time_desc = win_time_desc;
        }
    }
}
