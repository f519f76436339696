// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.client;

import java.util.EnumSet;

import net.runelite.api.World;
import net.runelite.api.WorldType;

/** A game world that can be hopped to. */
public class StandInWorld implements World {
    private int id;
    private String activity = "";
    private int playerCount;
    private EnumSet<WorldType> types;
    public boolean members = true;

    public StandInWorld(int id, EnumSet<WorldType> types) {
        this.id = id;
        this.types = types;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getActivity() {
        return activity;
    }

    @Override
    public void setActivity(String activity) {
        this.activity = activity;
    }

    @Override
    public void setAddress(String address) {
    }

    @Override
    public void setLocation(int location) {
    }

    @Override
    public int getPlayerCount() {
        return playerCount;
    }

    @Override
    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    @Override
    public void setTypes(EnumSet<WorldType> types) {
        this.types = types;
    }

    @Override
    public boolean isMembers() {
        return members;
    }
}
