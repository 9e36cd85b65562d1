/*
 * Orders contact entries by their sort-letter string so that "@" comes first, "#" comes last, and
 * all other values follow plain String order.
 */
package com.braritec.android.ui.view.sidebar;

import java.util.Comparator;

//实现通讯录排序
public class PinyinComparator implements Comparator<PhoneBookBean> {

    @Override
    public int compare(PhoneBookBean phoneBookBean, PhoneBookBean t1) {
        if (phoneBookBean.getSortLetters().equals(t1.getSortLetters())) {
            return 0;
        } else if (phoneBookBean.getSortLetters().equals("@")
                || t1.getSortLetters().equals("#")) {
            return -1;
        } else if (phoneBookBean.getSortLetters().equals("#")
                || t1.getSortLetters().equals("@")) {
            return 1;
        } else {
            return phoneBookBean.getSortLetters().compareTo(t1.getSortLetters());
        }
    }

}
