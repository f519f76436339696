// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.http.api.worlds;

import java.util.EnumSet;

public class World {
    private final int id;

    public World(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public EnumSet<WorldType> getTypes() {
        return EnumSet.noneOf(WorldType.class);
    }

    public String getAddress() {
        return "";
    }

    public String getActivity() {
        return "";
    }

    public int getLocation() {
        return 0;
    }

    public int getPlayers() {
        return 0;
    }
}
