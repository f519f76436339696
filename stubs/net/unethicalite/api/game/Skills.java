// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

public class Skills {
    public static int getLevel(Skill skill) {
        return Static.client.level(skill);
    }

    public static int getExperience(Skill skill) {
        return Static.client.xp.getOrDefault(skill, 0);
    }

    public static int getBoostedLevel(Skill skill) {
        return Static.client.boosted.getOrDefault(skill, getLevel(skill));
    }
}
