// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.input;

import net.unethicalite.client.Static;

public class Mouse {
    public static void click(int x, int y, boolean left) {
        Static.client.log("click " + x + "," + y + (left ? "" : " right"));
    }
}
