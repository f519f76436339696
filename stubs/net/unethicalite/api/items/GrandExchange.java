// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.GrandExchangeOffer;
import net.unethicalite.client.StandInClient;
import net.unethicalite.client.Static;

/** Offers fill at once: a confirmed buy offer waits to be collected into the inventory. */
public class GrandExchange {
    private static StandInClient c() {
        return Static.client;
    }

    public static boolean isOpen() {
        return c().geOpen;
    }

    public static void open() {
        c().geOpen = true;
        c().log("open grand exchange");
    }

    public static void openBank() {
        c().bankOpen = true;
        c().log("open bank");
    }

    public static boolean isBuying() {
        return c().geBuying;
    }

    /**
     * Always false here, so a sell offer screen is never reported, where the library reads the
     * game's own Grand Exchange state.
     */
    public static boolean isSelling() {
        return false;
    }

    public static boolean isSearchingItem() {
        return c().geSearching;
    }

    public static void openItemSearch() {
        c().geSearching = true;
    }

    public static void createBuyOffer() {
        c().geBuying = true;
    }

    public static void sell(int id) {
        c().inventory.removeIf(StandInClient.itemId(id, id + 1));
        c().log("ge sell " + id);
    }

    public static void abortOffer(int id) {
        c().offers.removeIf(o -> o.getItemId() == id);
        c().log("ge abort " + id);
    }

    public static int getItemId() {
        return c().geItem;
    }

    public static void setItem(int id) {
        c().geItem = id;
        c().geSearching = false;
    }

    public static int getPrice() {
        return c().gePrice;
    }

    public static void setPrice(int price) {
        c().gePrice = price;
    }

    public static int getQuantity() {
        return c().geQuantity;
    }

    public static void setQuantity(int quantity) {
        c().geQuantity = quantity;
    }

    public static int getGuidePrice() {
        return c().guidePrices.getOrDefault(c().geItem, 0);
    }

    public static void confirm() {
        int id = c().geItem;
        int quantity = Math.max(1, c().geQuantity);
        c().offers.add(new Offer(id, quantity));
        c().log("ge buy " + id + " x" + quantity + " @" + c().gePrice);
        c().geBuying = false;
        c().geItem = -1;
    }

    public static boolean canCollect() {
        return !c().offers.isEmpty();
    }

    /**
     * Each offer's whole quantity goes to the inventory whatever the price, where the game hands
     * over only what has actually traded.
     */
    public static void collect() {
        for (GrandExchangeOffer o : c().offers) {
            StandInClient.put(c().inventory, c().item(o.getItemId(), ((Offer) o).quantity));
        }
        c().offers.clear();
        c().log("ge collect");
    }

    public static List<GrandExchangeOffer> getOffers() {
        return new ArrayList<>(c().offers);
    }

    private static class Offer implements GrandExchangeOffer {
        final int itemId;
        final int quantity;

        Offer(int itemId, int quantity) {
            this.itemId = itemId;
            this.quantity = quantity;
        }

        @Override
        public int getItemId() {
            return itemId;
        }
    }
}
