/*
 * Runs one step of an automated Mining routine each time loop is called, choosing from game state
 * whether to trade for missing items, bank at the nearest bank, or walk to a fixed spot and mine.
 * runCycle is the single entry point; loop calls it and returns a fixed value, and isComplete ends
 * the task once the Mining level reaches intConstants[42]. Numbers and text come from the
 * intConstants and stringConstants tables, which the static initializer fills before anything else
 * reads them. needsReset and withdrawRequests carry a pending trade from the banking step into
 * later cycles, and AccBuilderEasyClues.status is overwritten with a message at each stage.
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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * All members are static except the four Task overrides, so every instance shares one needsReset
 * flag, one request list and the same tables.
 */
public class MiningBankTask implements Task {
    public static final int highestOreId;
    public static final int lowerOreId;
    public static final int lowestOreId;
    public static final int middleOreId;
    public static final int gemId;
    public static final int upperOreId;
    /**
     * Set when the bank and the inventory both lack one of the five ore ids; while it is true,
     * runCycle only passes withdrawRequests to GrandExchangeTrader, and it is cleared only once
     * the list's size drops below one.
     */
    public static boolean needsReset;
    /**
     * Nine ids, one per slot 0 to 8; when the inventory is full, every inventory item with one of
     * these ids is dropped.
     */
    public static final int[] dropItemIds;
    /**
     * Only appended to in this class, by fillWithdrawRequests; no code here removes entries, and
     * needsReset stays set until the list is empty.
     */
    public static List<IntTriple> withdrawRequests = new ArrayList<>();
    /**
     * Two object ids each; runCycle searches highLevelRockIds below Mining level intConstants[24]
     * and lowLevelRockIds at or above it.
     */
    public static int[] lowLevelRockIds;
    public static int[] highLevelRockIds;
    /**
     * runCycle treats being inside miningArea as having arrived, and walks to miningSpot whenever
     * the player is outside it.
     */
    public static WorldArea miningArea;
    public static WorldPoint miningSpot;
    /**
     * 64 slots (63 + 1), filled once by initIntConstants; array indexes, item ids, levels, sleep
     * lengths and the cipher mode are all read from here.
     */
    private static int[] intConstants;
    /**
     * 14 slots (intConstants[63]); a slot filled by decryptDes or decryptCipher holds null if that
     * decryption threw.
     */
    private static String[] stringConstants;

    // Fills the constant table that the rest of the class indexes into.
    private static void initIntConstants() {
        // Size 63 + 1 gives 64 slots so index 63 is valid; this must finish before
        // initStringConstants, which sizes its array from slot 63.
        intConstants = new int[63 + 1];
        // Worked through: 9 ^ 15 ^ 3 is 5, and 157 ^ 198 ^ 94 ^ -1 is ~5, which is -6, so 5 & -6
        // is 0; slot 0 serves as the zero index, the plane and the false value.
        intConstants[0] = (9 ^ 0xF ^ "   ".length()) & (157 ^ 198 ^ (2 ^ 92) ^ -" ".length());
        // Slots 1, 2 and 3 hold 1, 2 and 3 from the string lengths; slot 2 is also the mode passed
        // to Cipher.init, matching Cipher.DECRYPT_MODE.
        intConstants[1] = " ".length();
        intConstants[2] = "  ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = -(~10540 & 28029) & (~10241 & 32729);
        // 179 ^ 183 is 4; slot 5 is the fifth index into dropItemIds and stringConstants and the
        // tick count after walking or depositing.
        intConstants[5] = 179 ^ 183;
        intConstants[6] = ~24586 & 25851;
        intConstants[7] = -(~8368 & 27059) & (~12288 & 32247);
        intConstants[8] = ~28678 & 29951;
        intConstants[9] = -(~2142 & 23391) & (~8192 & 30711);
        intConstants[10] = -(~2378 & 6991) & (~8448 & 14335);
        intConstants[11] = -(~9298 & 30174) & (~32 & 32767);
        intConstants[12] = -(~32260 & 32687) & (~20480 & 32762);
        intConstants[13] = ~4384 & 16238;
        intConstants[14] = ~4243 & 16095;
        intConstants[15] = ~4524 & 16382;
        intConstants[16] = -(~18560 & 18837) & (~16513 & 28639);
        intConstants[17] = ~20497 & 32465;
        intConstants[18] = 56 ^ 96;
        intConstants[19] = ~16416 & 28396;
        intConstants[20] = ~4324 & 24559;
        // Addition binds tighter than ^, so this is 198 ^ 192, which is 6; slot 21 is an array
        // index, the lowest level threshold in hasOresForLevel and a tick count.
        intConstants[21] = 193 + 91 - 262 + 176 ^ 104 + 25 - 21 + 84;
        intConstants[22] = 97 ^ 117;
        // 118 ^ 64 is 54 and 76 ^ 127 is 51, so slot 23 is 5.
        intConstants[23] = 118 ^ 64 ^ (76 ^ 127);
        intConstants[24] = 181 ^ 186;
        // 165 ^ 162, which is 7.
        intConstants[25] = 163 + 138 - 254 + 118 ^ 126 + 35 - 57 + 58;
        // 175 ^ 167 is 8: the last dropItemIds index and the byte length decryptDes cuts its key
        // to.
        intConstants[26] = 18 + 120 - -23 + 14 ^ 132 + 15 - 137 + 157;
        // 60 ^ 53 is 9, the length of dropItemIds and also a stringConstants index.
        intConstants[27] = 86 ^ 106 ^ (184 ^ 141);
        // 156 ^ 150 is 10.
        intConstants[28] = 156 ^ 150;
        // 94 ^ 85 is 11.
        intConstants[29] = 38 ^ 120 ^ (127 ^ 42);
        // 150 ^ 191 is 41, the top level threshold in hasOresForLevel.
        intConstants[30] = 47 + 48 - 73 + 128 ^ 171 + 86 - 230 + 164;
        // 14 ^ 17 is 31.
        intConstants[31] = 44 ^ 34 ^ (161 ^ 176);
        // 61 ^ 40 is 21.
        intConstants[32] = 37 ^ 24 ^ (187 ^ 147);
        intConstants[33] = -(~19344 & 20376) & (~12288 & 48319);
        intConstants[34] = ~2181 & 11181;
        intConstants[35] = ~1029 & 16029;
        intConstants[36] = ~5202 & 30202;
        intConstants[37] = ~8248 & 16255;
        intConstants[38] = 40 ^ 0;
        intConstants[39] = ~3113 & 4013;
        intConstants[40] = 212 ^ 176;
        // 19 ^ 31 is 12, the stringConstants slot getName reads.
        intConstants[41] = 19 ^ 31;
        intConstants[42] = 174 ^ 194 ^ (89 ^ 86);
        // 88 ^ 85 is 13, the last stringConstants slot, which fillWithdrawRequests searches for in
        // bank item names.
        intConstants[43] = 215 ^ 143 ^ (220 ^ 137);
        intConstants[44] = -(~8544 & 32617) & (~8192 & 32700);
        intConstants[45] = -(~392 & 11212) & (~1024 & 12283);
        intConstants[46] = -(~3344 & 7481) & (~24582 & 30335);
        intConstants[47] = ~10280 & 11901;
        intConstants[48] = -(~816 & 25525) & (~2344 & 28671);
        intConstants[49] = -(~2682 & 27259) & (~6176 & 32375);
        intConstants[50] = -(~2186 & 11503) & (~1 & 32759);
        intConstants[51] = -(9 ^ 125) & (~4096 & 24571);
        intConstants[52] = -(~5404 & 13630) & (~80 & 28663);
        intConstants[53] = -(~24740 & 29109) & (~650 & 16383);
        intConstants[54] = ~651 & 12015;
        intConstants[55] = -(18 ^ 119) & (~4096 & 15357);
        intConstants[56] = ~64 & 11007;
        intConstants[57] = ~5220 & 8181;
        intConstants[58] = -(~28105 & 28653) & (~20800 & 24575);
        intConstants[59] = 14 ^ 18;
        intConstants[60] = 60 + 40 - 70 + 150 ^ 92 + 58 - 45 + 70;
        intConstants[61] = -(~17560 & 21753) & (~8192 & 15359);
        intConstants[62] = -(~22149 & 30679) & (~20996 & 32767);
        // 156 ^ 146 is 14, the size of stringConstants, covering the indexes 0 to 13 assigned in
        // initStringConstants.
        intConstants[63] = 6 + 51 - -46 + 53 ^ 120 + 47 - 24 + 3;
    }

    /**
     * Reverses an XOR-then-Base64 encoding: the Base64 text is decoded to UTF-8 characters and
     * each one is XORed with the key character at the same position modulo the key length, so with
     * a two-character key the fourth character (i = 3) uses keyChars[1]. keyIndex and i both start
     * at intConstants[0], which is 0, and advance together.
     */
    private static String decodeXorBase64(final String encoded, final String key) {
        final String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        int keyIndex = intConstants[0x27 ^ 0x27];
        final char[] keyChars = key.toCharArray();
        final char[] decodedChars = decoded.toCharArray();
        for (int length = decodedChars.length, i = intConstants[0x7B ^ 0x7B]; isLess(i, length); ++i, ++keyIndex) {
            final char c = decodedChars[i];
            sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            "   ".length();
            if ("  ".length() <= 0) {
                return null;
            }
        }
        return String.valueOf(sb);
    }

    static {
        // Order matters: intConstants must be filled first because initStringConstants and every
        // assignment below index into it; withdrawRequests is already set by its declaration,
        // which runs before this block.
        initIntConstants();
        initStringConstants();
        highestOreId = intConstants[10];
        lowerOreId = intConstants[7];
        lowestOreId = intConstants[6];
        middleOreId = intConstants[8];
        gemId = intConstants[17];
        upperOreId = intConstants[9];
        // Nine slots; the indexes written below resolve to 0, 1, 2, 3, 4, 5, 6, 7 and 8 (slots 0,
        // 1, 2, 3, 5, 23, 21, 25 and 26), so each slot is filled once.
        dropItemIds = new int[intConstants[27]];
        dropItemIds[intConstants[0]] = intConstants[44];
        dropItemIds[intConstants[1]] = intConstants[45];
        dropItemIds[intConstants[2]] = intConstants[46];
        dropItemIds[intConstants[3]] = intConstants[47];
        dropItemIds[intConstants[5]] = intConstants[48];
        dropItemIds[intConstants[23]] = intConstants[49];
        dropItemIds[intConstants[21]] = intConstants[50];
        dropItemIds[intConstants[25]] = intConstants[51];
        dropItemIds[intConstants[26]] = intConstants[52];
        // Length intConstants[2], which is 2, filled at indexes 0 and 1, as is highLevelRockIds.
        MiningBankTask.lowLevelRockIds = new int[intConstants[2]];
        MiningBankTask.lowLevelRockIds[intConstants[0]] = intConstants[53];
        MiningBankTask.lowLevelRockIds[intConstants[1]] = intConstants[54];
        MiningBankTask.highLevelRockIds = new int[intConstants[2]];
        MiningBankTask.highLevelRockIds[intConstants[0]] = intConstants[55];
        MiningBankTask.highLevelRockIds[intConstants[1]] = intConstants[56];
        // WorldArea takes x, y, width, height and plane; the plane, intConstants[0], is 0, as it
        // is for miningSpot.
        MiningBankTask.miningArea = new WorldArea(intConstants[57], intConstants[58], intConstants[59], intConstants[60], intConstants[0]);
        MiningBankTask.miningSpot = new WorldPoint(intConstants[61], intConstants[62], intConstants[0]);
    }

    // Decodes the text constants (status messages, log lines, actions) used by this task.
    private static void initStringConstants() {
        // Each entry has a fixed decoder (decryptDes, decryptCipher or decodeXorBase64); through
        // slots 0, 1, 2, 3, 5, 23, 21, 25, 26, 27, 28, 29, 41 and 43 of intConstants they fill
        // indexes 0 to 13 once each.
        stringConstants = new String[intConstants[63]];
        stringConstants[intConstants[0 + 0 + 0 + 0] ] = decryptDes(""
                , "");
        stringConstants[intConstants[" ".length()] ] = decryptCipher(""
                , "");
        stringConstants[intConstants["  ".length()] ] = decryptDes(""
                , "");
        stringConstants[intConstants["   ".length()] ] = decryptCipher(""
                , "");
        stringConstants[intConstants[5] ] = decryptDes(""
                , "");
        stringConstants[intConstants[23] ] = decodeXorBase64(""
                , "");
        stringConstants[intConstants[21] ] = decodeXorBase64(""
                , "");
        stringConstants[intConstants[25] ] = decodeXorBase64(""
                , "");
        stringConstants[intConstants[26] ] = decryptDes(""
                , "");
        stringConstants[intConstants[27] ] = decryptDes(""
                , "");
        stringConstants[intConstants[28] ] = decodeXorBase64(""
                , "");
        stringConstants[intConstants[29] ] = decodeXorBase64(""
                , "");
        stringConstants[intConstants[41] ] = decryptCipher(""
                , "");
        stringConstants[intConstants[43] ] = decodeXorBase64(""
                , "");
    }

    // True when every item required for the current Mining level is in the inventory.
    public static boolean hasOresForLevel() {
        // Bands are tested from the highest down, and a lower level needs more ids, each with a
        // count of at least one: 41 and up needs only highestOreId, 31 to 40 adds upperOreId, 21
        // to 30 adds middleOreId, 6 to 20 adds lowerOreId, and below 6 all five are needed. At
        // level 25 the third branch runs and checks three ids.
        if (isAtLeast(Skills.getLevel(Skill.MINING), intConstants[30]) ) {
            return Inventory.getCount(new int[] { MiningBankTask.highestOreId } ) > 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MINING), intConstants[31]) && isLess(Skills.getLevel(Skill.MINING), intConstants[30] ) ) {
            return Inventory.getCount(new int[] { MiningBankTask.highestOreId } ) > 0 && Inventory.getCount(new int[] { MiningBankTask.upperOreId } ) > 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MINING), intConstants[32]) && isLess(Skills.getLevel(Skill.MINING), intConstants[31]) ) {
            return Inventory.getCount(new int[] { MiningBankTask.highestOreId } ) > 0 && Inventory.getCount(new int[] { MiningBankTask.upperOreId } ) > 0 && Inventory.getCount(new int[] { MiningBankTask.middleOreId } ) > 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MINING), intConstants[21]) && isLess(Skills.getLevel(Skill.MINING), intConstants[32]) ) {
            return Inventory.getCount(new int[] { MiningBankTask.highestOreId } ) > 0 && Inventory.getCount(new int[] { MiningBankTask.upperOreId } ) > 0 && Inventory.getCount(new int[] { MiningBankTask.middleOreId } ) > 0 && Inventory.getCount(new int[] { MiningBankTask.lowerOreId } ) > 0;
        }
        return Inventory.getCount(new int[] { MiningBankTask.highestOreId } ) > 0 && Inventory.getCount(new int[] { MiningBankTask.upperOreId } ) > 0 && Inventory.getCount(new int[] { MiningBankTask.middleOreId } ) > 0 && Inventory.getCount(new int[] { MiningBankTask.lowerOreId } ) > 0 && Inventory.getCount(new int[] { MiningBankTask.lowestOreId } ) > 0;
    }

    /**
     * One pass of the task: it first resolves any pending trade, then banks if hasOresForLevel is
     * false, and finally drops, walks or mines if it is true. The stages are separate ifs, not
     * else branches, so clearing needsReset or finishing a bank trip lets later stages run in the
     * same call; the early returns in banking skip them.
     */
    public static void runCycle() {
        if (isNonZero(MiningBankTask.needsReset ? 1 : 0) ) {
            AccBuilderEasyClues.status = MiningBankTask.stringConstants[intConstants[0 + 0]];
            // processTrades receives the live list, and the size test just after decides whether
            // this stage ends.
            GrandExchangeTrader.processTrades(MiningBankTask.withdrawRequests);
            // A size below intConstants[1], which is 1, means the list is empty; needsReset then
            // becomes intConstants[0] != 0, which is false, so the checks below run in this same
            // call.
            if (isLess(MiningBankTask.withdrawRequests.size(), intConstants[" ".length()])) {
                System.out.println(MiningBankTask.stringConstants[intConstants[" ".length()]]);
                MiningBankTask.needsReset = (intConstants[0x1C ^ 0x1C] != 0);
            }
        }
        if (isZero(MiningBankTask.needsReset ? 1 : 0) ) {
            if (isZero(hasOresForLevel() ? 1 : 0) ) {
                final BankLocation nearest = BankLocation.getNearest();
                // No else follows walkToBank: the containment test is repeated below, so if the
                // player is already inside the bank area afterwards, banking runs in this call. A
                // null nearest skips banking entirely.
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ) {
                    AccBuilderEasyClues.status = MiningBankTask.stringConstants[intConstants["  ".length()]];
                    BankRouter.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ) {
                    AccBuilderEasyClues.status = MiningBankTask.stringConstants[intConstants["   ".length()]];
                    // sleepUntil waits for the bank to open with timeout intConstants[4] (0xBD ^
                    // 0xB9 is 4); the next check copes with a timeout by doing nothing.
                    if (isZero(Bank.isOpen() ? 1 : 0) ) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[0xBD ^ 0xB9]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0) ) {
                        // After depositing the inventory (then waiting intConstants[5], 4 ticks)
                        // and the equipment, the count checks below normally see an empty
                        // inventory, so an ore missing from the bank leads to the trade path.
                        if (isPositive(Inventory.getAll().size()) ) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[0xA1 ^ 0xA4]);
                        }
                        if (isPositive(Equipment.getAll().size()) ) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants["  ".length()]);
                        }
                        // All five ore ids get the same test: absent from the bank and fewer than
                        // one in the inventory. The first miss queues every shortfall through
                        // fillWithdrawRequests, logs stringConstants[4] (0xA5 ^ 0xA0 is 5, and
                        // intConstants[5] is 4), sets needsReset and returns, so no gear or ore is
                        // withdrawn this cycle.
                        if (isZero(Bank.contains(new int[] { MiningBankTask.lowestOreId } ) ? 1 : 0) ) {
                            if (!isAtLeast(Inventory.getCount(new int[] { MiningBankTask.lowestOreId } ), intConstants[" ".length()])) {
                                fillWithdrawRequests();
                                System.out.println(MiningBankTask.stringConstants[intConstants[0xA5 ^ 0xA0]]);
                                MiningBankTask.needsReset = (intConstants[" ".length()] != 0);
                                return;
                            }
                        }
                        if (isZero(Bank.contains(new int[] { MiningBankTask.lowerOreId } ) ? 1 : 0) ) {
                            if (!isAtLeast(Inventory.getCount(new int[] { MiningBankTask.lowerOreId } ), intConstants[" ".length()])) {
                                fillWithdrawRequests();
                                System.out.println(MiningBankTask.stringConstants[intConstants[0x46 ^ 0x43]]);
                                MiningBankTask.needsReset = (intConstants[" ".length()] != 0);
                                return;
                            }
                        }
                        if (isZero(Bank.contains(new int[] { MiningBankTask.middleOreId } ) ? 1 : 0) ) {
                            if (!isAtLeast(Inventory.getCount(new int[] { MiningBankTask.middleOreId } ), intConstants[" ".length()])) {
                                fillWithdrawRequests();
                                System.out.println(MiningBankTask.stringConstants[intConstants[0xBC ^ 0xB9]]);
                                MiningBankTask.needsReset = (intConstants[" ".length()] != 0);
                                return;
                            }
                        }
                        if (isZero(Bank.contains(new int[] { MiningBankTask.upperOreId } ) ? 1 : 0) ) {
                            if (!isAtLeast(Inventory.getCount(new int[] { MiningBankTask.upperOreId } ), intConstants[" ".length()])) {
                                fillWithdrawRequests();
                                System.out.println(MiningBankTask.stringConstants[intConstants[0x2D ^ 0x28]]);
                                MiningBankTask.needsReset = (intConstants[" ".length()] != 0);
                                return;
                            }
                        }
                        if (isZero(Bank.contains(new int[] { MiningBankTask.highestOreId } ) ? 1 : 0) ) {
                            if (isLess(Inventory.getCount(new int[] { MiningBankTask.highestOreId } ), intConstants[" ".length()])) {
                                fillWithdrawRequests();
                                System.out.println(MiningBankTask.stringConstants[intConstants[5]]);
                                MiningBankTask.needsReset = (intConstants[" ".length()] != 0);
                                return;
                            }
                        }
                        // Seven gear ids are requested one at a time, each with quantity
                        // intConstants[1], which is 1.
                        BankRouter.withdrawIfPresent(intConstants[11], intConstants[" ".length()] );
                        BankRouter.withdrawIfPresent(intConstants[12], intConstants[" ".length()] );
                        BankRouter.withdrawIfPresent(intConstants[13], intConstants[" ".length()] );
                        BankRouter.withdrawIfPresent(intConstants[14], intConstants[" ".length()] );
                        BankRouter.withdrawIfPresent(intConstants[15], intConstants[" ".length()] );
                        BankRouter.withdrawIfPresent(intConstants[16], intConstants[" ".length()] );
                        // intConstants[17] is the same slot gemId was set from, so the gem is
                        // withdrawn here as well as by id further down.
                        BankRouter.withdrawIfPresent(intConstants[17], intConstants[" ".length()] );
                        // intConstants[18] is withdrawn only when intConstants[11] is in none of
                        // the inventory, the equipment and the bank.
                        if (isZero(Inventory.contains(new int[] { intConstants[11] } ) ? 1 : 0) && isZero(Equipment.contains(new int[] { intConstants[11] } ) ? 1 : 0) && isZero(Bank.contains(new int[] { intConstants[11] } ) ? 1 : 0) ) {
                            BankRouter.withdrawIfPresent(intConstants[18], intConstants[" ".length()] );
                        }
                        BankRouter.withdrawIfPresent(intConstants[19], intConstants[" ".length()] );
                        // Equipping starts after all withdrawals; the pauses of intConstants[1]
                        // and intConstants[3] ticks, 1 and 3, space the two groups of equips out
                        // before the bank is checked again.
                        BotUtils.equipFromInventory(intConstants[11] );
                        BotUtils.equipFromInventory(intConstants[12] );
                        BotUtils.equipFromInventory(intConstants[13] );
                        BotUtils.equipFromInventory(intConstants[14] );
                        BotUtils.equipFromInventory(intConstants[15] );
                        Time.sleepTicks(intConstants[" ".length()]);
                        BotUtils.equipFromInventory(MiningBankTask.gemId);
                        BotUtils.equipFromInventory(intConstants[20]);
                        BotUtils.equipFromInventory(intConstants[16]);
                        BotUtils.equipFromInventory(intConstants[18]);
                        BotUtils.equipFromInventory(intConstants[19]);
                        Time.sleepTicks(intConstants["   ".length()]);
                        // The bank is reopened if it is no longer open, with a wait of
                        // intConstants[21], 6 ticks, before the ore withdrawals.
                        if (isZero(Bank.isOpen() ? 1 : 0) ) {
                            BankRouter.openBank();
                            Time.sleepTicks(intConstants[21]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0) ) {
                            // One of each ore id and of gemId is withdrawn, each only if the bank
                            // holds it, with a two-tick pause and then up to intConstants[4] (0xA0
                            // ^ 0xA4 is 4) for it to appear. All five ore ids are taken at every
                            // level, so if each lands, hasOresForLevel returns true.
                            if (isNonZero(Bank.contains(new int[] { MiningBankTask.lowestOreId } ) ? 1 : 0) ) {
                                Bank.withdraw(MiningBankTask.lowestOreId, intConstants[" ".length()], WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants["  ".length()]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { MiningBankTask.lowestOreId } )), intConstants[0xA0 ^ 0xA4]);
                            }
                            if (isNonZero(Bank.contains(new int[] { MiningBankTask.lowerOreId } ) ? 1 : 0) ) {
                                Bank.withdraw(MiningBankTask.lowerOreId, intConstants[" ".length()], WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants["  ".length()]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { MiningBankTask.lowerOreId } )), intConstants[0x94 ^ 0x90]);
                            }
                            if (isNonZero(Bank.contains(new int[] { MiningBankTask.middleOreId } ) ? 1 : 0) ) {
                                Bank.withdraw(MiningBankTask.middleOreId, intConstants[" ".length()], WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants["  ".length()]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { MiningBankTask.middleOreId } )), intConstants[0x9B ^ 0x9F]);
                            }
                            if (isNonZero(Bank.contains(new int[] { MiningBankTask.upperOreId } ) ? 1 : 0) ) {
                                Bank.withdraw(MiningBankTask.upperOreId, intConstants[" ".length()], WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants["  ".length()]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { MiningBankTask.upperOreId } )), intConstants[0xA1 ^ 0xA5]);
                            }
                            if (isNonZero(Bank.contains(new int[] { MiningBankTask.highestOreId } ) ? 1 : 0) ) {
                                Bank.withdraw(MiningBankTask.highestOreId, intConstants[" ".length()], WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants["  ".length()]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { MiningBankTask.highestOreId } )), intConstants[0xB1 ^ 0xB5]);
                            }
                            if (isNonZero(Bank.contains(new int[] { MiningBankTask.gemId } ) ? 1 : 0) ) {
                                Bank.withdraw(MiningBankTask.gemId, intConstants[" ".length()], WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants["  ".length()]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { MiningBankTask.gemId } )), intConstants[0xB3 ^ 0xB7]);
                            }
                        }
                    }
                }
            }
            // Re-evaluated instead of reusing the earlier result, so a successful bank trip leads
            // straight into mining in this call.
            if (isNonZero(hasOresForLevel() ? 1 : 0) ) {
                // Run is switched on only when it is off and energy exceeds intConstants[22],
                // followed by a wait of intConstants[23], which is 5 ticks.
                if (isZero(Movement.isRunEnabled() ? 1 : 0) && isGreater(Movement.getRunEnergy(), intConstants[22]) ) {
                    Movement.toggleRun();
                    Time.sleepTicks(intConstants[23]);
                }
                if (isNonZero(Inventory.isFull() ? 1 : 0) ) {
                    AccBuilderEasyClues.status = MiningBankTask.stringConstants[intConstants[23]];
                    // Every inventory item whose id is in dropItemIds is dropped; isFull is tested
                    // again below, so if nothing was dropped the mining steps are skipped.
                    Inventory.getAll(MiningBankTask.dropItemIds).stream().forEach(Item::drop);
                }
                if (isZero(Inventory.isFull() ? 1 : 0) ) {
                    // Below intConstants[24] this branch mines highLevelRockIds; the branch after
                    // it covers all higher levels with lowLevelRockIds. Both share miningArea and
                    // miningSpot and differ in rock ids and in the status and action strings.
                    if (isLess(Skills.getLevel(Skill.MINING), intConstants[24]) ) {
                        // The walk is followed by a wait of intConstants[5], 4 ticks, and the area
                        // test repeats at once, so mining starts in this call only if the player
                        // is already inside.
                        if (isZero(MiningBankTask.miningArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ) {
                            AccBuilderEasyClues.status = MiningBankTask.stringConstants[intConstants[21]];
                            Movement.walkTo(MiningBankTask.miningSpot);
                            Time.sleepTicks(intConstants[5]);
                        }
                        if (isNonZero(MiningBankTask.miningArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ) {
                            AccBuilderEasyClues.status = MiningBankTask.stringConstants[intConstants[25]];
                            final TileObject nearest = TileObjects.getNearest(Players.getLocal().getWorldLocation(), MiningBankTask.highLevelRockIds);
                            // A click is sent only while the player is neither animating nor
                            // moving and a rock was found; the option text is stringConstants[8]
                            // (intConstants[26] is 8).
                            if (isZero(Players.getLocal().isAnimating() ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0) && isNotNull(nearest)) {
                                nearest.interact(MiningBankTask.stringConstants[intConstants[26]]);
                                Time.sleepTicks(intConstants["  ".length()]);
                            }
                        }
                    }
                    // Status and action texts here are stringConstants 9, 10 and 11 (slots 27, 28
                    // and 29 of intConstants), against 6, 7 and 8 in the branch above.
                    if (isAtLeast(Skills.getLevel(Skill.MINING), intConstants[24]) ) {
                        if (isZero(MiningBankTask.miningArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ) {
                            AccBuilderEasyClues.status = MiningBankTask.stringConstants[intConstants[27]];
                            Movement.walkTo(MiningBankTask.miningSpot);
                            Time.sleepTicks(intConstants[5]);
                        }
                        if (isNonZero(MiningBankTask.miningArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ) {
                            AccBuilderEasyClues.status = MiningBankTask.stringConstants[intConstants[28]];
                            final TileObject nearest2 = TileObjects.getNearest(Players.getLocal().getWorldLocation(), MiningBankTask.lowLevelRockIds);
                            if (isZero(Players.getLocal().isAnimating() ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0) && isNotNull(nearest2)) {
                                nearest2.interact(MiningBankTask.stringConstants[intConstants[29]]);
                                Time.sleepTicks(intConstants["  ".length()]);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int loop() {
        // One cycle per call; the returned intConstants[40] is the same whatever the cycle did.
        runCycle();
        return intConstants[40];
    }

    @Override
    public boolean isComplete() {
        // Completion depends only on the Mining level reaching intConstants[42].
        return isAtLeast(Skills.getLevel(Skill.MINING), intConstants[42]);
    }

    /**
     * The key is the message digest of the password's UTF-8 bytes; the Base64 input is decoded and
     * decrypted in mode intConstants[2], which is 2 (Cipher.DECRYPT_MODE), and read back as UTF-8.
     * Any exception prints its stack trace and returns null instead of propagating.
     */
    private static String decryptCipher(final String encrypted, final String password) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants["  ".length()], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {
        // Slot 12 of stringConstants (intConstants[41] is 12); null if its decryptCipher call
        // failed.
        return MiningBankTask.stringConstants[intConstants[41]];
    }

    @Override
    public boolean isStackable() {
        // intConstants[0] is 0, so this always returns false.
        return intConstants[0 + 0 + 0 + 0 ] != 0;
    }

    // Queues the items to acquire when the bank lacks them.
    public static void fillWithdrawRequests() {
        // The gem request is added on every call, while the other requests depend on what the bank
        // lacks. This method never clears the list, so calling it again before the list empties
        // appends the same entries again.
        final IntTriple gemRequest = new IntTriple(MiningBankTask.gemId, intConstants[" ".length()], intConstants[33]);
        MiningBankTask.withdrawRequests.add(gemRequest);
        if (isZero(Bank.contains(new int[] { MiningBankTask.lowestOreId } ) ? 1 : 0) ) {
            // The five ore requests share the middle value 1; lowestOreId and lowerOreId take
            // intConstants[4] as the third value (0xB2 ^ 0xB6 and 0x49 ^ 0x4D are both 4), and the
            // others take slots 34, 35 and 36.
            final IntTriple request = new IntTriple(MiningBankTask.lowestOreId, intConstants[" ".length()], intConstants[0xB2 ^ 0xB6]);
            MiningBankTask.withdrawRequests.add(request);
        }
        if (isZero(Bank.contains(new int[] { MiningBankTask.lowerOreId } ) ? 1 : 0) ) {
            final IntTriple request = new IntTriple(MiningBankTask.lowerOreId, intConstants[" ".length()], intConstants[0x49 ^ 0x4D]);
            MiningBankTask.withdrawRequests.add(request);
        }
        if (isZero(Bank.contains(new int[] { MiningBankTask.middleOreId } ) ? 1 : 0) ) {
            final IntTriple request = new IntTriple(MiningBankTask.middleOreId, intConstants[" ".length()], intConstants[34]);
            MiningBankTask.withdrawRequests.add(request);
        }
        if (isZero(Bank.contains(new int[] { MiningBankTask.upperOreId } ) ? 1 : 0) ) {
            final IntTriple request = new IntTriple(MiningBankTask.upperOreId, intConstants[" ".length()], intConstants[35]);
            MiningBankTask.withdrawRequests.add(request);
        }
        if (isZero(Bank.contains(new int[] { MiningBankTask.highestOreId } ) ? 1 : 0) ) {
            final IntTriple request = new IntTriple(MiningBankTask.highestOreId, intConstants[" ".length()], intConstants[36]);
            MiningBankTask.withdrawRequests.add(request);
        }
        // This check matches by name, not id: any bank item whose lowercased name contains
        // stringConstants[13] counts, and only when none does is intConstants[19] requested, with
        // 5 (intConstants[23]) as its middle value.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(MiningBankTask.stringConstants[intConstants[43]])) ? 1 : 0) ) {
            final IntTriple request = new IntTriple(intConstants[19], intConstants[23], intConstants[36]);
            MiningBankTask.withdrawRequests.add(request);
        }
        // intConstants[37] has its own middle and third values, slots 38 and 39.
        if (isZero(Bank.contains(new int[] { intConstants[37] } ) ? 1 : 0) ) {
            final IntTriple request = new IntTriple(intConstants[37], intConstants[38], intConstants[39]);
            MiningBankTask.withdrawRequests.add(request);
        }
    }

    /**
     * Same flow as decryptCipher, but the digest is cut to intConstants[26], 8 bytes, the DES key
     * length, and decryption uses DES; a failure also yields null.
     */
    private static String decryptDes(final String encrypted, final String password) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), intConstants[26]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants["  ".length()], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * These helpers each wrap a single comparison; callers turn a boolean into 1 or 0 first, so
     * isZero(x ? 1 : 0) means !x and isNonZero(x ? 1 : 0) means x.
     */
    private static boolean isAtLeast(final int value, final int threshold) {
        return value >= threshold;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isGreater(final int value, final int threshold) {
        return value > threshold;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isLess(final int value, final int threshold) {
        return value < threshold;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }
}
