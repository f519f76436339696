// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.NPC;
import net.unethicalite.client.StandInClient;
import net.unethicalite.client.Static;

public class NPCs {
    public static NPC getNearest(String... names) {
        return StandInClient.nearest(Static.client.npcs, Static.client.local.tile, StandInClient.named(names));
    }

    public static NPC getNearest(int... ids) {
        return StandInClient.nearest(Static.client.npcs, Static.client.local.tile, StandInClient.withId(ids));
    }

    public static NPC getNearest(Predicate<NPC> test) {
        return StandInClient.nearest(Static.client.npcs, Static.client.local.tile, test);
    }

    public static List<NPC> getAll(String... names) {
        return Static.client.npcs.stream().filter(StandInClient.named(names)).collect(Collectors.toList());
    }

    public static List<NPC> getAll(Predicate<NPC> test) {
        return Static.client.npcs.stream().filter(test).collect(Collectors.toList());
    }
}
