// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.friend.FriendService): the IM blacklist.
package com.netease.nimlib.sdk.friend;

public interface FriendService {
    boolean isInBlackList(String account);
}
