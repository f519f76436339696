// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.widgets;

import net.runelite.api.Prayer;
import net.unethicalite.client.Static;

public class Prayers {
    public static boolean isEnabled(Prayer prayer) {
        return Static.client.prayers.contains(prayer);
    }

    public static void toggle(Prayer prayer) {
        if (!Static.client.prayers.remove(prayer)) {
            Static.client.prayers.add(prayer);
        }
        Static.client.log("toggle prayer " + prayer);
    }

    public static int getPoints() {
        return Static.client.prayerPoints;
    }
}
