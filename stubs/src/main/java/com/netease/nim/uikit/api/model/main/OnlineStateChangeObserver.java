// Stand-in for the NetEase NIM UIKit (api.model.main.OnlineStateChangeObserver): told when accounts go on- or offline.
package com.netease.nim.uikit.api.model.main;

import java.util.Set;

public interface OnlineStateChangeObserver {
    void onlineStateChange(Set<String> accounts);
}
