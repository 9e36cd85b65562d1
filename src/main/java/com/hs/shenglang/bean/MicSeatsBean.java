/*
 * Holds the state of one microphone seat: room and seat numbers, several int flags, the seated
 * member's details, two decoration records and an animation URL. Two nested types define the
 * member details and the decoration records, and the seat keeps direct references to instances of
 * them. Values are only stored and returned; no accessor checks ranges or derives one field from
 * another.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

/**
 * There is no no-argument constructor, so every instance must be built through the seven-argument
 * constructor below. Java serialization of a seat also writes the member_info, avatar_ring and
 * sound_byte objects, so any type stored there must stay Serializable or writing fails with
 * NotSerializableException.
 */
public class MicSeatsBean implements Serializable {
    private int voice_room_id;
    private int mic_num;
    private int status;
    private int online_status;
    private int member_id;
    private int member_type;
    /**
     * Explicitly starts at 0 and the constructor does not take it, so a new seat reports zero
     * until setTimer_second is called.
     */
    private int timer_second = 0;
    private MemberInfoBean member_info;
    private AvatarRingBean avatar_ring;
    /**
     * Reuses the AvatarRingBean type, so it carries the same product id, name, term, termstatus
     * and two URLs as avatar_ring; it is null until set.
     */
    private AvatarRingBean sound_byte;
    private int is_mic_ing;
    private int member_host;//是否是房主
    private int paying;
    private String up_svga_url;

    private int speaker;//是否在讲话



    /**
     * Sets seven of the fields. timer_second, avatar_ring, sound_byte, is_mic_ing, member_host,
     * paying, up_svga_url and speaker are not taken here and stay 0 or null. member_info is stored
     * as given, not copied, and may be null.
     */
    public MicSeatsBean(int voice_room_id, int mic_num, int status, int online_status, int member_id, int member_type, MemberInfoBean member_info) {
        this.voice_room_id = voice_room_id;
        this.mic_num = mic_num;
        this.status = status;
        this.online_status = online_status;
        this.member_id = member_id;
        this.member_type = member_type;
        this.member_info = member_info;
    }


    public String getUp_svga_url() {
        return up_svga_url;
    }

    public void setUp_svga_url(String up_svga_url) {
        this.up_svga_url = up_svga_url;
    }

    public int getIs_mic_ing() {
        return is_mic_ing;
    }

    public void setIs_mic_ing(int is_mic_ing) {
        this.is_mic_ing = is_mic_ing;
    }

    public int getPaying() {
        return paying;
    }

    public void setPaying(int paying) {
        this.paying = paying;
    }

    public int getSpeaker() {
        return speaker;
    }

    public void setSpeaker(int speaker) {
        this.speaker = speaker;
    }




    public int getMember_host() {
        return member_host;
    }

    public void setMember_host(int member_host) {
        this.member_host = member_host;
    }

    public int getVoice_room_id() {
        return voice_room_id;
    }

    public void setVoice_room_id(int voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    public int getMic_num() {
        return mic_num;
    }

    public void setMic_num(int mic_num) {
        this.mic_num = mic_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    /**
     * Returns the stored MemberInfoBean itself, so edits made through it change this seat's member
     * data; returns null if none was passed or set.
     */
    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    public int getTimer_second() {
        return timer_second;
    }

    public void setTimer_second(int timer_second) {
        this.timer_second = timer_second;
    }

    public AvatarRingBean getAvatar_ring() {
        return avatar_ring;
    }

    public void setAvatar_ring(AvatarRingBean avatar_ring) {
        this.avatar_ring = avatar_ring;
    }

    public AvatarRingBean getSound_byte() {
        return sound_byte;
    }

    public void setSound_byte(AvatarRingBean sound_byte) {
        this.sound_byte = sound_byte;
    }

    /**
     * Member details for the seat; a seat that is serialized writes this object with it, so it
     * implements Serializable too.
     */
    public static class MemberInfoBean implements Serializable {
        private String sound_special;
        private int noble_rank_id;//贵族

        public String getSound_special() {
            return sound_special;
        }

        public void setSound_special(String sound_special) {
            this.sound_special = sound_special;
        }

        public int getNoble_rank_id() {
            return noble_rank_id;
        }

        public void setNoble_rank_id(int noble_rank_id) {
            this.noble_rank_id = noble_rank_id;
        }

        private int id;//麦位用户
        private int uid;
        private int mute_mic;
        private int gender;
        /**
         * Stored as a long, unlike the int fields around it; narrowing it to int would truncate
         * values beyond the int range.
         */
        private long mic_count;
        private String nickname;
        private String avatar_url;

        /**
         * Takes every field except sound_special and noble_rank_id, which stay null and 0 until
         * their setters run; there is no no-argument constructor.
         */
        public MemberInfoBean(int id, int uid, int mute_mic, int gender, long mic_count, String nickname, String avatar_url) {
            this.id = id;
            this.uid = uid;
            this.mute_mic = mute_mic;
            this.gender = gender;
            this.mic_count = mic_count;
            this.nickname = nickname;
            this.avatar_url = avatar_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getMute_mic() {
            return mute_mic;
        }

        public void setMute_mic(int mute_mic) {
            this.mute_mic = mute_mic;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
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

        public long getMic_count() {
            return mic_count;
        }

        public void setMic_count(long mic_count) {
            this.mic_count = mic_count;
        }
    }

    /**
     * Decoration record used for both avatar_ring and sound_byte. It has only the implicit
     * no-argument constructor, so all six fields start as 0 or null and are filled through the
     * setters.
     */
    public static class AvatarRingBean implements Serializable {
        private int product_id;
        private String product_name;
        private String term;
        private int termstatus;
        private String icon_url;
        private String animation_url;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public int getTermstatus() {
            return termstatus;
        }

        public void setTermstatus(int termstatus) {
            this.termstatus = termstatus;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getAnimation_url() {
            return animation_url;
        }

        public void setAnimation_url(String animation_url) {
            this.animation_url = animation_url;
        }
    }
}
