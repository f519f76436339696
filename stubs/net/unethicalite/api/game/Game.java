// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.game;

import net.runelite.api.GameState;
import net.unethicalite.client.Static;

public class Game {
    public static GameState getState() {
        return Static.client.loggedIn ? GameState.LOGGED_IN : GameState.LOGIN_SCREEN;
    }

    public static int getWildyLevel() {
        return Static.client.wildernessLevel;
    }

    public static void logout() {
        Static.client.loggedIn = false;
        Static.client.log("logout");
    }
}
