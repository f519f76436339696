/*
 * Drives a quest routine for a bot client, one pass per loop call, choosing each step from skill
 * levels, inventory and bank contents, player position and quest varbits. Each pass of process
 * first trains Firemaking, Crafting and Mining up to thresholds (49, 20 and 20) by handing off to
 * other tasks. It then banks and withdraws a fixed kit, or, when the bank lacks items, fills the
 * shared steps list and sets finished so that later passes give those steps to GrandExchangeTrader
 * until the list is empty. With the kit held, it walks between fixed points and areas, uses
 * objects, items, NPCs and dialogs, and once the quest varbit reads 1 it works inside a fixed
 * area. Static setup must fill constants before texts and the areas, because both index into it.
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

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

/**
 * All state is static, so every instance of this Task shares steps, finished, runCount and the
 * areas, and a pass started from any instance sees the progress of the others.
 */
public class TearsOfGuthixQuest implements Task
{
    public static boolean paused = false;
    /**
     * Strings are read only through indices taken from constants; the array has constants[88] = 56
     * slots, and any slot not assigned in initTexts stays null.
     */
    private static String[] texts;
    static int phase;
    private static int[] constants;
    /**
     * Counts reports sent; process sends a report only while this is below 1, so at most one is
     * sent per class load.
     */
    static int runCount;
    /**
     * Purchase steps are appended by queueBankItems and handed to
     * GrandExchangeTrader.processTrades on each pass while finished is true; process clears
     * finished once fewer than 1 step remains.
     */
    public static List<IntTriple> steps;
    /**
     * safeArea, guardArea and lockArea share one rectangle (x 3200, y 9482, 69 wide, 56 high) and
     * differ only in plane: 1, 2 and 0.
     */
    static WorldArea safeArea;
    /**
     * The point is (3250, 9517) on plane 2; several branches act once the player is within 8 tiles
     * of it.
     */
    static WorldPoint targetPoint;
    static WorldArea guardArea;
    static WorldArea lockArea;
    /**
     * The two option strings passed to DialogHandler.chooseDialogOption, built from texts[54] and
     * texts[55].
     */
    private static String[] targetNames;
    /**
     * True means purchasing mode: process works through steps and skips every quest branch until
     * the list empties.
     */
    public static boolean finished;

    static {
        // The order is required: initTexts sizes its array from constants, and every field set
        // below reads constants.
        initConstants();
        initTexts();
        steps = new ArrayList<>();
        targetPoint = new WorldPoint(constants[83], constants[84], constants[5]);
        phase = constants[1];
        guardArea = new WorldArea(constants[85], constants[86], constants[87], constants[88], constants[5]);
        safeArea = new WorldArea(constants[85], constants[86], constants[87], constants[88], constants[0]);
        lockArea = new WorldArea(constants[85], constants[86], constants[87], constants[88], constants[1]);
        // Must follow initTexts, since it copies texts[54] and texts[55] into a new array at this
        // moment.
        targetNames = new String[] { texts[constants[89]], texts[constants[90]] };
    }

    @Override
    public boolean isStackable()
    {
        // constants[1] is 0, so this always returns false.
        return constants[1] != 0;
    }

    // Base64-decodes the text, then XORs it with the repeating key.
    private static String decryptXor(String ciphertext, String key) {
        ciphertext = new String(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder plaintext = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        // The key index wraps by modulo, so with a 3-char key the chars at positions 0, 1 and 2
        // use key chars 0, 1 and 2, and position 3 starts the key again at 0.
        for (char c : ciphertext.toCharArray()) {
            char xorChar = (char) (c ^ keyChars[keyIndex % keyChars.length]);
            plaintext.append(xorChar);
            keyIndex++;
        }

        return String.valueOf(plaintext);
    }

    /**
     * This and the other one-line comparison helpers stand in for plain operators throughout
     * process; booleans are turned into 1 or 0 before being passed to isZero or isNonZero.
     */
    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static int compareDoubles(final double a, final double b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    @Override
    public String getName()
    {
        // Returns the decrypted text in slot constants[81] = 52.
        return texts[constants[81]];
    }

    /**
     * Each slot is filled through an index from constants, using one of three decryptors. A
     * decryptor that fails returns null, which is stored in that slot.
     */
    private static void initTexts() {
        texts = new String[constants[88]];
        texts[constants[1]] = decryptCipher("", "");
        texts[constants[0]] = decryptCipher("", "");
        texts[constants[5]] = decryptCipher("", "");
        texts[constants[9]] = decryptXor("", "");
        texts[constants[6]] = decryptCipher("", "");
        texts[constants[17]] = decryptXor("", "");
        texts[constants[19]] = decryptXor("", "");
        texts[constants[21]] = decryptXor("", "");
        texts[constants[12]] = decryptXor("", "");
        texts[constants[25]] = decryptDes("", "");
        texts[constants[11]] = decryptCipher("", "");
        texts[constants[27]] = decryptCipher("", "");
        texts[constants[31]] = decryptXor("", "");
        texts[constants[32]] = decryptCipher("", "");
        texts[constants[33]] = decryptXor("", "");
        texts[constants[36]] = decryptCipher("", "");
        texts[constants[37]] = decryptXor("", "");
        texts[constants[38]] = decryptDes("", "");
        texts[constants[39]] = decryptCipher("", "");
        texts[constants[40]] = decryptXor("", "");
        texts[constants[3]] = decryptCipher("", "");
        texts[constants[41]] = decryptXor("", "");
        texts[constants[43]] = decryptCipher("", "");
        texts[constants[44]] = decryptDes("", "");
        texts[constants[24]] = decryptCipher("", "");
        texts[constants[45]] = decryptCipher("", "");
        texts[constants[46]] = decryptCipher("", "");
        texts[constants[47]] = decryptDes("", "");
        texts[constants[48]] = decryptCipher("", "");
        texts[constants[51]] = decryptCipher("", "");
        texts[constants[52]] = decryptCipher("", "");
        texts[constants[53]] = decryptDes("", "");
        texts[constants[54]] = decryptXor("", "");
        texts[constants[55]] = decryptDes("", "");
        texts[constants[56]] = decryptCipher("", "");
        texts[constants[57]] = decryptXor("", "");
        texts[constants[58]] = decryptDes("", "");
        texts[constants[59]] = decryptCipher("", "");
        texts[constants[60]] = decryptDes("", "");
        texts[constants[61]] = decryptDes("", "");
        texts[constants[62]] = decryptCipher("", "");
        texts[constants[63]] = decryptDes("", "");
        texts[constants[65]] = decryptXor("", "");
        texts[constants[66]] = decryptDes("", "");
        texts[constants[67]] = decryptCipher("", "");
        texts[constants[68]] = decryptCipher("", "");
        texts[constants[69]] = decryptXor("", "");
        texts[constants[70]] = decryptCipher("", "");
        texts[constants[71]] = decryptCipher("", "");
        texts[constants[2]] = decryptDes("", "");
        texts[constants[23]] = decryptCipher("", "");
        texts[constants[72]] = decryptDes("", "");
        texts[constants[81]] = decryptDes("", "");
        texts[constants[82]] = decryptCipher("", "");
        texts[constants[89]] = decryptDes("", "");
        texts[constants[90]] = decryptCipher("", "");
    }

    @Override
    public int loop()
    {
        // Any exception from process is caught and the same 100 is returned, so a failing pass is
        // simply retried on the next call.
        try {
            process();
        }
        catch (Exception e) {
            return constants[80];
        }

        return constants[80];
    }

    @Override
    public boolean isComplete() {
        // True only when the quest varbit equals constants[5] = 2; the ternary yields 1 or 0 and
        // the comparison with 0 turns it back into a boolean.
        return ((isEqual(Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId()), constants[5])) ? constants[0] : constants[1]) != 0;
    }

    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean isBelow(final int a, final int b) {
        return a < b;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void process() {
        // In purchasing mode, pending steps are processed first. Once fewer than 1 step is left,
        // texts[0] is printed and finished is cleared, so the check below runs the quest logic in
        // this same pass.
        if (isNonZero(finished ? 1 : 0)) {
            GrandExchangeTrader.processTrades(steps);
            if (isBelow(steps.size(), constants[0])) {
                System.out.println(texts[constants[1]]);
                finished = (constants[1] != 0);
            }
        }
        if (isZero(finished ? 1 : 0)) {
            // The gates are chained: Crafting training needs Firemaking at 49 or more, and Mining
            // training needs both Firemaking and Crafting met. Levels are read again at each test,
            // so a level gained during one task can open the next gate in the same pass.
            if (isBelow(Skills.getLevel(Skill.FIREMAKING), constants[2])) {
                FiremakingStep.execute();
            }
            if (isAtLeast(Skills.getLevel(Skill.FIREMAKING), constants[2]) && isBelow(Skills.getLevel(Skill.CRAFTING), constants[3])) {
                BankCraftingTask.runCraftingLoop();
            }
            if (isAtLeast(Skills.getLevel(Skill.FIREMAKING), constants[2]) && isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[3]) && isBelow(Skills.getLevel(Skill.MINING), constants[3])) {
                MiningBankTask.runCycle();
            }
            // Banking runs only when the player lacks at least one item of the hasAnyItem set, the
            // quest varbit is 0 and all three skill thresholds are met.
            if (isZero(hasAnyItem() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId())) && isAtLeast(Skills.getLevel(Skill.FIREMAKING), constants[2]) && isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[3]) && isAtLeast(Skills.getLevel(Skill.MINING), constants[3])) {
                final BankLocation bankLoc2 = BankLocation.getNearest();
                if (isNotNull(bankLoc2) && isZero(bankLoc2.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = texts[constants[0]];
                    BankRouter.walkToBank(bankLoc2);
                }
                if (isNotNull(bankLoc2) && isNonZero(bankLoc2.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        // Waits up to 5000 ms for the bank to open; the isOpen check below runs
                        // again, so a bank that is still closed just skips banking this pass.
                        Time.sleepUntil(Bank::isOpen, constants[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = texts[constants[5]];
                        // The inventory is emptied before equipment, with a 4-tick wait and then a
                        // 2-tick wait, so that withdrawals start from an empty inventory.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[5]);
                        }
                        // Each shortage check below queues purchases, prints a message, sets
                        // finished and returns, so the next pass runs the purchasing branch
                        // instead of the quest.
                        if (!isNonZero(Bank.contains(new int[] { constants[7] }) ? 1 : 0)) {
                            queueBankItems();
                            System.out.println(texts[constants[9]]);
                            finished = (constants[0] != 0);
                            return;
                        }
                        if (isZero(Bank.contains(new int[] { constants[8] }) ? 1 : 0)) {
                            queueBankItems();
                            System.out.println(texts[constants[9]]);
                            finished = (constants[0] != 0);
                            return;
                        }
                        // Queues purchases when id 8008 is present but fewer than 10 are banked
                        // (constants[11] = 0x99 ^ 0x93 = 10). If it is absent, the pass falls
                        // through to the any-of check below.
                        if (isNonZero(Bank.contains(new int[] { constants[10] }) ? 1 : 0) && isBelow(Bank.getFirst(constants[10]).getQuantity(), constants[11])) {
                            queueBankItems();
                            System.out.println(texts[constants[6]]);
                            finished = (constants[0] != 0);
                            return;
                        }
                        if (isZero((BotUtils.hasAnyInBank(new int[] { constants[13], constants[10], constants[14], constants[15], constants[16], constants[18], constants[20], constants[22] }) ? 1 : 0))) {
                            queueBankItems();
                            System.out.println(texts[constants[17]]);
                            finished = (constants[0] != 0);
                            return;
                        }
                        // Reached only when the any-of check above passed, so this condition is
                        // always true here. Withdrawals in order: 12625 x3, 8007 x10, 8008 x10,
                        // then one each of 1755, 1607, 4548, 590, 954 and 1265, and 385 x5.
                        if (isNonZero((BotUtils.hasAnyInBank(new int[] { constants[13], constants[10], constants[14], constants[15], constants[16], constants[18], constants[20], constants[22] }) ? 1 : 0))) {
                            BankRouter.withdrawIfPresent(constants[20], constants[9]);
                            BankRouter.withdrawIfPresent(constants[13], constants[11]);
                            BankRouter.withdrawIfPresent(constants[10], constants[11]);
                            BankRouter.withdrawIfPresent(constants[14], constants[0]);
                            BankRouter.withdrawIfPresent(constants[7], constants[0]);
                            BankRouter.withdrawIfPresent(constants[8], constants[0]);
                            BankRouter.withdrawIfPresent(constants[15], constants[0]);
                            BankRouter.withdrawIfPresent(constants[16], constants[0]);
                            BankRouter.withdrawIfPresent(constants[18], constants[0]);
                            BankRouter.withdrawIfPresent(constants[22], constants[17]);
                        }
                    }
                }
            }
            // constants[23] = 0x7E ^ 0x4C = 50, so the first inventory match from table12625 is
            // used with action texts[6] when run energy is below 50.
            if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0) && isBelow(Movement.getRunEnergy(), constants[23])) {
                Inventory.getFirst(ValueTables.table12625).interact(texts[constants[19]]);
                Time.sleepTicks(constants[0]);
            }
            // Uses the first match from table2434 with action texts[7] when prayer points are
            // below 24; unlike the run-energy step, it does not wait afterwards.
            if (isNonZero(Inventory.contains(ValueTables.table2434) ? 1 : 0) && isBelow(Prayers.getPoints(), constants[24])) {
                Inventory.getFirst(ValueTables.table2434).interact(texts[constants[21]]);
            }
            // compareDoubles returns -1 only when the hitpoint percent is strictly below 60. The
            // presence check is on texts[8], while the item used is named texts[9], with action
            // texts[10].
            if (isNegative(compareDoubles(BotUtils.hitpointPercent(), 60.0)) && isNonZero(Inventory.contains(texts[constants[12]]) ? 1 : 0)) {
                Inventory.getFirst(texts[constants[25]]).interact(texts[constants[11]]);
                Time.sleepTicks(constants[5]);
            }
            // Quest steps before the varbit moves: all kit items are held and the quest varbit is
            // still 0.
            if (isNonZero(hasAnyItem() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId()))) {
                if (isNonZero(Inventory.contains(constants[7]) ? 1 : 0) && isNonZero(Inventory.contains(constants[8]) ? 1 : 0)) {
                    // Combines id 1607 with id 4548 while both are in the inventory, then waits 2
                    // ticks.
                    Inventory.getFirst(constants[7]).useOn(Inventory.getFirst(constants[8]));
                    Time.sleepTicks(constants[5]);
                }
                if (isNonZero(Inventory.contains(constants[26]) ? 1 : 0)) {
                    Inventory.getFirst(constants[26]).useOn(Inventory.getFirst(texts[constants[27]]));
                }
                // While varbit 279 is 0, the player walks to (3169, 3171, 0) if more than 3 tiles
                // away. The distance is then read again, and within 3 tiles an item named
                // texts[13] is used on the nearest object named texts[14].
                if (isZero(Vars.getBit(constants[28]))) {
                    final WorldPoint queenPoint = new WorldPoint(constants[29], constants[30], constants[1]);
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(queenPoint), constants[9])) {
                        AccBuilderEasyClues.status = texts[constants[31]];
                        Movement.walkTo(queenPoint);
                        Time.sleepTicks(constants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(queenPoint), constants[9])) {
                        Inventory.getFirst(texts[constants[32]]).useOn(TileObjects.getNearest(texts[constants[33]]));
                        Time.sleepTicks(constants[5]);
                    }
                }
                // Once varbit 279 reads 1 and the player is outside the three shared areas and
                // more than 8 tiles from (3229, 9541, 0), any open dialog is closed and the player
                // walks toward that point.
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[34], constants[35], constants[1])), constants[12]) && isEqual(Vars.getBit(constants[28]), constants[0]) && isZero(isInGuardZone() ? 1 : 0)) {
                    AccBuilderEasyClues.status = texts[constants[36]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[34], constants[35], constants[1])), constants[17]) && isZero(Players.getLocal().getWorldLocation().getPlane())) {
                        AccBuilderEasyClues.status = texts[constants[37]];
                        TileObjects.getNearest(texts[constants[38]]).interact(texts[constants[39]]);
                        Time.sleepTicks(constants[19]);
                    }
                    Movement.walkTo(new WorldPoint(constants[34], constants[35], constants[1]));
                    Time.sleepTicks(constants[0]);
                }
                // Both distance limits apply, so in effect this needs the player within 5 tiles of
                // (3229, 9541) on plane 0. It then uses the object named texts[20] with action
                // texts[21] and waits 6 ticks.
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[34], constants[35], constants[1])), constants[12]) && isZero(isInGuardZone() ? 1 : 0) && isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[34], constants[35], constants[1])), constants[17]) && isZero(Players.getLocal().getWorldLocation().getPlane())) {
                    AccBuilderEasyClues.status = texts[constants[40]];
                    TileObjects.getNearest(texts[constants[3]]).interact(texts[constants[41]]);
                    Time.sleepTicks(constants[19]);
                }
                // x = 3239 splits the shared rectangle. At x 3239 or less the player uses an
                // object to cross; further east the player clicks toward targetPoint until within
                // 8 tiles.
                if (isNonZero(isInGuardZone() ? 1 : 0)) {
                    if (isAtMost(Players.getLocal().getWorldLocation().getX(), constants[42])) {
                        AccBuilderEasyClues.status = texts[constants[43]];
                        TileObjects.getNearest(texts[constants[44]]).interact(texts[constants[24]]);
                        Time.sleepTicks(constants[9]);
                    }
                    if (isGreater(Players.getLocal().getWorldLocation().getX(), constants[42]) && isGreater(Players.getLocal().getWorldLocation().distanceTo(targetPoint), constants[12])) {
                        AccBuilderEasyClues.status = texts[constants[45]];
                        BotUtils.clickTile(targetPoint);
                        Time.sleepTicks(constants[17]);
                    }
                }
                // Within 8 tiles of targetPoint, the object is used only when no dialog is open.
                // Options are chosen on every pass, so a dialog started on one pass is advanced on
                // later ones.
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(targetPoint), constants[12])) {
                    if (isZero(Dialog.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = texts[constants[46]];
                        TileObjects.getNearest(texts[constants[47]]).interact(texts[constants[48]]);
                        Time.sleepTicks(constants[5]);
                    }
                    DialogHandler.chooseDialogOption(targetNames);
                }
            }
            // Second stage: quest varbit 1 and the player idle. workArea covers 27 x 22 tiles from
            // (3211, 9487) on plane 2.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId()), constants[0]) && isZero(Players.getLocal().isAnimating() ? 1 : 0)) {
                final WorldArea workArea = new WorldArea(constants[49], constants[50], constants[47], constants[43], constants[5]);
                if (isZero(workArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    // Outside workArea while holding texts[29], this repeats the crossing and
                    // dialog steps used before the quest started, keyed on x 3239 and targetPoint.
                    if (isNonZero(Inventory.contains(texts[constants[51]]) ? 1 : 0)) {
                        if (isAtMost(Players.getLocal().getWorldLocation().getX(), constants[42])) {
                            AccBuilderEasyClues.status = texts[constants[52]];
                            TileObjects.getNearest(texts[constants[53]]).interact(texts[constants[54]]);
                            Time.sleepTicks(constants[9]);
                        }
                        if (isGreater(Players.getLocal().getWorldLocation().getX(), constants[42]) && isGreater(Players.getLocal().getWorldLocation().distanceTo(targetPoint), constants[12])) {
                            AccBuilderEasyClues.status = texts[constants[55]];
                            BotUtils.clickTile(targetPoint);
                            Time.sleepTicks(constants[17]);
                        }
                        if (isZero(Dialog.isOpen() ? 1 : 0)) {
                            AccBuilderEasyClues.status = texts[constants[56]];
                            TileObjects.getNearest(texts[constants[57]]).interact(texts[constants[58]]);
                            Time.sleepTicks(constants[5]);
                        }
                        DialogHandler.chooseDialogOption(targetNames);
                    }
                    // Without texts[37], the player crosses back west when east of x 3239, then at
                    // x 3239 or less uses id 4702 on the nearest NPC named texts[41], if one
                    // exists.
                    if (isZero(Inventory.contains(texts[constants[59]]) ? 1 : 0)) {
                        if (isGreater(Players.getLocal().getWorldLocation().getX(), constants[42])) {
                            AccBuilderEasyClues.status = texts[constants[60]];
                            TileObjects.getNearest(texts[constants[61]]).interact(texts[constants[62]]);
                            Time.sleepTicks(constants[9]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().getX(), constants[42])) {
                            final NPC npc = NPCs.getNearest(texts[constants[63]]);
                            if (isNotNull(npc)) {
                                Inventory.getFirst(constants[64]).useOn(npc);
                                Time.sleepTicks(constants[9]);
                            }
                        }
                    }
                }
                if (isNonZero(workArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    // Inside workArea without texts[42]: if texts[43] is also missing, the object
                    // texts[44] is used with action texts[45], and holding texts[46] combines
                    // texts[47] with texts[48].
                    if (isZero(Inventory.contains(texts[constants[65]]) ? 1 : 0)) {
                        if (isZero(Inventory.contains(texts[constants[66]]) ? 1 : 0)) {
                            TileObjects.getNearest(texts[constants[67]]).interact(texts[constants[68]]);
                            Time.sleepTicks(constants[6]);
                        }
                        if (isNonZero(Inventory.contains(texts[constants[69]]) ? 1 : 0)) {
                            Inventory.getFirst(texts[constants[70]]).useOn(Inventory.getFirst(texts[constants[71]]));
                            Time.sleepTicks(constants[5]);
                        }
                    }
                    if (isNonZero(Inventory.contains(texts[constants[2]]) ? 1 : 0)) {
                        // ReportSender.count is raised by 1 for this single send and reset to 0
                        // afterwards; runCount keeps later passes from sending again.
                        if (isBelow(runCount, constants[0])) {
                            ReportSender.count += constants[0];
                            ReportSender.send(AccBuilderEasyClues.discordId);
                            ++runCount;
                            ReportSender.count = constants[1];
                        }
                        final NPC npc = NPCs.getNearest(texts[constants[23]]);
                        if (isNotNull(npc)) {
                            Inventory.getFirst(constants[64]).useOn(npc);
                            Time.sleepTicks(constants[9]);
                        }
                    }
                }
            }
            // Checked on every pass outside purchasing mode: while id 4701 is held it is used on
            // the item named texts[51].
            if (isNonZero(Inventory.contains(constants[26]) ? 1 : 0)) {
                Inventory.getFirst(constants[26]).useOn(Inventory.getFirst(texts[constants[72]]));
            }
        }
    }

    private static boolean isInGuardZone() {
        // Despite the name, this returns true when the player stands inside any of the three
        // shared areas. Since they differ only in plane, that means the 69 x 56 rectangle at
        // (3200, 9482) on plane 0, 1 or 2.
        return ((isZero(guardArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(lockArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && !isNonZero(safeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) ? constants[1] : constants[0]) != 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    // Queues a purchase step for every required item that is missing from the bank or short in quantity.
    private static void queueBankItems() {
        // Each rule of the form "absent, or present and too few" reduces to "fewer than the
        // threshold banked". Steps are appended without checking for entries already queued; here
        // it adds (8008, 10, 1020) when fewer than 10 are banked.
        if (!isNonZero(Bank.contains(constants[10]) ? 1 : 0) || (isNonZero(Bank.contains(constants[10]) ? 1 : 0) && isBelow(Bank.getFirst(constants[10]).getQuantity(), constants[11]))) {
            final IntTriple step1 = new IntTriple(constants[10], constants[11], constants[73]);
            steps.add(step1);
        }
        if (!isNonZero(Bank.contains(constants[22]) ? 1 : 0) || (isNonZero(Bank.contains(constants[22]) ? 1 : 0) && isBelow(Bank.getFirst(constants[22]).getQuantity(), constants[11]))) {
            // The third value is drawn from BotUtils.randomBetween(1200, 1400) each time a step is
            // queued.
            final IntTriple step1 = new IntTriple(constants[22], constants[11], BotUtils.randomBetween(constants[74], constants[75]));
            steps.add(step1);
        }
        // Single items 1265, 1607, 4548, 590, 954 and 1755 are queued as (id, 1, 5420) only when
        // fully absent from the bank.
        if (isZero(Bank.contains(constants[18]) ? 1 : 0)) {
            final IntTriple step1 = new IntTriple(constants[18], constants[0], constants[76]);
            steps.add(step1);
        }
        if (isZero(Bank.contains(constants[7]) ? 1 : 0)) {
            final IntTriple step1 = new IntTriple(constants[7], constants[0], constants[76]);
            steps.add(step1);
        }
        if (isZero(Bank.contains(constants[8]) ? 1 : 0)) {
            final IntTriple step1 = new IntTriple(constants[8], constants[0], constants[76]);
            steps.add(step1);
        }
        if (isZero(Bank.contains(constants[15]) ? 1 : 0)) {
            final IntTriple step1 = new IntTriple(constants[15], constants[0], constants[76]);
            steps.add(step1);
        }
        if (isZero(Bank.contains(constants[16]) ? 1 : 0)) {
            final IntTriple step1 = new IntTriple(constants[16], constants[0], constants[76]);
            steps.add(step1);
        }
        if (isZero(Bank.contains(constants[14]) ? 1 : 0)) {
            final IntTriple step1 = new IntTriple(constants[14], constants[0], constants[76]);
            steps.add(step1);
        }
        // Matches any banked item whose lowercased name contains texts[53]; if none matches,
        // queues (11980, 5, 25000).
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(texts[constants[82]])) ? 1 : 0)) {
            final IntTriple step1 = new IntTriple(constants[77], constants[17], constants[78]);
            steps.add(step1);
        }
        // Queues (12625, 4, DialogConstants.firstValue) when fewer than 4 are banked.
        if (!isNonZero(Bank.contains(constants[20]) ? 1 : 0) || (isNonZero(Bank.contains(constants[20]) ? 1 : 0) && isBelow(Bank.getFirst(constants[20]).getQuantity(), constants[6]))) {
            final IntTriple step1 = new IntTriple(constants[20], constants[6], DialogConstants.firstValue);
            steps.add(step1);
        }
        // The threshold is 15 banked, but the queued step carries 40: (8007, 40, 900).
        if (!isNonZero(Bank.contains(constants[13]) ? 1 : 0) || (isNonZero(Bank.contains(constants[13]) ? 1 : 0) && isBelow(Bank.getFirst(constants[13]).getQuantity(), constants[36]))) {
            final IntTriple step1 = new IntTriple(constants[13], constants[62], constants[79]);
            steps.add(step1);
        }
    }

    // Numeric lookup table used throughout the class in place of literals.
    private static void initConstants() {
        // The array has 91 slots, matching the highest index used (90). Entries 0, 5 and 9 come
        // from string lengths (1, 2, 3), and entries 11, 23 and 41 from XORs (10, 50, 21).
        constants = new int[91];
        constants[0] = " ".length();
        constants[1] = 0;
        constants[2] = 49;
        constants[3] = 20;
        constants[4] = 5000;
        constants[5] = "  ".length();
        constants[6] = 4;
        constants[7] = 1607;
        constants[8] = 4548;
        constants[9] = "   ".length();
        constants[10] = 8008;
        constants[11] = 0x99 ^ 0x93;
        constants[12] = 8;
        constants[13] = 8007;
        constants[14] = 1755;
        constants[15] = 590;
        constants[16] = 954;
        constants[17] = 5;
        constants[18] = 1265;
        constants[19] = 6;
        constants[20] = 12625;
        constants[21] = 7;
        constants[22] = 385;
        constants[23] = 0x7E ^ 0x4C;
        constants[24] = 24;
        constants[25] = 9;
        constants[26] = 4701;
        constants[27] = 11;
        constants[28] = 279;
        constants[29] = 3169;
        constants[30] = 3171;
        constants[31] = 12;
        constants[32] = 13;
        constants[33] = 14;
        constants[34] = 3229;
        constants[35] = 9541;
        constants[36] = 15;
        constants[37] = 16;
        constants[38] = 17;
        constants[39] = 18;
        constants[40] = 19;
        constants[41] = 0x64 ^ 0x71;
        constants[42] = 3239;
        constants[43] = 22;
        constants[44] = 23;
        constants[45] = 25;
        constants[46] = 26;
        constants[47] = 27;
        constants[48] = 28;
        constants[49] = 3211;
        constants[50] = 9487;
        constants[51] = 29;
        constants[52] = 30;
        constants[53] = 31;
        constants[54] = 32;
        constants[55] = 33;
        constants[56] = 34;
        constants[57] = 35;
        constants[58] = 36;
        constants[59] = 37;
        constants[60] = 38;
        constants[61] = 39;
        constants[62] = 40;
        constants[63] = 41;
        constants[64] = 4702;
        constants[65] = 42;
        constants[66] = 43;
        constants[67] = 44;
        constants[68] = 45;
        constants[69] = 46;
        constants[70] = 47;
        constants[71] = 48;
        constants[72] = 51;
        constants[73] = 1020;
        constants[74] = 1200;
        constants[75] = 1400;
        constants[76] = 5420;
        constants[77] = 11980;
        constants[78] = 25000;
        constants[79] = 900;
        constants[80] = 100;
        constants[81] = 52;
        constants[82] = 53;
        constants[83] = 3250;
        constants[84] = 9517;
        constants[85] = 3200;
        constants[86] = 9482;
        constants[87] = 69;
        constants[88] = 56;
        constants[89] = 54;
        constants[90] = 55;
    }

    private static boolean hasAnyItem() {
        // Despite the name, the method returns true only when every one of these seven ids (8007,
        // 8008, 1755, 590, 1265, 12625, 385) is in the inventory.
        final int[] requiredItems = new int[] {
                constants[13], constants[10], constants[14], constants[15], constants[18], constants[20],
                constants[22]
        };
        final int count = requiredItems.length;
        int index = constants[1];
        while (isBelow(index, count)) {
            // Stops at the first id missing from the inventory and returns false; reaching the end
            // means all seven are present.
            if (isZero(Inventory.contains(requiredItems[index]) ? 1 : 0)) {
                return constants[1] != 0;
            }
            ++index;
        }
        return constants[0] != 0;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    // DES keyed with the first 8 bytes of the key's digest.
    private static String decryptDes(String ciphertext, String key) {
        try{
            MessageDigest sha = MessageDigest.getInstance("");
            // The digest is cut to constants[12] = 8 bytes, the key length DES requires.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(sha.digest(key.getBytes(StandardCharsets.UTF_8)), constants[12]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // constants[5] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[5], secretKey);
            ciphertext = new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return ciphertext;
        }
        catch(Exception e){
            // Any failure prints the stack trace and returns null, which initTexts stores in that
            // texts slot.
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static String decryptCipher(String ciphertext, String key) {
        try{
            MessageDigest sha = MessageDigest.getInstance("");
            // Unlike decryptDes, the full digest is used as the key.
            SecretKeySpec secretKey = new SecretKeySpec(sha.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[5], secretKey);
            ciphertext = new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return ciphertext;
        }
        catch(Exception e){
            e.printStackTrace();
            // Returns null on any failure, which leaves a null in the texts slot being filled.
            return null;
        }
    }
}
