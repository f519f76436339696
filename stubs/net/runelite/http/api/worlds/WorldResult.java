// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.http.api.worlds;

import net.unethicalite.client.Static;

/** The world list: the worlds of the stand-in state. */
public class WorldResult {
    public World findWorld(int id) {
        return Static.client.worlds.stream().anyMatch(w -> w.getId() == id) ? new World(id) : null;
    }
}
