// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public class Walker {
    public static boolean walkAlong(List<WorldPoint> path, Map<WorldPoint, ?> transports) {
        return stepAlong(path);
    }

    /** Walks the path to its last tile. */
    public static boolean stepAlong(List<WorldPoint> path) {
        return !path.isEmpty() && Movement.walkTo(path.get(path.size() - 1));
    }
}
