// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Tabs {
    public static void open(Tab tab) {
        Static.client.openTab = tab;
        Static.client.log("open tab " + tab);
    }

    public static boolean isOpen(Tab tab) {
        return Static.client.openTab == tab;
    }
}
