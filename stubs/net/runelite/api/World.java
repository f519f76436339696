// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.api;

import java.util.EnumSet;

public interface World {
    int getId();

    void setId(int id);

    String getActivity();

    void setActivity(String activity);

    void setAddress(String address);

    void setLocation(int location);

    int getPlayerCount();

    void setPlayerCount(int playerCount);

    void setTypes(EnumSet<WorldType> types);

    boolean isMembers();
}
