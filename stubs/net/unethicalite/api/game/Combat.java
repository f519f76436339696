// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

public class Combat {
    public enum AttackStyle {
        FIRST, SECOND, FOURTH
    }

    private static AttackStyle style = AttackStyle.FIRST;

    public static AttackStyle getAttackStyle() {
        return style;
    }

    public static void setAttackStyle(AttackStyle attackStyle) {
        style = attackStyle;
        Static.client.log("attack style " + attackStyle);
    }

    public static int getMissingHealth() {
        return Static.client.level(Skill.HITPOINTS) - Skills.getBoostedLevel(Skill.HITPOINTS);
    }
}
