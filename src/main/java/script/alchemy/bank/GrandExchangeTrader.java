/*
 * Automates Grand Exchange trading for a game client: sellItems lists inventory items for sale,
 * and processTrades banks, travels to a fixed spot and places buy offers from a queue of (item id,
 * quantity, price) orders until each item is in the inventory. The orders are copied into three
 * public parallel lists (itemIds, quantities, prices) that stay index-aligned with the caller's
 * list, and completed entries are removed from the head of all four together. Numeric and text
 * settings come from two static tables, intConstants and stringConstants. The static initialisers
 * fill these tables in textual order, so every later lookup, including destination, depends on
 * that order.
 */
package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class GrandExchangeTrader {

    /**
     * Table of numeric settings read by every method below; filled by initIntConstants in the
     * first static block, which must run before anything else in the class reads it.
     */
    private static int[] intConstants;

    static {
        initIntConstants();
    }

    /**
     * Booleans are passed as 1 or 0 into this and isZero, so a call such as
     * isNonZero(Bank.isOpen() ? 1 : 0) simply means the bank is open.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Leaves the Grand Exchange open and tries to sell each listed id found in the inventory; ids
     * with a count of zero are skipped, and an empty list does nothing once the exchange is open.
     */
    public static void sellItems(List<Integer> itemIdsToSell) {
        // The bank and the exchange interfaces are not open together here, so an open bank is
        // closed before the exchange is opened; the open happens only once the bank is confirmed
        // shut.
        if (isZero(GrandExchange.isOpen() ? 1 : 0)) {
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                Bank.close();
            }
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                GrandExchange.open();
            }
        }

        // Re-checked rather than assumed, because GrandExchange.open() may not have taken effect
        // yet; if it is still closed, the whole method does nothing this call.
        if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
            Time.sleepTicks(intConstants[8]);
            for (int i = intConstants[0]; isLessThan(i, itemIdsToSell.size()); i++) {
                int itemToSell = itemIdsToSell.get(i);
                int itemCount = Inventory.getCount(itemToSell);

                if (isPositive(itemCount)) {
                    // A sell offer is started only when none is in progress, then the method waits
                    // up to intConstants[23] for the chosen item to appear in the offer.
                    if (isZero(GrandExchange.isSelling() ? 1 : 0)) {
                        GrandExchange.sell(itemIdsToSell.get(i));
                        Time.sleepTicks(intConstants[8]);
                        // The lambda needs an effectively final copy, since i changes on every
                        // pass of the loop.
                        final int index = i;
                        Time.sleepUntil(() -> hasSelectedItem(itemIdsToSell, index), intConstants[23]);
                    }
                    if (isNonZero(GrandExchange.isSelling() ? 1 : 0)) {
                        // The price is set only when the offer shows something other than the
                        // intConstants[24] value, then the method waits until isPriceSetToOne
                        // reports the expected price.
                        if (isNotEqual(GrandExchange.getPrice(), intConstants[24])) {
                            GrandExchange.setPrice(1);
                            Time.sleepTicks(intConstants[8]);
                            Time.sleepUntil(() -> isPriceSetToOne(), intConstants[23]);
                        }
                        // Confirmation needs the price to equal intConstants[1], so an offer whose
                        // price did not update in time is left unconfirmed for this item.
                        if (isEqual(GrandExchange.getPrice(), intConstants[1])) {
                            GrandExchange.confirm();
                            Time.sleepUntil(() -> GrandExchange.canCollect(), intConstants[23]);
                        }
                    }
                    // Coins or items from a filled offer are collected before moving to the next
                    // id, waiting until nothing is left to collect.
                    if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> hasNothingToCollect(), intConstants[5]);
                    }
                }
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Wait condition used after collect(): true once the exchange reports nothing to collect.
     */
    private static boolean hasNothingToCollect() {
        return isZero(GrandExchange.canCollect() ? 1 : 0);
    }

    private static boolean isPriceSetToOne() {
        return isEqual(GrandExchange.getPrice(), intConstants[1]);
    }

    /**
     * Compares the item in the open offer with the list entry at index; the list must still hold
     * that index when the wait re-evaluates this.
     */
    private static boolean hasSelectedItem(List<Integer> itemIdsToSell, int index) {
        return isEqual(GrandExchange.getItemId(), itemIdsToSell.get(index));
    }

    /**
     * Builds the 33 numeric settings from fixed expressions; indexes 0 to 32 are each assigned
     * once, and the rest of the class refers to them only by index.
     */
    private static void initIntConstants() {
        intConstants = new int[33];
        intConstants[0] = (0x68 ^ 0x38 ^ (0 ^ 0x18)) & (38 + 247 - 65 + 32 ^ 127
                + 173 - 143 + 23 ^ -" ".length());
        intConstants[1] = " ".length();
        intConstants[2] = -(~0x52d6 & 0x76df) & (~0x14 & 0x27ff);
        intConstants[3] = 0x21 ^ 0x1a ^ (0x72 ^ 0x43);
        intConstants[4] = "   ".length();
        intConstants[5] = -(~0x3598 & 0x3dfc) & (~0x2410 & 0x3ffb);
        intConstants[6] = -(~0x1510 & 0x7519) & (~0xa0 & 0x7fef);
        intConstants[7] = 0x22 ^ 0x26;
        intConstants[8] = "  ".length();
        intConstants[9] = ~0x6505 & 0x67cf;
        intConstants[10] = -(~0x125e & 0x7e7f) & (~0xa & 0x6dfb);
        intConstants[11] = 0xf9 ^ 0xa5 ^ (0xd2 ^ 0x95);
        intConstants[12] = ~0x9b & 0xf42db;
        intConstants[13] = 0x94 ^ 0xad ^ (0x9d ^ 0xa3);
        intConstants[14] = -(~0x188 & 0x2b8e) & (~0x10 & 0x2bbf);
        intConstants[15] = ~0x400 & 0xfcb;
        intConstants[16] = -(126 + 51 - 69 + 22) & (~0x5040 & 0x57ff);
        intConstants[17] = ~0x6082 & 0x67ff;
        intConstants[18] = ~0x2081 & 0x27ff;
        intConstants[19] = ~0x2c43 & 0x2def;
        intConstants[20] = ~0x2010 & 0x3f5d;
        intConstants[21] = ~0x28aa & 0x29bb;
        intConstants[22] = -(~0x65a & 0x4edf) & (~0x428 & 0x7dfd);
        intConstants[23] = ~0x4200 & 0x577c;
        intConstants[24] = -" ".length();
        intConstants[25] = 85 + 137 - 156 + 78 ^ 77 + 84 - 82 + 70;
        intConstants[26] = 0x6a ^ 0x31 ^ (0xc9 ^ 0x94);
        intConstants[27] = 0xb0 ^ 0xbb;
        intConstants[28] = 0x4e ^ 0x46;
        intConstants[29] = 0x52 ^ 0x5b;
        intConstants[30] = ~0x4000 & 0x4c5d;
        intConstants[31] = ~0x5221 & 0x5fbf;
        intConstants[32] = 0xbc ^ 0xa2 ^ (0x40 ^ 0x52);
    }

    /**
     * Makes sure a buy offer is open and holds itemToSell, searching for the item only when the
     * offer is empty or holds some other item.
     */
    public static void setOfferItem(int itemToSell) {
        if (isZero(GrandExchange.isBuying() ? 1 : 0))
            GrandExchange.createBuyOffer();

        int noteId;
        // The linked note id is read directly when the item definition is already cached;
        // otherwise it is fetched through GameThread.invokeLater, so that the lookup goes through
        // the client's game thread.
        if (isNonZero(Static.getClient().isItemDefinitionCached(itemToSell) ? 1 : 0)) {
            noteId = Static.getClient().getItemComposition(itemToSell).getLinkedNoteId();
        } else {
            noteId = GameThread.invokeLater(() -> Static.getClient().getItemComposition(itemToSell).getLinkedNoteId());
        }

        // The item is reselected when the offer shows the intConstants[24] value or holds neither
        // the item nor its noted form, so a noted copy already in the offer counts as correct.
        if (!isNotEqual(GrandExchange.getItemId(), intConstants[24])
                || isNotEqual(GrandExchange.getItemId(), itemToSell) && isNotEqual(GrandExchange.getItemId(), noteId)) {
            // The search box is opened only when not already searching, so a repeated call does
            // not reopen it before setItem.
            if (isZero(GrandExchange.isSearchingItem() ? 1 : 0))
                GrandExchange.openItemSearch();
            GrandExchange.setItem(itemToSell);
        }
    }

    /**
     * Reports whether any inventory item name contains itemName, or a second form of it built by
     * replacing one stored text with another and trimming. An empty inventory skips the loop and
     * reaches the fallback return; a null itemName throws on contains().
     */
    public static boolean inventoryHasItem(String itemName) {
        List<Item> inventoryItems = Inventory.getAll();

        if (isZero(inventoryItems.isEmpty() ? 1 : 0)) {
            // The second form exists only when itemName contains the
            // stringConstants[intConstants[25]] text; otherwise it stays null and only the direct
            // match is tried.
            String itemName2 = itemName.contains(stringConstants[intConstants[25]])
                    ? itemName.replace(stringConstants[intConstants[26]], stringConstants[intConstants[13]]).trim()
                    : null;

            for (int j = intConstants[0]; isLessThan(j, inventoryItems.size()); j++) {
                String itemName3 = inventoryItems.get(j).getName();
                // Items without a name are skipped; the first item that matches either form ends
                // the search at once with the match result.
                if (isNotNull(itemName3))
                    if (isNonZero(itemName3.contains(itemName) ? 1 : 0))
                        return intConstants[1] != 0;
                    else if (isNotNull(itemName2) && isNonZero(itemName3.contains(itemName2) ? 1 : 0))
                        return intConstants[1] != 0;
            }
        }
        // Fallback result for an empty inventory or when no item matched.
        return intConstants[0] != 0;
    }

    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    private static boolean isGreaterThan(int value, int limit) {
        return value > limit;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Clicks the widget at group intConstants[10], child intConstants[8], grandchild
     * intConstants[27] with the action text in stringConstants[intConstants[28]]; if the widget is
     * not loaded, it does nothing.
     */
    public static void interactWidget() {
        Widget itemWidget = Widgets.get(intConstants[10], intConstants[8], intConstants[27]);
        if (isNotNull(itemWidget)) {
            itemWidget.interact(stringConstants[intConstants[28]]);
            Time.sleepTicks(intConstants[8]);
        }
    }

    /**
     * Text settings indexed by values from intConstants, so the array must be filled after
     * initIntConstants; the second static block sits after the first for that reason.
     */
    private static String[] stringConstants;

    static {
        initStringConstants();
    }

    /**
     * Base64-decodes the input, then XORs each character with the key, cycling through the key.
     * For example, with a two-character key the first, third and fifth characters use key
     * character 0. An empty key would make keyIndex % keyChars.length divide by zero.
     */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // Starts from intConstants[0], which is why this decoder can run only after the numeric
        // table is built.
        int keyIndex = intConstants[0];

        for (char c : encoded.toCharArray()) {
            output.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(output);
    }

    /**
     * Hashes the passphrase with MessageDigest to form the key, Base64-decodes the input and runs
     * it through the cipher in mode intConstants[8]. Any exception is printed and null is
     * returned, so the matching stringConstants slot ends up null.
     */
    private static String decryptAes(String encryptedString, String decryptionKey) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(decryptionKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[8], secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Works like decryptAes, but the digest is cut to intConstants[28] bytes with Arrays.copyOf to
     * form a DES key; on any failure it prints the stack trace and returns null.
     */
    private static String decryptDes(String encryptedText, String secretKey) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), intConstants[28]), "DES");
            Cipher cipherInstance = Cipher.getInstance("DES");
            cipherInstance.init(intConstants[8], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipherInstance.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sizes the array to intConstants[32] and fills only the slots named by the listed indexes, so
     * any other slot stays null. Each entry is produced by one of the three decoders.
     */
    private static void initStringConstants() {
        stringConstants = new String[intConstants[32]];
        stringConstants[intConstants[0]] = decodeXor("", "");
        stringConstants[intConstants[1]] = decryptDes("", "");
        stringConstants[intConstants[8]] = decodeXor("", "");
        stringConstants[intConstants[4]] = decryptDes("", "");
        stringConstants[intConstants[7]] = decryptAes("", "");
        stringConstants[intConstants[25]] = decryptDes("", "");
        stringConstants[intConstants[26]] = decodeXor("", "");
        stringConstants[intConstants[13]] = decryptDes("", "");
        stringConstants[intConstants[28]] = decodeXor("", "");
        stringConstants[intConstants[29]] = decodeXor("", "");
        stringConstants[intConstants[3]] = decryptDes("", "");
        stringConstants[intConstants[27]] = decryptAes("", "");
    }

    /**
     * Parallel queues filled from the orders passed to processTrades: entry i of each list
     * describes the same order, and every removal takes index 0 from all of them together to keep
     * them aligned.
     */
    public static List<Integer> prices;
    public static List<Integer> quantities;
    public static List<Integer> itemIds;

    static {
        itemIds = new ArrayList<Integer>();
        quantities = new ArrayList<Integer>();
        prices = new ArrayList<Integer>();
    }

    /**
     * Called repeatedly; each call advances one stage: bank and travel, open the bank, open the
     * exchange, then place buy offers. The orders list is mutated with remove(0), so the caller
     * must pass a modifiable list.
     */
    public static void processTrades(List<IntTriple> orders) {
        if (isZero(orders.isEmpty() ? 1 : 0)) {
            // The queues are loaded only when itemIds is empty, so later calls with the same
            // orders do not add duplicate entries.
            if (isNonZero(itemIds.isEmpty() ? 1 : 0)) {
                for (int i = intConstants[0]; isLessThan(i, orders.size()); i++) {
                    itemIds.add(orders.get(i).getFirst());
                    quantities.add(orders.get(i).getSecond());
                    prices.add(orders.get(i).getThird());
                }
            }
        }

        // The bank-and-travel stage runs when the inventory holds fewer than intConstants[1] of
        // item intConstants[2], or when the player is more than intConstants[3] tiles from
        // destination.
        if (!isAtLeast(Inventory.getCount(intConstants[2]), intConstants[1]) || isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(destination), intConstants[3])) {
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                Time.sleepTicks(intConstants[4]);
                // Name filter on the lowercased item name, reused below for the bank check, the
                // withdrawal and the wait, so all three test the same item.
                Predicate<Item> namePredicate = item -> item.getName().toLowerCase().contains(stringConstants[intConstants[27]]);

                // One matching item is withdrawn only when none with the
                // stringConstants[intConstants[3]] name is already held and the player is still
                // away from destination.
                if (isNonZero(Bank.contains(namePredicate) ? 1 : 0) && isZero(Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[3]])) ? 1 : 0) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(destination), intConstants[3])) {
                    Bank.withdraw(namePredicate, intConstants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(intConstants[4]);
                    Time.sleepUntil(() -> hasMatchingItem(namePredicate), intConstants[5]);
                }

                // When neither the bank nor the inventory has an item from ValueTables.table11980
                // or one named by stringConstants[intConstants[29]], item intConstants[6] is
                // withdrawn instead, but only while away from destination.
                if (isZero(Bank.contains(ValueTables.table11980) ? 1 : 0) && isZero(Inventory.contains(item -> item.getName().contains(stringConstants[intConstants[29]])) ? 1 : 0)) {
                    if (isNonZero(Bank.contains(intConstants[6]) ? 1 : 0) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(destination), intConstants[3])) {
                        Bank.withdraw(intConstants[6], intConstants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[4]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[6])), intConstants[5]);
                    }
                }

                // Near destination, all of item intConstants[2] is withdrawn, and the method waits
                // until the inventory shows it.
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(destination), intConstants[3])) {
                    if (isLessThan(Inventory.getCount(intConstants[2]), intConstants[1])) {
                        Bank.withdrawAll(intConstants[2], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[4]);
                        Time.sleepUntil(() -> Inventory.contains(intConstants[2]), intConstants[5]);
                    }
                }
            }

            // Travel step: the bank is closed first, because the item interactions and walking
            // below run only with it shut.
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(destination), intConstants[3])) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                    Time.sleepTicks(intConstants[7]);
                }
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    // An item from ValueTables.table11980 held in the inventory is used with
                    // action stringConstants[intConstants[0]] before walking.
                    if (isNonZero(Inventory.contains(ValueTables.table11980) ? 1 : 0)) {
                        Inventory.getFirst(ValueTables.table11980).interact(stringConstants[intConstants[0]]);
                        Time.sleepTicks(intConstants[8]);
                    }

                    if (isNonZero(Equipment.contains(ValueTables.table11980) ? 1 : 0)) {
                        // The equipped item is used only when the player is not already playing
                        // animation intConstants[9], so it is not triggered twice in a row.
                        if (isNotEqual(Players.getLocal().getAnimation(), intConstants[9])) {
                            Equipment.getFirst(ValueTables.table11980).interact(stringConstants[intConstants[1]]);
                            Time.sleepTicks(intConstants[4]);
                        }
                    }
                    Movement.walkTo(destination);
                }
            }
        }

        // Near destination without enough of item intConstants[2], the bank is opened through
        // BankRouter so the withdrawal above can run on the next call.
        if (isZero(Bank.isOpen() ? 1 : 0)) {
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(destination), intConstants[3])) {
                if (isLessThan(Inventory.getCount(intConstants[2]), intConstants[1])) {
                    BankRouter.openBank();
                }
            }
        }

        if (isZero(GrandExchange.isOpen() ? 1 : 0)) {
            if (isPositive(Inventory.getCount(intConstants[2]))) {
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(destination), intConstants[3])) {
                    GrandExchange.open();
                    Time.sleepUntil(() -> GrandExchange.isOpen(), intConstants[5]);
                }
            }
        }

        // Offer stage: walks the queue with index j, and for each item keeps retrying until the
        // inventory holds it, the account is paused, or the entry is removed.
        if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
            if (isPositive(Inventory.getCount(intConstants[2]))) {
                int j = intConstants[0];
                while (isLessThan(j, itemIds.size())) {
                    int itemCode = itemIds.get(j);
                    String itemName = ItemNameLookup.getStringForCode(itemCode);
                    System.out.println("" + itemName + "" + itemCode);
                    // Inner retry loop; each pass either places or adjusts an offer, then collects
                    // and checks whether the item has arrived.
                    while (isZero(inventoryHasItem(itemName) ? 1 : 0)) {
                        // No new offer is touched while something is waiting to be collected; that
                        // is handled lower in the same pass.
                        if (isZero(GrandExchange.canCollect() ? 1 : 0)) {
                            // Copy of j for the stream lambdas, which need an effectively final
                            // value.
                            int k = j;
                            int offerExists = (isPositive(GrandExchange.getOffers().stream().filter(offer -> isEqual(offer.getItemId(), itemIds.get(k))).collect(Collectors.toList()).size())) ? 1 : 0;
                            if (isNonZero(offerExists)) {
                                // More than intConstants[1] offers for the same item causes that
                                // item's offer to be aborted.
                                if (isGreaterThan(GrandExchange.getOffers().stream().filter(offer -> isEqual(offer.getItemId(), itemIds.get(k))).collect(Collectors.toList()).size(), intConstants[1])) {
                                    GrandExchange.abortOffer(itemIds.get(j));
                                }
                            }

                            if (isZero(offerExists)) {
                                // The buy offer is opened or switched to this item only when no
                                // offer for it exists yet.
                                if (isZero(GrandExchange.isBuying() ? 1 : 0) || isNotEqual(GrandExchange.getItemId(), itemIds.get(j))) {
                                    setOfferItem(itemIds.get(j));
                                }

                                if (isEqual(GrandExchange.getItemId(), itemIds.get(j))) {
                                    if (isNotEqual(GrandExchange.getQuantity(), quantities.get(j))) {
                                        GrandExchange.setQuantity(quantities.get(j));
                                    }
                                }
                                int p = prices.get(j);
                                // gePrice stays 0 unless the exchange shows a buy offer and the
                                // price widget has text. With gePrice 0 and a positive list price,
                                // the test below fails and the list price is used.
                                int gePrice = 0;
                                Widget gePriceWidget = Widgets.get(intConstants[10], intConstants[11]);
                                if (isNonZero(GrandExchange.isOpen() ? 1 : 0) && isNonZero(GrandExchange.isBuying() ? 1 : 0) && isNotNull(gePriceWidget) && isZero(gePriceWidget.getText().isEmpty() ? 1 : 0)) {
                                    gePrice = GrandExchange.getGuidePrice();
                                    System.out.println("" + gePrice + "" + prices.get(j));
                                }

                                // When the guide price is at least the listed price, the offer is
                                // placed above the guide price. The markup is 10% above the
                                // intConstants[12] threshold and 30% otherwise; for example, a
                                // guide price of 1000 at 30% gives 1300, and 7 at 30% gives 9.1,
                                // truncated to 9.
                                if (isAtLeast(gePrice, p)) {
                                    double d = 0;
                                    if (isGreaterThan(gePrice, intConstants[12]))
                                        d = 0.10;
                                    else
                                        d = 0.30;
                                    double factor = d;
                                    int offerPrice = (int) (gePrice + (gePrice * factor));
                                    System.out.println("" + offerPrice);
                                    // Price and confirmation both re-check that the offer still
                                    // holds this item, so a stale offer for another item is never
                                    // priced or confirmed; confirm needs the price to match
                                    // exactly.
                                    if (isEqual(GrandExchange.getItemId(), itemIds.get(j))) {
                                        if (isNotEqual(GrandExchange.getPrice(), offerPrice)) {
                                            GrandExchange.setPrice(offerPrice);
                                        }
                                    }
                                    if (isEqual(GrandExchange.getItemId(), itemIds.get(j))) {
                                        if (isEqual(GrandExchange.getPrice(), offerPrice)) {
                                            GrandExchange.confirm();
                                        }
                                    }
                                } else {
                                    // Otherwise the listed price from prices is used as is, with
                                    // the same item and price checks before confirming.
                                    if (isEqual(GrandExchange.getItemId(), itemIds.get(j))) {
                                        if (isNotEqual(GrandExchange.getPrice(), prices.get(j))) {
                                            GrandExchange.setPrice(prices.get(j));
                                        }
                                    }
                                    if (isEqual(GrandExchange.getItemId(), itemIds.get(j))) {
                                        if (isEqual(GrandExchange.getPrice(), prices.get(j))) {
                                            GrandExchange.confirm();
                                        }
                                    }
                                }
                            }
                        }
                        // Outside a members world, a message is printed,
                        // AccBuilderEasyClues.paused is set and the whole method returns, leaving
                        // the remaining queue entries in place.
                        if (isZero(Worlds.inMembersWorld() ? 1 : 0)) {
                            System.out.println(stringConstants[intConstants[8]]);
                            AccBuilderEasyClues.paused = intConstants[1] != 0;
                            return;
                        }
                        // If the player has drifted more than intConstants[13] tiles away, walking
                        // back comes before reopening the exchange.
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(destination), intConstants[13])) {
                            Movement.walkTo(destination);
                            Time.sleepTicks(intConstants[1]);
                        }
                        if (isZero(GrandExchange.isOpen() ? 1 : 0)) {
                            GrandExchange.open();
                        }
                        if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
                            GrandExchange.collect();
                            Time.sleepUntil(() -> hasNothingToCollect(), intConstants[5]);
                        }

                        // The first queued order is dropped when any of these holds
                        boolean removeCurrent = isEqual(itemIds.get(j), intConstants[14]) && isNonZero(Inventory.contains(intConstants[14]) ? 1 : 0)
                                || isEqual(itemIds.get(j), intConstants[15])
                                || isEqual(itemIds.get(j), intConstants[16]) && isNonZero(Inventory.contains(intConstants[16]) ? 1 : 0)
                                || isEqual(itemIds.get(j), intConstants[17]) && isNonZero(Inventory.contains(intConstants[18]) ? 1 : 0)
                                || isEqual(itemIds.get(j), intConstants[19]) && isNonZero(Inventory.contains(intConstants[19]) ? 1 : 0)
                                || isEqual(itemIds.get(j), intConstants[20]) && isNonZero(Inventory.contains(intConstants[20]) ? 1 : 0)
                                || isEqual(itemIds.get(j), intConstants[21]) && isNonZero(Inventory.contains(intConstants[21]) ? 1 : 0)
                                || isEqual(itemIds.get(j), intConstants[22])
                                        && (isNonZero(Inventory.contains(stringConstants[intConstants[4]]) ? 1 : 0)
                                        || isNonZero(Inventory.contains(stringConstants[intConstants[7]]) ? 1 : 0));

                        // The head of all four lists is removed, and continue re-runs the inner
                        // loop test for the same j against the shortened lists.
                        if (isNonZero(removeCurrent ? 1 : 0)) {
                            itemIds.remove(0);
                            quantities.remove(0);
                            prices.remove(0);
                            orders.remove(0);
                            Time.sleepTicks(intConstants[8]);
                            continue;
                        }
                        // The exit check is repeated here so the retry loop stops as soon as the
                        // item arrives or the account is paused.
                        if (isNonZero(inventoryHasItem(itemName) ? 1 : 0) || isNonZero(AccBuilderEasyClues.paused ? 1 : 0)) {
                            break;
                        }
                        Time.sleepTicks(intConstants[4]);
                    }
                    if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> hasNothingToCollect(), intConstants[5]);
                    }
                    System.out.println(orders.get(j).getFirst());
                    // An order for item intConstants[15] is always dropped after its loop ends,
                    // whether or not it was bought.
                    if (isEqual(itemIds.get(j), intConstants[15])) {
                        itemIds.remove(0);
                        quantities.remove(0);
                        prices.remove(0);
                        orders.remove(0);
                    }
                    // A bought item leaves the queue by removing the head entry from all four
                    // lists before j advances.
                    if (isNonZero(inventoryHasItem(itemName) ? 1 : 0)) {
                        itemIds.remove(0);
                        quantities.remove(0);
                        prices.remove(0);
                        orders.remove(0);
                    }
                    Time.sleepTicks(intConstants[8]);
                    j++;
                }
            }
        }
    }

    /**
     * Wait condition for the named withdrawal: true once at least one inventory item passes the
     * filter.
     */
    private static boolean hasMatchingItem(Predicate<Item> namePredicate) {
        return isPositive(Inventory.getCount(namePredicate));
    }

    /**
     * Fixed target tile whose coordinates come from intConstants; it is declared last so that the
     * numeric table is already filled when this initialiser runs.
     */
    public static final WorldPoint destination = new WorldPoint(intConstants[30], intConstants[31], intConstants[0]);
}
