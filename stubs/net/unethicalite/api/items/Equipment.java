// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.client.StandInClient;
import net.unethicalite.client.Static;

public class Equipment {
    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static boolean contains(String... names) {
        return contains(StandInClient.itemName(names));
    }

    public static boolean contains(Predicate<Item> test) {
        return getFirst(test) != null;
    }

    public static Item getFirst(int... ids) {
        return getFirst(StandInClient.itemId(ids));
    }

    public static Item getFirst(Predicate<Item> test) {
        return StandInClient.first(Static.client.equipment, test);
    }

    public static List<Item> getAll() {
        return new ArrayList<>(Static.client.equipment);
    }
}
