/*
 * Automates one quest as a polled Task: each loop call runs process, which first hands any queued
 * purchases to GrandExchangeTrader and, once none remain, picks its work from the
 * QUEST_A_PORCINE_OF_INTEREST varbit. At varbit 0 it banks, queues missing supplies or withdraws
 * them, then walks to a start point and opens the quest dialog. Later stages walk to fixed world
 * points and act on objects, NPCs and dialogs. State lives in static fields shared across calls
 * (active, actions, stage, the points and the lookup tables). The static initializer must fill
 * intConstants before strings, because initStrings and the points index through it.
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

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

/**
 * Each call runs process once. Progress is read back from the quest varbit and the player's
 * position, so a call that does nothing useful is simply repeated.
 */
public class PorcineQuestTask implements Task {
    @Override
    public int loop() {
        try {
            process();
        } catch(Exception e) {
            return 100;
        }
        return 100;
    }

    private static WorldPoint cachedLocation;

    /**
     * True while purchases are queued. While it is set, process only drives trading and does no
     * quest work.
     */
    public static boolean active;

    /**
     * Lookup table from initIntConstants; many reads go through it, e.g. intConstants[0] is 1 and
     * intConstants[1] is 0, so "intConstants[0] != 0" yields true.
     */
    private static int[] intConstants;

    /**
     * Built in the static block as (3036, 3294, 0), the target for varbit stages 5 and 30.
     */
    public static WorldPoint middlePoint;

    /**
     * Cleared to false after the completion report is sent.
     */
    static boolean resetFlag;

    /**
     * Filled by initStrings with intConstants[100] = 72 slots; any slot whose decoder failed holds
     * null.
     */
    private static String[] strings;

    public static WorldPoint startPoint;

    /**
     * Guards the completion report: set to 0 when the player reaches startPoint and raised to 1
     * after one report is sent, so reaching endPoint again does not resend.
     */
    static int stage;

    /**
     * Four entries from strings[68..71], passed to every DialogHandler call as the options to
     * choose.
     */
    private static String[] targetNames;

    public static WorldPoint endPoint;

    public static WorldPoint dropPoint;

    /**
     * Pending purchases as IntTriple(item id, count, third value), e.g. (379, 33, 900). The list
     * is filled by recordBankItems and consumed by GrandExchangeTrader.processTrades, and an empty
     * list ends the buying phase.
     */
    public static List<IntTriple> actions;

    // Queues purchases for the required items that are missing from the bank
    private static void recordBankItems() {
        if (isZero(Bank.contains(954) ? 1 : 0)) {
            IntTriple triple = new IntTriple(954, 1, 9000);
            actions.add(triple);
        }
        if (isZero(Bank.contains(1331) ? 1 : 0)) {
            IntTriple triple = new IntTriple(1331, 1, 9000);
            actions.add(triple);
        }
        if (isZero(Bank.contains(379) ? 1 : 0)) {
            IntTriple triple = new IntTriple(379, 33, 900);
            actions.add(triple);
        }
        if (isZero(Bank.contains(12625) ? 1 : 0)) {
            // The third value here comes from DialogConstants.firstValue rather than a literal.
            IntTriple triple = new IntTriple(12625, 5, DialogConstants.firstValue);
            actions.add(triple);
        }
        // Matches by name: any bank item whose lower-cased name contains strings[67] counts, and
        // when none does, id 11980 is queued instead.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[67]))? 1: 0)) {
            IntTriple triple = new IntTriple(11980, 5, 25000);
            actions.add(triple);
        }
        // The short-circuit || matters: getFirst(8008) is only reached when the bank does contain
        // 8008. A stack of 3 fails the isLess(3, 5) check and queues 15 more.
        if (isZero(Bank.contains(8008) ? 1 : 0) ||
                isLess(Bank.getFirst(8008).getQuantity(), 5)) {
            IntTriple triple = new IntTriple(8008, 15, 900);
            actions.add(triple);
        }
        if (isZero(Bank.contains(8007) ? 1 : 0)) {
            IntTriple triple = new IntTriple(8007, 40, 900);
            actions.add(triple);
        }
    }

    /**
     * Comparison wrappers; booleans are turned into 1 or 0 before being passed to isZero or
     * isNonZero.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * Fills all 101 entries. Must run before initStrings (which sizes and indexes strings through
     * it) and before the point fields. Stage checks in process read entries [12]=5, [14]=10,
     * [28]=15, [36]=20, [42]=25, [47]=30 and [52]=35.
     */
    private static void initIntConstants() {
        intConstants = new int[101];
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 5000;
        intConstants[3] = 2;
        intConstants[4] = 4;
        intConstants[5] = 6;
        intConstants[6] = 8007;
        intConstants[7] = 8008;
        intConstants[8] = 954;
        intConstants[9] = 3;
        intConstants[10] = 1331;
        intConstants[11] = 12625;
        intConstants[12] = 5;
        intConstants[13] = 379;
        intConstants[14] = 10;
        intConstants[15] = 8009;
        intConstants[16] = 8;
        intConstants[17] = 65;
        intConstants[18] = 7;
        intConstants[19] = 9;
        intConstants[20] = 3042;
        intConstants[21] = 3305;
        intConstants[22] = 11;
        intConstants[23] = 3039;
        intConstants[24] = 3297;
        intConstants[25] = 12;
        intConstants[26] = 13;
        intConstants[27] = 14;
        intConstants[28] = 15;
        intConstants[29] = 16;
        intConstants[30] = 17;
        intConstants[31] = 18;
        intConstants[32] = 6976;
        intConstants[33] = 6336;
        intConstants[34] = 50;
        intConstants[35] = 19;
        intConstants[36] = 20;
        intConstants[37] = 5056;
        intConstants[38] = 21;
        intConstants[39] = 22;
        intConstants[40] = 23;
        intConstants[41] = 24;
        intConstants[42] = 25;
        intConstants[43] = 26;
        intConstants[44] = 27;
        intConstants[45] = 28;
        intConstants[46] = 29;
        intConstants[47] = 30;
        intConstants[48] = 31;
        intConstants[49] = 32;
        intConstants[50] = 33;
        intConstants[51] = 34;
        intConstants[52] = 35;
        intConstants[53] = 36;
        intConstants[54] = 37;
        intConstants[55] = 38;
        intConstants[56] = 39;
        intConstants[57] = 40;
        intConstants[58] = 41;
        intConstants[59] = 42;
        intConstants[60] = 43;
        intConstants[61] = 44;
        intConstants[62] = 45;
        intConstants[63] = 46;
        intConstants[64] = 47;
        intConstants[65] = 48;
        intConstants[66] = 49;
        intConstants[67] = 51;
        intConstants[68] = 52;
        intConstants[69] = 53;
        intConstants[70] = 54;
        intConstants[71] = 55;
        intConstants[72] = 56;
        intConstants[73] = 57;
        intConstants[74] = 58;
        intConstants[75] = 59;
        intConstants[76] = 60;
        intConstants[77] = 61;
        intConstants[78] = 62;
        intConstants[79] = 63;
        intConstants[80] = 64;
        intConstants[81] = 9000;
        intConstants[82] = 900;
        intConstants[83] = 11980;
        intConstants[84] = 25000;
        intConstants[85] = 100;
        intConstants[86] = 66;
        intConstants[87] = 67;
        intConstants[88] = 3085;
        intConstants[89] = 3251;
        intConstants[90] = 3036;
        intConstants[91] = 3294;
        intConstants[92] = 3148;
        intConstants[93] = 3347;
        intConstants[94] = 3091;
        intConstants[95] = 3265;
        intConstants[96] = 68;
        intConstants[97] = 69;
        intConstants[98] = 70;
        intConstants[99] = 71;
        intConstants[100] = 72;
    }

    /**
     * True only when inventory holds 8007, 954 and 379, and 1331 is carried or equipped. Missing
     * 8007 or 954 skips straight to false.
     */
    private static boolean hasPorcineItems() {
        if (isPositive(Inventory.getCount(8007))
                && isPositive(Inventory.getCount(954))) {
            // The weapon must be carried or already equipped
            if (isNotPositive(Inventory.getCount(1331))) {
                if (!isNonZero(Equipment.contains(1331) ? 1 : 0)) {
                    return false;
                }
            }

            if (isPositive(Inventory.getCount(379))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns -1, 0 or 1, e.g. (45.0, 60.0) gives -1. If either side is NaN, both tests fail and
     * the result is 1.
     */
    private static int compareDoubles(double left, double right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }


    /**
     * Base64-decodes the input into UTF-8 text, then XORs each char with the key char at the same
     * index modulo key length. With a two-char key, chars 0, 1, 2 use key chars 0, 1, 0. A
     * non-empty input with an empty key throws ArithmeticException from the % 0.
     */
    private static String decodeXorString(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = encoded.toCharArray();
        int length = chars.length;

        for (int i = 0; isLess(i, length); ++i) {
            char current = chars[i];
            builder.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(builder);
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }


    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Override
    public boolean isStackable() {
        return false;
    }


    /**
     * Hashes the key with MessageDigest and uses the whole digest as the cipher key. It then
     * Base64-decodes the input and decrypts it in mode intConstants[3] (2, Cipher.DECRYPT_MODE).
     * Any exception is printed and null is returned, so the caller's slot ends up null.
     */
    private static String decryptCipherString(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], keySpec);
            encoded = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return encoded;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {
        // The task name is strings[66], so it is null if that slot failed to decrypt.
        return strings[66];
    }

    @Override
    public boolean isComplete() {
        // Done once the varbit reaches 40; stage 35, the last one process handles, still counts as
        // unfinished.
        if (isGreaterOrEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), 40)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Like decryptCipherString, but the digest is cut to intConstants[16] = 8 bytes for a DES key.
     * Arrays.copyOf would zero-pad a shorter digest.
     */
    private static String decryptDesString(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digest.digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], keySpec);
            encoded = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return encoded;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }


    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * Sizes the array from intConstants[100] = 72. Some slots are addressed through intConstants
     * whose value equals the slot, e.g. intConstants[41] = 24 writes strings[24]. Each call is
     * independent, so one failing decoder only nulls its own slot.
     */
    private static void initStrings() {
        strings = new String[intConstants[100]];
        strings[intConstants[1]] = decryptDesString("", "");
        strings[intConstants[0]] = decryptCipherString("", "");
        strings[intConstants[3]] = decryptCipherString("", "");
        strings[intConstants[9]] = decryptCipherString("", "");
        strings[intConstants[4]] = decodeXorString("", "");
        strings[intConstants[12]] = decryptCipherString("", "");
        strings[intConstants[5]] = decryptDesString("", "");
        strings[7] = decodeXorString("", "");
        strings[8] = decryptCipherString("", "");
        strings[9] = decodeXorString("", "");
        strings[10] = decryptDesString("", "");
        strings[11] = decodeXorString("", "");
        strings[12] = decodeXorString("", "");
        strings[13] = decodeXorString("", "");
        strings[14] = decodeXorString("", "");
        strings[15] = decodeXorString("", "");
        strings[16] = decryptCipherString("", "");
        strings[17] = decryptCipherString("", "");
        strings[18] = decryptCipherString("", "");
        strings[19] = decodeXorString("", "");
        strings[20] = decodeXorString("", "");
        strings[21] = decryptCipherString("", "");
        strings[22] = decryptDesString("", "");
        strings[23] = decryptDesString("", "");
        strings[intConstants[41]] = decodeXorString("", "");
        strings[intConstants[42]] = decryptDesString("", "");
        strings[intConstants[43]] = decryptCipherString("", "");
        strings[intConstants[44]] = decodeXorString("", "");
        strings[intConstants[45]] = decryptCipherString("", "");
        strings[intConstants[46]] = decryptCipherString("", "");
        strings[30] = decodeXorString("", "");
        strings[intConstants[48]] = decryptDesString("", "");
        strings[intConstants[49]] = decryptDesString("", "");
        strings[intConstants[50]] = decryptCipherString("", "");
        strings[34] = decryptDesString("", "");
        strings[35] = decryptDesString("", "");
        strings[36] = decryptCipherString("", "");
        strings[37] = decryptDesString("", "");
        strings[38] = decryptDesString("", "");
        strings[39] = decryptDesString("", "");
        strings[40] = decodeXorString("", "");
        strings[41] = decryptCipherString("", "");
        strings[42] = decryptCipherString("", "");
        strings[43] = decodeXorString("", "");
        strings[44] = decryptCipherString("", "");
        strings[45] = decryptCipherString("", "");
        strings[46] = decodeXorString("", "");
        strings[47] = decodeXorString("", "");
        strings[48] = decryptDesString("", "");
        strings[49] = decryptDesString("", "");
        strings[50] = decodeXorString("", "");
        strings[51] = decodeXorString("", "");
        strings[52] = decodeXorString("", "");
        strings[53] = decryptCipherString("", "");
        strings[54] = decryptCipherString("", "");
        strings[55] = decodeXorString("", "");
        strings[56] = decryptDesString("", "");
        strings[57] = decodeXorString("", "");
        strings[58] = decodeXorString("", "");
        strings[59] = decryptDesString("", "");
        strings[60] = decryptDesString("", "");
        strings[61] = decryptCipherString("", "");
        strings[62] = decryptDesString("", "");
        strings[63] = decryptDesString("", "");
        strings[64] = decryptCipherString("", "");
        strings[65] = decryptCipherString("", "");
        strings[66] = decodeXorString("", "");
        strings[67] = decryptDesString("", "");
        strings[intConstants[96]] = decodeXorString("", "");
        strings[69] = decryptDesString("", "");
        strings[70] = decryptDesString("", "");
        strings[71] = decodeXorString("", "");
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Purchase handling and quest work are two separate if blocks rather than if/else. When the
     * trade step empties the list it clears active, and the same call then falls through into
     * quest work.
     */
    public static void process() {
        if (isNonZero(active ? 1 : 0)) {
            GrandExchangeTrader.processTrades(actions);
            // Prints strings[0] once the queue is drained and leaves buying mode.
            if (isLess(actions.size(), 1)) {
                System.out.println(strings[0]);
                active = false;
            }
        }

        if (isZero(active ? 1 : 0)) {
            BankLocation bankLocation;
            // Banking happens only before the quest starts (varbit 0) and while the required items
            // are not all held.
            if (isZero(hasPorcineItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))) {
                bankLocation = BankLocation.getNearest();
                // Walks toward the nearest bank when outside its area. The area is checked again
                // below, so a walk that ends inside the bank lets the same call bank.
                if (isNotNull(bankLocation) && isZero(bankLocation.getArea()
                        .contains(Players.getLocal()
                                .getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[1];
                    BankRouter.walkToBank(bankLocation);
                }

                if (isNotNull(bankLocation) && isNonZero(bankLocation.getArea()
                        .contains(Players.getLocal()
                                .getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        // Waits up to 5000 for the bank to open. The next check repeats
                        // Bank.isOpen, so a timeout just skips banking this call.
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[2];
                        // Empties inventory and equipment first, so the withdrawals below start
                        // from an empty inventory.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // Missing supplies are bought first
                        if (isZero(BotUtils.hasAnyInBank(new int[]{8007, 8008, 954, 1331, 12625, 379}) ? 1 : 0)) {
                            // Queues purchases, sets active to true (intConstants[0] is 1) and
                            // returns, so the next loop call begins trading.
                            recordBankItems();
                            System.out.println(strings[3]);
                            active = intConstants[0] != 0;
                            return;
                        }

                        if (isNonZero(BotUtils.hasAnyInBank(new int[]{8007, 8008, 954, 1331, 12625, 379}) ? 1 : 0)) {
                            // Withdraws 954 and 1331, up to 10 each of 8007, 8008 and 8009, at
                            // least 1 item from ValueTables.table11980, 4 of 12625 and 8 of 379.
                            BankRouter.withdrawEach(new int[]{954, 1331});
                            BankRouter.withdrawIfPresent(8007, 10);
                            BankRouter.withdrawIfPresent(8008, 10);
                            BankRouter.withdrawIfPresent(8009, 10);
                            BankRouter.withdrawUntilHeld(ValueTables.table11980, intConstants[0]);
                            BankRouter.withdrawIfPresent(12625, 4);
                            BankRouter.withdrawIfPresent(379, 8);
                        }
                    }
                }
            }

            // Runs in every stage: below 65 run energy, an item from ValueTables.table12625 is
            // used with action strings[4].
            if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0) && isLess(Movement.getRunEnergy(), 65)) {
                Inventory.getFirst(ValueTables.table12625).interact(strings[4]);
                Time.sleepTicks(intConstants[0]);
            }

            // Second part of varbit 0, once hasPorcineItems holds. Farther than 4 tiles from
            // startPoint, it puts on a carried but unworn table11980 item, closes any dialog and
            // walks there.
            if (isNonZero(hasPorcineItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), 4)) {
                    if (isNonZero(Inventory.contains(ValueTables.table11980) ? 1 : 0) &&
                            isZero(Equipment.contains(ValueTables.table11980) ? 1 : 0)) {
                        Inventory.getFirst(ValueTables.table11980).interact(strings[5]);
                    }

                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }

                    AccBuilderEasyClues.status = strings[6];
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(intConstants[0]);
                }

                // Within 4 tiles it resets stage to 0, which re-arms the one-time completion
                // report. It acts on object strings[8] only when no dialog is open, then answers
                // dialog with targetNames.
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startPoint), 4)) {
                    AccBuilderEasyClues.status = strings[7];
                    stage = intConstants[1];
                    if (isZero(Dialog.isOpen()?1:0)) {
                        TileObjects.getNearest(new String[]{strings[8]}).interact(strings[9]);
                        Time.sleepTicks(intConstants[3]);
                    }
                    DialogHandler.chooseDialogOption(targetNames);
                }
            }

            // Varbit 5: walk to middlePoint. If the walk leaves the player exactly on (3042, 3305,
            // 0), it clicks (3039, 3297, 0) and waits 6 ticks before trying again.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[12])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(middlePoint), 4)) {
                    AccBuilderEasyClues.status = strings[10];
                    Movement.walkTo(middlePoint);
                    Time.sleepTicks(intConstants[0]);
                    if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(3042, 3305, 0)) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[11];
                        BotUtils.clickTile(new WorldPoint(3039, 3297, 0));
                        Time.sleepTicks(6);
                    }
                }

                // Once within 4 tiles, walks to and talks to NPC strings[13], passing true as the
                // third argument.
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(middlePoint), 4)) {
                    AccBuilderEasyClues.status = strings[12];
                    DialogHandler.walkAndTalkToNpc(strings[13], targetNames, intConstants[0] != 0);
                }
            }

            // Varbit 10: at dropPoint, uses item 954 on the nearest object named strings[15].
            // Nothing happens once 954 is no longer carried.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[14])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(dropPoint), 4)) {
                    AccBuilderEasyClues.status = strings[14];
                    Movement.walkTo(dropPoint);
                    Time.sleepTicks(intConstants[0]);
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(dropPoint), 4)) {
                    if (isNonZero(Inventory.contains(954) ? 1 : 0)) {
                        Inventory.getFirst(954).useOn(TileObjects.getNearest(strings[15]));
                        Time.sleepTicks(intConstants[3]);
                    }
                }
            }

            // Varbit 15: acts on item 1331 if it is in the inventory, and on object strings[17]
            // near dropPoint. It then proceeds only under the condition below.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[28])) {
                if (isNonZero(Inventory.contains(1331) ? 1 : 0)) {
                    Inventory.getFirst(1331).interact(strings[16]);
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(dropPoint), 4)) {
                    TileObjects.getNearest(strings[17]).interact(strings[18]);
                    Time.sleepTicks(intConstants[9]);
                }

                // Continue only when close to the local point or the object is present
                if (isLessOrEqual(Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(6976, 6336)), intConstants[34])
                        || isNotNull(TileObjects.getNearest(strings[19]))) {
                    if (isNotNull(TileObjects.getNearest(strings[20]))) {
                        // Acts on object strings[24] only when all three hold: local Y above 5056,
                        // within intConstants[14] = 10 tiles of object strings[21], and no NPC
                        // strings[22] nearby.
                        if (isGreater(Players.getLocal()
                                .getLocalLocation()
                                .getY(), 5056) && isLessOrEqual(Players.getLocal()
                                .getWorldLocation()
                                .distanceTo(TileObjects.getNearest(strings[21])
                                        .getWorldLocation()), intConstants[14]) && isNull(NPCs.getNearest(strings[22]))) {
                            AccBuilderEasyClues.status = strings[23];
                            TileObjects.getNearest(strings[24]).interact(strings[25]);
                            Time.sleepTicks(intConstants[14]);
                        }

                        // With no NPC strings[26] and no dialog open, acts on object strings[28],
                        // waits 5 ticks and answers dialog. The unconditional call below then
                        // answers once more.
                        if (isNull(NPCs.getNearest(strings[26])) && isZero(Dialog.isOpen() ? 1 : 0)) {
                            AccBuilderEasyClues.status = strings[27];
                            TileObjects.getNearest(strings[28]).interact(strings[29]);
                            Time.sleepTicks(intConstants[12]);
                            DialogHandler.chooseDialogOption(targetNames);
                        }

                        DialogHandler.chooseDialogOption(targetNames);
                    }
                }
            }

            // Varbit 20: talk to NPC strings[31] and pick options from targetNames.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[36])) {
                AccBuilderEasyClues.status = strings[30];
                DialogHandler.talkToNpcAndChoose(strings[31], targetNames);
            }

            // Varbit 25: away from dropPoint and with no NPC strings[32] in sight, it wears item
            // strings[35] if carried and not equipped, then walks back.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[42])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(dropPoint), 4) && isNull(NPCs.getNearest(strings[32]))) {
                    if (isZero(Equipment.contains(strings[33]) ? 1 : 0) &&
                            isNonZero(Inventory.contains(strings[34]) ? 1 : 0)) {
                        Inventory.getFirst(strings[35]).interact(strings[36]);
                    }

                    AccBuilderEasyClues.status = strings[37];
                    Movement.walkTo(dropPoint);
                    Time.sleepTicks(intConstants[0]);
                }

                // Within 4 tiles of dropPoint, acts on object strings[40] when an object
                // strings[39] is present, then waits 3 ticks.
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(dropPoint), 4)) {
                    AccBuilderEasyClues.status = strings[38];
                    if (isNotNull(TileObjects.getNearest(strings[39]))) {
                        TileObjects.getNearest(strings[40]).interact(strings[41]);
                        Time.sleepTicks(intConstants[9]);
                    }
                }

                // Local Y above intConstants[37] = 5056 and more than intConstants[18] = 7 tiles
                // from object strings[42] leads to interacting with object strings[44].
                if (isGreater(Players.getLocal().getLocalLocation().getY(), intConstants[37]) &&
                        isGreater(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[42]).getWorldLocation()), intConstants[18])) {
                    AccBuilderEasyClues.status = strings[43];
                    TileObjects.getNearest(strings[44]).interact(strings[45]);
                    Time.sleepTicks(intConstants[14]);
                }

                // Only when the player is idle and no dialog is open does it equip the strings[47]
                // item and item 1331 if they are carried, then act on NPC strings[51].
                if (isNull(Players.getLocal()
                        .getInteracting()) && isZero(Dialog.isOpen() ? 1 : 0)) {
                    if (isZero(Equipment.contains(strings[46]) ? 1 : 0) &&
                            isNonZero(Inventory.contains(strings[47]) ? 1 : 0)) {
                        Inventory.getFirst(strings[48]).interact(strings[49]);
                    }

                    if (isNonZero(Inventory.contains(1331) ? 1 : 0) &&
                            isZero(Equipment.contains(1331) ? 1 : 0)) {
                        Inventory.getFirst(1331).interact(strings[50]);
                    }

                    NPCs.getNearest(strings[51]).interact(strings[52]);
                    Time.sleepTicks(intConstants[0]);
                }

                // Below 60 percent hitpoints, e.g. 45.0 compares to -1, it uses one item 379 with
                // action strings[53].
                if (isNegative(compareDoubles(BotUtils.hitpointPercent(), 60.0))
                        && isNonZero(Inventory.contains(379) ? 1 : 0)) {
                    Inventory.getFirst(379).interact(strings[53]);
                    Time.sleepTicks(intConstants[0]);
                }

                DialogHandler.chooseDialogOption(targetNames);
            }

            // Varbit 30: fetch item strings[54] from object strings[56] when it is not carried.
            // While it is carried, walk to middlePoint, using the same stuck-tile click as stage
            // 5, and talk to NPC strings[62].
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[47])) {
                if (isZero(Inventory.contains(strings[54]) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[55];
                    TileObjects.getNearest(strings[56]).interact(strings[57]);
                    Time.sleepTicks(intConstants[4]);
                }

                if (isNonZero(Inventory.contains(strings[58]) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(middlePoint), 4)) {
                        AccBuilderEasyClues.status = strings[59];
                        Movement.walkTo(middlePoint);
                        Time.sleepTicks(intConstants[0]);
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(3042, 3305, 0)) ? 1 : 0)) {
                            AccBuilderEasyClues.status = strings[60];
                            BotUtils.clickTile(new WorldPoint(3039, 3297, 0));
                            Time.sleepTicks(6);
                        }
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(middlePoint), 4)) {
                        AccBuilderEasyClues.status = strings[61];
                        DialogHandler.walkAndTalkToNpc(strings[62], targetNames, intConstants[0] != 0);
                    }
                }
            }

            // Varbit 35: walk to endPoint, using a 3-tile radius instead of the 4 used at the
            // other points.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[52])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(endPoint), 3)) {
                    AccBuilderEasyClues.status = strings[63];
                    Movement.walkTo(endPoint);
                    Time.sleepTicks(intConstants[0]);
                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(endPoint), 3)) {
                    AccBuilderEasyClues.status = strings[64];
                    // Report the finished quest only once
                    if (isLess(stage, intConstants[0])) {
                        // The count goes from its current value up by one, is sent with
                        // AccBuilderEasyClues.discordId, and is then reset to intConstants[1] = 0.
                        // Stage moves 0 to 1, so later calls in this stage skip the report.
                        ReportSender.count = ReportSender.count + intConstants[0];
                        ReportSender.send(AccBuilderEasyClues.discordId);
                        stage = stage + intConstants[0];
                        ReportSender.count = intConstants[1];
                        resetFlag = intConstants[1] != 0;
                    }

                    // Runs on every call within range, whether or not the report was sent.
                    DialogHandler.talkToNpcAndChoose(strings[65], targetNames);
                }
            }
        }

    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    static {
        // Order matters: intConstants first, then strings (which reads it), then the list and
        // points. startPoint is (3085, 3251, 0), dropPoint (3148, 3347, 0) and endPoint (3091,
        // 3265, 0), all on plane intConstants[1] = 0.
        initIntConstants();
        initStrings();
        actions = new ArrayList<>();
        startPoint = new WorldPoint(intConstants[88], intConstants[89], intConstants[1]);
        middlePoint = new WorldPoint(intConstants[90], intConstants[91], intConstants[1]);
        dropPoint = new WorldPoint(intConstants[92], intConstants[93], intConstants[1]);
        endPoint = new WorldPoint(intConstants[94], intConstants[95], intConstants[1]);
        cachedLocation = null;
        // strings[68] here was written through intConstants[96], which is 68.
        targetNames = new String[]{strings[68], strings[69], strings[70], strings[71]};
    }
}
