// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.movement.pathfinder.model;

import java.util.Arrays;
import java.util.Comparator;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** The banks, each with the area of its booths or chest. */
public enum BankLocation {
    BARBARIAN_OUTPOST_BANK(new WorldArea(2533, 3572, 6, 5, 0)),
    CASTLE_WARS_BANK(new WorldArea(2438, 3082, 7, 6, 0)),
    FALADOR_EAST_BANK(new WorldArea(3009, 3353, 10, 6, 0)),
    FALADOR_WEST_BANK(new WorldArea(2943, 3368, 7, 6, 0)),
    GRAND_EXCHANGE_BANK(new WorldArea(3160, 3484, 11, 11, 0)),
    SHANTAY_PASS_BANK(new WorldArea(3305, 3119, 6, 6, 0)),
    VARROCK_WEST_BANK(new WorldArea(3180, 3433, 11, 14, 0));

    private final WorldArea area;

    BankLocation(WorldArea area) {
        this.area = area;
    }

    public WorldArea getArea() {
        return area;
    }

    /** The bank whose centre is nearest by x and y, from any floor. */
    public static BankLocation getNearest() {
        WorldPoint at = Static.client.local.tile;
        return Arrays.stream(values()).min(Comparator.comparingInt(b -> Math.max(
                Math.abs(b.area.center().getX() - at.getX()), Math.abs(b.area.center().getY() - at.getY()))))
                .orElseThrow();
    }
}
