package com.hs.shenglang.view;

/**
 * One tab of SlidingTabAndTopIconLayout: its title and the icons shown when it is selected or
 * not (0 for none).
 */
public class TabTitleEntity {
    public String title;
    public int selectedIconRes;
    public int unSelectedIconRes;

    public TabTitleEntity(String title) {
        this.title = title;
    }
}
