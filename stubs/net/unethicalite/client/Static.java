// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.client;

import net.runelite.api.Client;
import net.runelite.client.game.WorldService;

public class Static {
    /** The game state that every read answers from; the launcher and tests set it. */
    public static StandInClient client = new StandInClient();

    public static Client getClient() {
        return client;
    }

    public static WorldService getWorldService() {
        return new WorldService();
    }
}
