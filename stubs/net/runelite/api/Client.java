// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.api;

public interface Client {
    Player getLocalPlayer();

    int getBaseX();

    int getBaseY();

    int getPlane();

    int getWorld();

    World createWorld();

    ItemComposition getItemComposition(int id);

    boolean isItemDefinitionCached(int id);

    String getDiscordId();

    int getVar(int varbit);

    int getVarbitValue(int varbit);

    int getVarpValue(int varp);

    boolean isInInstancedRegion();

    void interact(int identifier, int opcode, int param0, int param1, int screenX, int screenY);

    void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1);
}
