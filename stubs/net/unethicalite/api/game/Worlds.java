// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.game;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.World;
import net.unethicalite.client.Static;

public class Worlds {
    private static final Random RANDOM = new Random();

    public static int getCurrentId() {
        return Static.client.world;
    }

    public static World getRandom(Predicate<World> test) {
        List<World> found = Static.client.worlds.stream().filter(test).collect(Collectors.toList());
        return found.isEmpty() ? null : found.get(RANDOM.nextInt(found.size()));
    }

    public static void hopTo(World world) {
        Static.client.world = world.getId();
        Static.client.log("hop " + world.getId());
    }

    public static boolean inMembersWorld() {
        return Static.client.membersWorld;
    }
}
