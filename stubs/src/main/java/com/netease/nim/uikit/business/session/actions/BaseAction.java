// Stand-in for the NetEase NIM UIKit (business.session.actions.BaseAction): one entry of the input panel's "more" actions.
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    private final String title;
    /** The app's Container (business.session.module), which the stand-ins cannot see. */
    private transient Object container;
    private int index;

    protected BaseAction(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContainer(Object container) {
        this.container = container;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /** Runs the action when its entry is tapped. */
    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
