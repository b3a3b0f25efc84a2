package win.zwping.plib.frame.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * description  EventBus(default bus). register/unregister may be called more than once.
 */
public final class EventBusUtil {

    private EventBusUtil() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    /**
     * For a subscriber that takes a sticky event once: drops the sticky events so they are not
     * delivered again on the next register, then unregisters it.
     */
    public static void unregisterSticky(Object subscriber) {
        EventBus.getDefault().removeAllStickyEvents();
        unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
