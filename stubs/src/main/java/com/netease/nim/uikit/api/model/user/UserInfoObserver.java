// Stand-in for the NetEase NIM UIKit (api.model.user.UserInfoObserver): told when users' profiles change.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
