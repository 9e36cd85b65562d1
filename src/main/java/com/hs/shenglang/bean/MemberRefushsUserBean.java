/*
 * Holds a count and a list of member entries, each carrying an id, nickname, avatar link, age,
 * gender and two level numbers, all read through getters.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class MemberRefushsUserBean {

    /**
     * Kept apart from the list, so nothing here makes it match list.size().
     */
    private int count;
    /**
     * With no constructor or setter, this stays null until assigned from outside the class, so
     * callers should check it before iterating.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int member_id;
        private String nickname;
        private String avatar_url;
        private int age;
        private int gender;
        private int reward_level;
        private int charm_level;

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
    }
}
