// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api;

import net.runelite.api.Point;

public interface Interactable {
    Point getClickPoint();

    void interact(String action);

    void interact(int index);

    boolean hasAction(String... actions);
}
