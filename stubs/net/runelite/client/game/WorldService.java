// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.game;

import net.runelite.http.api.worlds.WorldResult;

public class WorldService {
    public WorldResult getWorlds() {
        return new WorldResult();
    }
}
