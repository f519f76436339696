// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Player;
import net.unethicalite.client.StandInClient;
import net.unethicalite.client.Static;

public class Players {
    public static Player getLocal() {
        return Static.client.local;
    }

    public static Player getNearest(Predicate<Player> test) {
        return StandInClient.nearest(Static.client.players, Static.client.local.tile, test);
    }

    public static List<Player> getAll() {
        List<Player> all = new ArrayList<>(Static.client.players);
        all.add(Static.client.local);
        return all;
    }

    public static List<Player> getAll(Predicate<Player> test) {
        return getAll().stream().filter(test).collect(Collectors.toList());
    }
}
