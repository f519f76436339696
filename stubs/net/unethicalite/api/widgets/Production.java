// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Production {
    public static boolean isOpen() {
        return Static.client.productionOpen;
    }

    public static void chooseOption(String option) {
        Static.client.productionOpen = false;
        Static.client.log("make " + option);
    }

    public static void chooseOption(int index) {
        Static.client.productionOpen = false;
        Static.client.log("make #" + index);
    }
}
