// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.items;

import net.unethicalite.client.StandInClient;
import net.unethicalite.client.Static;

public class Shop {
    public static boolean isOpen() {
        return Static.client.shopOpen;
    }

    public static void buyFive(int id) {
        StandInClient.put(Static.client.inventory, Static.client.item(id, 5));
        Static.client.log("buy " + id + " x5");
    }
}
