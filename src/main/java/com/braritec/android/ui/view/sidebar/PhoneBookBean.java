package com.braritec.android.ui.view.sidebar;

import java.io.Serializable;
import java.util.List;

/**
 * One contact of the letter-indexed list: its name, groups, avatar and index letter.
 */
public class PhoneBookBean implements Serializable {
    public List<BaseBean> group;
    public String avatarUrl;
    private String nickname;
    private String sortLetters;

    public String getNickname() {
        return nickname;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}
