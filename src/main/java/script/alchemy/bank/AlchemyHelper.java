/*
 * Runs one pass of a banking and supply routine and is meant to be called repeatedly. While
 * running is set, processBank passes the shared bankItems list to GrandExchangeTrader. Otherwise,
 * while the gear set is incomplete, it walks to and opens the nearest bank, deposits everything
 * and withdraws one of each of four items. When any of those items is in neither bank nor
 * inventory, collectBankItems fills bankItems and running is switched on, so later calls trade
 * until the list is empty. Once hasRequiredSupplies passes, the bank is closed and each item in
 * itemIdList gets its available inventory actions; all texts and most numbers come from two static
 * tables, and intConstants must be built before stringConstants.
 */
package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class AlchemyHelper {
    /**
     * Trade list shared with GrandExchangeTrader; each IntTriple holds an item id first, then two
     * values from the constant table. Only collectBankItems adds to it here, and processBank
     * treats an empty list as the end of a trading run.
     */
    public static List<IntTriple> bankItems = new ArrayList<>();
    /**
     * True while a trading run is in progress; processBank sets it when a needed item is missing
     * and clears it once bankItems is empty.
     */
    public static boolean running;
    /**
     * Indexed through intConstants values, so a slot is usable only after both tables are built;
     * slots that are never assigned stay null.
     */
    private static String[] stringConstants;
    /**
     * Holds the indexes, counts, tick delays and item ids the class uses, so changing one slot
     * changes every method that reads it.
     */
    private static int[] intConstants;
    static {
        // The int table must come first because initStringConstants sizes its array and picks
        // every slot from it. The field initializers for primaryItemId and secondaryItemId further
        // down also read it, which works only because this block appears earlier in the file.
        initIntConstants();
        initStringConstants();
    }

    private static void initStringConstants() {
        // The array length comes from intConstants[43]. Each assignment decodes one stored text
        // with one of the three decoders, so a decoder that fails leaves null in that slot.
        stringConstants = new String[intConstants[43]];
        stringConstants[intConstants[0]] = xorDecode("", "");
        stringConstants[intConstants[1]] = xorDecode("", "");
        stringConstants[intConstants[2]] = xorDecode("", "");
        stringConstants[intConstants[3]] = decryptDes("", "");
        stringConstants[intConstants[4]] = decryptAes("", "");
        stringConstants[intConstants[6]] = xorDecode("", "");
        stringConstants[intConstants[9]] = xorDecode("", "");
        stringConstants[intConstants[10]] = decryptDes("", "");
        stringConstants[intConstants[11]] = decryptDes("", "");
        stringConstants[intConstants[12]] = decryptAes("", "");
        stringConstants[intConstants[13]] = decryptAes("", "");
        stringConstants[intConstants[14]] = xorDecode("", "");
        stringConstants[intConstants[15]] = decryptDes("", "");
        stringConstants[intConstants[17]] = xorDecode("", "");
        stringConstants[intConstants[18]] = xorDecode("", "");
        stringConstants[intConstants[19]] = xorDecode("", "");
        stringConstants[intConstants[20]] = decryptDes("", "");
        stringConstants[intConstants[38]] = decryptAes("", "");
        stringConstants[intConstants[39]] = xorDecode("", "");
        stringConstants[intConstants[40]] = decryptAes("", "");
    }
    public static void applyItemActions() {
        // For each of the two value tables, the first matching inventory item is used only when no
        // match is already equipped, and one tick passes so the action can land before the next
        // check.
        if (isTrue(Inventory.contains(ValueTables.table11980) ? 1 : 0) && isZero(Equipment.contains(ValueTables.table11980) ? 1 : 0)) {
            Inventory.getFirst(ValueTables.table11980)
                    .interact(stringConstants[intConstants[38]]);
            Time.sleepTicks(intConstants[1]);
        }
        if (isTrue(Inventory.contains(ValueTables.table3853) ? 1 : 0) && isZero(Equipment.contains(ValueTables.table3853) ? 1 : 0)) {
            Inventory.getFirst(ValueTables.table3853)
                    .interact(stringConstants[intConstants[39]]);
            Time.sleepTicks(intConstants[1]);
        }
    }





    /**
     * Every condition in the class goes through this method or isZero after turning a boolean into
     * 1 or 0. intConstants[0] evaluates to 0, so any non-zero value counts as true.
     */
    private static boolean isTrue(int value) {
        return value != intConstants[0];
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static void initIntConstants() {
        intConstants = new int[44];
        // Both halves XOR down to the same byte, and ANDing that byte with its own complement
        // gives 0, so slot 0 holds zero.
        intConstants[0] = (0x95 ^ 0x9e ^ (0x8f ^ 0xb1))
                & (0x31 ^ 0xa ^ (0x5f ^ 0x51) ^ -" ".length());
        // Slots 1 to 3 come from string lengths and hold 1, 2 and 3. Slot 1 serves as the one-item
        // amount and the one-tick delay, and slot 2 is also passed to Cipher.init as decrypt mode.
        intConstants[1] = " ".length();
        intConstants[2] = "  ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = 0 ^ 4;
        intConstants[5] = -(~0x5509 & 0x7d3f) & (~0x4040 & 0x7bfd);
        intConstants[6] = 0x2b ^ 0x7a ^ (0x52 ^ 6);
        intConstants[7] = ~0x1203 & 0x1bfb;
        intConstants[8] = ~0x6117 & 0x67bf;
        intConstants[9] = 150 + 51 - 183 + 142 ^ 18 + 66 - -56 + 26;
        intConstants[10] = 7 + 89 - 52 + 114 ^ 110 + 55 - 29 + 17;
        intConstants[11] = 4 ^ 0xe ^ "  ".length();
        intConstants[12] = 0x4d ^ 0x24 ^ (4 ^ 0x64);
        intConstants[13] = 0x48 ^ 0x42;
        intConstants[14] = 0x3b ^ 0x30;
        intConstants[15] = 0x32 ^ 0x3e;
        intConstants[16] = ~0x600b & 0x796f;
        intConstants[17] = 0x36 ^ 0x3b;
        intConstants[18] = 146 + 50 - 155 + 126 ^ 21 + 83 - -3 + 62;
        intConstants[19] = 0x41 ^ 0x1f ^ (0xe4 ^ 0xb5);
        intConstants[20] = 0x43 ^ 0x53;
        intConstants[21] = -(~0x88c & 0x4fad) & (~0x1000 & 0x77fa);
        intConstants[22] = ~0x7a01 & 0x7fe7;
        intConstants[23] = ~0x10a0 & 0x7ffe;
        intConstants[24] = -(~0x50c & 0x6dad) & (~0x10 & 0x7dfa);
        intConstants[25] = ~0xc50 & 0xe7e;
        intConstants[26] = -(~0x4c1c & 0x6ddd) & (~0x5c10 & 0x7ffb);
        intConstants[27] = -(~0x4f30 & 0x7f38) & (~0x4440 & 0x7fff);
        intConstants[28] = ~0x5492 & 0x56bf;
        intConstants[29] = -(~0x7a0 & 0x27bf) & (~0x40 & 0x2ffe);
        intConstants[30] = ~0x2400 & 0x262a;
        intConstants[31] = ~0x2f & 0x1f6f;
        intConstants[32] = -(~0x4 & 0x5a0e) & (~0x2402 & 0x7fff);
        intConstants[33] = -(~0x4cc & 0x54ff) & (~0x100 & 0x7ffe);
        intConstants[34] = ~0x47 & 0x61ef;
        intConstants[35] = -(~0x1b04 & 0x7bad) & (~0 & 0x7fef);
        intConstants[36] = ~0x6e0d & 0x6f9d;
        intConstants[37] = -(~0x2a04 & 0x6e1e) & (~0x2000 & 0x679d);
        intConstants[38] = 143 + 90 - 218 + 168 ^ 66 + 53 - 36 + 83;
        intConstants[39] = 0xc0 ^ 0xb5 ^ (0x51 ^ 0x36);
        intConstants[40] = 0x3d ^ 0x2e;
        intConstants[41] = ~0x5a98 & 0x5ffd;
        intConstants[42] = ~0x4390 & 0x47b3;
        intConstants[43] = 0xd0 ^ 0x9b ^ (0x6e ^ 0x31);
    }
    /**
     * Hashes the key text with the configured digest, uses the whole digest as the key,
     * Base64-decodes the input, decrypts it and reads the result as UTF-8. Any failure prints the
     * stack trace and yields null instead of throwing.
     */
    private static String decryptAes(String encryptedData, String secretKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[2], key);
            return new String( cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks whether the inventory holds all required supplies.
     */
    private static boolean hasRequiredSupplies() {
        // All four checks must pass: two items matched by name, one by the id in intConstants[8],
        // and any id from ValueTables.table2552. The first one that is missing returns false.
        if (isTrue(Inventory.contains(stringConstants[intConstants[17]]) ? 1 : 0)) {
            if (isTrue(Inventory.contains(intConstants[8]) ? 1 : 0)) {
                if (isTrue(Inventory.contains(stringConstants[intConstants[18]]) ? 1 : 0)) {
                    if (isTrue(Inventory.contains(ValueTables.table2552) ? 1 : 0)) {
                        return isTrue(intConstants[1]);
                    }
                }
            }
        }
        return isTrue(intConstants[0]);
    }

    public static void collectBankItems() {
        // The first four checks queue an item only when the bank has none of it, each with its own
        // second and third value.
        if (isZero(Bank.contains(primaryItemId) ? 1 : 0)) {
            bankItems.add(new IntTriple(primaryItemId, intConstants[1],
                    intConstants[21]));
        }
        if (isZero(Bank.contains(secondaryItemId) ? 1 : 0)) {
            bankItems.add(new IntTriple(secondaryItemId, intConstants[1],
                    intConstants[22]));
        }
        if (isZero(Bank.contains(intConstants[8]) ? 1 : 0)) {
            bankItems.add(new IntTriple(intConstants[8], intConstants[1], intConstants[23]));
        }
        if (isZero(Bank.contains(intConstants[7]) ? 1 : 0)) {
            bankItems.add(new IntTriple(intConstants[7], intConstants[1], intConstants[24]));
        }
        // These four items are queued when absent from the bank. The later blocks queue the same
        // items with identical values when the bank holds fewer than intConstants[32], and because
        // the two conditions exclude each other, one call adds each item at most once.
        if (isZero(Bank.contains(intConstants[25]) ? 1 : 0)) {
            bankItems.add(new IntTriple(intConstants[25], intConstants[5],
                    intConstants[13]));
        }
        if (isZero(Bank.contains(intConstants[26]) ? 1 : 0)) {
            bankItems.add(new IntTriple(intConstants[26], intConstants[27],
                    intConstants[13]));
        }
        if (isZero(Bank.contains(intConstants[28]) ? 1 : 0)) {
            bankItems.add(new IntTriple(intConstants[28], intConstants[29],
                    intConstants[13]));
        }
        if (isZero(Bank.contains(intConstants[30]) ? 1 : 0)) {
            bankItems.add(new IntTriple(intConstants[30], intConstants[31],
                    intConstants[13]));
        }
        // Reached only when the bank holds the item, so the quantity read is that of the first
        // stack found.
        if (isTrue(Bank.contains(intConstants[25]) ? 1 : 0)) {
            if (isLessThan(Bank.getFirst(intConstants[25]).getQuantity(), intConstants[32])) {
                bankItems.add(new IntTriple(intConstants[25],
                        intConstants[5], intConstants[13]));
            }
        }
        if (isTrue(Bank.contains(intConstants[26]) ? 1 : 0)) {
            if (isLessThan(Bank.getFirst(intConstants[26]).getQuantity(), intConstants[32])) {
                bankItems.add(new IntTriple(intConstants[26],
                        intConstants[27], intConstants[13]));
            }
        }
        if (isTrue(Bank.contains(intConstants[28]) ? 1 : 0)) {
            if (isLessThan(Bank.getFirst(intConstants[28]).getQuantity(), intConstants[32])) {
                bankItems.add(new IntTriple(intConstants[28],
                        intConstants[29], intConstants[13]));
            }
        }
        if (isTrue(Bank.contains(intConstants[30]) ? 1 : 0)) {
            if (isLessThan(Bank.getFirst(intConstants[30]).getQuantity(), intConstants[32])) {
                bankItems.add(new IntTriple(intConstants[30],
                        intConstants[31], intConstants[13]));
            }
        }
        // Matches by name instead of id: any bank item whose lower-cased name contains the stored
        // text counts, and the id in intConstants[33] is queued only when none does.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[40]])) ? 1 : 0)) {
            bankItems.add(new IntTriple(intConstants[33], intConstants[6],
                    intConstants[34]));
        }
        if (isZero(Bank.contains(intConstants[35]) ? 1 : 0)) {
            bankItems.add(new IntTriple(intConstants[35], intConstants[36],
                    intConstants[37]));
        }
    }

    /**
     * Assigned during class initialization after the static block, so intConstants is already
     * filled; these two ids are also the first two entries of itemIdList.
     */
    private static int primaryItemId = intConstants[41];
    private static int secondaryItemId = intConstants[42];
    // Items whose inventory actions are tried once the supplies are ready
    private static int[] itemIdList = {
            primaryItemId,
            secondaryItemId,
            intConstants[8],
            intConstants[7]
    };

    public static void processBank() {
        // Trading phase: each call passes the whole list to GrandExchangeTrader. Once the list is
        // empty (size below 1), running becomes false, so the banking branch below can run in the
        // same call.
        if (isTrue(running ? 1 : 0)) {
            AccBuilderEasyClues.status = stringConstants[intConstants[0]];
            GrandExchangeTrader.processTrades(bankItems);
            if (isLessThan(bankItems.size(), intConstants[1])) {
                System.out.println(stringConstants[intConstants[1]]);
                running = intConstants[0] != 0;
            }
        }
        // Banking runs only when no trade is in progress and the gear set is incomplete, so
        // wearing all four pieces checked by hasEquippedItems stops this routine.
        if (isZero(running ? 1 : 0) && isZero(hasEquippedItems() ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[2]]);
            if (isZero(hasRequiredSupplies() ? 1 : 0)) {
                // Two separate checks test the same area: outside it, walkToBank is called, and
                // inside it, the bank is handled. A null nearest bank skips both.
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea()
                        .contains(Players.getLocal()
                                .getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[3]];
                    BankRouter.walkToBank(nearestBank);
                }
                if (isNotNull(nearestBank) && isTrue(nearestBank.getArea()
                        .contains(Players.getLocal()
                                .getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[4]];
                        BankRouter.openBank();
                        // Waits until the bank reports open or the intConstants[5] timeout passes;
                        // the isOpen check below then decides whether anything more happens in
                        // this call.
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[5]);
                    }
                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[6]];
                        if (isPositive(Inventory.getAll()
                                .size())) {
                            // Everything carried is deposited first, so the withdrawals below
                            // start from an empty inventory.
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[3]);
                        }
                        if (isPositive(Equipment.getAll()
                                .size()) && isZero(hasEquippedItems() ? 1 : 0)) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[2]);
                        }
                        // Each of these four checks starts a trading run when an item is in
                        // neither the bank nor the inventory. The trade list is built, running is
                        // set, and the method returns with the bank still open, leaving the trades
                        // to the next call.
                        if (isZero(Bank.contains(secondaryItemId) ? 1 : 0) && !isAtLeast(
                                Inventory.getCount(secondaryItemId),
                                intConstants[1])) {
                            collectBankItems();
                            System.out.println(stringConstants[intConstants[9]]);
                            running = intConstants[1] == intConstants[1];
                            return;
                        }
                        if (isZero(Bank.contains(primaryItemId) ? 1 : 0)
                                && !isTrue(Inventory.contains(primaryItemId) ? 1 : 0)) {
                            collectBankItems();
                            System.out.println(stringConstants[intConstants[9]]);
                            running = intConstants[1] == intConstants[1];
                            return;
                        }
                        if (isZero(Bank.contains(intConstants[7]) ? 1 : 0)
                                && !isAtLeast(Inventory.getCount(intConstants[7]),
                                intConstants[1])) {
                            collectBankItems();
                            System.out.println(stringConstants[intConstants[9]]);
                            running = intConstants[1] == intConstants[1];
                            return;
                        }
                        if (isZero(Bank.contains(intConstants[8]) ? 1 : 0) && isLessThan(
                                Inventory.getCount(intConstants[8]), intConstants[1])) {
                            collectBankItems();
                            System.out.println(stringConstants[intConstants[9]]);
                            running = intConstants[1] == intConstants[1];
                            return;
                        }
                        if (isTrue(Bank.contains(primaryItemId) ? 1 : 0) && isLessThan(
                                Inventory.getCount(primaryItemId),
                                intConstants[1])) {
                            // Withdraws one item, waits a tick, then waits up to intConstants[5]
                            // for it to appear. The same pattern repeats for the other three
                            // items, so each one the bank holds ends up in the inventory at least
                            // once.
                            Bank.withdraw(primaryItemId, intConstants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intConstants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(primaryItemId)), intConstants[5]);
                        }
                        if (isTrue(Bank.contains(secondaryItemId) ? 1 : 0) && isLessThan(
                                Inventory.getCount(secondaryItemId),
                                intConstants[1])) {
                            Bank.withdraw(secondaryItemId, intConstants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intConstants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(secondaryItemId)), intConstants[5]);
                        }
                        if (isTrue(Bank.contains(intConstants[7]) ? 1 : 0) && isLessThan(
                                Inventory.getCount(intConstants[7]), intConstants[1])) {
                            Bank.withdraw(intConstants[7], intConstants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intConstants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[7])), intConstants[5]);
                        }
                        if (isTrue(Bank.contains(intConstants[8]) ? 1 : 0) && isLessThan(
                                Inventory.getCount(intConstants[8]), intConstants[1])) {
                            Bank.withdraw(intConstants[8], intConstants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intConstants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[8])), intConstants[5]);
                        }
                    }
                }
            }
            // Checked again after the withdrawals, so supplies gathered earlier in this same call
            // lead straight into the item actions.
            if (isTrue(hasRequiredSupplies() ? 1 : 0)) {
                if (isTrue(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                }
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    // When the Grand Exchange screen is still open, BankRouter.openBank is called
                    // and one tick passes before the items are handled.
                    if (isTrue(GrandExchange.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        Time.sleepTicks(intConstants[1]);
                    }
                    int i = intConstants[0];
                    // Walks itemIdList in order, skips ids that are not in the inventory, and
                    // tries up to three actions on each item that is present.
                    while (isLessThan(i, itemIdList.length)) {
                        Item item = Inventory.getFirst(itemIdList[i]);
                        if (isNotNull(item) && isTrue(Inventory.contains(item.getId()) ? 1 : 0)) {
                            // The action tested with hasAction and the one passed to interact come
                            // from different table slots: 10 and 11, 12 and 13, then 14 and 15.
                            if (isTrue(item.hasAction(stringConstants[intConstants[10]]) ? 1 : 0)) {
                                item.interact(stringConstants[intConstants[11]]);
                                Time.sleepTicks(intConstants[1]);
                            }
                            if (isTrue(item.hasAction(stringConstants[intConstants[12]]) ? 1 : 0)) {
                                item.interact(stringConstants[intConstants[13]]);
                                Time.sleepTicks(intConstants[1]);
                            }
                            if (isTrue(item.hasAction(stringConstants[intConstants[14]]) ? 1 : 0)) {
                                item.interact(stringConstants[intConstants[15]]);
                                Time.sleepTicks(intConstants[1]);
                            }
                            // Adds one extra tick per present item, on top of the tick taken after
                            // each action.
                            Time.sleepTicks(intConstants[1]);
                        }
                        i++;
                    }
                    // With all gear now worn, the bank is reopened and waited on for up to
                    // intConstants[16]. The next call then skips banking because hasEquippedItems
                    // is true.
                    if (isTrue(hasEquippedItems() ? 1 : 0) && isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[16]);
                    }
                }
            }
        }
    }




    /**
     * Strictly greater than zero; used for inventory and equipment sizes and for the withdraw wait
     * conditions.
     */
    private static boolean isPositive(int n) {
        return n > intConstants[0];
    }

    private static String xorDecode(String base64, String password) {


        // The input is Base64 text, and its decoded bytes are read as UTF-8 before XORing.
        base64 = new String(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        char[] passwordChars = password.toCharArray();
        int passwordIndex = intConstants[0];

        for (char character : base64.toCharArray()) {
            // Each character is XORed with the password character at the same position, wrapping
            // around the password; with a three-character password, the fourth character reuses
            // the first.
            result.append((char) (character ^ passwordChars[passwordIndex % passwordChars.length]));
            passwordIndex++;
        }

        return String.valueOf(result);
    }

    private static String decryptDes(String encryptedData, String secretKey) {
        try {
            // DES takes an 8-byte key, so the digest is cut to intConstants[11] bytes, which
            // evaluates to 8. As in decryptAes, a failure prints the trace and returns null.
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), intConstants[11]), "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], key);
            return new String( cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isZero(int n) {
        // The counterpart of isTrue: true only for 0, so a boolean passed in as 1 or 0 comes out
        // negated.
        return n == intConstants[0];
    }

    // Whether all required gear is worn
    public static boolean hasEquippedItems() {
        // All four must be worn: two items matched by name and the ids in intConstants[8] and
        // intConstants[7], which are also among the items withdrawn and used in processBank.
        if (isTrue(Equipment.contains(stringConstants[intConstants[19]]) ? 1 : 0)) {
            if (isTrue(Equipment.contains(intConstants[8]) ? 1 : 0)) {
                if (isTrue(Equipment.contains(intConstants[7]) ? 1 : 0)) {
                    if (isTrue(Equipment.contains(stringConstants[intConstants[20]]) ? 1 : 0)) {
                        return isTrue(intConstants[1]);
                    }
                }
            }
        }
        return isTrue(intConstants[0]);
    }

    /**
     * Every count and index check in the class goes through these two plain comparisons.
     */
    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

}
