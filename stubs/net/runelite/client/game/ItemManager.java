// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.game;

import net.runelite.api.ItemComposition;
import net.unethicalite.client.Static;

public class ItemManager {
    public ItemComposition getItemComposition(int id) {
        return Static.client.getItemComposition(id);
    }
}
