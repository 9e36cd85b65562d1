/*
 * Holds startup data as one serializable tree with four parts: version information, a set of
 * article ids, a flat configuration record and several advertisement lists. Every type here is a
 * plain holder. Getters return the stored reference and setters overwrite it, with no checks,
 * parsing or copying, so a field nobody set reads as null or 0. The outer class and each nested
 * type implement Serializable, so the whole tree can be written in one pass; a field whose runtime
 * type was not Serializable would make that write fail. No type declares serialVersionUID, so the
 * JVM derives one from each class's fields and members.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. The four parts are independent and each is null until set, so a chained read
 * such as getConfigure().getYellow_switch() throws NullPointerException when the configure part is
 * absent.
 */
public class AppInitInfoBean implements Serializable {

    /**
     * The underscore names are kept unchanged in the accessors (getVersion_info, setVersion_info).
     * Renaming a field here changes the derived serialVersionUID, which breaks deserializing
     * instances written before the change.
     */
    private VersionInfoBean version_info;
    private ArticleBean article;

    private ConfigureBean configure;
    private AdvertBean advert;

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public ConfigureBean getConfigure() {
        return configure;
    }

    public void setConfigure(ConfigureBean configure) {
        this.configure = configure;
    }

    public AdvertBean getAdvert() {
        return advert;
    }

    public void setAdvert(AdvertBean advert) {
        this.advert = advert;
    }

    public VersionInfoBean getVersion_info() {
        return version_info;
    }

    public void setVersion_info(VersionInfoBean version_info) {
        this.version_info = version_info;
    }

    /**
     * Flat record mixing int flags with Strings. Several values whose names suggest counts or
     * times are Strings here (pop_up_close_time, member_max_tag_num, moment_max_pic_num,
     * webview_version, personal_room_status), so any parsing, and any handling of null or
     * non-numeric text, is left to the caller.
     */
    public static class ConfigureBean implements Serializable {
        /**
         * Declared as a String, unlike web_view_close_time, which is an int. Callers must treat
         * the two close times differently.
         */
        private String pop_up_close_time;

        /**
         * Starts at 1 rather than 0. An instance built through the implicit no-arg constructor
         * reports 1 until the setter or another writer replaces it. Code that allocates the object
         * without running the field initializers would see 0 instead.
         */
        private int yellow_switch =1;
        /**
         * Shares the same initial value of 1 as yellow_switch and the same caveat. The two
         * switches are stored separately, so setting one never changes the other.
         */
        private int guild_yellow_switch = 1;
        /**
         * The int switches from here on have no initializer, so they read 0 until something sets
         * them.
         */
        private int red_pack_diamond_switch;
        private int red_pack_gold_switch;
        private int pay_risk_notice;
        private String pay_risk_word;
        private String box_product_h5_url;
        private String obs_access_key;
        private String obs_secret_key;
        private String h5_withdrawal_url;
        private int is_welfare_center;
        private String obs_endpoint;
        private String obs_bucketname;
        /**
         * An int, so 0 is what a reader gets when the value was never supplied.
         */
        private int web_view_close_time;
        private int show_withdraw;
        private int force_exit_deduct_diamond;
        private int joined_guild_exit_be_allow;
        private String wx_member_platform_name;
        private String yunxin_app_id;
        /**
         * Held as text even though the name reads as a limit. Integer.parseInt on a null or blank
         * value would throw, so readers need their own fallback.
         */
        private String member_max_tag_num;
        /**
         * Same String form as member_max_tag_num, with the same parsing burden on the reader.
         */
        private String moment_max_pic_num;
        private String yunxin_account_prefix;
        private String file_path_host;
        private String oss_bucketname;
        private String oss_endpoint;
        private String oss_access_key;
        private String oss_secret_key;
        private String boBiTuTorialUrl;
        private String article_full_text_h5_url;
        private String webview_version;
        private String personal_room_status;
        /**
         * The initializer gives 4 when nothing overwrites the field.
         */
        private int home_top_number =4;    //功能整合顶部显示个数

        /**
         * Reads 0 when unset, and is the only int in this record declared after the String fields.
         */
        private int app_show_shard;

        public int getYellow_switch() {
            return yellow_switch;
        }

        public void setYellow_switch(int yellow_switch) {
            this.yellow_switch = yellow_switch;
        }

        public int getGuild_yellow_switch() {
            return guild_yellow_switch;
        }

        public void setGuild_yellow_switch(int guild_yellow_switch) {
            this.guild_yellow_switch = guild_yellow_switch;
        }

        public int getApp_show_shard() {
            return app_show_shard;
        }

        public void setApp_show_shard(int app_show_shard) {
            this.app_show_shard = app_show_shard;
        }

        public String getPop_up_close_time() {
            return pop_up_close_time;
        }

        public void setPop_up_close_time(String pop_up_close_time) {
            this.pop_up_close_time = pop_up_close_time;
        }

        public int getRed_pack_diamond_switch() {
            return red_pack_diamond_switch;
        }

        public void setRed_pack_diamond_switch(int red_pack_diamond_switch) {
            this.red_pack_diamond_switch = red_pack_diamond_switch;
        }

        public int getRed_pack_gold_switch() {
            return red_pack_gold_switch;
        }

        public void setRed_pack_gold_switch(int red_pack_gold_switch) {
            this.red_pack_gold_switch = red_pack_gold_switch;
        }

        public int getPay_risk_notice() {
            return pay_risk_notice;
        }

        public void setPay_risk_notice(int pay_risk_notice) {
            this.pay_risk_notice = pay_risk_notice;
        }

        public String getPay_risk_word() {
            return pay_risk_word;
        }

        public void setPay_risk_word(String pay_risk_word) {
            this.pay_risk_word = pay_risk_word;
        }

        public String getBox_product_h5_url() {
            return box_product_h5_url;
        }

        public void setBox_product_h5_url(String box_product_h5_url) {
            this.box_product_h5_url = box_product_h5_url;
        }

        public String getObs_access_key() {
            return obs_access_key;
        }

        public void setObs_access_key(String obs_access_key) {
            this.obs_access_key = obs_access_key;
        }

        public String getObs_secret_key() {
            return obs_secret_key;
        }

        public void setObs_secret_key(String obs_secret_key) {
            this.obs_secret_key = obs_secret_key;
        }

        public String getH5_withdrawal_url() {
            return h5_withdrawal_url;
        }

        public void setH5_withdrawal_url(String h5_withdrawal_url) {
            this.h5_withdrawal_url = h5_withdrawal_url;
        }

        public int getIs_welfare_center() {
            return is_welfare_center;
        }

        public void setIs_welfare_center(int is_welfare_center) {
            this.is_welfare_center = is_welfare_center;
        }

        public String getObs_endpoint() {
            return obs_endpoint;
        }

        public void setObs_endpoint(String obs_endpoint) {
            this.obs_endpoint = obs_endpoint;
        }

        public String getObs_bucketname() {
            return obs_bucketname;
        }

        public void setObs_bucketname(String obs_bucketname) {
            this.obs_bucketname = obs_bucketname;
        }

        public int getWeb_view_close_time() {
            return web_view_close_time;
        }

        public void setWeb_view_close_time(int web_view_close_time) {
            this.web_view_close_time = web_view_close_time;
        }

        public int getShow_withdraw() {
            return show_withdraw;
        }

        public void setShow_withdraw(int show_withdraw) {
            this.show_withdraw = show_withdraw;
        }

        public int getForce_exit_deduct_diamond() {
            return force_exit_deduct_diamond;
        }

        public void setForce_exit_deduct_diamond(int force_exit_deduct_diamond) {
            this.force_exit_deduct_diamond = force_exit_deduct_diamond;
        }

        public int getJoined_guild_exit_be_allow() {
            return joined_guild_exit_be_allow;
        }

        public void setJoined_guild_exit_be_allow(int joined_guild_exit_be_allow) {
            this.joined_guild_exit_be_allow = joined_guild_exit_be_allow;
        }

        public String getWx_member_platform_name() {
            return wx_member_platform_name;
        }

        public void setWx_member_platform_name(String wx_member_platform_name) {
            this.wx_member_platform_name = wx_member_platform_name;
        }

        public String getYunxin_app_id() {
            return yunxin_app_id;
        }

        public void setYunxin_app_id(String yunxin_app_id) {
            this.yunxin_app_id = yunxin_app_id;
        }

        public String getMember_max_tag_num() {
            return member_max_tag_num;
        }

        public void setMember_max_tag_num(String member_max_tag_num) {
            this.member_max_tag_num = member_max_tag_num;
        }

        public String getMoment_max_pic_num() {
            return moment_max_pic_num;
        }

        public void setMoment_max_pic_num(String moment_max_pic_num) {
            this.moment_max_pic_num = moment_max_pic_num;
        }

        public String getArticle_full_text_h5_url() {
            return article_full_text_h5_url;
        }

        public void setArticle_full_text_h5_url(String article_full_text_h5_url) {
            this.article_full_text_h5_url = article_full_text_h5_url;
        }

        public String getYunxin_account_prefix() {
            return yunxin_account_prefix;
        }

        public void setYunxin_account_prefix(String yunxin_account_prefix) {
            this.yunxin_account_prefix = yunxin_account_prefix;
        }

        public String getFile_path_host() {
            return file_path_host;
        }

        public void setFile_path_host(String file_path_host) {
            this.file_path_host = file_path_host;
        }

        public String getOss_bucketname() {
            return oss_bucketname;
        }

        public void setOss_bucketname(String oss_bucketname) {
            this.oss_bucketname = oss_bucketname;
        }

        public String getOss_endpoint() {
            return oss_endpoint;
        }

        public void setOss_endpoint(String oss_endpoint) {
            this.oss_endpoint = oss_endpoint;
        }

        public String getOss_access_key() {
            return oss_access_key;
        }

        public void setOss_access_key(String oss_access_key) {
            this.oss_access_key = oss_access_key;
        }

        public String getOss_secret_key() {
            return oss_secret_key;
        }

        public void setOss_secret_key(String oss_secret_key) {
            this.oss_secret_key = oss_secret_key;
        }

        public String getBoBiTuTorialUrl() {
            return boBiTuTorialUrl;
        }

        public void setBoBiTuTorialUrl(String boBiTuTorialUrl) {
            this.boBiTuTorialUrl = boBiTuTorialUrl;
        }

        public String getWebview_version() {
            return webview_version;
        }

        public void setWebview_version(String webview_version) {
            this.webview_version = webview_version;
        }

        public String getPersonal_room_status() {
            return personal_room_status;
        }

        public void setPersonal_room_status(String personal_room_status) {
            this.personal_room_status = personal_room_status;
        }

        /**
         * Returns whatever was last stored. With no setter call the result is the initializer's 4.
         */
        public int getHome_top_number() {
            return home_top_number;
        }

        /**
         * Accepts any int, including 0 or negative values, without a check, and replaces the
         * default of 4.
         */
        public void setHome_top_number(int home_top_number) {
            this.home_top_number = home_top_number;
        }
    }

    /**
     * Groups the advertisement slots. VoiceRoomBean elements fill room_game, room_game_2 to
     * room_game_4, voice_room and activity. IndexTopBean elements fill index_top and shop. Each
     * list is null until set, and getters hand back the same list instance, so a caller that adds
     * to or clears it changes this bean.
     */
    public static class AdvertBean implements Serializable {

        private List<VoiceRoomBean> room_game;//游戏广告进入游戏
        /**
         * Shares the VoiceRoomBean element type with room_game, so the same rendering code can
         * read either list.
         */
        private List<VoiceRoomBean> voice_room;
        /**
         * Uses IndexTopBean, whose entries carry ref_data. Entries from the VoiceRoomBean lists
         * have no ref_data field.
         */
        private List<IndexTopBean> index_top;
        private List<VoiceRoomBean> activity;
        /**
         * Uses the same element type as index_top, not VoiceRoomBean.
         */
        private List<IndexTopBean> shop;

        /**
         * Returns the stored list itself, which may be null.
         */
        public List<VoiceRoomBean> getRoom_game() {
            return room_game;
        }

        public void setRoom_game(List<VoiceRoomBean> room_game) {
            this.room_game = room_game;
        }

        public List<IndexTopBean> getShop() {
            return shop;
        }

        public void setShop(List<IndexTopBean> shop) {
            this.shop = shop;
        }

        public List<VoiceRoomBean> getActivity() {
            return activity;
        }

        public void setActivity(List<VoiceRoomBean> activity) {
            this.activity = activity;
        }

        public List<IndexTopBean> getIndex_top() {
            return index_top;
        }

        public void setIndex_top(List<IndexTopBean> index_top) {
            this.index_top = index_top;
        }

        public List<VoiceRoomBean> getVoice_room() {
            return voice_room;
        }

        public void setVoice_room(List<VoiceRoomBean> voice_room) {
            this.voice_room = voice_room;
        }

        /**
         * Reads a field declared further down. In Java a field's position in the class body has no
         * effect on whether methods can use it.
         */
        public List<VoiceRoomBean> getRoom_game_2() {
            return room_game_2;
        }

        public void setRoom_game_2(List<VoiceRoomBean> room_game_2) {
            this.room_game_2 = room_game_2;
        }

        /**
         * The second of four room_game slots. They share an element type and are kept as separate
         * fields; nothing merges or orders them.
         */
        private List<VoiceRoomBean> room_game_2;//游戏广告进入游戏

        public List<VoiceRoomBean> getRoom_game_3() {
            return room_game_3;
        }

        public void setRoom_game_3(List<VoiceRoomBean> room_game_3) {
            this.room_game_3 = room_game_3;
        }

        public List<VoiceRoomBean> getRoom_game_4() {
            return room_game_4;
        }

        public void setRoom_game_4(List<VoiceRoomBean> room_game_4) {
            this.room_game_4 = room_game_4;
        }

        /**
         * Third separate slot of the same kind as room_game and room_game_2.
         */
        private List<VoiceRoomBean> room_game_3;//游戏广告进入游戏

        /**
         * Fourth slot. It is null until setRoom_game_4 is called, like the other three.
         */
        private List<VoiceRoomBean> room_game_4;//游戏广告进入游戏

        /**
         * One advertisement entry. ref_type and ref_value are stored as two unrelated Strings, and
         * the class does not check that they match. show_title and can_close are ints that read 0
         * when unset.
         */
        public static class VoiceRoomBean implements Serializable {
            private int id;
            private String ref_type;
            private String ref_value;
            private String image_url;
            /**
             * An int rather than a boolean, so any value can be stored. Meaning is left to the
             * code that reads it.
             */
            private int show_title;
            /**
             * Reads 0 when never set, and is separate from show_title.
             */
            private int can_close;

            public int getShow_title() {
                return show_title;
            }

            public void setShow_title(int show_title) {
                this.show_title = show_title;
            }

            public int getCan_close() {
                return can_close;
            }

            public void setCan_close(int can_close) {
                this.can_close = can_close;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRef_type() {
                return ref_type;
            }

            public void setRef_type(String ref_type) {
                this.ref_type = ref_type;
            }

            public String getRef_value() {
                return ref_value;
            }

            public void setRef_value(String ref_value) {
                this.ref_value = ref_value;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }


        /**
         * Same id, ref_type, ref_value, image_url and show_title fields as VoiceRoomBean, but with
         * ref_data in place of can_close. The two classes are unrelated types, so a list of one
         * cannot hold the other despite the overlap.
         */
        public static class IndexTopBean implements Serializable {

            private int id;
            private String ref_type;
            private String ref_value;
            private String image_url;
            /**
             * An extra String, held next to ref_value with no link between them.
             */
            private String ref_data;
            private int show_title;

            public String getRef_data() {
                return ref_data;
            }

            public void setRef_data(String ref_data) {
                this.ref_data = ref_data;
            }

            public int getShow_title() {
                return show_title;
            }

            public void setShow_title(int show_title) {
                this.show_title = show_title;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRef_type() {
                return ref_type;
            }

            public void setRef_type(String ref_type) {
                this.ref_type = ref_type;
            }

            public String getRef_value() {
                return ref_value;
            }

            public void setRef_value(String ref_value) {
                this.ref_value = ref_value;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }
    }


    /**
     * Version-check result. has_new and is_forced are separate ints that read 0 when unset. The
     * class does not tie them together, so a nonzero is_forced can coexist with has_new of 0.
     */
    public static class VersionInfoBean implements Serializable {

        private int has_new;

        private int is_forced;

        /**
         * Null until set. Readers should check it before asking for the download URL or code.
         */
        private NewVersionInfoBean new_version_info;

        public int getHas_new() {
            return has_new;
        }

        public void setHas_new(int has_new) {
            this.has_new = has_new;
        }

        public int getIs_forced() {
            return is_forced;
        }

        public void setIs_forced(int is_forced) {
            this.is_forced = is_forced;
        }

        public NewVersionInfoBean getNew_version_info() {
            return new_version_info;
        }

        public void setNew_version_info(NewVersionInfoBean new_version_info) {
            this.new_version_info = new_version_info;
        }

        /**
         * Details of one release. code is an int and name is a String, so any comparison between
         * releases has to be done by the caller. This class offers none.
         */
        public static class NewVersionInfoBean implements Serializable {
            private int id;
            private String name;
            private int code;
            private String download_url;
            private String content;
            /**
             * An int that reads 0 when unset. The class does not restrict it to particular values.
             */
            private int android_update_type;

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

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getDownload_url() {
                return download_url;
            }

            public void setDownload_url(String download_url) {
                this.download_url = download_url;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getAndroid_update_type() {
                return android_update_type;
            }

            public void setAndroid_update_type(int android_update_type) {
                this.android_update_type = android_update_type;
            }
        }
    }

    /**
     * Mostly int ids that read 0 when unset, plus one untyped list. The class never checks an id
     * against the list or against anything else.
     */
    public static class ArticleBean implements Serializable {
        private int guild_join_notice;
        private int user_agreement;

        private int privacy_policy;//隐私政策
        private int system_msg_category_id;
        /**
         * Declared as List<?>, so elements come back as Object and callers must cast them. The
         * setter accepts a list of any element type. For the outer tree to serialize, whatever the
         * list holds must itself be Serializable at runtime.
         */
        private List<?> user_behavior_rules;
        /**
         * Kept separately from user_behavior_rules. Setting one does not update the other.
         */
        private int user_behavior_rule_id;
        private int wallet_explain_id;//账户说明
        private int account_pay_explain_id;//账户充值说明
        private int room_manager_rule_id;//语音直播房间规则

        public int getGuild_join_notice() {
            return guild_join_notice;
        }

        public void setGuild_join_notice(int guild_join_notice) {
            this.guild_join_notice = guild_join_notice;
        }

        public int getUser_agreement() {
            return user_agreement;
        }

        public void setUser_agreement(int user_agreement) {
            this.user_agreement = user_agreement;
        }

        public int getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(int privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public int getSystem_msg_category_id() {
            return system_msg_category_id;
        }

        public void setSystem_msg_category_id(int system_msg_category_id) {
            this.system_msg_category_id = system_msg_category_id;
        }

        /**
         * The wildcard type means a caller cannot add anything but null to the returned list
         * without an unchecked cast.
         */
        public List<?> getUser_behavior_rules() {
            return user_behavior_rules;
        }

        public void setUser_behavior_rules(List<?> user_behavior_rules) {
            this.user_behavior_rules = user_behavior_rules;
        }

        public int getUser_behavior_rule_id() {
            return user_behavior_rule_id;
        }

        public void setUser_behavior_rule_id(int user_behavior_rule_id) {
            this.user_behavior_rule_id = user_behavior_rule_id;
        }

        public int getWallet_explain_id() {
            return wallet_explain_id;
        }

        public void setWallet_explain_id(int wallet_explain_id) {
            this.wallet_explain_id = wallet_explain_id;
        }

        public int getAccount_pay_explain_id() {
            return account_pay_explain_id;
        }

        public void setAccount_pay_explain_id(int account_pay_explain_id) {
            this.account_pay_explain_id = account_pay_explain_id;
        }

        public int getRoom_manager_rule_id() {
            return room_manager_rule_id;
        }

        public void setRoom_manager_rule_id(int room_manager_rule_id) {
            this.room_manager_rule_id = room_manager_rule_id;
        }
    }
}
