// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.util;

import java.util.EnumSet;

public class WorldUtil {
    public static EnumSet<net.runelite.api.WorldType> toWorldTypes(EnumSet<net.runelite.http.api.worlds.WorldType> types) {
        EnumSet<net.runelite.api.WorldType> result = EnumSet.noneOf(net.runelite.api.WorldType.class);
        for (net.runelite.http.api.worlds.WorldType type : types) {
            result.add(net.runelite.api.WorldType.valueOf(type.name()));
        }
        return result;
    }
}
