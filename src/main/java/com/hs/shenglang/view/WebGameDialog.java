package com.hs.shenglang.view;

import android.app.Activity;

/**
 * The game dialog as the home page opens it, by the banner's link type and value; the game page
 * itself is WebGameDialogV2.
 */
public class WebGameDialog extends WebGameDialogV2 {
    private final String refValue;

    public WebGameDialog(Activity activity, String refType, String refValue, boolean isTitle) {
        super(activity, refValue, isTitle);
        this.refValue = refValue;
    }

    /** The game link this dialog was opened with, before WebGameDialogV2 adds its parameters. */
    @Override
    public String getGame_url() {
        return refValue;
    }

    /** The game has loaded: its loading indicator stops. */
    public void animStop() {
        pageLoadCompleted();
    }
}
