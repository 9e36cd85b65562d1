/*
 * A singleton wrapper over greenrobot's default EventBus. register and unregister check
 * isRegistered first, so calling either one again does nothing. post forwards the event unchanged,
 * and clear resets the sticky events and the static type cache.
 */
package com.braritec.android.basic.integration;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, over greenrobot's default EventBus (subscribers use its @Subscribe).
 */
public class EventBusManager {
    /**
     * volatile, so a thread that reads a non-null value in the unlocked check sees a fully
     * constructed instance.
     */
    private static volatile EventBusManager sInstance;

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Drops the sticky events and the cached event-type hierarchy.
     */
    public void clear() {
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.clearCaches();
    }
}
