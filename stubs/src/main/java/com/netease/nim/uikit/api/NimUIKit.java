// Stand-in for the NetEase NIM UIKit (api.NimUIKit): the UIKit's public entry, backed by NimUIKitImpl.
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class NimUIKit {
    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    public static boolean enableOnlineState() {
        return NimUIKitImpl.enableOnlineState();
    }

    public static UserInfoObservable getUserInfoObservable() {
        return NimUIKitImpl.getUserInfoObservable();
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return NimUIKitImpl.getContactChangedObservable();
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return NimUIKitImpl.getOnlineStateChangeObservable();
    }

    /**
     * The app's holder for the chat rows of one kind: a custom message's attachment type, the "type" of a text whose
     * content is a JSON object (a red packet), or "sticker" for a text that is one sticker code (see
     * BaseMultiItemFetchLoadAdapter.kindOf). Other rows are the kit's own text and picture rows.
     */
    public static void registerMsgItemViewHolder(String kind, Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerMsgItemViewHolder(kind, viewHolder);
    }
}
