/*
 * Holds a signed-in user's session strings and profile as plain data, with a nested MemberBean
 * carrying the profile and its own nested types for counts, balances, tags, photo covers, noble
 * privileges and gift-wall entries. Field names mirror snake_case JSON keys, and two Gson
 * @SerializedName annotations bind keys whose Java field names differ. There is no logic beyond
 * storing and returning values, so any meaning given to the int flags and codes lives in the
 * callers. Every class here implements Serializable so the whole tree can go through Java
 * serialization, and the gift-wall entry also implements Parcelable with a fixed field order.
 */
package com.hs.shenglang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root object of the tree. The token strings have getters but no setters, so once built they are
 * only filled by deserialization or reflection, while the member profile can be swapped through
 * setMember.
 */
public class UserInfoBean implements Serializable {


    /**
     * Stays null if the source has no "token" key, since nothing in this class assigns it.
     */
    private String token;

    /**
     * Stored apart from token; no code here relates the two values or prefers one over the other.
     */
    private String access_token;

    /**
     * Null when the payload has no "member" object, so callers of getMember must handle null
     * before reading profile fields.
     */
    private MemberBean member;

    public String getToken() {
        return token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public MemberBean getMember() {
        return member;
    }

    /**
     * Replaces the whole profile reference; the previous MemberBean is dropped, not merged field
     * by field.
     */
    public void setMember(MemberBean member) {
        this.member = member;
    }

    /**
     * Flat user profile. Ints are used as flags and codes, and absent keys leave them at 0 and
     * references at null under Gson, so 0 cannot be told apart from a missing value. Nested
     * objects and lists are held by reference and returned as-is.
     */
    public static class MemberBean implements Serializable {

        /**
         * Int flag with no values documented or checked here; whatever the source sends is kept
         * unchanged.
         */
        private int others_login;
        /**
         * 私密访客
         */
        private int visit_invisible;

        /**
         * 私密关注和被关注
         */
        private int follow_invisible;

        /**
         * 排行榜隐身
         */
        private int rank_invisible;

        /**
         * 房间隐藏
         */
        private int room_invisible;

        /**
         * 是否新用户标识
         */
        private int is_new_mark;

        /**
         * 累计消费钻石
         */
        private float all_pay_amount;

        /**
         * 是否有Refush功能
         */
        private int is_refush;

        /**
         * 靓号
         */
        private String pretty_number_id;

        /**
         * 用户关注的房间数量
         */
        private int collect_voice_room_num;

        /**
         * 财富等级
         */
        private int reward_level;

        /**
         * 魅力等级
         */
        private int charm_level;

        /**
         * 公会  0：没有  其他：公会id
         */
        private int guild_id;

        /**
         * 青少年模式  0：关  1：开
         */
        private int teenager_mode;

        /**
         * 礼物墙
         */
        private List<MemberGifWallBean> member_gift_wall;

        /**
         * 当前用户有没有关注、被关注)  0：没有关注  1：有关注)
         */
        private int is_follow;

        /**
         * 用户直播状态  0：没有直播  1：有直播
         */
        private int voice_live_status;

        /**
         * 用户直播间id  -1：没有直播
         */
        private int voice_room_id;

        /**
         * Account string held alongside yunxin_token; both are stored and returned without change
         * or validation.
         */
        private String yunxin_account;

        /**
         * Paired with yunxin_account; the two are set independently, so a caller that replaces one
         * must also replace the other if they belong together.
         */
        private String yunxin_token;

        /**
         * member_id
         */
        private int member_uid;

        /**
         * 真实姓名
         */
        private String realname;

        /**
         * 身份证号码
         */
        private String idcard_number;

        /**
         * 用户头像地址(path)
         */
        private String avatar_path;

        /**
         * 	是否审核中： 0：否，1：是
         */
        private int is_examining;

        /**
         * 用户id
         */
        private int id;
        /**
         * 用户昵称
         */
        private String nickname;
        /**
         * 性别0女1男
         */
        private int gender;
        /**
         * 手机号码
         */
        private String mobile;
        /**
         * 用户头像地址
         */
        private String avatar_url;
        /**
         * 实名认证状态
         */
        private int realname_status;
        /**
         * 个性签名
         */
        private String sign;
        /**
         * 生日
         */
        private String birthday;
        /**
         * 省id
         */
        private int region_province_id;
        /**
         * 省
         */
        private String region_province_name;
        /**
         * 市id
         */
        private int region_city_id;
        /**
         * 市
         */
        private String region_city_name;
        /**
         * 区地区id
         */
        private int region_district_id;
        /**
         * 区地区
         */
        private String region_district_name;
        /**
         * 镇/街地区id
         */
        private int region_street_id;
        /**
         * 镇/街地区
         */
        private String region_street_name;

        /**
         * vip等级
         */
        private int vip_level;

        /**
         * 个人中心-数量
         */
        private MemberCentersBean member_centers;


        /**
         * 标签
         */
        private List<TagsBean> member_tags;

        /**
         * 图册
         */
        private List<MemberCoversBean> member_covers;

        /**
         * 朋友数量
         */
        private int friend_num;

        /**
         * 关注数量
         */
        private int follow_num;

        /**
         * 粉丝数量
         */
        private int fans_num;

        /**
         * 用户年龄
         */
        private int age;

        /**
         * 星座
         */
        private String star;

        /**
         * 余额
         */
        private BalanceBean balance;

        /**
         * 用户当前财富等级的经验值
         */
        private long reward_exp;

        /**
         * 用户当前魅力等级的经验值
         */
        private long charm_exp;

        /**
         * 访问数量
         */
        private int visit_num;

        /**
         * 贵族等级id
         */
        private int noble_rank_id;

        /**
         * 贵族等级名称
         */
        private String noble_rank;

        /**
         * 用户上贵族的图标路径
         */
        private String noble_icon;

        /**
         * 贵族权益
         */
        private EquityBean equity;

        /**
         * 头像框
         */
        private HeadRingBean avatar_ring;

        /**
         * 坐骑
         */
        private HeadRingBean mount;

        /**
         * 聊天气泡
         */
        private HeadRingBean chat_bubble;


        /**
         * 到访动画
         */

        private HeadRingBean come_banner;


        /**
         * 音波
         */
        private HeadRingBean sount_byte;


        /**
         * Returns the raw int; any meaning of 0 versus other values is decided by the caller.
         */
        public int getOthers_login() {
            return others_login;
        }

        public void setOthers_login(int others_login) {
            this.others_login = others_login;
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

        public int getIs_new_mark() {
            return is_new_mark;
        }

        public void setIs_new_mark(int is_new_mark) {
            this.is_new_mark = is_new_mark;
        }

        /**
         * A float keeps only about seven significant digits, so a total such as 16777217 reads
         * back as 16777216.
         */
        public float getAll_pay_amount() {
            return all_pay_amount;
        }

        public void setAll_pay_amount(float all_pay_amount) {
            this.all_pay_amount = all_pay_amount;
        }

        public int getIs_refush() {
            return is_refush;
        }

        public void setIs_refush(int is_refush) {
            this.is_refush = is_refush;
        }

        /**
         * Kept as a String, separate from the int id and member_uid, so it can hold text that is
         * not a plain number.
         */
        public String getPretty_number_id() {
            return pretty_number_id;
        }

        public void setPretty_number_id(String pretty_number_id) {
            this.pretty_number_id = pretty_number_id;
        }

        public int getCollect_voice_room_num() {
            return collect_voice_room_num;
        }

        public void setCollect_voice_room_num(int collect_voice_room_num) {
            this.collect_voice_room_num = collect_voice_room_num;
        }

        public int getReward_level() {
            return reward_level;
        }

        public void setReward_level(int reward_level) {
            this.reward_level = reward_level;
        }

        public int getCharm_level() {
            return charm_level;
        }

        public void setCharm_level(int charm_level) {
            this.charm_level = charm_level;
        }

        public int getGuild_id() {
            return guild_id;
        }

        public void setGuild_id(int guild_id) {
            this.guild_id = guild_id;
        }

        public int getTeenager_mode() {
            return teenager_mode;
        }

        public void setTeenager_mode(int teenager_mode) {
            this.teenager_mode = teenager_mode;
        }

        /**
         * Returns the list object itself, not a copy, so changes made by the caller show up in
         * this bean; null when the key is absent.
         */
        public List<MemberGifWallBean> getMember_gift_wall() {
            return member_gift_wall;
        }

        public void setMember_gift_wall(List<MemberGifWallBean> member_gift_wall) {
            this.member_gift_wall = member_gift_wall;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getVoice_live_status() {
            return voice_live_status;
        }

        public void setVoice_live_status(int voice_live_status) {
            this.voice_live_status = voice_live_status;
        }

        /**
         * Per the field note, -1 means no live room, but an absent key leaves 0 here, so callers
         * testing only for -1 also see 0 as a room id.
         */
        public int getVoice_room_id() {
            return voice_room_id;
        }

        public void setVoice_room_id(int voice_room_id) {
            this.voice_room_id = voice_room_id;
        }

        public String getYunxin_account() {
            return yunxin_account;
        }

        public void setYunxin_account(String yunxin_account) {
            this.yunxin_account = yunxin_account;
        }

        public String getYunxin_token() {
            return yunxin_token;
        }

        public void setYunxin_token(String yunxin_token) {
            this.yunxin_token = yunxin_token;
        }

        /**
         * A separate int from id; nothing in this class links or compares the two.
         */
        public int getMember_uid() {
            return member_uid;
        }

        public void setMember_uid(int member_uid) {
            this.member_uid = member_uid;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getIdcard_number() {
            return idcard_number;
        }

        public void setIdcard_number(String idcard_number) {
            this.idcard_number = idcard_number;
        }

        public String getAvatar_path() {
            return avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }

        public int getIs_examining() {
            return is_examining;
        }

        public void setIs_examining(int is_examining) {
            this.is_examining = is_examining;
        }

        /**
         * Defaults to 0 when the key is missing, which callers cannot tell apart from a real id of
         * 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * The note gives 0 and 1; any other value the source sends is passed through unchanged.
         */
        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getRealname_status() {
            return realname_status;
        }

        public void setRealname_status(int realname_status) {
            this.realname_status = realname_status;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * Returned as the raw String; no date parsing or format check happens here.
         */
        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * Each region level stores an id and a name set by separate setters; nothing keeps an id
         * and its name consistent if only one is changed.
         */
        public int getRegion_province_id() {
            return region_province_id;
        }

        public void setRegion_province_id(int region_province_id) {
            this.region_province_id = region_province_id;
        }

        public String getRegion_province_name() {
            return region_province_name;
        }

        public void setRegion_province_name(String region_province_name) {
            this.region_province_name = region_province_name;
        }

        public int getRegion_city_id() {
            return region_city_id;
        }

        public void setRegion_city_id(int region_city_id) {
            this.region_city_id = region_city_id;
        }

        public String getRegion_city_name() {
            return region_city_name;
        }

        public void setRegion_city_name(String region_city_name) {
            this.region_city_name = region_city_name;
        }

        public int getRegion_district_id() {
            return region_district_id;
        }

        public void setRegion_district_id(int region_district_id) {
            this.region_district_id = region_district_id;
        }

        public String getRegion_district_name() {
            return region_district_name;
        }

        public void setRegion_district_name(String region_district_name) {
            this.region_district_name = region_district_name;
        }

        public int getRegion_street_id() {
            return region_street_id;
        }

        public void setRegion_street_id(int region_street_id) {
            this.region_street_id = region_street_id;
        }

        public String getRegion_street_name() {
            return region_street_name;
        }

        public void setRegion_street_name(String region_street_name) {
            this.region_street_name = region_street_name;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        /**
         * The nested counts are stored apart from the friend_num, follow_num and fans_num fields
         * on this class, and no code here keeps the two sets equal.
         */
        public MemberCentersBean getMember_centers() {
            return member_centers;
        }

        public void setMember_centers(MemberCentersBean member_centers) {
            this.member_centers = member_centers;
        }

        public List<TagsBean> getMember_tags() {
            return member_tags;
        }

        public void setMember_tags(List<TagsBean> member_tags) {
            this.member_tags = member_tags;
        }

        public List<MemberCoversBean> getMember_covers() {
            return member_covers;
        }

        public void setMember_covers(List<MemberCoversBean> member_covers) {
            this.member_covers = member_covers;
        }

        /**
         * This top-level count and member_centers' friend_num can differ, since each is filled
         * from its own key.
         */
        public int getFriend_num() {
            return friend_num;
        }

        public void setFriend_num(int friend_num) {
            this.friend_num = friend_num;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public BalanceBean getBalance() {
            return balance;
        }

        public void setBalance(BalanceBean balance) {
            this.balance = balance;
        }

        /**
         * A long, so experience values above 2147483647 fit without overflow.
         */
        public long getReward_exp() {
            return reward_exp;
        }

        public void setReward_exp(long reward_exp) {
            this.reward_exp = reward_exp;
        }

        public long getCharm_exp() {
            return charm_exp;
        }

        /**
         * Takes an int, which Java widens to the long field; for example 5 is stored as 5L.
         */
        public void setCharm_exp(int charm_exp) {
            this.charm_exp = charm_exp;
        }

        public int getVisit_num() {
            return visit_num;
        }

        public void setVisit_num(int visit_num) {
            this.visit_num = visit_num;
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

        public String getNoble_icon() {
            return noble_icon;
        }

        public void setNoble_icon(String noble_icon) {
            this.noble_icon = noble_icon;
        }

        public EquityBean getEquity() {
            return equity;
        }

        public void setEquity(EquityBean equity) {
            this.equity = equity;
        }

        /**
         * The same HeadRingBean type backs avatar_ring, mount, chat_bubble, come_banner and
         * sount_byte, each filled from its own key and null when that key is absent.
         */
        public HeadRingBean getAvatar_ring() {
            return avatar_ring;
        }

        public void setAvatar_ring(HeadRingBean avatar_ring) {
            this.avatar_ring = avatar_ring;
        }

        public HeadRingBean getMount() {
            return mount;
        }

        public void setMount(HeadRingBean mount) {
            this.mount = mount;
        }

        public HeadRingBean getChat_bubble() {
            return chat_bubble;
        }

        public void setChat_bubble(HeadRingBean chat_bubble) {
            this.chat_bubble = chat_bubble;
        }

        public HeadRingBean getCome_banner() {
            return come_banner;
        }

        public void setCome_banner(HeadRingBean come_banner) {
            this.come_banner = come_banner;
        }

        public HeadRingBean getSount_byte() {
            return sount_byte;
        }

        public void setSount_byte(HeadRingBean sount_byte) {
            this.sount_byte = sount_byte;
        }


        //个人中心-数量
        public static class MemberCentersBean implements Serializable {


            /**
             * 朋友数量
             */
            private int friend_num;

            /**
             * 关注数量
             */
            private int follow_num;

            /**
             * 粉丝数量
             */
            private int fans_num;

            /**
             * Count held inside the nested counts object, independent of MemberBean's own
             * friend_num.
             */
            public int getFriend_num() {
                return friend_num;
            }

            public void setFriend_num(int friend_num) {
                this.friend_num = friend_num;
            }

            public int getFollow_num() {
                return follow_num;
            }

            public void setFollow_num(int follow_num) {
                this.follow_num = follow_num;
            }

            public int getFans_num() {
                return fans_num;
            }

            public void setFans_num(int fans_num) {
                this.fans_num = fans_num;
            }
        }

        //余额
        public static class BalanceBean implements Serializable {

            /**
             * All balance amounts here are Strings, so callers must parse them before doing
             * arithmetic, and a null or non-numeric value fails there, not here.
             */
            private String bean;
            /**
             * 简聊钻石
             */
            private String shard;

            /**
             * 钻石
             */
            private String diamond;

            /**
             * 金币
             */
            private String gold;

            /**
             * 提现中的钻石
             */
            private String withdrawing_bean;

            /**
             * 更新时间的时间戳
             */
            private int update_time;

            /**
             * Returns the raw String as received, with no formatting or null replacement.
             */
            public String getBean() {
                return bean;
            }

            public String getShard() {
                return shard;
            }

            public void setShard(String shard) {
                this.shard = shard;
            }

            public void setBean(String bean) {
                this.bean = bean;
            }

            public String getDiamond() {
                return diamond;
            }

            public void setDiamond(String diamond) {
                this.diamond = diamond;
            }

            public String getGold() {
                return gold;
            }

            public void setGold(String gold) {
                this.gold = gold;
            }

            /**
             * An int, so the stored timestamp is limited to 2147483647; larger values do not fit
             * this field.
             */
            public int getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public String getWithdrawing_bean() {
                return withdrawing_bean;
            }

            public void setWithdrawing_bean(String withdrawing_bean) {
                this.withdrawing_bean = withdrawing_bean;
            }
        }

        //标签
        public static class TagsBean implements Serializable {

            /**
             * Tag id and name are set independently; no check ties a name to an id.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        //图册
        public static class MemberCoversBean implements Serializable {


            /**
             * 图片ID
             */
            private int id;

            /**
             * 图片地址
             */
            private String pic_path;

            /**
             * Id of one photo entry; entries stay in whatever order the source list had.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPic_path() {
                return pic_path;
            }

            public void setPic_path(String pic_path) {
                this.pic_path = pic_path;
            }

            /**
             * The pic_url field is declared below its accessors, which Java allows; it is kept
             * separately from pic_path, and no code builds one from the other.
             */
            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            /**
             * 图片完整地址
             */
            private String pic_url;


        }

        //贵族权益信息

        public static class EquityBean implements Serializable {


            /**
             * Int privilege value with no values checked here; absent keys leave 0.
             */
            private int medal;

            /**
             * The annotation binds the JSON key "mount" to mountX, so renaming the Java field is
             * harmless but changing the annotation value changes which key fills it.
             */
            @SerializedName("mount")
            private int mountX;
            /**
             * 进场横幅广播
             */
            private int banner;


            /**
             * 热度效果
             */
            private int hot_incr;


            /**
             * 大广播权益
             */
            private int broadcast;

            /**
             * 栏目权益
             */
            private int noble_card;

            /**
             *贵族头像框权益
             */
            @SerializedName("avatar_ring")
            private int avatar_ringX;


            /**
             *尊贵的防踢权益
             */
            private int prevent_kick;


            /**
             *音效权益
             */
            private int sound_effect;


            /**
             *防禁言权益
             */
            private int prevent_muted;



            //排行榜是否隐身权益
            private int rank_invisible;


            //房间是否隐身权益
            private int room_invisible;


            //主页访客权益
            private int visit_invisible;


            //关注列表权益
            private int follow_invisible;

            public int getMedal() {
                return medal;
            }

            public void setMedal(int medal) {
                this.medal = medal;
            }

            /**
             * Reads the value bound from the "mount" key, not MemberBean's HeadRingBean mount
             * field.
             */
            public int getMountX() {
                return mountX;
            }

            public void setMountX(int mountX) {
                this.mountX = mountX;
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

            /**
             * Reads the int bound from the "avatar_ring" key; it is unrelated to MemberBean's
             * HeadRingBean avatar_ring.
             */
            public int getAvatar_ringX() {
                return avatar_ringX;
            }

            public void setAvatar_ringX(int avatar_ringX) {
                this.avatar_ringX = avatar_ringX;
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

            /**
             * These four invisibility values share names with MemberBean's fields but are separate
             * copies, filled from this object's own keys; no code syncs them.
             */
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

        /**
         * A gift-wall entry that can travel both through Java serialization and through an Android
         * Parcel. Its only declared constructor reads from a Parcel, so a Parcel-free instance
         * comes from deserialization, not from new.
         */
        public static class MemberGifWallBean implements Serializable, Parcelable {

            /**
             * 拥有数量
             */
            private int num;

            /**
             * 名称
             */
            private String name;

            /**
             * 礼物图片地址
             */
            private String icon_url;
            /**
             * Android looks up this public static CREATOR to rebuild instances and arrays when
             * unparceling; removing or renaming it breaks reading this type from a Parcel.
             */
            public static final Creator<MemberGifWallBean> CREATOR = new Creator<MemberGifWallBean>() {
                @Override
                public MemberGifWallBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which reads the fields in the order
                    // writeToParcel wrote them.
                    return new MemberGifWallBean(in);
                }

                @Override
                public MemberGifWallBean[] newArray(int size) {
                    // Returns an array of the requested size with every slot null; the framework
                    // fills the slots afterward.
                    return new MemberGifWallBean[size];
                }
            };

            /**
             * Reads int, String, String in exactly the order writeToParcel writes them; adding a
             * field means adding it at the same position in both methods, or later values are read
             * into the wrong fields.
             */
            protected MemberGifWallBean(Parcel in) {
                // The int must come first because writeToParcel writes num first.
                num = in.readInt();
                name = in.readString();
                icon_url = in.readString();

            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            @Override
            public int describeContents() {
                // 0 states that the parceled contents include no file descriptors, which holds
                // since only an int and two Strings are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order num, name, icon_url is the contract the Parcel constructor depends
                // on; for example num 3, name "a", icon_url null is read back as the same three
                // values.
                dest.writeInt(num);
                dest.writeString(name);
                dest.writeString(icon_url);

            }
        }
    }
}
