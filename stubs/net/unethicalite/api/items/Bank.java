// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.client.StandInClient;
import net.unethicalite.client.Static;

public class Bank {
    public enum WithdrawMode {
        DEFAULT, ITEM, NOTED
    }

    private static List<Item> bank() {
        return Static.client.bank;
    }

    public static boolean isOpen() {
        return Static.client.bankOpen;
    }

    public static void close() {
        Static.client.bankOpen = false;
        Static.client.log("close bank");
    }

    public static boolean contains(int... ids) {
        return contains(StandInClient.itemId(ids));
    }

    public static boolean contains(String... names) {
        return contains(StandInClient.itemName(names));
    }

    public static boolean contains(Predicate<Item> test) {
        return StandInClient.first(bank(), test) != null;
    }

    public static Item getFirst(int... ids) {
        return StandInClient.first(bank(), StandInClient.itemId(ids));
    }

    public static Item getFirst(String... names) {
        return StandInClient.first(bank(), StandInClient.itemName(names));
    }

    private static void move(List<Item> from, List<Item> to, String what) {
        for (Item item : new ArrayList<>(from)) {
            StandInClient.put(to, item);
        }
        from.clear();
        Static.client.log(what);
    }

    /**
     * The entries move into the bank list at once, where the library only clicks the deposit
     * button and the game moves the items on a later tick.
     */
    public static void depositInventory() {
        if (isOpen()) {
            move(Static.client.inventory, bank(), "deposit inventory");
        }
    }

    public static void depositEquipment() {
        if (isOpen()) {
            move(Static.client.equipment, bank(), "deposit equipment");
        }
    }

    /** Moves up to the amount of the first bank item that passes the test into the inventory. */
    public static void withdraw(Predicate<Item> test, int amount, WithdrawMode mode) {
        Item item = StandInClient.first(bank(), test);
        if (!isOpen() || item == null) {
            return;
        }
        // The transfer happens here and at once, where the library only sends the bank click; a
        // closed bank or no matching item leaves every list unchanged.
        int taken = Math.min(amount, item.getQuantity());
        item.setQuantity(item.getQuantity() - taken);
        if (item.getQuantity() == 0) {
            bank().remove(item);
        }
        int id = mode == WithdrawMode.NOTED ? Static.client.getItemComposition(item.getId()).getLinkedNoteId()
                : item.getId();
        StandInClient.put(Static.client.inventory, new Item(id, item.getName(), taken));
        Static.client.log("withdraw " + item.getId() + " x" + taken + (mode == WithdrawMode.NOTED ? " noted" : ""));
    }

    public static void withdraw(int id, int amount, WithdrawMode mode) {
        withdraw(StandInClient.itemId(id), amount, mode);
    }

    public static void withdrawAll(int id, WithdrawMode mode) {
        withdraw(StandInClient.itemId(id), Integer.MAX_VALUE, mode);
    }
}
