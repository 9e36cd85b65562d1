// Stand-in for the NetEase NIM UIKit (api.model.main.OnlineStateChangeObservable): the registered OnlineStateChangeObservers.
package com.netease.nim.uikit.api.model.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Observers are stored but never called in this stub, unlike the UIKit's class, which notifies
 * them of online state changes.
 */
public class OnlineStateChangeObservable {
    private final List<OnlineStateChangeObserver> observers = new CopyOnWriteArrayList<>();

    public void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }
}
