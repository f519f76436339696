// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.api;

public enum Skill {
    AGILITY, ATTACK, COOKING, CRAFTING, DEFENCE, FARMING, FIREMAKING, FISHING, HITPOINTS, HUNTER, MAGIC, MINING,
    PRAYER, RANGED, STRENGTH, WOODCUTTING
}
