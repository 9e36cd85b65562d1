// Stand-in for the NetEase NIM UIKit (business.session.actions.BaseAction): one entry of the input panel's "more" actions.
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    private final String title;
    /** The app's Container (business.session.module), which the stand-ins cannot see: its fields are read by name. */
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

    private Object containerField(String name) {
        try {
            return container.getClass().getField(name).get(container);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getAccount() {
        return (String) containerField("account");
    }

    public SessionTypeEnum getSessionType() {
        return (SessionTypeEnum) containerField("sessionType");
    }

    /** Sends through the screen's proxy (the container's ModuleProxy.sendMessage), which shows it in the list. */
    protected void sendMessage(IMMessage message) {
        Object proxy = containerField("proxy");
        try {
            proxy.getClass().getMethod("sendMessage", IMMessage.class).invoke(proxy, message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the action when its entry is tapped. */
    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
