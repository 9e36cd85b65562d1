// Stand-in for the NetEase NIM UIKit (impl.NimUIKitImpl): the UIKit's options, providers, observables and the app's
// message view holders.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.LocalIM;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NimUIKitImpl {
    private static final UIKitOptions options = new UIKitOptions();
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();
    /** The local IM has no robot accounts. */
    private static final RobotInfoProvider robotInfoProvider = account -> null;
    /** No online-state events and no custom push text in the local IM. */
    private static final OnlineStateContentProvider onlineStateContentProvider = null;
    private static final CustomPushContentProvider customPushContentProvider = null;
    private static final Map<String, Class<? extends MsgViewHolderBase>> viewHolders = new ConcurrentHashMap<>();

    public static UIKitOptions getOptions() {
        return options;
    }

    public static String getAccount() {
        return LocalIM.get().account();
    }

    /** Online state shows only when the app gives a provider for its text. */
    public static boolean enableOnlineState() {
        return onlineStateContentProvider != null;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public static void registerMsgItemViewHolder(String kind, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(kind, viewHolder);
    }

    /** The holder registered for that kind of message, or null. */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(String kind) {
        return viewHolders.get(kind);
    }
}
