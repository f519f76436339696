/*
 * Runs a game-automation task one small step per call, choosing the step from a player varp and,
 * later, from several varbits. Each pass of runBankingLoop first finishes any queued purchase
 * requests, then gathers supplies from the nearest bank, and then moves through the steps for varp
 * values 0, 1 and 2, walking toward a point, interacting, or sleeping a few ticks. The steps share
 * static state: the running flag, the tasks list, phase, and the two lookup tables. Every number
 * in the class comes from the constants table and every text from stringTable, so both tables must
 * be filled before any other static field is built.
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

import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class EasyCluesBankTask implements Task {
    /**
     * Holds 198 ints that stand in for every literal in the class, including ids, coordinates,
     * tick counts and indexes into stringTable; for example, constants[47] is 32 and constants[1]
     * is 0.
     */
    private static int[] constants;
    /**
     * Holds 135 strings, always reached through constants; for example, stringTable[constants[1]]
     * reads slot 0 and stringTable[constants[180]] reads slot 126.
     */
    private static String[] stringTable;

    // Tables must be filled before the fields below are initialised
    static {
        // initConstants must run first because initStrings sizes its array from constants[197] =
        // 135 and picks every slot through the constants table.
        initConstants();
        initStrings();
    }

    /**
     * While true, runBankingLoop only processes the tasks list and skips all gathering and task
     * steps; it is set after a bank check finds no supplies and cleared once the list is empty.
     */
    public static boolean running = false;

    /**
     * Holds the varp id, constants[47] = 32, read through BotUtils.getVarpValue; a value of 0, 1
     * or 2 selects the branch, and isComplete reports true from 3 upward.
     */
    static int stage = constants[47];
    /**
     * Holds shared purchase requests: collectBankRequests appends them and
     * GrandExchangeTrader.processTrades receives the list on each pass while running is true.
     */
    public static List<IntTriple> tasks = new ArrayList<>();

    /**
     * Points are (x, y, plane): this one is (3110, 3329, 0), and the varp-0 step talks to an NPC
     * once the player is within 8 tiles of it.
     */
    public static WorldPoint bankPoint = new WorldPoint(constants[64], constants[187], constants[1]);
    /**
     * Builds (3087, 3360, 0); the player must be within 4 tiles of it before interacting with the
     * object named by stringTable[18].
     */
    public static WorldPoint fountainPoint = new WorldPoint(constants[188], constants[189], constants[1]);
    /**
     * Builds (3089, 3336, 0); the player must be within 3 tiles of it before using item 274 on the
     * object named by stringTable[22].
     */
    public static WorldPoint altarPoint = new WorldPoint(constants[161], constants[190], constants[1]);
    /**
     * Builds (3094, 3359, 0), the target walked to while the player is in neither hallExit nor
     * hallArea.
     */
    public static WorldPoint exitPoint = new WorldPoint(constants[191], constants[192], constants[1]);
    /**
     * Builds (3110, 3366, 2); the varp-1 hand-in and the varp-2 step both use a 10-tile radius
     * around it.
     */
    public static WorldPoint startPoint = new WorldPoint(constants[64], constants[45], constants[3]);

    /**
     * Resets to 0 on every varp-1 pass and rises to 1 after the report at varp 2, so the report
     * goes out once per arrival at varp 2.
     */
    static int phase = constants[1];
    /**
     * Cleared after the report at varp 2.
     */
    static boolean paused = false;

    /**
     * Holds three options from stringTable slots 132 to 134, passed to every DialogHandler call in
     * this class.
     */
    static String[] menuOptions = new String[]{stringTable[constants[193]], stringTable[constants[194]],
            stringTable[constants[195]]};

    /**
     * A WorldArea takes x, y, width, height and plane, so this covers x 3087 to 3121 and y 9743 to
     * 9770 on plane 0 (35 by 28 tiles).
     */
    static WorldArea hallArea = new WorldArea(constants[188], constants[196], constants[50], constants[40], constants[1]);

    /**
     * Performs one pass of work: it trades while running, and otherwise it banks, eats or drinks,
     * and then runs the branch for the current varp value. Later blocks re-read location and
     * inventory, so one pass can carry out several steps in order. Any exception is caught in
     * loop().
     */
    public static void runBankingLoop() {
        if (running) {
            // Receives the whole shared list; the trader decides what happens to each entry.
            GrandExchangeTrader.processTrades(tasks);
            // A size below constants[0] = 1 means the list is empty, so trading ends and the next
            // pass can fall through to the bank.
            if (tasks.size() < constants[0]) {
                System.out.println(stringTable[constants[1]]);
                running = false;
            }
        }
        // Uses a separate check rather than else, so clearing running above lets the same pass
        // continue straight into banking.
        if (!running) {
            // Gathers supplies only when at least one of the four items checked by
            // hasInventoryBankItem is missing and the varp is still below 1.
            if (!hasInventoryBankItem() && BotUtils.getVarpValue(stage) < constants[0]) {
                BankLocation loc = BankLocation.getNearest();
                // Walks when the player is outside the nearest bank's area; the next check
                // re-reads the location, so banking waits for a later pass if the walk has not
                // arrived yet.
                if (loc != null && !loc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = stringTable[constants[0]];
                    BankRouter.walkToBank(loc);
                }
                if (loc != null && loc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankRouter.openBank();
                        // Waits at most constants[2] = 5000 ms for the bank to open; the
                        // Bank.isOpen check below covers a timeout.
                        Time.sleepUntil(() -> Bank.isOpen(), constants[2]);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = stringTable[constants[3]];
                        // Empties the inventory and then the equipment before withdrawing, so the
                        // withdrawals below start from empty slots; each deposit is followed by a
                        // pause of 4 or 2 ticks.
                        if (Inventory.getAll().size() > constants[1]) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[4]);
                        }
                        if (Equipment.getAll().size() > constants[1]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        // When none of the items 8007, 19615, 952 and 273 is in the bank, purchase
                        // requests are queued, running is set, and the pass returns, so the next
                        // pass trades instead.
                        if (!BotUtils.hasAnyInBank(constants[5], constants[6], constants[7], constants[9])) {
                            collectBankRequests();
                            System.out.println(stringTable[constants[8]]);
                            running = true;
                            return;
                        }
                        // Withdraws 10 of item 8007, 10 of 19615, one each of 952, 272, 273 and
                        // 12625, and 5 of 379; any item not in the bank is passed over by
                        // withdrawIfPresent.
                        if (BotUtils.hasAnyInBank(constants[5], constants[6], constants[7], constants[9])) {
                            BankRouter.withdrawIfPresent(constants[5], constants[10]);
                            BankRouter.withdrawIfPresent(constants[6], constants[10]);
                            BankRouter.withdrawIfPresent(constants[7], constants[0]);
                            BankRouter.withdrawIfPresent(constants[11], constants[0]);
                            BankRouter.withdrawIfPresent(constants[9], constants[0]);
                            BankRouter.withdrawIfPresent(constants[12], constants[0]);
                            BankRouter.withdrawIfPresent(constants[13],constants[14]);
                        }
                    }
                }
            }
            // Uses the first matching item from ValueTables.table12625 when run energy is below
            // constants[15] = 50, then waits one tick.
            if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < constants[15]) {
                Inventory.getFirst(ValueTables.table12625).interact(stringTable[constants[4]]);
                Time.sleepTicks(constants[0]);
            }
            // Uses item 379 when hitpoints fall below 50 percent, then waits 2 ticks.
            if (Inventory.contains(constants[13]) && BotUtils.hitpointPercent() < 50D) {
                Inventory.getFirst(constants[13]).interact(stringTable[constants[14]]);
                Time.sleepTicks(constants[3]);
            }
            // At varp 0, with all four supply items held, walks to within 8 tiles of bankPoint and
            // then talks to the NPC named by stringTable[8].
            if (hasInventoryBankItem() && BotUtils.getVarpValue(stage) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > constants[16]) {
                    AccBuilderEasyClues.status = stringTable[constants[17]];
                    Movement.walkTo(bankPoint);
                    Time.sleepTicks(constants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= constants[16]) {
                    AccBuilderEasyClues.status = stringTable[constants[18]];
                    // Closes any open dialog first, so the conversation below starts from the NPC
                    // rather than from a leftover box.
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    DialogHandler.talkToNpcAndChoose(stringTable[constants[16]], menuOptions);
                }
            }
            // Runs the varp-1 sequence; each nested block tests inventory items and position, so
            // the sequence resumes wherever the last pass stopped.
            if (BotUtils.getVarpValue(stage) == constants[0]) {
                phase = constants[1];
                // Builds (3108, 3357, 1); the player must be within 5 tiles of it before looking
                // for ground item 272.
                WorldPoint spawn = new WorldPoint(constants[21], constants[22], constants[0]);
                // Skips this pickup step while the player holds item 272, item 274, or the item
                // named by stringTable[9].
                if (!Inventory.contains(constants[11]) && !Inventory.contains(constants[19]) && !Inventory.contains(stringTable[constants[20]])) {
                    if (!Inventory.contains(constants[11])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(spawn) > constants[14]) {
                            AccBuilderEasyClues.status = stringTable[constants[10]];
                            Movement.walkTo(spawn);
                            Time.sleepTicks(constants[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(spawn) <= constants[14]) {
                            // Returns null when no item 272 lies nearby, and in that case nothing
                            // happens this pass.
                            TileItem vial = TileItems.getNearest(constants[11]);

                            if (vial != null) {
                                // Walks to the item when it cannot be reached yet, then tests
                                // again, so a short walk and the pickup can happen in the same
                                // pass.
                                if (!Reachable.isInteractable(vial)) {
                                    AccBuilderEasyClues.status = stringTable[constants[23]];
                                    Movement.walkTo(vial.getWorldLocation());
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Reachable.isInteractable(vial)) {
                                    AccBuilderEasyClues.status = stringTable[constants[24]];
                                    vial.interact(stringTable[constants[25]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                        }
                    }
                }
                if (Inventory.contains(constants[11]) || Inventory.contains(constants[19])) {
                    // Uses item 272 on item 273 only while item 274 is absent; the later checks
                    // then look for 274.
                    if (!Inventory.contains(constants[19]) && Inventory.contains(constants[11])) {
                        AccBuilderEasyClues.status = stringTable[constants[26]];
                        Inventory.getFirst(constants[11]).useOn(Inventory.getFirst(constants[9]));
                        Time.sleepTicks(constants[0]);
                    }
                    if (Inventory.contains(constants[19])) {
                        // Visits the fountain only while the item named by stringTable[15] is
                        // missing, and pauses 9 ticks after interacting.
                        if (!(Inventory.contains(stringTable[constants[27]]))) {
                            if (Players.getLocal().getWorldLocation().distanceTo(fountainPoint) > constants[4]) {
                                AccBuilderEasyClues.status = stringTable[constants[28]];
                                Movement.walkTo(fountainPoint);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(fountainPoint) <= constants[4]) {
                                AccBuilderEasyClues.status = stringTable[constants[29]];
                                TileObjects.getNearest(stringTable[constants[30]])
                                        .interact(stringTable[constants[31]]);
                                Time.sleepTicks(constants[20]);
                            }
                        }
                        // Checks a different slot, stringTable[20], before going to the altar
                        // point, where item 274 is used on the nearest object named by
                        // stringTable[22].
                        if (Inventory.contains(stringTable[constants[32]])) {
                            if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > constants[8]) {
                                AccBuilderEasyClues.status = stringTable[constants[33]];
                                Movement.walkTo(altarPoint);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= constants[8]) {
                                Inventory.getFirst(constants[19]).useOn(TileObjects.getNearest(stringTable[constants[34]]));
                                Time.sleepTicks(constants[0]);
                            }
                        }
                    }
                }
                // Starts the object conversation only when the item named by stringTable[23] is
                // held and neither item 274 nor the item named by stringTable[24] is held; the
                // dialog option is chosen on every such pass.
                if (Inventory.contains(stringTable[constants[35]]) && !Inventory.contains(constants[19])
                        && !Inventory.contains(stringTable[constants[36]])) {
                    AccBuilderEasyClues.status = stringTable[constants[37]];
                    // Interacts only when no dialog is showing, so the code does not restart a
                    // conversation that is already open.
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(stringTable[constants[38]]).interact(stringTable[constants[39]]);
                        Time.sleepTicks(constants[4]);
                    }
                    DialogHandler.chooseDialogOption(menuOptions);
                }

                // Reaches the step when both items in slots 28 and 29 are held and the one in slot
                // 30 is not; the player goes to the outcrop tile first and is then inside wfArea.
                if (Inventory.contains(stringTable[constants[40]])
                        && Inventory.contains(stringTable[constants[41]])
                        && !Inventory.contains(stringTable[constants[42]])) {
                    WorldPoint outcrop = new WorldPoint(constants[43], constants[44], constants[1]);
                    WorldPoint waterfall = new WorldPoint(constants[21], constants[44], constants[1]);
                    // Covers x 3108 to 3112 and y 3366 to 3368 on plane 0 (5 by 3 tiles).
                    WorldArea wfArea = new WorldArea(constants[21], constants[45], constants[14], constants[8], constants[1]);
                    // Walks only when the player is on neither named tile and outside wfArea, so
                    // an arrival from any of them is not undone.
                    if (!Players.getLocal().getWorldLocation().equals(outcrop)
                            && !Players.getLocal().getWorldLocation().equals(waterfall)
                            && !wfArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringTable[constants[46]];
                        Movement.walkTo(outcrop);
                        Time.sleepTicks(constants[0]);
                    }
                    if (Players.getLocal().getWorldLocation().equals(outcrop)) {
                        TileObjects.getNearest(stringTable[constants[47]]).interact(stringTable[constants[48]]);
                        Time.sleepTicks(constants[3]);
                    }
                    // Picks up the nearest ground item named by stringTable[35] while inside
                    // wfArea, then waits 3 ticks.
                    if (wfArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringTable[constants[49]];
                        TileItems.getNearest(stringTable[constants[50]])
                                .interact(stringTable[constants[51]]);
                        Time.sleepTicks(constants[8]);
                    }
                }

                // Runs while the slot-37 item is held and the slot-38 item is not; the steps below
                // take the player out of wfArea, through hallExit, and into hallArea.
                if (Inventory.contains(stringTable[constants[52]])
                        && !Inventory.contains(stringTable[constants[53]])) {
                    WorldArea wfArea = new WorldArea(constants[21], constants[45], constants[14], constants[8], constants[1]);
                    // Covers x 3090 to 3096 and y 3353 to 3363 (7 by 11 tiles).
                    WorldArea hallExit = new WorldArea(constants[54], constants[55], constants[18], constants[23], constants[1]);
                    if (wfArea.contains(Players.getLocal().getWorldLocation())) {
                        TileObjects.getNearest(stringTable[constants[56]]).interact(stringTable[constants[57]]);
                        Time.sleepTicks(constants[3]);
                    }
                    // Walks to exitPoint only while the player is in neither area, so the player
                    // is not pulled back out after entering the hall.
                    if (!hallExit.contains(Players.getLocal().getWorldLocation())
                            && !hallArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringTable[constants[58]];
                        Movement.walkTo(exitPoint);
                        Time.sleepTicks(constants[0]);
                    }
                    if (hallExit.contains(Players.getLocal().getWorldLocation())) {
                        TileObjects.getNearest(stringTable[constants[59]]).interact(stringTable[constants[60]]);
                        Time.sleepTicks(constants[4]);
                    }
                    // Inside the hall, the step comes from six varbits: 1788, 1789, 1791, 1792,
                    // 1793 and 1790. Each block below matches one combination and re-reads the
                    // bits, so a change made in one block can let a later block act in the same
                    // pass.
                    if (hallArea.contains(Players.getLocal().getWorldLocation())) {
                        WorldPoint first = new WorldPoint(constants[21], constants[61], constants[1]);
                        WorldPoint second = new WorldPoint(constants[62], constants[63], constants[1]);
                        WorldPoint third = new WorldPoint(constants[64], constants[65], constants[1]);
                        WorldPoint mainPoint = new WorldPoint(constants[43], constants[66], constants[1]);
                        WorldPoint spherePoint = new WorldPoint(constants[67], constants[66], constants[1]);
                        // Uses the same coordinates as spherePoint, (3097, 9765, 0).
                        WorldPoint altar = new WorldPoint(constants[67], constants[66], constants[1]);
                        // Uses these sizes: puzzle1 spans x 3105 to 3113 and y 9758 to 9768,
                        // puzzle2 spans 3095 to 3099 and 9763 to 9768, and puzzle3 spans 3100 to
                        // 3119 and 9745 to 9757.
                        WorldArea puzzle1 = new WorldArea(constants[68], constants[69], constants[20], constants[23], constants[1]);
                        WorldArea puzzle2 = new WorldArea(constants[70], constants[71], constants[14], constants[17], constants[1]);
                        WorldArea puzzle3 = new WorldArea(constants[72], constants[73], constants[32], constants[25], constants[1]);
                        // Acts when varbit 1788 is not 1 and varbit 1791 is 0, meaning this is the
                        // first hall step: go to tile first and interact there.
                        if (Vars.getBit(constants[74]) != constants[0] && Vars.getBit(constants[75]) == 0) {
                            if (!Players.getLocal().getWorldLocation().equals(first)) {
                                AccBuilderEasyClues.status = stringTable[constants[76]];
                                Movement.walkTo(first);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().equals(first)) {
                                AccBuilderEasyClues.status = stringTable[constants[77]];
                                TileObjects.getNearest(stringTable[constants[78]]).interact(stringTable[constants[79]]);
                                Time.sleepTicks(constants[8]);
                            }
                        }
                        // Acts when 1788 is 1 and both 1789 and 1791 are 0.
                        if (Vars.getBit(constants[74]) == constants[0] && Vars.getBit(constants[80]) == 0
                                && Vars.getBit(constants[75]) == 0) {
                            if (!Players.getLocal().getWorldLocation().equals(second)) {
                                AccBuilderEasyClues.status = stringTable[constants[81]];
                                Movement.walkTo(second);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().equals(second)) {
                                AccBuilderEasyClues.status = stringTable[constants[82]];
                                TileObjects.getNearest(stringTable[constants[15]]).interact(stringTable[constants[83]]);
                                Time.sleepTicks(constants[8]);
                            }
                        }
                        // Acts when 1788 and 1789 are 1 and 1791 is 0; outside puzzle1, the player
                        // goes to the cup tile (3108, 9757) and interacts, and inside puzzle1 the
                        // player acts on the object named by stringTable[56].
                        if (Vars.getBit(constants[74]) == constants[0] && Vars.getBit(constants[80]) == constants[0]
                                && Vars.getBit(constants[75]) == 0) {
                            if (!puzzle1.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint cup = new WorldPoint(constants[21], constants[84], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(cup)) {
                                    AccBuilderEasyClues.status = stringTable[constants[85]];
                                    Movement.walkTo(cup);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(cup)) {
                                    TileObjects.getNearest(stringTable[constants[86]]).interact(stringTable[constants[87]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                            if (puzzle1.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderEasyClues.status = stringTable[constants[88]];
                                TileObjects.getNearest(stringTable[constants[89]])
                                        .interact(stringTable[constants[90]]);
                                Time.sleepTicks(constants[8]);
                            }
                        }
                        // Acts when all three of 1788, 1789 and 1791 are 1; inside puzzle1 the
                        // player works at (3108, 9759), and elsewhere the player returns to tile
                        // second.
                        if (Vars.getBit(constants[74]) == constants[0] && Vars.getBit(constants[80]) == constants[0]
                                && Vars.getBit(constants[75]) == constants[0]) {
                            if (puzzle1.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint ballspawn = new WorldPoint(constants[21], constants[91], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(ballspawn)) {
                                    AccBuilderEasyClues.status = stringTable[constants[92]];
                                    Movement.walkTo(ballspawn);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(ballspawn)) {
                                    TileObjects.getNearest(stringTable[constants[93]])
                                            .interact(stringTable[constants[94]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                            if (!puzzle1.contains(Players.getLocal().getWorldLocation())) {
                                if (!Players.getLocal().getWorldLocation().equals(second)) {
                                    AccBuilderEasyClues.status = stringTable[constants[95]];
                                    Movement.walkTo(second);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(second)) {
                                    AccBuilderEasyClues.status = stringTable[constants[96]];
                                    TileObjects.getNearest(stringTable[constants[97]])
                                            .interact(stringTable[constants[98]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                        }
                        // Acts when 1788 is 1, 1789 is 0 and 1791 is 1, and sends the player back
                        // to tile first.
                        if (Vars.getBit(constants[74]) == constants[0] && Vars.getBit(constants[80]) == 0
                                && Vars.getBit(constants[75]) == constants[0]) {
                            if (!Players.getLocal().getWorldLocation().equals(first)) {
                                AccBuilderEasyClues.status = stringTable[constants[99]];
                                Movement.walkTo(first);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().equals(first)) {
                                AccBuilderEasyClues.status = stringTable[constants[100]];
                                TileObjects.getNearest(stringTable[constants[101]])
                                        .interact(stringTable[constants[102]]);
                                Time.sleepTicks(constants[8]);
                            }
                        }
                        // Acts when 1788 and 1789 are 0, 1791 is 1 and 1792 is 0, unless
                        // isQuestStageDone also finds 1793 and 1790 both 1; it routes the player
                        // through the sub-areas toward puzzle2.
                        if (Vars.getBit(constants[74]) == 0 && Vars.getBit(constants[80]) == 0
                                && Vars.getBit(constants[75]) == constants[0]
                                && Vars.getBit(constants[103]) == 0 && !isQuestStageDone()) {
                            if (!puzzle2.contains(Players.getLocal().getWorldLocation())) {
                                if (puzzle3.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint greyTile = new WorldPoint(constants[104], constants[84], constants[1]);
                                    if (!Players.getLocal().getWorldLocation().equals(greyTile)) {
                                        AccBuilderEasyClues.status = stringTable[constants[105]];
                                        Movement.walkTo(greyTile);
                                        Time.sleepTicks(constants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(greyTile)) {
                                        TileObjects.getNearest(stringTable[constants[106]]).interact(stringTable[constants[107]]);
                                        Time.sleepTicks(constants[8]);
                                    }
                                }
                                // Covers x 3100 to 3104 and y 9758 to 9762 (5 by 5), checked again
                                // against isQuestStageDone before acting.
                                if ((new WorldArea(constants[72], constants[69], constants[14], constants[14], constants[1])).contains(Players.getLocal().getWorldLocation()) &&
                                        !isQuestStageDone()) {
                                    WorldPoint greyTile = new WorldPoint(constants[108], constants[109], constants[1]);
                                    if (!Players.getLocal().getWorldLocation().equals(greyTile)) {
                                        AccBuilderEasyClues.status = stringTable[constants[110]];
                                        Movement.walkTo(greyTile);
                                        Time.sleepTicks(constants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(greyTile)) {
                                        TileObjects.getNearest(stringTable[constants[111]]).interact(stringTable[constants[112]]);
                                        Time.sleepTicks(constants[8]);
                                    }
                                }
                                // Covers x 3095 to 3099 and y 9758 to 9762, which leads to the
                                // tile (3097, 9762).
                                if ((new WorldArea(constants[70], constants[69], constants[14], constants[14], constants[1])).contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint greyTile = new WorldPoint(constants[67], constants[113], constants[1]);
                                    if (!Players.getLocal().getWorldLocation().equals(greyTile)) {
                                        AccBuilderEasyClues.status = stringTable[constants[114]];
                                        Movement.walkTo(greyTile);
                                        Time.sleepTicks(constants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(greyTile)) {
                                        TileObjects.getNearest(stringTable[constants[115]]).interact(stringTable[constants[116]]);
                                        Time.sleepTicks(constants[8]);
                                    }
                                }
                            }
                            // Once inside puzzle2, the player walks to spherePoint and interacts
                            // with the object named by stringTable[80].
                            if (puzzle2.contains(Players.getLocal().getWorldLocation())
                                    && !isQuestStageDone()) {
                                if (!Players.getLocal().getWorldLocation().equals(spherePoint)) {
                                    AccBuilderEasyClues.status = stringTable[constants[117]];
                                    Movement.walkTo(spherePoint);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(spherePoint)) {
                                    AccBuilderEasyClues.status = stringTable[constants[118]];
                                    TileObjects.getNearest(stringTable[constants[119]]).interact(stringTable[constants[120]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                        }
                        // Acts when 1791 is 1 and 1788, 1789, 1792 and 1793 are all 0; this can
                        // run in the same pass as the block above, because both accept 1793 = 0.
                        if (Vars.getBit(constants[74]) == 0 && Vars.getBit(constants[80]) == 0
                                && Vars.getBit(constants[75]) == constants[0]
                                && Vars.getBit(constants[103]) == 0
                                && Vars.getBit(constants[121]) == 0) {
                            if (!Players.getLocal().getWorldLocation().equals(altar)) {
                                AccBuilderEasyClues.status = stringTable[constants[122]];
                                Movement.walkTo(altar);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().equals(altar)) {
                                AccBuilderEasyClues.status = stringTable[constants[123]];
                                TileObjects.getNearest(stringTable[constants[124]]).interact(stringTable[constants[125]]);
                                Time.sleepTicks(constants[8]);
                            }
                        }
                        // Acts when 1791, 1792 and 1793 are 1, 1788 and 1789 are 0, and 1790 is
                        // still 0.
                        if (Vars.getBit(constants[74]) == 0 && Vars.getBit(constants[80]) == 0
                                && Vars.getBit(constants[75]) == constants[0]
                                && Vars.getBit(constants[103]) == constants[0]
                                && Vars.getBit(constants[121]) == constants[0]
                                && Vars.getBit(constants[126]) == 0) {
                            // Covers x 3100 to 3104 and y 9763 to 9767 (5 by 5), and is built the
                            // same way in the next two blocks.
                            WorldArea wallArea = new WorldArea(constants[72], constants[71], constants[14], constants[14], constants[1]);
                            if (puzzle2.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint wallPurpleTile = new WorldPoint(constants[127], constants[66], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(wallPurpleTile)) {
                                    AccBuilderEasyClues.status = stringTable[constants[128]];
                                    Movement.walkTo(wallPurpleTile);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(wallPurpleTile)) {
                                    TileObjects.getNearest(stringTable[constants[129]]).interact(stringTable[constants[130]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                            if (wallArea.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint roofPurpleTile = new WorldPoint(constants[131], constants[66], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(roofPurpleTile)) {
                                    AccBuilderEasyClues.status = stringTable[constants[132]];
                                    Movement.walkTo(roofPurpleTile);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(roofPurpleTile)) {
                                    TileObjects.getNearest(stringTable[constants[133]]).interact(stringTable[constants[134]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                            if (puzzle1.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderEasyClues.status = stringTable[constants[135]];
                                TileObjects.getNearest(stringTable[constants[136]]).interact(stringTable[constants[137]]);
                                // Waits constants[16] = 8 ticks here, longer than the usual 3
                                // ticks after an interaction.
                                Time.sleepTicks(constants[16]);
                            }
                        }
                        // Acts when 1791, 1792, 1793 and 1790 are all 1 and 1788 and 1789 are 0.
                        if (Vars.getBit(constants[74]) == 0 && Vars.getBit(constants[80]) == 0
                                && Vars.getBit(constants[75]) == constants[0]
                                && Vars.getBit(constants[103]) == constants[0]
                                && Vars.getBit(constants[121]) == constants[0]
                                && Vars.getBit(constants[126]) == constants[0]) {
                            WorldArea wallArea = new WorldArea(constants[72], constants[71], constants[14], constants[14], constants[1]);
                            if (puzzle1.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint rootPurpleTile = new WorldPoint(constants[138], constants[66], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(rootPurpleTile)) {
                                    AccBuilderEasyClues.status = stringTable[constants[139]];
                                    Movement.walkTo(rootPurpleTile);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(rootPurpleTile)) {
                                    TileObjects.getNearest(stringTable[constants[140]]).interact(stringTable[constants[141]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                            if (wallArea.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint wallPurpleTile = new WorldPoint(constants[108], constants[66], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(wallPurpleTile)) {
                                    AccBuilderEasyClues.status = stringTable[constants[142]];
                                    Movement.walkTo(wallPurpleTile);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(wallPurpleTile)) {
                                    TileObjects.getNearest(stringTable[constants[143]]).interact(stringTable[constants[144]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                            if (puzzle2.contains(Players.getLocal().getWorldLocation())) {
                                if (!Players.getLocal().getWorldLocation().equals(spherePoint)) {
                                    AccBuilderEasyClues.status = stringTable[constants[145]];
                                    Movement.walkTo(spherePoint);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(spherePoint)) {
                                    AccBuilderEasyClues.status = stringTable[constants[146]];
                                    TileObjects.getNearest(stringTable[constants[147]]).interact(stringTable[constants[148]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                        }
                        // Matches the same bits as isQuestStageDone: 1792 is 0, and 1791, 1793 and
                        // 1790 are 1. The blocks below move the player from puzzle2 through
                        // wallArea and puzzle3 to the pickup area.
                        if (Vars.getBit(constants[74]) == 0 && Vars.getBit(constants[80]) == 0
                                && Vars.getBit(constants[75]) == constants[0]
                                && Vars.getBit(constants[103]) == 0
                                && Vars.getBit(constants[121]) == constants[0]
                                && Vars.getBit(constants[126]) == constants[0]) {
                            WorldArea wallArea = new WorldArea(constants[72], constants[71], constants[14], constants[14], constants[1]);
                            if (puzzle2.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint wallPurpleTile = new WorldPoint(constants[127], constants[66], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(wallPurpleTile)) {
                                    AccBuilderEasyClues.status = stringTable[constants[149]];
                                    Movement.walkTo(wallPurpleTile);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(wallPurpleTile)) {
                                    TileObjects.getNearest(stringTable[constants[150]]).interact(stringTable[constants[151]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                            if (wallArea.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint tile = new WorldPoint(constants[104], constants[152], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(tile)) {
                                    AccBuilderEasyClues.status = stringTable[constants[153]];
                                    Movement.walkTo(tile);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(tile)) {
                                    // Waits one tick after arriving and before the interaction.
                                    Time.sleepTicks(constants[0]);
                                    TileObjects.getNearest(stringTable[constants[154]]).interact(stringTable[constants[155]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                            if ((new WorldArea(constants[72], constants[69], constants[14], constants[14], constants[1])).contains(Players.getLocal().getWorldLocation())) {
                                // Interacts only when the player is standing still, pausing one
                                // tick first and then acting on object id 145.
                                if (!Players.getLocal().isMoving()) {
                                    AccBuilderEasyClues.status = stringTable[constants[156]];
                                    Time.sleepTicks(constants[0]);
                                    TileObjects.getNearest(constants[157]).interact(stringTable[constants[158]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                            if (puzzle3.contains(Players.getLocal().getWorldLocation())) {
                                // Uses object id 141, which is also the object used in the hand-in
                                // step below.
                                TileObjects.getNearest(constants[159]).interact(stringTable[constants[160]]);
                                Time.sleepTicks(constants[8]);
                            }
                            // Covers x 3089 to 3099 and y 9753 to 9757, and the ground item is
                            // picked up only while the slot-114 item is still missing.
                            if ((new WorldArea(constants[161], constants[162], constants[23], constants[14], constants[1]))
                                    .contains(Players.getLocal().getWorldLocation())) {
                                if (!Inventory.contains(stringTable[constants[163]])) {
                                    TileItems.getNearest(stringTable[constants[164]])
                                            .interact(stringTable[constants[165]]);
                                    Time.sleepTicks(constants[14]);
                                }
                            }
                        }
                    }
                }
                // Reaches the hand-in when both items in slots 117 and 118 are held: the player
                // leaves the pickup area through object 141 and then goes to startPoint.
                if (Inventory.contains(stringTable[constants[166]])
                        && Inventory.contains(stringTable[constants[167]])) {

                    if (new WorldArea(constants[161], constants[162], constants[23], constants[14], constants[1])
                            .contains(Players.getLocal().getWorldLocation())) {
                        TileObjects.getNearest(constants[159]).interact(stringTable[constants[168]]);
                        Time.sleepTicks(constants[14]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > constants[10]) {
                        AccBuilderEasyClues.status = stringTable[constants[169]];
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(constants[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= constants[10]) {
                        // Matches an object whose name contains the slot-130 text, that has the
                        // slot-131 action, and that lies within 2 tiles of (3108, 3365, 2).
                        TileObject mapTask = TileObjects.getNearest(object -> object.getName()
                                .contains(stringTable[constants[185]])
                                && object.hasAction(stringTable[constants[186]])
                                && object.getWorldLocation().distanceTo(new WorldPoint(constants[21], constants[184], constants[3])) <= constants[3]);
                        if (mapTask != null) {
                            mapTask.interact(stringTable[constants[170]]);
                            Time.sleepTicks(constants[8]);
                        }
                        // Talks to the NPC named by stringTable[122] when no such object is found.
                        if (mapTask == null) {
                            DialogHandler.walkAndTalkToNpc(stringTable[constants[171]], menuOptions, true);
                        }
                    }
                }
            }
            // Runs the varp-2 step, which uses the same object search as the hand-in but with
            // string slots 128 and 129.
            if (BotUtils.getVarpValue(stage) == constants[3]) {
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > constants[10]) {
                    AccBuilderEasyClues.status = stringTable[constants[172]];
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(constants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= constants[10]) {
                    TileObject mapTask = TileObjects.getNearest(object -> object.getName()
                            .contains(stringTable[constants[182]])
                            && object.hasAction(stringTable[constants[183]])
                            && object.getWorldLocation().distanceTo(new WorldPoint(constants[21], constants[184], constants[3])) <= constants[3]);
                    if (mapTask != null) {
                        mapTask.interact(stringTable[constants[173]]);
                        Time.sleepTicks(constants[8]);
                    }
                    if (mapTask == null) {
                        // Sends the report only while phase is 0: count is raised, the report is
                        // sent with AccBuilderEasyClues.discordId, and count is reset to 0. For
                        // example, phase goes from 0 to 1, so later passes at varp 2 skip the
                        // report.
                        if (phase < constants[0]) {
                            ReportSender.count++;
                            ReportSender.send(AccBuilderEasyClues.discordId);
                            phase++;
                            ReportSender.count = constants[1];
                            paused = false;
                        }
                        DialogHandler.walkAndTalkToNpc(stringTable[constants[174]],menuOptions, true);
                    }
                }
            }
            // Runs on every pass that is not trading, so any dialog left open by the steps above
            // is advanced with menuOptions.
            DialogHandler.chooseDialogOption(menuOptions);

        }
    }

    /**
     * Runs one pass of runBankingLoop and returns constants[144] = 100 whether the pass ends
     * normally or throws; an exception only cuts the pass short and is not reported.
     */
    @Override
    public int loop() {
        try {
            runBankingLoop();
        } catch (Exception ignored) {
            return constants[144];
        }
        return constants[144];
    }

    /**
     * Returns stringTable slot 126.
     */
    @Override
    public String getName() {
        return stringTable[constants[180]];
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    /**
     * Reads varp constants[47] = 32, the same id held in stage, and returns true once its value
     * reaches constants[8] = 3, past the branches for 0, 1 and 2.
     */
    @Override
    public boolean isComplete() {
        return BotUtils.getVarpValue(constants[47]) >= constants[8];
    }

    /**
     * Returns true only when the inventory holds each of items 8007, 19615, 952 and 273, and false
     * as soon as one is missing.
     */
    private static boolean hasInventoryBankItem() {
        for (int prefix : new int[]{
                constants[5],
                constants[6],
                constants[7],
                constants[9]}) {
            if (!Inventory.contains(prefix)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Queues requests for supplies that are missing from the bank or running low.
     */
    private static void collectBankRequests() {
        // Each request is an IntTriple of three ints in the same order, starting with the item id;
        // for example, item 19615 with 10 and 9220.
        if (!Bank.contains(constants[6])) {
            tasks.add(new IntTriple(constants[6], constants[10], constants[175]));
        }
        if (!Bank.contains(constants[7])) {
            tasks.add(new IntTriple(constants[7], constants[0], constants[175]));
        }
        if (!Bank.contains(constants[9])) {
            tasks.add(new IntTriple(constants[9], constants[0], constants[175]));
        }

        // Matches by lowercase name against stringTable[127], but queues item 11980 with 5 and
        // 25000 when nothing matches.
        if (!Bank.contains(item -> item.getName()
                .toLowerCase()
                .contains(stringTable[constants[181]]))){
            tasks.add(new IntTriple(constants[176], constants[14], constants[177]));
        }

        if (!Bank.contains(constants[12])) {
            tasks.add(new IntTriple(constants[12], constants[4], DialogConstants.firstValue));
        }
        // Because && binds tighter than ||, this reads as "missing, or present with fewer than 5".
        // For example, a stack of 3 of item 379 queues a request for 10 with 300.
        if (!Bank.contains(constants[13])
                || Bank.contains(constants[13])
                && Bank.getFirst(constants[13]).getQuantity() < constants[14]) {
            tasks.add(new IntTriple(constants[13], constants[10], constants[178]));
        }
        // Queues item 8007 with 40 and 1300 when it is missing or fewer than 15 are held in the
        // bank.
        if (!Bank.contains(constants[5])
                || Bank.contains(constants[5])
                && Bank.getFirst(constants[5]).getQuantity() < constants[27]) {
            tasks.add(new IntTriple(constants[5], constants[57], constants[179]));

        }
    }


    /**
     * Returns true only for the exact combination where 1788, 1789 and 1792 are 0 and 1791, 1793
     * and 1790 are 1. The varbit-1791 blocks use this result, and the last of them matches the
     * same bits directly.
     */
    static boolean isQuestStageDone() {
        return Vars.getBit(constants[74]) == 0 && Vars.getBit(constants[80]) == 0 && Vars.getBit(constants[75]) == constants[0]
                && Vars.getBit(constants[103]) == 0
                && Vars.getBit(constants[121]) == constants[0]
                && Vars.getBit(constants[126]) == constants[0];
    }
    /**
     * Base64-decodes the input as UTF-8 and then XORs each char with the key char at the same
     * position, cycling through the key. For example, with a 3-char key, char 4 uses key char 4 %
     * 3 = 1. The text is turned into an array on each step, so the cost grows with the square of
     * the length.
     */
    private static String decodeXorText(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // Starts both counters at constants[1] = 0; charCounter always equals idx, and the modulo
        // wraps it onto the key.
        for (int idx = constants[1], charCounter = constants[1]; idx < encoded.toCharArray().length; idx++, charCounter++) {
            sb.append((char) (encoded.toCharArray()[idx] ^ keyChars[charCounter % keyChars.length]));
        }
        return String.valueOf(sb);
    }

    /**
     * Hashes the key, keeps the first constants[16] = 8 bytes of the digest as a DES key, decrypts
     * the Base64 text, and reads the result as UTF-8. On any exception it prints the stack trace
     * and returns null.
     */
    private static String decryptDesText(String text, String key) {
        try {
            SecretKeySpec desKey = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
            Cipher desCipher = Cipher.getInstance("DES");
            desCipher.init(Cipher.DECRYPT_MODE, desKey);
            return new String(desCipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same steps as decryptDesText, except that the whole digest is the key and the
     * algorithm names are taken as given; any failure prints a stack trace and returns null.
     */
    private static String decryptDesBlank(String text, String key) {
        try {
            SecretKeySpec desKey = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher desCipher = Cipher.getInstance("");
            desCipher.init(Cipher.DECRYPT_MODE, desKey);
            return new String(desCipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills each stringTable slot used by this class, each through one of the three decoders;
     * slots left unassigned stay null.
     */
    private static void initStrings() {
        // Sets the size to constants[197] = 135, so the highest usable slot is 134, the one
        // menuOptions reads through constants[195].
        stringTable = new String[constants[197]];
        stringTable[constants[1]] = decryptDesText("",
                "");
        stringTable[constants[0]] = decryptDesBlank("", "");
        stringTable[constants[3]] = decryptDesText("", "");
        stringTable[constants[8]] = decodeXorText("",
                "");
        stringTable[constants[4]] = decodeXorText("", "");
        stringTable[constants[14]] = decodeXorText("", "");
        stringTable[constants[17]] = decodeXorText("", "");
        stringTable[constants[18]] = decryptDesBlank("", "");
        stringTable[constants[16]] = decryptDesText("", "");
        stringTable[constants[20]] = decodeXorText("", "");
        stringTable[constants[10]] = decodeXorText("", "");
        stringTable[constants[23]] = decryptDesBlank("", "");
        stringTable[constants[24]] = decryptDesBlank("", "");
        stringTable[constants[25]] = decodeXorText("", "");
        stringTable[constants[26]] = decryptDesText("", "");
        stringTable[constants[27]] = decodeXorText("", "");
        stringTable[constants[28]] = decryptDesText("", "");
        stringTable[constants[29]] = decodeXorText("", "");
        stringTable[constants[30]] = decodeXorText("", "");
        stringTable[constants[31]] = decryptDesBlank("", "");
        stringTable[constants[32]] = decryptDesText("", "");
        stringTable[constants[33]] = decryptDesText("", "");
        stringTable[constants[34]] = decodeXorText("", "");
        stringTable[constants[35]] = decodeXorText("", "");
        stringTable[constants[36]] = decodeXorText("", "");
        stringTable[constants[37]] = decryptDesBlank("", "");
        stringTable[constants[38]] = decryptDesBlank("", "");
        stringTable[constants[39]] = decodeXorText("", "");
        stringTable[constants[40]] = decryptDesText("", "");
        stringTable[constants[41]] = decodeXorText("", "");
        stringTable[constants[42]] = decryptDesText("", "");
        stringTable[constants[46]] = decodeXorText("", "");
        stringTable[constants[47]] = decodeXorText("", "");
        stringTable[constants[48]] = decodeXorText("", "");
        stringTable[constants[49]] = decryptDesBlank("", "");
        stringTable[constants[50]] = decodeXorText("", "");
        stringTable[constants[51]] = decodeXorText("", "");
        stringTable[constants[52]] = decodeXorText("", "");
        stringTable[constants[53]] = decryptDesText("", "");
        stringTable[constants[56]] = decodeXorText("", "");
        stringTable[constants[57]] = decryptDesBlank("", "");
        stringTable[constants[58]] = decryptDesText("", "");
        stringTable[constants[59]] = decryptDesBlank("", "");
        stringTable[constants[60]] = decodeXorText("", "");
        stringTable[constants[76]] = decodeXorText("", "");
        stringTable[constants[77]] = decodeXorText("", "");
        stringTable[constants[78]] = decodeXorText("", "");
        stringTable[constants[79]] = decodeXorText("", "");
        stringTable[constants[81]] = decryptDesText("", "");
        stringTable[constants[82]] = decryptDesText("", "");
        stringTable[constants[15]] = decryptDesText("", "");
        stringTable[constants[83]] = decryptDesBlank("", "");
        stringTable[constants[85]] = decodeXorText("", "");
        stringTable[constants[86]] = decodeXorText("", "");
        stringTable[constants[87]] = decryptDesText("", "");
        stringTable[constants[88]] = decryptDesText("", "");
        stringTable[constants[89]] = decryptDesBlank("", "");
        stringTable[constants[90]] = decodeXorText("", "");
        stringTable[constants[92]] = decryptDesText("", "");
        stringTable[constants[93]] = decodeXorText("", "");
        stringTable[constants[94]] = decryptDesText("", "");
        stringTable[constants[95]] = decodeXorText("", "");
        stringTable[constants[96]] = decryptDesText("", "");
        stringTable[constants[97]] = decryptDesBlank("", "");
        stringTable[constants[98]] = decryptDesBlank("", "");
        stringTable[constants[99]] = decryptDesBlank("", "");
        stringTable[constants[100]] = decryptDesBlank("", "");
        stringTable[constants[101]] = decryptDesBlank("", "");
        stringTable[constants[102]] = decryptDesText("", "");
        stringTable[constants[105]] = decryptDesBlank("", "");
        stringTable[constants[106]] = decryptDesText("", "");
        stringTable[constants[107]] = decodeXorText("", "");
        stringTable[constants[110]] = decodeXorText("", "");
        stringTable[constants[111]] = decryptDesText("", "");
        stringTable[constants[112]] = decodeXorText("", "");
        stringTable[constants[114]] = decryptDesBlank("", "");
        stringTable[constants[115]] = decodeXorText("", "");
        stringTable[constants[116]] = decryptDesBlank("", "");
        stringTable[constants[117]] = decryptDesBlank("", "");
        stringTable[constants[118]] = decryptDesText("", "");
        stringTable[constants[119]] = decryptDesText("", "");
        stringTable[constants[120]] = decodeXorText("", "");
        stringTable[constants[122]] = decodeXorText("", "");
        stringTable[constants[123]] = decryptDesText("", "");
        stringTable[constants[124]] = decryptDesBlank("", "");
        stringTable[constants[125]] = decryptDesText("", "");
        stringTable[constants[128]] = decryptDesText("", "");
        stringTable[constants[129]] = decryptDesBlank("", "");
        stringTable[constants[130]] = decodeXorText("", "");
        stringTable[constants[132]] = decryptDesBlank("", "");
        stringTable[constants[133]] = decodeXorText("", "");
        stringTable[constants[134]] = decryptDesText("", "");
        stringTable[constants[135]] = decryptDesText("", "");
        stringTable[constants[136]] = decryptDesText("", "");
        stringTable[constants[137]] = decryptDesBlank("", "");
        stringTable[constants[139]] = decodeXorText("", "");
        stringTable[constants[140]] = decodeXorText("", "");
        stringTable[constants[141]] = decodeXorText("", "");
        stringTable[constants[142]] = decryptDesText("", "");
        stringTable[constants[143]] = decodeXorText("", "");
        stringTable[constants[144]] = decodeXorText("", "");
        stringTable[constants[145]] = decodeXorText("", "");
        stringTable[constants[146]] = decodeXorText("", "");
        stringTable[constants[147]] = decryptDesText("", "");
        stringTable[constants[148]] = decodeXorText("", "");
        stringTable[constants[149]] = decryptDesText("", "");
        stringTable[constants[150]] = decryptDesBlank("", "");
        stringTable[constants[151]] = decryptDesBlank("", "");
        stringTable[constants[153]] = decodeXorText("", "");
        stringTable[constants[154]] = decodeXorText("", "");
        stringTable[constants[155]] = decryptDesText("", "");
        stringTable[constants[156]] = decryptDesBlank("", "");
        stringTable[constants[158]] = decryptDesText("", "");
        stringTable[constants[160]] = decodeXorText("", "");
        stringTable[constants[163]] = decodeXorText("", "");
        stringTable[constants[164]] = decodeXorText("", "");
        stringTable[constants[165]] = decryptDesText("", "");
        stringTable[constants[166]] = decodeXorText("", "");
        stringTable[constants[167]] = decryptDesText("", "");
        stringTable[constants[168]] = decodeXorText("", "");
        stringTable[constants[169]] = decodeXorText("", "");
        stringTable[constants[170]] = decryptDesBlank("", "");
        stringTable[constants[171]] = decodeXorText("", "");
        stringTable[constants[172]] = decryptDesText("", "");
        stringTable[constants[173]] = decryptDesBlank("", "");
        stringTable[constants[174]] = decryptDesBlank("", "");
        stringTable[constants[180]] = decodeXorText("", "");
        stringTable[constants[181]] = decodeXorText("", "");
        stringTable[constants[182]] = decodeXorText("", "");
        stringTable[constants[183]] = decodeXorText("", "");
        stringTable[constants[185]] = decodeXorText("", "");
        stringTable[constants[186]] = decryptDesText("", "");
        stringTable[constants[193]] = decryptDesBlank("", "");
        stringTable[constants[194]] = decryptDesBlank("", "");
        stringTable[constants[195]] = decryptDesText("",
                "");
    }

    /**
     * Assigns every entry in order with no computation; initStrings and the static field builders
     * depend on these exact values.
     */
    private static void initConstants() {
        // Creates 198 entries, indexes 0 to 197; the highest index read elsewhere is 197, which
        // sets the size of stringTable.
        constants = new int[198];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 5000;
        constants[3] = 2;
        constants[4] = 4;
        constants[5] = 8007;
        constants[6] = 19615;
        constants[7] = 952;
        constants[8] = 3;
        constants[9] = 273;
        constants[10] = 10;
        constants[11] = 272;
        constants[12] = 12625;
        constants[13] = 379;
        constants[14] = 5;
        constants[15] = 50;
        constants[16] = 8;
        constants[17] = 6;
        constants[18] = 7;
        constants[19] = 274;
        constants[20] = 9;
        constants[21] = 3108;
        constants[22] = 3357;
        constants[23] = 11;
        constants[24] = 12;
        constants[25] = 13;
        constants[26] = 14;
        constants[27] = 15;
        constants[28] = 16;
        constants[29] = 17;
        constants[30] = 18;
        constants[31] = 19;
        constants[32] = 20;
        constants[33] = 21;
        constants[34] = 22;
        constants[35] = 23;
        constants[36] = 24;
        constants[37] = 25;
        constants[38] = 26;
        constants[39] = 27;
        constants[40] = 28;
        constants[41] = 29;
        constants[42] = 30;
        constants[43] = 3107;
        constants[44] = 3367;
        constants[45] = 3366;
        constants[46] = 31;
        constants[47] = 32;
        constants[48] = 33;
        constants[49] = 34;
        constants[50] = 35;
        constants[51] = 36;
        constants[52] = 37;
        constants[53] = 38;
        constants[54] = 3090;
        constants[55] = 3353;
        constants[56] = 39;
        constants[57] = 40;
        constants[58] = 41;
        constants[59] = 42;
        constants[60] = 43;
        constants[61] = 9746;
        constants[62] = 3116;
        constants[63] = 9752;
        constants[64] = 3110;
        constants[65] = 9761;
        constants[66] = 9765;
        constants[67] = 3097;
        constants[68] = 3105;
        constants[69] = 9758;
        constants[70] = 3095;
        constants[71] = 9763;
        constants[72] = 3100;
        constants[73] = 9745;
        constants[74] = 1788;
        constants[75] = 1791;
        constants[76] = 44;
        constants[77] = 45;
        constants[78] = 46;
        constants[79] = 47;
        constants[80] = 1789;
        constants[81] = 48;
        constants[82] = 49;
        constants[83] = 51;
        constants[84] = 9757;
        constants[85] = 52;
        constants[86] = 53;
        constants[87] = 54;
        constants[88] = 55;
        constants[89] = 56;
        constants[90] = 57;
        constants[91] = 9759;
        constants[92] = 58;
        constants[93] = 59;
        constants[94] = 60;
        constants[95] = 61;
        constants[96] = 62;
        constants[97] = 63;
        constants[98] = 64;
        constants[99] = 65;
        constants[100] = 66;
        constants[101] = 67;
        constants[102] = 68;
        constants[103] = 1792;
        constants[104] = 3102;
        constants[105] = 69;
        constants[106] = 70;
        constants[107] = 71;
        constants[108] = 3101;
        constants[109] = 9760;
        constants[110] = 72;
        constants[111] = 73;
        constants[112] = 74;
        constants[113] = 9762;
        constants[114] = 75;
        constants[115] = 76;
        constants[116] = 77;
        constants[117] = 78;
        constants[118] = 79;
        constants[119] = 80;
        constants[120] = 81;
        constants[121] = 1793;
        constants[122] = 82;
        constants[123] = 83;
        constants[124] = 84;
        constants[125] = 85;
        constants[126] = 1790;
        constants[127] = 3099;
        constants[128] = 86;
        constants[129] = 87;
        constants[130] = 88;
        constants[131] = 3104;
        constants[132] = 89;
        constants[133] = 90;
        constants[134] = 91;
        constants[135] = 92;
        constants[136] = 93;
        constants[137] = 94;
        constants[138] = 3106;
        constants[139] = 95;
        constants[140] = 96;
        constants[141] = 97;
        constants[142] = 98;
        constants[143] = 99;
        constants[144] = 100;
        constants[145] = 101;
        constants[146] = 102;
        constants[147] = 103;
        constants[148] = 104;
        constants[149] = 105;
        constants[150] = 106;
        constants[151] = 107;
        constants[152] = 9764;
        constants[153] = 108;
        constants[154] = 109;
        constants[155] = 110;
        constants[156] = 111;
        constants[157] = 145;
        constants[158] = 112;
        constants[159] = 141;
        constants[160] = 113;
        constants[161] = 3089;
        constants[162] = 9753;
        constants[163] = 114;
        constants[164] = 115;
        constants[165] = 116;
        constants[166] = 117;
        constants[167] = 118;
        constants[168] = 119;
        constants[169] = 120;
        constants[170] = 121;
        constants[171] = 122;
        constants[172] = 123;
        constants[173] = 124;
        constants[174] = 125;
        constants[175] = 9220;
        constants[176] = 11980;
        constants[177] = 25000;
        constants[178] = 300;
        constants[179] = 1300;
        constants[180] = 126;
        constants[181] = 127;
        constants[182] = 128;
        constants[183] = 129;
        constants[184] = 3365;
        constants[185] = 130;
        constants[186] = 131;
        constants[187] = 3329;
        constants[188] = 3087;
        constants[189] = 3360;
        constants[190] = 3336;
        constants[191] = 3094;
        constants[192] = 3359;
        constants[193] = 132;
        constants[194] = 133;
        constants[195] = 134;
        constants[196] = 9743;
        constants[197] = 135;
    }
}
