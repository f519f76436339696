// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.TileItem;
import net.unethicalite.client.StandInClient;
import net.unethicalite.client.Static;

public class TileItems {
    public static TileItem getNearest(String... names) {
        return StandInClient.nearest(Static.client.groundItems, Static.client.local.tile, StandInClient.named(names));
    }

    public static TileItem getNearest(int... ids) {
        return StandInClient.nearest(Static.client.groundItems, Static.client.local.tile, StandInClient.withId(ids));
    }

    public static TileItem getNearest(Predicate<TileItem> test) {
        return StandInClient.nearest(Static.client.groundItems, Static.client.local.tile, test);
    }
}
