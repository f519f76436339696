// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.api;

public enum MenuAction {
    CC_OP(57), WALK(23);

    private final int id;

    MenuAction(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
