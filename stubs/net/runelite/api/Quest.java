// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.api;

public enum Quest {
    FIGHT_ARENA, GOBLIN_DIPLOMACY, RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST, RECIPE_FOR_DISASTER__MOUNTAIN_DWARF
}
