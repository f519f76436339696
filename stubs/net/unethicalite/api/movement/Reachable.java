// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.unethicalite.client.Static;

/** No walls here: what is within 20 tiles on the player's plane can be reached. */
public class Reachable {
    public static boolean isInteractable(Locatable target) {
        return target != null && target.getWorldLocation().distanceTo(Static.client.local.tile) <= 20;
    }
}
