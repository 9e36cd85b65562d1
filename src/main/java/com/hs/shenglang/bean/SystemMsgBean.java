/*
 * Holds a page of messages with two unread counters and a list of ListBean entries. Each entry
 * implements MultiItemEntity so an adapter from that library can pick a layout from getItemType(),
 * which maps the type string to 0, 1 or -1. An entry carries its message text and time, flat
 * member fields and an optional nested MemberInfoBean with levels and a noble_rank_id.
 */
package com.hs.shenglang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class SystemMsgBean {

    /**
     * unlook_num and un_look_num are two separate fields with their own getters; nothing here
     * links one to the other.
     */
    private int unlook_num;
    private int un_look_num;
    private List<ListBean> list;

    public int getUnlook_num() {
        return unlook_num;
    }

    public int getUn_look_num() {
        return un_look_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A system or assistant message; assistant cards are laid out by type: register 0, recharge 1.
     */
    public static class ListBean implements MultiItemEntity {

        private int id;
        private String type;
        private String type_name;
        private String content;
        private long add_time;
        private int ref_id;
        /**
         * A second set of member details beside the flat member_id, member_nickname and avatar_url
         * fields; nothing here fills either set, so both may be empty.
         */
        private MemberInfoBean member_info;
        private int member_id;
        private String member_nickname;
        /**
         * A String here, unlike the long member_uid in SearchUserBean.
         */
        private String member_uid;
        private int age;
        private int gender;
        private int online;
        private String avatar_url;
        /**
         * Kept as a String, so numeric use needs parsing.
         */
        private String diamond;

        @Override
        public int getItemType() {
            // Putting the constant first avoids a NullPointerException; a null type, or any other
            // string, yields -1, outside the 0 and 1 layouts. The match is case-sensitive:
            // RECHARGE gives 1, recharge gives -1.
            return "REGISTER".equals(type) ? 0 : "RECHARGE".equals(type) ? 1 : -1;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public String getContent() {
            return content;
        }

        public long getAdd_time() {
            return add_time;
        }

        public int getRef_id() {
            return ref_id;
        }

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public int getMember_id() {
            return member_id;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public String getMember_uid() {
            return member_uid;
        }

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        public int getOnline() {
            return online;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getDiamond() {
            return diamond;
        }

        public static class MemberInfoBean {

            private int member_id;
            private String nickname;
            private String avatar_url;
            private int age;
            private int gender;
            private int reward_level;
            private int charm_level;
            private int noble_rank_id;

            public int getMember_id() {
                return member_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public int getAge() {
                return age;
            }

            public int getGender() {
                return gender;
            }

            public int getReward_level() {
                return reward_level;
            }

            public int getCharm_level() {
                return charm_level;
            }

            public int getNoble_rank_id() {
                return noble_rank_id;
            }
        }
    }
}
