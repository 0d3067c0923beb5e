package com.landania.tsb.liuanapp.utils.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Wrapper over the default EventBus.
 */
public class EventBusUtils {

    /**
     * Registers once; a second call for the same subscriber does nothing.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Unregisters the subscriber if it is registered. Called from onDestroy.
     */
    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
