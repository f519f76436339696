// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.game;

import net.unethicalite.client.Static;

public class Vars {
    public static int getBit(int id) {
        return Static.client.getVarbitValue(id);
    }
}
