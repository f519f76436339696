// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.StandInClient;
import net.unethicalite.client.Static;

public class TileObjects {
    public static TileObject getNearest(String... names) {
        return StandInClient.nearest(Static.client.objects, Static.client.local.tile, StandInClient.named(names));
    }

    public static TileObject getNearest(int... ids) {
        return StandInClient.nearest(Static.client.objects, Static.client.local.tile, StandInClient.withId(ids));
    }

    public static TileObject getNearest(Predicate<TileObject> test) {
        return StandInClient.nearest(Static.client.objects, Static.client.local.tile, test);
    }

    public static TileObject getNearest(WorldPoint from, int... ids) {
        return StandInClient.nearest(Static.client.objects, from, StandInClient.withId(ids));
    }

    public static TileObject getNearest(WorldPoint from, String... names) {
        return StandInClient.nearest(Static.client.objects, from, StandInClient.named(names));
    }

    public static List<TileObject> getAt(WorldPoint tile, String... names) {
        return Static.client.objects.stream().filter(StandInClient.named(names))
                .filter(o -> o.getWorldLocation().equals(tile)).collect(Collectors.toList());
    }
}
