// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.magic;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.unethicalite.client.Static;

public class Magic {
    public static void cast(Spell spell) {
        Static.client.log("cast " + spell);
    }

    public static void cast(Spell spell, Item target) {
        Static.client.log("cast " + spell + " on item " + target.getId());
    }

    public static void cast(Spell spell, NPC target) {
        Static.client.log("cast " + spell + " on " + target);
    }
}
