// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Item;
import net.unethicalite.client.StandInClient;
import net.unethicalite.client.Static;

public class Inventory {
    private static List<Item> items() {
        return Static.client.inventory;
    }

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static boolean contains(String... names) {
        return getFirst(names) != null;
    }

    public static boolean contains(Predicate<Item> test) {
        return getFirst(test) != null;
    }

    public static Item getFirst(int... ids) {
        return getFirst(StandInClient.itemId(ids));
    }

    public static Item getFirst(String... names) {
        return getFirst(StandInClient.itemName(names));
    }

    public static Item getFirst(Predicate<Item> test) {
        return StandInClient.first(items(), test);
    }

    public static List<Item> getAll() {
        return new ArrayList<>(items());
    }

    public static List<Item> getAll(int... ids) {
        return items().stream().filter(StandInClient.itemId(ids)).collect(Collectors.toList());
    }

    public static int getCount(int... ids) {
        return getCount(StandInClient.itemId(ids));
    }

    public static int getCount(String... names) {
        return getCount(StandInClient.itemName(names));
    }

    public static int getCount(Predicate<Item> test) {
        return StandInClient.count(items(), test);
    }

    /** Each entry takes one of the 28 slots. */
    public static int getFreeSlots() {
        return Math.max(0, 28 - items().size());
    }

    public static boolean isFull() {
        return getFreeSlots() == 0;
    }
}
