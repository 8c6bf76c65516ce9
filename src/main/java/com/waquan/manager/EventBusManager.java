/*
 * Eager singleton returned by a(); a(Object) posts any event to EventBus's default bus, reaching
 * every subscriber registered there.
 */
package com.waquan.manager;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager a() {
        return INSTANCE;
    }

    /**
     * 发送事件
     */
    public void a(Object event) {
        EventBus.getDefault().post(event);
    }
}
