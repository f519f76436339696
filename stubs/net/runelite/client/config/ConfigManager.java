// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import net.runelite.client.eventbus.EventBus;
import net.runelite.client.events.ConfigChanged;

/** Config values by "group.key"; a config interface answers from them, else from its default method. */
public class ConfigManager {
    private final Map<String, String> values = new HashMap<>();
    private final EventBus eventBus;

    public ConfigManager(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setConfiguration(String group, String key, String value) {
        values.put(group + "." + key, value);
        eventBus.post(new ConfigChanged(group, key));
    }

    @SuppressWarnings("unchecked")
    public <T extends Config> T getConfig(Class<T> type) {
        String group = type.getAnnotation(ConfigGroup.class).value();
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            ConfigItem item = method.getAnnotation(ConfigItem.class);
            String value = item == null ? null : values.get(group + "." + item.keyName());
            if (value != null) {
                // A stored value comes back as a Boolean for boolean methods and otherwise as the
                // raw String, unlike RuneLite, which converts it to int, enum and other return
                // types.
                return method.getReturnType() == boolean.class ? Boolean.valueOf(value) : value;
            }
            if (method.isDefault()) {
                return MethodHandles.privateLookupIn(type, MethodHandles.lookup())
                        .unreflectSpecial(method, type).bindTo(proxy).invokeWithArguments(args);
            }
            if (method.getName().equals("toString")) {
                return type.getSimpleName();
            }
            return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : null;
        });
    }
}
