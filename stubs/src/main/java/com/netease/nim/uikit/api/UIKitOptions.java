// Stand-in for the NetEase NIM UIKit (api.UIKitOptions): switches of the chat screens.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** @-mentions in the input box, of team members and of robots. */
    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean aitIMRobot = true;
    /** Longest input, counted by StringUtil.counterChars. */
    public int maxInputTextLength = 5000;
    /** Send and show read receipts of P2P chats. */
    public boolean shouldHandleReceipt = true;
}
