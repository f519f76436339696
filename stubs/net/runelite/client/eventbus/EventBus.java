// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Hands each posted event to the @Subscribe methods, private ones too, that take its type. */
public class EventBus {
    private final List<Object> owners = new ArrayList<>();
    private final List<Method> methods = new ArrayList<>();

    public void register(Object owner) {
        for (Method m : owner.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Subscribe.class) && m.getParameterCount() == 1) {
                m.setAccessible(true);
                owners.add(owner);
                methods.add(m);
            }
        }
    }

    public void post(Object event) {
        for (int i = 0; i < methods.size(); i++) {
            if (methods.get(i).getParameterTypes()[0].isInstance(event)) {
                try {
                    methods.get(i).invoke(owners.get(i), event);
                } catch (InvocationTargetException e) {
                    // as in the client, a subscriber that throws is reported and the event goes on
                    e.getCause().printStackTrace();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
