/*
 * Holds one entry that pairs a voice room id and a member id with that member's profile, and can
 * travel as Serializable or as an Android Parcelable. For Parcel transport, writeToParcel writes
 * the fields in a fixed order, and the protected constructor, reached through CREATOR, reads them
 * back in that same order. The nested MemberInfoBean follows the same pattern and is written
 * inside the outer parcel. No public constructor is declared, so the code here creates instances
 * only from a Parcel.
 */
package com.hs.shenglang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BanListBean implements Serializable, Parcelable {

    private int voice_room_id;
    private int member_id;
    private MemberInfoBean member_info;

    /**
     * Reads must mirror writeToParcel exactly: int, int, then the nested Parcelable. Swapping the
     * two readInt calls would silently exchange voice_room_id and member_id.
     */
    protected BanListBean(Parcel in) {
        voice_room_id = in.readInt();
        member_id = in.readInt();
        // The class loader lets the Parcel find MemberInfoBean's CREATOR. A member_info that was
        // null when written comes back as null.
        member_info = in.readParcelable(MemberInfoBean.class.getClassLoader());
    }

    /**
     * Android looks up a public static final field named CREATOR. Renaming it or dropping static
     * stops Parcel-based creation of this class.
     */
    public static final Creator<BanListBean> CREATOR = new Creator<BanListBean>() {
        @Override
        public BanListBean createFromParcel(Parcel in) {
            return new BanListBean(in);
        }

        @Override
        public BanListBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the caller fills.
            return new BanListBean[size];
        }
    };

    public int getVoice_room_id() {
        return voice_room_id;
    }

    public void setVoice_room_id(int voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(voice_room_id);
        dest.writeInt(member_id);
        // Forwards the caller's flags so the nested write sees the same context. The position
        // after the two ints must match the read order.
        dest.writeParcelable(member_info, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither this object nor MemberInfoBean holds file descriptors.
        return 0;
    }

    /**
     * Profile part of an entry. It is Serializable as well as Parcelable, which lets the outer
     * object serialize member_info by either route.
     */
    public static class MemberInfoBean implements Serializable, Parcelable {

        private int id;
        private String nickname;
        private int uid;
        private int gender;
        private String birthday;
        private String avatar_url;
        private int age;
        private int reward_level;
        private int charm_level;
        private int noble_rank_id;

        /**
         * Read order is int, String, int, int, String, String, then four ints, and it must match
         * writeToParcel. For example, adding a String only in writeToParcel after nickname would
         * make the next readInt consume the wrong bytes and shift every later field.
         */
        protected MemberInfoBean(Parcel in) {
            id = in.readInt();
            nickname = in.readString();
            uid = in.readInt();
            gender = in.readInt();
            birthday = in.readString();
            avatar_url = in.readString();
            age = in.readInt();
            reward_level = in.readInt();
            charm_level = in.readInt();
            noble_rank_id = in.readInt();
        }

        public static final Creator<MemberInfoBean> CREATOR = new Creator<MemberInfoBean>() {
            @Override
            public MemberInfoBean createFromParcel(Parcel in) {
                return new MemberInfoBean(in);
            }

            @Override
            public MemberInfoBean[] newArray(int size) {
                return new MemberInfoBean[size];
            }
        };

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

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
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

        public int getNoble_rank_id() {
            return noble_rank_id;
        }

        public void setNoble_rank_id(int noble_rank_id) {
            this.noble_rank_id = noble_rank_id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(nickname);
            dest.writeInt(uid);
            dest.writeInt(gender);
            dest.writeString(birthday);
            dest.writeString(avatar_url);
            dest.writeInt(age);
            dest.writeInt(reward_level);
            dest.writeInt(charm_level);
            dest.writeInt(noble_rank_id);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
