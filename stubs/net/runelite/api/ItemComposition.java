// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.api;

public interface ItemComposition {
    String getName();

    int getLinkedNoteId();
}
