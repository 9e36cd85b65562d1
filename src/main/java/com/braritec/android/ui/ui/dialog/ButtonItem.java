/*
 * Holds the settings for one dialog button as public fields: text, theme, color, icon, type,
 * layout and a click callback that takes no arguments.
 */
package com.braritec.android.ui.ui.dialog;

import com.braritec.android.ui.R;

public class ButtonItem {

    /**
     * Normal text button type
     */
    public static final int BUTTON_TYPE_NORMAL = 0;

    /**
     * Special color text button type ,normally the cancel button
     */
    public static final int BUTTON_TYPE_CANCEL = 1;

    public String mText;

    public int mTheme = -1;

    public int textColor;

    public int mIcon;

    /**
     * Takes BUTTON_TYPE_NORMAL or BUTTON_TYPE_CANCEL through the constructors, which store
     * whatever int is given.
     */
    public int mButtonType;

    public int mLayout;

    public OnClickListener mClickListener;

    public ButtonItem() {

    }

    /**
     * textColor and mTheme keep their defaults, 0 and -1.
     */
    public ButtonItem(String mText, int mIcon, int mButtonType, int layout, OnClickListener mClickListener) {
        this.mText = mText;
        this.mIcon = mIcon;
        this.mClickListener = mClickListener;
        this.mButtonType = mButtonType;
        this.mLayout = layout;
    }

    /**
     * Fills the rest with defaults: icon 0, normal type and the common popup button layout.
     */
    public ButtonItem(String text, OnClickListener clickListener) {
        this(text, 0, BUTTON_TYPE_NORMAL, R.layout.layout_common_popup_dialog_button, clickListener);
    }

    public void setText(String text) {
        mText = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Button click callback
     */
    public interface OnClickListener {
        void onClick();
    }
}
