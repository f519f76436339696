// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.input;

import net.unethicalite.client.Static;

public class Keyboard {
    public static void type(String text) {
        Static.client.log("type " + text);
    }
}
