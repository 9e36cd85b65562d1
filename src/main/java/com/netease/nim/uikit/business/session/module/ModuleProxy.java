// The app's extended form of the NetEase NIM UIKit's ModuleProxy (with checkIm): what the chat panels ask of their screen.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage msg);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);

    void onReplyMessage(IMMessage message);

    /** Asks the app server whether this message may go out; callback gets the answer. */
    void checkIm(IMMessage message, SendStatusCallback callback);
}
