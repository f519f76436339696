// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

/** A walk arrives at once. */
public class Movement {
    public static boolean walkTo(WorldPoint target) {
        Static.client.local.tile = target;
        Static.client.log("walk " + target);
        return true;
    }

    public static boolean walkTo(BankLocation bank) {
        return walkTo(bank.getArea().center());
    }

    public static boolean walkTo(Locatable target) {
        return walkTo(target.getWorldLocation());
    }

    public static boolean walkTo(int x, int y, int plane) {
        return walkTo(new WorldPoint(x, y, plane));
    }

    public static int getRunEnergy() {
        return Static.client.runEnergy;
    }

    public static boolean isRunEnabled() {
        return Static.client.runEnabled;
    }

    public static void toggleRun() {
        Static.client.runEnabled = !Static.client.runEnabled;
        Static.client.log("toggle run");
    }
}
