/*
 * Trains the Agility skill as a Task until the level reaches 45. Each loop call runs runTask,
 * which is in one of two modes. In buy mode, it hands the shared requirements list to
 * GrandExchangeTrader. Otherwise it banks, gears up and withdraws supplies, then runs one course
 * method chosen by level and two varps. The static requirementsReady flag and requirements list
 * link buildRequirements to the buy step. Each course method matches the player's tile against
 * hard-coded WorldAreas, clicks the obstacle for that area and waits for an Agility XP gain,
 * writing progress text to AccBuilderEasyClues.status along the way.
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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Task whose loop never lets an exception escape. It completes at Agility 45 and is not stackable.
 * All state is static, so every instance shares one buying flag, one requirements list and one
 * string table.
 */
public class AgilityTask implements Task {
    /**
     * Holds 121 decoded strings, each used by a fixed index as status text, a console message, or
     * an item or object name and action. Every slot is filled once, at class load. A slot whose
     * decoder failed holds null, because decryptHashedKey and decryptDes return null on any
     * exception.
     */
    private static final String[] $STRINGS = new String[121];

    static {
        // Runs once when the class loads, before any method here can read $STRINGS. decodeXor
        // catches nothing, so an exception it throws escapes this initializer and the class fails
        // to initialise. The other two decoders swallow their errors and leave a null slot
        // instead.
        $STRINGS[0] = decryptHashedKey("", "");
        $STRINGS[1] = decryptDes("", "");
        $STRINGS[2] = decryptHashedKey("", "");
        $STRINGS[3] = decryptHashedKey("", "");
        $STRINGS[4] = decodeXor("", "");
        $STRINGS[5] = decodeXor("", "");
        $STRINGS[6] = decryptHashedKey("", "");
        $STRINGS[7] = decryptHashedKey("", "");
        $STRINGS[8] = decryptHashedKey("", "");
        $STRINGS[9] = decryptHashedKey("", "");
        $STRINGS[10] = decryptHashedKey("", "");
        $STRINGS[11] = decryptDes("", "");
        $STRINGS[12] = decryptHashedKey("", "");
        $STRINGS[13] = decryptHashedKey("", "");
        $STRINGS[14] = decodeXor("", "");
        $STRINGS[15] = decryptDes("", "");
        $STRINGS[16] = decryptHashedKey("", "");
        $STRINGS[17] = decodeXor("", "");
        $STRINGS[18] = decodeXor("", "");
        $STRINGS[19] = decodeXor("", "");
        $STRINGS[20] = decryptHashedKey("", "");
        $STRINGS[21] = decryptHashedKey("", "");
        $STRINGS[22] = decryptDes("", "");
        $STRINGS[23] = decryptHashedKey("", "");
        $STRINGS[24] = decryptDes("", "");
        $STRINGS[25] = decryptHashedKey("", "");
        $STRINGS[26] = decryptDes("", "");
        $STRINGS[27] = decryptHashedKey("", "");
        $STRINGS[28] = decryptDes("", "");
        $STRINGS[29] = decryptHashedKey("", "");
        $STRINGS[30] = decodeXor("", "");
        $STRINGS[31] = decodeXor("", "");
        $STRINGS[32] = decryptHashedKey("", "");
        $STRINGS[33] = decryptHashedKey("", "");
        $STRINGS[34] = decryptHashedKey("", "");
        $STRINGS[35] = decodeXor("", "");
        $STRINGS[36] = decodeXor("", "");
        $STRINGS[37] = decryptDes("", "");
        $STRINGS[38] = decryptDes("", "");
        $STRINGS[39] = decryptDes("", "");
        $STRINGS[40] = decryptDes("", "");
        $STRINGS[41] = decryptHashedKey("", "");
        $STRINGS[42] = decodeXor("", "");
        $STRINGS[43] = decryptDes("", "");
        $STRINGS[44] = decodeXor("", "");
        $STRINGS[45] = decryptHashedKey("", "");
        $STRINGS[46] = decodeXor("", "");
        $STRINGS[47] = decodeXor("", "");
        $STRINGS[48] = decryptHashedKey("", "");
        $STRINGS[49] = decryptDes("", "");
        $STRINGS[50] = decryptHashedKey("", "");
        $STRINGS[51] = decryptHashedKey("", "");
        $STRINGS[52] = decryptDes("", "");
        $STRINGS[53] = decodeXor("", "");
        $STRINGS[54] = decryptHashedKey("", "");
        $STRINGS[55] = decryptHashedKey("", "");
        $STRINGS[56] = decodeXor("", "");
        $STRINGS[57] = decryptDes("", "");
        $STRINGS[58] = decodeXor("", "");
        $STRINGS[59] = decryptDes("", "");
        $STRINGS[60] = decryptHashedKey("", "");
        $STRINGS[61] = decryptDes("", "");
        $STRINGS[62] = decodeXor("", "");
        $STRINGS[63] = decodeXor("", "");
        $STRINGS[64] = decryptDes("", "");
        $STRINGS[65] = decodeXor("", "");
        $STRINGS[66] = decryptDes("", "");
        $STRINGS[67] = decryptHashedKey("", "");
        $STRINGS[68] = decryptDes("", "");
        $STRINGS[69] = decodeXor("", "");
        $STRINGS[70] = decryptDes("", "");
        $STRINGS[71] = decryptHashedKey("", "");
        $STRINGS[72] = decodeXor("", "");
        $STRINGS[73] = decryptDes("", "");
        $STRINGS[74] = decryptHashedKey("", "");
        $STRINGS[75] = decryptHashedKey("", "");
        $STRINGS[76] = decryptDes("", "");
        $STRINGS[77] = decryptDes("", "");
        $STRINGS[78] = decryptHashedKey("", "");
        $STRINGS[79] = decryptDes("", "");
        $STRINGS[80] = decryptDes("", "");
        $STRINGS[81] = decryptHashedKey("", "");
        $STRINGS[82] = decryptDes("", "");
        $STRINGS[83] = decodeXor("", "");
        $STRINGS[84] = decryptDes("", "");
        $STRINGS[85] = decryptHashedKey("", "");
        $STRINGS[86] = decodeXor("", "");
        $STRINGS[87] = decryptHashedKey("", "");
        $STRINGS[88] = decryptHashedKey("", "");
        $STRINGS[89] = decodeXor("", "");
        $STRINGS[90] = decryptHashedKey("", "");
        $STRINGS[91] = decryptDes("", "");
        $STRINGS[92] = decryptHashedKey("", "");
        $STRINGS[93] = decryptHashedKey("", "");
        $STRINGS[94] = decryptHashedKey("", "");
        $STRINGS[95] = decodeXor("", "");
        $STRINGS[96] = decodeXor("", "");
        $STRINGS[97] = decryptDes("", "");
        $STRINGS[98] = decryptHashedKey("", "");
        $STRINGS[99] = decodeXor("", "");
        $STRINGS[100] = decryptDes("", "");
        $STRINGS[101] = decryptDes("", "");
        $STRINGS[102] = decryptHashedKey("", "");
        $STRINGS[103] = decryptDes("", "");
        $STRINGS[104] = decryptDes("", "");
        $STRINGS[105] = decodeXor("", "");
        $STRINGS[106] = decryptHashedKey("", "");
        $STRINGS[107] = decodeXor("", "");
        $STRINGS[108] = decryptHashedKey("", "");
        $STRINGS[109] = decodeXor("", "");
        $STRINGS[110] = decryptHashedKey("", "");
        $STRINGS[111] = decodeXor("", "");
        $STRINGS[112] = decodeXor("", "");
        $STRINGS[113] = decryptDes("", "");
        $STRINGS[114] = decryptHashedKey("", "");
        $STRINGS[115] = decodeXor("", "");
        $STRINGS[116] = decodeXor("", "");
        $STRINGS[117] = decryptHashedKey("", "");
        $STRINGS[118] = decodeXor("", "");
        $STRINGS[119] = decryptDes("", "");
        $STRINGS[120] = decryptHashedKey("", "");
    }

    // Start areas of the first course, one per plane
    static WorldArea startArea = new WorldArea(2468, 3415, 23, 27, 0);
    /**
     * Same rectangle as startArea, but on plane 1. With WorldArea(x, y, width, height, plane), all
     * three start areas cover x 2468..2490 (2468 + 23 - 1) and y 3415..3441 (3415 + 27 - 1). The
     * first course is treated as a single box stacked over planes 0 to 2.
     */
    static WorldArea startAreaUpper = new WorldArea(2468, 3415, 23, 27, 1);
    static WorldArea startAreaTop = new WorldArea(2468, 3415, 23, 27, 2);
    /**
     * Walk target for runFirstSection when the player is outside all three start areas. It lies
     * inside startArea (x 2474 is within 2468..2490, y 3437 is within 3415..3441), so arriving
     * there satisfies the course gate on the next call.
     */
    private static WorldPoint startPoint = new WorldPoint(2474, 3437, 0);

    /**
     * True while runTask is in buy mode. runTask sets it right after buildRequirements has filled
     * the list, and clears it once the list is empty. While it is true, the banking and training
     * branch is skipped.
     */
    public static boolean requirementsReady = false;
    /**
     * Items to buy, as IntTriple entries made of an item id, a count and a third int.
     * buildRequirements only appends to it, and runTask leaves buy mode only when it is empty. A
     * new build therefore always starts from an empty list, so entries are not duplicated across
     * builds.
     */
    public static List<IntTriple> requirements = new ArrayList<>();
    public static int lightFormId = 21146;
    /**
     * Read only for the third value of the 385 restock entry. runTask and hasRequiredSupplies use
     * the literal 385, so changing this field alone changes only that entry's id.
     */
    public static int graceOfElvesId = 385;

    public static int lapCount;

    /**
     * Delegates to runTask and returns 100 on both the normal and the exception path. Any failure
     * mid-step, such as a null from TileObjects.getNearest, is swallowed and the step is simply
     * retried on the next call.
     */
    @Override
    public int loop() {
        try {
            runTask();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    /**
     * Uses the same threshold of 45 as the training gate in runTask, so the task counts as
     * complete exactly when runTask stops training.
     */
    @Override
    public boolean isComplete() {
        return Skills.getLevel(Skill.AGILITY) >= 45;
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    // Builds the list of items that are missing from the bank and have to be bought
    public static void buildRequirements() {
        int checkItem = 3853;
        if (!Bank.contains(checkItem)) {
            IntTriple bodyBlue = new IntTriple(3853, 1, 5500);
            requirements.add(bodyBlue);
        }

        checkItem = 11980;
        if (!Bank.contains(checkItem)) {
            IntTriple hatBlue = new IntTriple(11980, 2, 25000);
            requirements.add(hatBlue);
        }

        checkItem = 21146;
        if (!Bank.contains(checkItem)) {
            IntTriple pieMeat = new IntTriple(21146, 2, 25000);
            requirements.add(pieMeat);
        }

        checkItem = 8007;
        if (!Bank.contains(checkItem)) {
            IntTriple runeFire = new IntTriple(8007, 10, 900);
            requirements.add(runeFire);
        }

        checkItem = 8010;
        if (!Bank.contains(checkItem)) {
            IntTriple runeAir = new IntTriple(8010, 10, 950);
            requirements.add(runeAir);
        }

        checkItem = 8009;
        if (!Bank.contains(checkItem)) {
            IntTriple runeMind = new IntTriple(8009, 10, 950);
            requirements.add(runeMind);
        }

        checkItem = 8008;
        if (!Bank.contains(checkItem)) {
            IntTriple runeLaw = new IntTriple(8008, 10, 950);
            requirements.add(runeLaw);
        }

        // Restock when missing or fewer than 10 are banked
        checkItem = 385;
        // When the item is absent, the first clause short-circuits, so Bank.getFirst is called
        // only for an item the bank holds and never yields a null to call getQuantity on.
        if (!Bank.contains(checkItem) ||
            (Bank.contains(checkItem) && Bank.getFirst(checkItem).getQuantity() < 10)) {
            IntTriple potionStrength = new IntTriple(graceOfElvesId, 60, 1950);
            requirements.add(potionStrength);
        }

        checkItem = 19619;
        if (!Bank.contains(checkItem) ||
            (Bank.contains(checkItem) && Bank.getFirst(checkItem).getQuantity() < 10)) {
            IntTriple potionEnergy = new IntTriple(19619, 10, 8950);
            requirements.add(potionEnergy);
        }

        checkItem = 11978;
        if (!Bank.contains(checkItem)) {
            IntTriple masteryTome = new IntTriple(11978, 1, 25950);
            requirements.add(masteryTome);
        }

        checkItem = 12625;
        if (!Bank.contains(checkItem)) {
            // Unlike the other entries, the third value here comes from DialogConstants.firstValue
            // rather than a literal.
            IntTriple spade = new IntTriple(12625, 20, DialogConstants.firstValue);
            requirements.add(spade);
        }
    }

    /**
     * Handles the buy phase first and then the train phase, and both can run in one call. If the
     * buy phase empties the list and clears the flag, the same call goes straight on to banking
     * and training. The train phase has three steps: walk to and open the nearest bank, restock,
     * then use supplies and run a course.
     */
    public static void runTask() {
        if (requirementsReady) {
            // Buy the listed requirements on the Grand Exchange
            AccBuilderEasyClues.status = $STRINGS[0];
            // Passes the shared list itself. runTask only leaves buy mode once this list is empty,
            // so removing fulfilled entries is what ends the phase.
            GrandExchangeTrader.processTrades(requirements);

            // Check if all requirements have been met and reset flag if so
            if (requirements.size() < 1) {
                System.out.println($STRINGS[1]);
                requirementsReady = false;
            }
        }

        // The level check duplicates isComplete's threshold, so nothing is banked or trained once
        // the level reaches 45.
        if (!requirementsReady && Skills.getLevel(Skill.AGILITY) < 45) {

                // Step 1: Check if we have required supplies
                if (!hasRequiredSupplies()) {

                    // Go to bank if we need supplies
                    BankLocation bank = BankLocation.getNearest();
                    // A null nearest bank skips walking and also the whole banking block below,
                    // leaving only the supply check in step 3.
                    if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {

                        AccBuilderEasyClues.status = $STRINGS[2];

                        // Inside this area, first walk to the waypoint when more than 3 tiles away
                        WorldArea rooftopStart = new WorldArea(3463, 3461, 62, 51, 0);
                        // This area spans x 3463..3524 and y 3461..3511 on plane 0. Inside it, the
                        // player first heads to (3512, 3480) until within 3 tiles, and only then
                        // uses the bank router. WorldPoint.distanceTo takes the larger of the x
                        // and y gaps on the same plane.
                        if (rooftopStart.contains(Players.getLocal().getWorldLocation())) {
                            WorldPoint bankPath = new WorldPoint(3512, 3480, 0);
                            int distanceToPath = Players.getLocal().getWorldLocation().distanceTo(bankPath);

                            if (distanceToPath > 3) {
                                Movement.walkTo(bankPath);
                                Time.sleepTicks(1);
                            }
                        }

                        // Runs on every call until the player is inside the bank area, where the
                        // next block takes over.
                        BankRouter.walkToBank(bank);
                    }

                    // Step 2: Open bank and deposit items if we're at a bank
                    if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        // The area check is made again after walking, so a player who has just
                        // arrived can bank in the same call.
                        AccBuilderEasyClues.status = $STRINGS[3];

                        // Open bank if it's closed
                        if (!Bank.isOpen()) {
                            BankRouter.openBank();
                            // Waits up to 5000 ms for the bank interface. If it still is not open,
                            // the deposit and withdraw steps that test Bank.isOpen are skipped for
                            // this call.
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }

                        // Deposit all items if bank is open
                        if (Bank.isOpen()) {
                            // Inventory and equipment are both emptied so the withdraw and equip
                            // steps below start from a known empty state.
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(1);
                            }

                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }
                        }

                        int[] magicOutfitCheck = new int[] {8007, 8008, 8009, 3853, 11980, 12625, 8010, 385, 19619, 21146};
                        // If the check fails, the purchase list is built and the call ends. The
                        // next loop starts in buy mode and comes back here once buying has
                        // finished.
                        if (!BotUtils.hasAnyInBank(magicOutfitCheck)) {
                            // Missing items are bought before anything is withdrawn
                            buildRequirements();
                            System.out.println($STRINGS[4]);
                            requirementsReady = true;
                            return;
                        }

                        int[] magicOutfitCheck2 = new int[] {8007, 8008, 8009, 3853, 11980, 12625, 8010, 385, 19619, 21146};
                        boolean hasAllItems = BotUtils.hasAnyInBank(magicOutfitCheck2);
                        if (hasAllItems) {
                            // Takes one each of seven gear ids, when banked. The two equip batches
                            // below then wear whatever arrived in the inventory.
                            BankRouter.withdrawIfPresent(11860, 1);
                            BankRouter.withdrawIfPresent(11856, 1);
                            BankRouter.withdrawIfPresent(11854, 1);
                            BankRouter.withdrawIfPresent(11852, 1);
                            BankRouter.withdrawIfPresent(11858, 1);
                            BankRouter.withdrawIfPresent(11850, 1);
                            BankRouter.withdrawIfPresent(11968, 1);

                            // Runs after 11860 has already been tried, so 88 is taken only when
                            // 11860 is in none of the inventory, equipment or bank.
                            if (!Inventory.contains(11860) && !Equipment.contains(11860) &&
                                !Bank.contains(11860)) {
                                BankRouter.withdrawIfPresent(88, 1);
                            }

                            BankRouter.withdrawIfPresent(11980, 1);

                            // Equips in two batches separated by tick pauses, giving each batch
                            // time to move from inventory to equipment before the next clicks.
                            BotUtils.equipFromInventory(11860);
                            BotUtils.equipFromInventory(11856);
                            BotUtils.equipFromInventory(11854);
                            BotUtils.equipFromInventory(11852);
                            BotUtils.equipFromInventory(11858);
                            Time.sleepTicks(1);

                            BotUtils.equipFromInventory(11968);
                            BotUtils.equipFromInventory(20235);
                            BotUtils.equipFromInventory(11850);
                            BotUtils.equipFromInventory(88);
                            BotUtils.equipFromInventory(11980);
                            Time.sleepTicks(3);

                            // Reopen the bank if it closed
                            if (!Bank.isOpen()) {
                                BankRouter.openBank();
                                Time.sleepTicks(6);
                            }

                            if (Bank.isOpen()) {
                                // Handle supply withdrawal based on agility level
                                if (Skills.getLevel(Skill.AGILITY) < 40) {
                                    BankRouter.withdrawIfPresent(8007, 10);
                                    BankRouter.withdrawIfPresent(8008, 10);
                                    BankRouter.withdrawIfPresent(8010, 10);
                                    BankRouter.withdrawIfPresent(8009, 10);
                                    // withdrawUntilHeld takes an item table rather than one id.
                                    // hasRequiredSupplies checks the same table in the inventory
                                    // or equipment.
                                    BankRouter.withdrawUntilHeld(ValueTables.table3853, 1);
                                    BankRouter.withdrawIfPresent(21146, 1);
                                    BankRouter.withdrawIfPresent(12625, 5);
                                    BankRouter.withdrawIfPresent(385, 15);
                                }
                                if (Skills.getLevel(Skill.AGILITY) >= 40) {
                                    BankRouter.withdrawIfPresent(8007, 10);
                                    BankRouter.withdrawIfPresent(8010, 10);
                                    BankRouter.withdrawIfPresent(19619, 10);
                                    BankRouter.withdrawUntilHeld(ValueTables.table3853, 1);
                                    BankRouter.withdrawIfPresent(21146, 1);
                                    BankRouter.withdrawIfPresent(12625, 8);
                                    BankRouter.withdrawIfPresent(385, 10);
                                }
                            }

                        }
                    }
                }

                // Step 3: Use supplies and train if we have the required items
                if (hasRequiredSupplies()) {

                    // Looks the item up by one name slot but uses another name slot and an action
                    // slot for the click. The three decoded strings have to agree for the
                    // interaction to happen.
                    if (Inventory.contains($STRINGS[5])) {
                        Inventory.getFirst($STRINGS[6]).interact($STRINGS[7]);
                    }
                    // Uses an item from ValueTables.table12625 only while run energy is below 50,
                    // then waits one tick.
                    if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < 50) {
                        Inventory.getFirst(ValueTables.table12625).interact($STRINGS[8]);
                        Time.sleepTicks(1);
                    }

                    // Uses item 385 when more than 20 hitpoints are missing, with a two-tick pause
                    // so the next checks see the updated state.
                    if (Combat.getMissingHealth() > 20) {
                        if (Inventory.contains(385)) {
                            Inventory.getFirst(385).interact($STRINGS[9]);
                            Time.sleepTicks(2);
                        }
                    }

                    // Enable run
                    if (Movement.getRunEnergy() > 25 && !Movement.isRunEnabled()) {
                        Movement.toggleRun();
                    }

                    // Pick the course based on agility level and the two varps
                    if (Skills.getLevel(Skill.AGILITY) < 30) {
                        runFirstSection();
                    }

                    if ((BotUtils.getVarpValue(302) < 60 || BotUtils.getVarpValue(307) < 5)
                            && Skills.getLevel(Skill.AGILITY) >= 30 && Skills.getLevel(Skill.AGILITY) < 60) {
                        runMainCourse();
                    }

                    if (BotUtils.getVarpValue(302) >= 60 && BotUtils.getVarpValue(307) >= 5) {
                        if (Skills.getLevel(Skill.AGILITY) >= 30 && Skills.getLevel(Skill.AGILITY) < 40) {
                            runMainCourse();
                        }

                        if (Skills.getLevel(Skill.AGILITY) >= 40 && Skills.getLevel(Skill.AGILITY) < 60) {
                            runSecondSection();
                        }
                    }

                    if (Skills.getLevel(Skill.AGILITY) >= 60) {
                        runThirdSection();
                    }
                }
            }

    }

    /**
     * Returns true only when the inventory holds the three ids for the level band, an item whose
     * name contains the matching slot string is in the inventory or equipped, and an item from
     * ValueTables.table3853 is held or worn. At a boosted level of 40 or more, the ids are 8007,
     * 19619 and 385; below that they are 8007, 8009 and 8008.
     */
    private static boolean hasRequiredSupplies() {
        // Check if we have sufficient supplies based on training level
        if (Skills.getBoostedLevel(Skill.AGILITY) >= 40) {
            int[] items2 = new int[] {8007, 19619, 385};
            if (!Inventory.contains(items2[0]) ||
                !Inventory.contains(items2[1]) ||
                !Inventory.contains(items2[2]))
                return false;

            // The inventory and the equipment are matched against different name slots, 108 and
            // 107.
            if (!Inventory.contains(item -> item.getName().contains($STRINGS[108])) &&
                !Equipment.contains(item -> item.getName().contains($STRINGS[107])))
                return false;

        } else {
            int[] items2 = new int[] {8007, 8009, 8008};
                if (!Inventory.contains(items2[0]) ||
                    !Inventory.contains(items2[1]) ||
                    !Inventory.contains(items2[2]))
                    return false;

            if (!Inventory.contains(item -> item.getName().contains($STRINGS[106])) &&
                !Equipment.contains(item -> item.getName().contains($STRINGS[105])))
                return false;

        }

        // Checked for both level bands, after the band-specific checks have passed.
        if (!Inventory.contains(ValueTables.table3853) && !Equipment.contains(ValueTables.table3853))
            return false;

        return true;
    }

    @Override
    public String getName() {
        // The task's display name is a decoded string slot.
        return $STRINGS[104];
    }

    /**
     * Checks whether item 11849 lies in the same course area as the player
     * @return true if such an item is in one of the checked areas
     */
    private static boolean isLootNearby() {
        // Areas of all three rooftop courses are gathered into one list of 21: 9 for the main
        // course, 7 for the second and 5 for the third. The rocks and tightRope rectangles here
        // differ from those in runMainCourse, so the two copies must be edited together when
        // either changes.
        WorldArea startArea = new WorldArea(3219, 3409, 23, 13, 0);
        WorldArea log = new WorldArea(3212, 3409, 10, 13, 3);
        WorldArea net = new WorldArea(3198, 3412, 12, 11, 3);
        WorldArea rocks = new WorldArea(3191, 3414, 8, 5, 1);
        WorldArea section2start = new WorldArea(3190, 3401, 10, 8, 3);
        WorldArea tightRope = new WorldArea(3182, 3387, 28, 15, 3);
        WorldArea stepping = new WorldArea(3217, 3392, 17, 13, 3);
        WorldArea section3start = new WorldArea(3234, 3402, 7, 9, 3);
        WorldArea section4start = new WorldArea(3234, 3410, 10, 7, 3);

        WorldArea roofTopStart = new WorldArea(3502, 3490, 11, 10, 2);
        WorldArea timberRoof = new WorldArea(3495, 3502, 11, 8, 2);
        WorldArea packwall = new WorldArea(3483, 3497, 12, 11, 2);
        WorldArea maze = new WorldArea(3472, 3489, 10, 13, 3);
        WorldArea bank = new WorldArea(3475, 3480, 11, 9, 2);
        WorldArea balcony = new WorldArea(3485, 3467, 21, 14, 3);
        WorldArea exitBuilding = new WorldArea(3506, 3473, 12, 13, 2);

        WorldArea roofTopStart2 = new WorldArea(2719, 3489, 13, 10, 3);
        WorldArea timberRoof2 = new WorldArea(2701, 3486, 15, 14, 2);
        WorldArea packwall2 = new WorldArea(2707, 3475, 11, 9, 2);
        WorldArea maze2 = new WorldArea(2697, 3467, 24, 13, 3);
        WorldArea balcony2 = new WorldArea(2688, 3457, 18, 12, 2);

        // Add all areas to our check list
        WorldArea[] lootAreas = new WorldArea[] {
            startArea, log, net, rocks, section2start, tightRope, stepping, section3start, section4start,
            roofTopStart, timberRoof, packwall, maze, bank, balcony, exitBuilding, roofTopStart2, timberRoof2, packwall2, maze2, balcony2
        };

        // Only the nearest ground item with id 11849 is tested. If it lies outside every area
        // while a farther copy lies inside the player's area, the result is still false.
        if (TileItems.getNearest(11849) != null) {
            System.out.println($STRINGS[103]);
            // The item and the player have to be in the same area
            for (int i = 0; i < lootAreas.length; i++) {
                // Both tiles must fall in the same rectangle, and the plane counts. An item on the
                // log area and a player in the net area give false, even when the two are
                // adjacent.
                if (lootAreas[i].contains(TileItems.getNearest(11849).getWorldLocation()) && lootAreas[i].contains(Players.getLocal().getWorldLocation()))
                {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Runs the first course (levels 1-29)
     */
    private static void runFirstSection() {

        new WorldArea(2469, 3435, 10, 6, 0);
        // Each obstacle area covers x..x+width-1 and y..y+height-1 on its plane; log, for example,
        // is x 2469..2479 and y 3424..3431 on plane 0. Areas on the same plane do not overlap, so
        // one tile selects one obstacle.
        WorldArea log = new WorldArea(2469, 3424, 11, 8, 0);
        WorldArea net = new WorldArea(2469, 3421, 11, 8, 1);
        WorldArea rocks = new WorldArea(2465, 3415, 14, 18, 2);
        WorldArea section2start = new WorldArea(2483, 3416, 8, 10, 2);
        WorldArea tightRope = new WorldArea(2482, 3417, 11, 10, 0);
        WorldArea section3start = new WorldArea(2481, 3427, 10, 6, 0);
        WorldArea section4start = new WorldArea(2469, 3435, 22, 6, 0);
        // Check if we're at the starting area
        if (!startArea.contains(Players.getLocal().getWorldLocation()) &&
            !startAreaUpper.contains(Players.getLocal().getWorldLocation()) &&
            !startAreaTop.contains(Players.getLocal().getWorldLocation())) {

            // Walk to starting area if not there
            AccBuilderEasyClues.status = $STRINGS[10];
            // The walk is started and one tick passes. The course gate below reads the location
            // again, so it runs only if the player is already back inside.
            BotUtils.walkToTarget(startPoint);
            Time.sleepTicks(1);
        }

        // Take the next obstacle if on the course, not animating and not moving
        if ((startArea.contains(Players.getLocal().getWorldLocation()) ||
            startAreaUpper.contains(Players.getLocal().getWorldLocation()) ||
            startAreaTop.contains(Players.getLocal().getWorldLocation())) &&
            Players.getLocal().getAnimation() == -1 && !Players.getLocal().isMoving()) {


                // Each block reads the location afresh after the previous block's sleep. If an
                // obstacle has already moved the player into the next area, that block can also
                // fire in the same call.
                if (section4start.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = $STRINGS[11];
                    // getNearest on a name can return null. The resulting exception ends runTask
                    // for this call and is absorbed by loop.
                    TileObjects.getNearest($STRINGS[12]).interact($STRINGS[13]);
                    Time.sleepTicks(2);
                }

                if (log.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = $STRINGS[14];
                    TileObjects.getNearest($STRINGS[15]).interact($STRINGS[16]);
                    Time.sleepTicks(2);
                }

                if (net.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = $STRINGS[17];
                    TileObjects.getNearest($STRINGS[18]).interact($STRINGS[19]);
                    Time.sleepTicks(2);
                }

                if (rocks.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = $STRINGS[20];
                    TileObjects.getNearest($STRINGS[21]).interact($STRINGS[22]);
                    // This obstacle waits five ticks, longer than the others on this course,
                    // before the chain goes on.
                    Time.sleepTicks(5);
                }

                if (section2start.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = $STRINGS[23];
                    TileObjects.getNearest($STRINGS[24]).interact($STRINGS[25]);
                    Time.sleepTicks(4);
                }

                if (tightRope.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = $STRINGS[26];
                    TileObjects.getNearest($STRINGS[27]).interact($STRINGS[28]);
                    Time.sleepTicks(3);
                }


                if (section3start.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = $STRINGS[29];
                    TileObjects.getNearest($STRINGS[30]).interact($STRINGS[31]);
                    Time.sleepTicks(4);
                }
        }
    }


    /**
     * Runs the main course (levels 30-59)
     */
    private static void runMainCourse() {

        // These three areas cover x 3167..3303 and y 3350..3443 on planes 1 to 3, the raised part
        // of the course. startArea is a separate ground-floor box at x 3219..3241 and y
        // 3409..3421.
        WorldArea courseArea = new WorldArea(3167, 3350, 137, 94, 1);
        WorldArea course2Area = new WorldArea(3167, 3350, 137, 94, 2);
        WorldArea course3Area = new WorldArea(3167, 3350, 137, 94, 3);
        WorldArea startArea = new WorldArea(3219, 3409, 23, 13, 0);
        WorldArea log = new WorldArea(3212, 3409, 10, 13, 3);
        WorldArea net = new WorldArea(3198, 3412, 12, 11, 3);
        WorldArea rocks = new WorldArea(3190, 3413, 9, 7, 1);
        WorldArea section2start = new WorldArea(3190, 3401, 10, 8, 3);
        // This area overlaps section2start on row y 3401 for x 3190..3199, on plane 3. A player
        // there matches section2start first because of the order of the checks below.
        WorldArea tightRope = new WorldArea(3179, 3382, 31, 20, 3);
        WorldArea stepping = new WorldArea(3217, 3392, 17, 13, 3);
        WorldArea section3start = new WorldArea(3234, 3402, 7, 9, 3);
        // This area overlaps section3start on row y 3410 for x 3234..3240. The section3start block
        // runs first for those tiles.
        WorldArea section4start = new WorldArea(3234, 3410, 10, 7, 3);

        // Walk to the course if we're on neither its start nor its rooftops
        if (!startArea.contains(Players.getLocal().getWorldLocation()) &&
        !courseArea.contains(Players.getLocal().getWorldLocation()) &&
        !course2Area.contains(Players.getLocal().getWorldLocation()) &&
        !course3Area.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = $STRINGS[32];
            // The bank and any dialog are closed before walking, since either could block the
            // walk.
            if (Bank.isOpen()) Bank.close();
            if (Dialog.isOpen()) Dialog.close();

            // (3224, 3415) lies inside startArea, so reaching it satisfies the start-area obstacle
            // check on a later call.
            Movement.walkTo(new WorldPoint(3224, 3415, 0));
            Time.sleepTicks(1);
        }

        // Take the next obstacle if not animating and not moving
        if (Players.getLocal().getAnimation() == -1 && !Players.getLocal().isMoving()) {

                // The pickup is made only when isLootNearby also finds item 11849 in the player's
                // current area. A ground item elsewhere on the map is ignored.
                TileItem loot = TileItems.getNearest($STRINGS[33]);
                if (loot != null && isLootNearby()) {
                    AccBuilderEasyClues.status = $STRINGS[34];
                    System.out.println($STRINGS[35]);
                    loot.interact($STRINGS[36]);
                    Time.sleepTicks(3);
                }


                // Only continue with the course if there's no loot to pick up
                if (!isLootNearby()) {
                if (startArea.contains(Players.getLocal().getWorldLocation()) && !isLootNearby()) {
                            AccBuilderEasyClues.status = $STRINGS[37];
                            // Every obstacle uses the same steps: record the XP, click, wait up to
                            // 8500 ms for the XP to rise, then wait one more tick. The XP gain is
                            // what marks the obstacle as done. A click that does nothing costs the
                            // full 8.5 s before the chain goes on.
                            int startXp = Skills.getExperience(Skill.AGILITY);
                            TileObjects.getNearest($STRINGS[38]).interact($STRINGS[39]);
                            final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                            Time.sleepTicks(1);
                }

                if (log.contains(Players.getLocal().getWorldLocation()) && !isLootNearby()) {
                            AccBuilderEasyClues.status = $STRINGS[40];
                            int startXp = Skills.getExperience(Skill.AGILITY);
                            TileObjects.getNearest($STRINGS[41]).interact($STRINGS[42]);
                            final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                            Time.sleepTicks(1);
                }

                if (net.contains(Players.getLocal().getWorldLocation()) && !isLootNearby()) {
                            AccBuilderEasyClues.status = $STRINGS[43];
                            int startXp = Skills.getExperience(Skill.AGILITY);
                            TileObjects.getNearest($STRINGS[44]).interact($STRINGS[45]);
                            final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                            Time.sleepTicks(1);
                }

                if (rocks.contains(Players.getLocal().getWorldLocation()) && !isLootNearby()) {
                            AccBuilderEasyClues.status = $STRINGS[46];
                            int startXp = Skills.getExperience(Skill.AGILITY);
                            TileObjects.getNearest($STRINGS[47]).interact($STRINGS[48]);
                            final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                            Time.sleepTicks(1);
                }

                if (section2start.contains(Players.getLocal().getWorldLocation()) && !isLootNearby()) {
                            AccBuilderEasyClues.status = $STRINGS[49];
                            int startXp = Skills.getExperience(Skill.AGILITY);
                            TileObjects.getNearest($STRINGS[50]).interact($STRINGS[51]);
                            final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                            Time.sleepTicks(1);
                }

                if (tightRope.contains(Players.getLocal().getWorldLocation()) && !isLootNearby()) {
                            AccBuilderEasyClues.status = $STRINGS[52];
                            int startXp = Skills.getExperience(Skill.AGILITY);
                            // This obstacle and the next two are looked up by object id rather
                            // than by a name slot.
                            TileObjects.getNearest(14834).interact($STRINGS[53]);
                            final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                            Time.sleepTicks(1);
                }

                if (stepping.contains(Players.getLocal().getWorldLocation()) && !isLootNearby()) {
                            AccBuilderEasyClues.status = $STRINGS[54];
                            int startXp = Skills.getExperience(Skill.AGILITY);
                            TileObjects.getNearest(14835).interact($STRINGS[55]);
                            final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                            Time.sleepTicks(1);
                }

                if (section3start.contains(Players.getLocal().getWorldLocation()) && !isLootNearby()) {
                            AccBuilderEasyClues.status = $STRINGS[56];
                            int startXp = Skills.getExperience(Skill.AGILITY);
                            TileObjects.getNearest(14836).interact($STRINGS[57]);
                            final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                            Time.sleepTicks(1);
                }

                if (section4start.contains(Players.getLocal().getWorldLocation()) && !isLootNearby()) {
                            AccBuilderEasyClues.status = $STRINGS[58];
                            int startXp = Skills.getExperience(Skill.AGILITY);
                            TileObjects.getNearest($STRINGS[59]).interact($STRINGS[60]);
                            final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                            Time.sleepTicks(1);
                }
            }
        }
    }

    /**
     * Runs the second course (levels 40-59)
     */
        private static void runSecondSection() {

        // The course box covers x 3471..3518 and y 3466..3508, repeated on planes 0 to 3. Only
        // when the player is outside all four is a walk to startPoint issued.
        WorldArea courseArea = new WorldArea(3471, 3466, 48, 43, 0);
        WorldArea course2Area = new WorldArea(3471, 3466, 48, 43, 1);
        WorldArea course3Area = new WorldArea(3471, 3466, 48, 43, 2);
        WorldArea course4Area = new WorldArea(3471, 3466, 48, 43, 3);
        WorldArea roofTopStart = new WorldArea(3502, 3490, 11, 10, 2);
        WorldArea timberRoof = new WorldArea(3495, 3502, 11, 8, 2);
        WorldArea packwall = new WorldArea(3483, 3497, 12, 11, 2);
        WorldArea maze = new WorldArea(3472, 3489, 10, 13, 3);
        WorldArea bank = new WorldArea(3475, 3480, 11, 9, 2);
        WorldArea balcony = new WorldArea(3485, 3467, 21, 14, 3);
        WorldArea exitBuilding = new WorldArea(3506, 3473, 12, 13, 2);

        WorldPoint startPoint = new WorldPoint(3506, 3486, 0);
                // Close dialog if open
                if (Dialog.isOpen()) Dialog.close();

                // Check if we're anywhere on the course
                if (!courseArea.contains(Players.getLocal().getWorldLocation()) &&
                    !course2Area.contains(Players.getLocal().getWorldLocation()) &&
                    !course3Area.contains(Players.getLocal().getWorldLocation()) &&
                    !course4Area.contains(Players.getLocal().getWorldLocation())) {

                    AccBuilderEasyClues.status = $STRINGS[61];
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }

                // On the ground floor: walk to the start marker, then take the first obstacle
                if (courseArea.contains(Players.getLocal().getWorldLocation())) {

                    // courseArea is plane 0, so this branch handles only the ground floor. The
                    // player walks until within 6 tiles of (3506, 3486), and the same call then
                    // clicks the first obstacle if that is already true.
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 6) {
                        AccBuilderEasyClues.status = $STRINGS[62];
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 6) {

                                    AccBuilderEasyClues.status = $STRINGS[63];
                                int startXp = Skills.getExperience(Skill.AGILITY);

                                TileObjects.getNearest($STRINGS[64]).interact($STRINGS[65]);
                                // A random 1..2 tick pause comes first, and then the XP wait of up
                                // to 8500 ms.
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                // Wait until the obstacle gives xp
                                final int xpBefore = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xpBefore, 8500);
                                Time.sleepTicks(1);

                        }
                }

                // This pickup runs after the ground-floor step on every call, whatever plane the
                // player is on, subject to the same isLootNearby test.
                TileItem loot = TileItems.getNearest($STRINGS[66]);
                    if (loot != null && isLootNearby()) {
                        AccBuilderEasyClues.status = $STRINGS[67];
                        System.out.println($STRINGS[68]);
                        loot.interact($STRINGS[69]);
                        Time.sleepTicks(3);
                    }


                // Only continue with the course if there's no loot to pick up
                if (!isLootNearby()) {

                    // Each obstacle is matched by name and by its distance to a fixed tile
                    if (roofTopStart.contains(Players.getLocal().getWorldLocation())) {
                            // Matches by name and by being within 2 tiles of (3505, 3497) on plane
                            // 2. distanceTo returns a huge value across planes, so a same-named
                            // object on another floor is excluded. If none matches, the block is
                            // skipped with no wait.
                            TileObject balanceWindow = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[120]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3505, 3497, 2)) <= 2);

                            if (balanceWindow != null) {
                                int startXp = Skills.getExperience(Skill.AGILITY);
                                AccBuilderEasyClues.status = $STRINGS[70];
                                balanceWindow.interact($STRINGS[71]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }

                    // The call ends here if loot has appeared after an obstacle, so the next
                    // call's pickup step handles it before the lap continues.
                    if (isLootNearby()) return;

                    if (timberRoof.contains(Players.getLocal().getWorldLocation())) {
                            TileObject jumpGap = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[119]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3497, 3503, 2)) <= 2);

                            if (jumpGap != null) {
                                AccBuilderEasyClues.status = $STRINGS[72];
                                int startXp = Skills.getExperience(Skill.AGILITY);
                                jumpGap.interact($STRINGS[73]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }

                    if (isLootNearby()) return;

                    if (packwall.contains(Players.getLocal().getWorldLocation())) {
                            TileObject jumpFirstGap = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[118]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3486, 3499, 2)) <= 2);

                            if (jumpFirstGap != null) {
                                AccBuilderEasyClues.status = $STRINGS[74];
                                int startXp = Skills.getExperience(Skill.AGILITY);
                                jumpFirstGap.interact($STRINGS[75]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }

                    if (isLootNearby()) return;

                    if (maze.contains(Players.getLocal().getWorldLocation())) {
                            TileObject climbMaze = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[117]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3478, 3492, 3)) <= 2);

                            if (climbMaze != null) {
                                AccBuilderEasyClues.status = $STRINGS[76];
                                int startXp = Skills.getExperience(Skill.AGILITY);

                                climbMaze.interact($STRINGS[77]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }

                    if (isLootNearby()) return;

                    if (bank.contains(Players.getLocal().getWorldLocation())) {
                            TileObject squeezeGap = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[116]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3480, 3483, 2)) <= 2);

                            if (squeezeGap != null) {
                                AccBuilderEasyClues.status = $STRINGS[78];
                                int startXp = Skills.getExperience(Skill.AGILITY);
                                squeezeGap.interact($STRINGS[79]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }

                    if (isLootNearby()) return;

                    if (balcony.contains(Players.getLocal().getWorldLocation())) {
                            TileObject squeezeSideways = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[115]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3503, 3476, 3)) <= 2);

                            if (squeezeSideways != null) {
                                AccBuilderEasyClues.status = $STRINGS[80];
                                int startXp = Skills.getExperience(Skill.AGILITY);
                                squeezeSideways.interact($STRINGS[81]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }

                    if (isLootNearby()) return;

                    if (exitBuilding.contains(Players.getLocal().getWorldLocation())) {
                            TileObject jumpSecondGap = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[114]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(3510, 3484, 2)) <= 2);

                            if (jumpSecondGap != null) {
                                AccBuilderEasyClues.status = $STRINGS[82];
                                int startXp = Skills.getExperience(Skill.AGILITY);
                                jumpSecondGap.interact($STRINGS[83]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }
                }
    }


    /**
     * Runs the third course (level 60+)
     */
    private static void runThirdSection() {
        // The course box covers x 2687..2733 and y 3454..3500, repeated on planes 0 to 3. It works
        // the same way as runSecondSection, with five rooftop obstacles instead of six.
        WorldArea courseArea = new WorldArea(2687, 3454, 47, 47, 0);
        WorldArea course2Area = new WorldArea(2687, 3454, 47, 47, 1);
        WorldArea course3Area = new WorldArea(2687, 3454, 47, 47, 2);
        WorldArea course4Area = new WorldArea(2687, 3454, 47, 47, 3);
        WorldArea roofTopStart2 = new WorldArea(2719, 3489, 13, 10, 3);
        WorldArea timberRoof2 = new WorldArea(2701, 3486, 15, 14, 2);
        WorldArea packwall2 = new WorldArea(2707, 3475, 11, 9, 2);
        WorldArea maze2 = new WorldArea(2697, 3467, 24, 13, 3);
        WorldArea balcony2 = new WorldArea(2688, 3457, 18, 12, 2);

        WorldPoint startPoint = new WorldPoint(2729, 3488, 0);
                // Close dialog if open
                if (Dialog.isOpen()) Dialog.close();

                // Check if we're anywhere on the course
                if (!courseArea.contains(Players.getLocal().getWorldLocation()) &&
                    !course2Area.contains(Players.getLocal().getWorldLocation()) &&
                    !course3Area.contains(Players.getLocal().getWorldLocation()) &&
                    !course4Area.contains(Players.getLocal().getWorldLocation())) {

                    AccBuilderEasyClues.status = $STRINGS[84];
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }

                // On the ground floor: walk to the start marker, then take the first obstacle
                if (courseArea.contains(Players.getLocal().getWorldLocation())) {

                    // Only the ground floor is handled here. The player walks until within 6 tiles
                    // of (2729, 3488), then clicks the first obstacle in the same call once close
                    // enough.
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 6) {
                        AccBuilderEasyClues.status = $STRINGS[85];
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 6) {

                                    AccBuilderEasyClues.status = $STRINGS[86];
                                int startXp = Skills.getExperience(Skill.AGILITY);

                                TileObjects.getNearest($STRINGS[87]).interact($STRINGS[88]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                // Wait until the obstacle gives xp
                                final int xpBefore = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xpBefore, 8500);
                                Time.sleepTicks(1);

                        }
                }

                // Runs after the ground-floor step on every call, picking up the named item only
                // when isLootNearby confirms item 11849 shares the player's area.
                TileItem loot = TileItems.getNearest($STRINGS[89]);
                    if (loot != null && isLootNearby()) {
                        AccBuilderEasyClues.status = $STRINGS[90];
                        System.out.println($STRINGS[91]);
                        loot.interact($STRINGS[92]);
                        Time.sleepTicks(3);
                    }


                // Only continue with the course if there's no loot to pick up
                if (!isLootNearby()) {

                    // Each obstacle is matched by name and by its distance to a fixed tile
                    if (roofTopStart2.contains(Players.getLocal().getWorldLocation())) {
                            // The obstacle must carry the name from slot 113 and lie within 2
                            // tiles of (2721, 3493) on plane 3. Objects on other planes never
                            // match.
                            TileObject balanceWindow = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[113]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2721, 3493, 3)) <= 2);

                            if (balanceWindow != null) {
                                int startXp = Skills.getExperience(Skill.AGILITY);
                                AccBuilderEasyClues.status = $STRINGS[93];
                                balanceWindow.interact($STRINGS[94]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }

                    // Ends the call as soon as loot shows up between obstacles, leaving the pickup
                    // to the next call.
                    if (isLootNearby()) return;

                    if (timberRoof2.contains(Players.getLocal().getWorldLocation())) {
                            TileObject jumpGap = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[112]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2710, 3490, 2)) <= 2);

                            if (jumpGap != null) {
                                AccBuilderEasyClues.status = $STRINGS[95];
                                int startXp = Skills.getExperience(Skill.AGILITY);
                                jumpGap.interact($STRINGS[96]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }

                    if (isLootNearby()) return;

                    if (packwall2.contains(Players.getLocal().getWorldLocation())) {
                            TileObject jumpFirstGap = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[111]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2711, 3476, 2)) <= 2);

                            if (jumpFirstGap != null) {
                                AccBuilderEasyClues.status = $STRINGS[97];
                                int startXp = Skills.getExperience(Skill.AGILITY);
                                jumpFirstGap.interact($STRINGS[98]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }

                    if (isLootNearby()) return;

                    if (maze2.contains(Players.getLocal().getWorldLocation())) {
                            TileObject climbMaze = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[110]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2703, 3469, 3)) <= 2);

                            if (climbMaze != null) {
                                AccBuilderEasyClues.status = $STRINGS[99];
                                int startXp = Skills.getExperience(Skill.AGILITY);

                                climbMaze.interact($STRINGS[100]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }

                    if (isLootNearby()) return;

                    if (balcony2.contains(Players.getLocal().getWorldLocation())) {
                            TileObject squeezeSideways = TileObjects.getNearest(obj ->
                                obj.getName().contains($STRINGS[109]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(2703, 3465, 2)) <= 2);

                            if (squeezeSideways != null) {
                                AccBuilderEasyClues.status = $STRINGS[101];
                                int startXp = Skills.getExperience(Skill.AGILITY);
                                squeezeSideways.interact($STRINGS[102]);
                                Time.sleepTicks(BotUtils.randomBetween(1, 2));
                                final int before = startXp; Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > before, 8500);
                                Time.sleepTicks(1);
                            }
                    }
                }
    }

    // Base64-decodes the data and XORs it with the key, repeated as needed
    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            out.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(out);
    }

    // Decrypts Base64 data with a key derived from the hash of the given key string
    private static String decryptHashedKey(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts Base64 data with DES, keyed by the first 8 bytes of the key string's hash
    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
