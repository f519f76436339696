// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.magic;

public class SpellBook {
    public enum Standard implements Spell {
        CAMELOT_TELEPORT, FALADOR_TELEPORT, LUMBRIDGE_TELEPORT, VARROCK_TELEPORT, HIGH_LEVEL_ALCHEMY, EARTH_STRIKE,
        FIRE_STRIKE, WATER_STRIKE
    }
}
