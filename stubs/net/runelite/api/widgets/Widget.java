// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.api.widgets;

import net.unethicalite.api.Interactable;

public interface Widget extends Interactable {
    Widget getChild(int index);

    Widget[] getChildren();

    String getText();

    int getTextColor();

    boolean isVisible();
}
