/*
 * Thin static wrappers over the default greenrobot EventBus. register and unregister check
 * isRegistered first, so repeating either call does nothing; posts take only EventMessage values.
 */
package cn.bramenex.common.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    private EventBusUtils(){}

    public static void register(Object subscriber){
        EventBus eventBus = EventBus.getDefault();
        if(!eventBus.isRegistered(subscriber)){
            eventBus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber){
        EventBus eventBus = EventBus.getDefault();
        if(eventBus.isRegistered(subscriber)){
            eventBus.unregister(subscriber);
        }
    }

    public static void post(EventMessage<?> eventMessage){
        EventBus.getDefault().post(eventMessage);
    }

    public static void postSticky(EventMessage<?> stickyMessage){
        EventBus.getDefault().postSticky(stickyMessage);
    }

}
