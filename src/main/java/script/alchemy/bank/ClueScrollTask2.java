/*
 * Runs a multi-stage in-game task one step per call of loop, reading progress from the varp whose
 * id is held in stage and acting on where the local player stands. runScript first handles
 * restocking: when the bank reports none of five required ids, collectBankItems queues purchases
 * into pendingItems and sets bankPending, and later calls hand that list to GrandExchangeTrader
 * until it is empty. Otherwise the varp value (0 to 3) selects a block whose steps walk, click
 * tile objects, talk to NPCs and answer dialogs through BotUtils, BankRouter and DialogHandler.
 * Nearly every coordinate, id, count and text is read from intTable and stringTable, which the
 * static blocks fill before any other member runs.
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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Task whose state lives entirely in static fields, so every instance and every call shares the
 * same restock queue, stage id and report counter; isComplete becomes true once the stage varp
 * reaches 4.
 */
public class ClueScrollTask2 implements Task
{
    /**
     * Set by the banking step after collectBankItems has queued purchases. While it is true,
     * runScript does nothing but pass pendingItems to GrandExchangeTrader. It is cleared once that
     * list is empty, and the normal flow then runs in the same call.
     */
    public static boolean bankPending = false;
    // shared table of numeric constants used throughout the class
    private static final int[] intTable = new int[163];
    /**
     * Holds the 115 texts used as object names, actions, status lines and console messages, always
     * indexed through intTable. initStringTable fills it and must run after initIntTable, because
     * both the array size and every slot number are read from intTable.
     */
    private static String[] stringTable;

    static {
        // Static initializers run in textual order. intTable is allocated by its own declaration
        // above, so this call can fill it. If this block were moved above that declaration,
        // initIntTable would write into a null array and class loading would fail.
        initIntTable();
        // Must follow initIntTable, since the table size (slot 162) and each target slot come from
        // intTable.
        initStringTable();
    }

    /**
     * Four texts, stringTable slots 111 to 114, that every stage passes to DialogHandler when a
     * dialog needs an answer. It is set once during class init and is not changed anywhere in this
     * class.
     */
    static String[] menuOptions;

    /**
     * Tile (3016, 3513, plane 0) that stage 1 walks to when the player is in none of its six known
     * areas. The same tile is the reference for the within-2-tiles check that starts the
     * equip-and-use steps.
     */
    static WorldPoint targetPoint;

    /**
     * Purchase queue of IntTriple entries. In this class, only collectBankItems appends to it, and
     * it is handed to GrandExchangeTrader.processTrades. An empty list is the signal that clears
     * bankPending.
     */
    public static List<IntTriple> pendingItems;

    /**
     * Written only as false, in the stage-3 report step; no code in this class reads it.
     */
    static boolean resetFlag;

    /**
     * Controls the stage-3 report. Stage 1 resets it to 0 on each pass, and stage 3 reports only
     * while it is below 1 and then raises it. The result is one report per trip from stage 1 to
     * the home point rather than one per call.
     */
    static int areaStep;

    /**
     * Tile (2958, 3340, plane 2) where the stage-0 and stage-3 NPC dialogs start. The player
     * counts as arrived when within 5 tiles, and the walk conditions also demand plane 2.
     */
    static WorldPoint homePoint;

    // varp id that holds the quest's progress
    static int stage;

    static {
        // The list is created here instead of at its declaration. It exists before any call can
        // reach collectBankItems or processTrades.
        pendingItems = new ArrayList<>();
        // Slot 154 holds 130. Every stage test reads BotUtils.getVarpValue(130) afresh through
        // this field.
        stage = intTable[154];
        targetPoint = new WorldPoint(intTable[108], intTable[157], intTable[1]);
        // The array gets intTable[6] = 4 slots. Because intTable[1], [0], [3] and [5] are 0, 1, 2
        // and 3, slot 0 receives stringTable[111], slot 1 receives [112], slot 2 receives [113]
        // and slot 3 receives [114].
        final String[] names = new String[intTable[6]];
        names[intTable[1]] = stringTable[intTable[158]];
        names[intTable[0]] = stringTable[intTable[159]];
        names[intTable[3]] = stringTable[intTable[160]];
        names[intTable[5]] = stringTable[intTable[161]];
        menuOptions = names;
        // Plane comes from intTable[3], which is 2; the walk checks compare against the same slot.
        homePoint = new WorldPoint(intTable[155], intTable[156], intTable[3]);
    }

    @Override
    public String getName() {
        // Slot 141 holds 97, so the name is stringTable[97].
        return stringTable[intTable[141]];
    }

    /**
     * Every comparison helper below wraps one primitive operator. Booleans are turned into 1 or 0
     * with a ternary and then tested through isZero or isNonZero, so isNonZero(b ? 1 : 0) is
     * simply b.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * One pass of the task, meant to be called repeatedly. Each step tests the current position or
     * varp, does a walk or a few clicks followed by a short tick sleep, and relies on the next
     * call to continue from wherever the player ends up. The stage blocks are separate ifs, not
     * else-ifs, and the varp is reread at each test. So a varp change during one block lets the
     * following block run in the same call.
     */
    public static void runScript() {

        // Restock phase. The queue is handed to GrandExchangeTrader on every call. Only a size
        // below 1, an empty list, prints stringTable[0] and clears the flag.
        if (isNonZero(ClueScrollTask2.bankPending ? 1 : 0)) {
            GrandExchangeTrader.processTrades(ClueScrollTask2.pendingItems);
            if (isBelow(ClueScrollTask2.pendingItems.size(), intTable[0])) {
                System.out.println(stringTable[intTable[1]]);
                ClueScrollTask2.bankPending = (intTable[1] != 0);
            }
        }
        // The flag is tested again rather than using else. A queue that emptied just above
        // therefore falls straight into the normal flow in this same call.
        if (isZero(ClueScrollTask2.bankPending ? 1 : 0)) {
            // A current varp below 12 pauses the whole account builder through
            // AccBuilderEasyClues.paused and ends the call. This return is why the later ">= 12"
            // part of the bank condition always holds there.
            if (isBelow(BotUtils.getCurrentVarp(), intTable[2])) {
                System.out.println(stringTable[intTable[0]]);
                AccBuilderEasyClues.paused = (intTable[0] != 0);
                return;
            }
            // Banking runs when the five required ids are not all carried and the stage varp is
            // below 1. noneInInventory returns true only when every one of the five is present.
            if (isZero(noneInInventory() ? 1 : 0) && isBelow(BotUtils.getVarpValue(ClueScrollTask2.stage), intTable[0]) && isAtLeast(BotUtils.getCurrentVarp(), intTable[2])) {
                final BankLocation nearest = BankLocation.getNearest();
                // Walks toward the nearest bank area when outside it. Containment is computed
                // again in the next test, so if the player is inside by then, banking proceeds in
                // the same call.
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[3]];
                    BankRouter.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        // Waits up to 5000 ms for the bank to open. If it still is not open, the
                        // whole bank block is skipped and the next call retries.
                        Time.sleepUntil(() -> Bank.isOpen(), intTable[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringTable[intTable[5]];
                        // Deposits the inventory (then waits 4 ticks) and any worn equipment (then
                        // waits 2 ticks), so withdrawals start from empty containers.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intTable[3]);
                        }
                        // Five ids: 8007, 8009, 1965, 1101 and 1139, the same set that
                        // noneInInventory checks. When BotUtils.hasAnyInBank reports false for
                        // them, the shopping list is built, stringTable[4] is printed, bankPending
                        // is set and the call ends. The withdrawal below never runs on that call.
                        int[] ids = new int[intTable[7]];
                        ids[intTable[1]] = intTable[8];
                        ids[intTable[0]] = intTable[9];
                        ids[intTable[3]] = intTable[10];
                        ids[intTable[5]] = intTable[11];
                        ids[intTable[6]] = intTable[12];
                        if (isZero(BotUtils.hasAnyInBank(ids) ? 1 : 0)) {
                            collectBankItems();
                            System.out.println(stringTable[intTable[6]]);
                            ClueScrollTask2.bankPending = (intTable[0] != 0);
                            return;
                        }
                        // The same five ids are built again. Withdrawals are 10 each of 8007 and
                        // 8009, one each of 1965, 1101, 1139 and 12625, and 15 of 379, all through
                        // BankRouter.withdrawIfPresent.
                        int[] ids1 = new int[intTable[7]];
                        ids1[intTable[1]] = intTable[8];
                        ids1[intTable[0]] = intTable[9];
                        ids1[intTable[3]] = intTable[10];
                        ids1[intTable[5]] = intTable[11];
                        ids1[intTable[6]] = intTable[12];
                        if (isNonZero(BotUtils.hasAnyInBank(ids1) ? 1 : 0)) {
                            BankRouter.withdrawIfPresent(intTable[8], intTable[13]);
                            BankRouter.withdrawIfPresent(intTable[9], intTable[13]);
                            BankRouter.withdrawIfPresent(intTable[10], intTable[0]);
                            BankRouter.withdrawIfPresent(intTable[11], intTable[0]);
                            BankRouter.withdrawIfPresent(intTable[12], intTable[0]);
                            BankRouter.withdrawIfPresent(intTable[14], intTable[0]);
                            BankRouter.withdrawIfPresent(intTable[15], intTable[16]);
                        }
                    }
                }
            }
            // Run-energy top-up, checked on every non-restock call. When any id in
            // ValueTables.table12625 is carried and energy is under 50, the first such item gets
            // the action in stringTable[5], followed by a one-tick wait.
            if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0) && isBelow(Movement.getRunEnergy(), intTable[17])) {
                Inventory.getFirst(ValueTables.table12625).interact(stringTable[intTable[7]]);
                Time.sleepTicks(intTable[0]);
            }
            final int[] ids2 = new int[intTable[0]];
            ids2[intTable[1]] = intTable[15];
            // Heals with id 379 when hitpointPercent is below 50. compareDoubles(42.0, 50.0)
            // returns -1, which isNegative accepts. Exactly 50.0 returns 0 and does not heal.
            if (isNonZero(Inventory.contains(ids2) ? 1 : 0) && isNegative(compareDoubles(BotUtils.hitpointPercent(), 50.0))) {
                final int[] ids3 = new int[intTable[0]];
                ids3[intTable[1]] = intTable[15];
                Inventory.getFirst(ids3).interact(stringTable[intTable[18]]);
                Time.sleepTicks(intTable[3]);
            }
            // Stage 0 with every required id carried: travel to homePoint, then open the dialog
            // there.
            if (isNonZero(noneInInventory() ? 1 : 0) && isZero(BotUtils.getVarpValue(ClueScrollTask2.stage))) {
                // Walks when more than 5 tiles away or on any plane other than 2, closing an open
                // dialog first. RuneLite's distanceTo returns Integer.MAX_VALUE across planes, so
                // a player on another plane also fails the distance test.
                if (!isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueScrollTask2.homePoint), intTable[7]) || isNotEqual(Players.getLocal().getWorldLocation().getPlane(), intTable[3])) {
                    AccBuilderEasyClues.status = stringTable[intTable[19]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    Movement.walkTo(ClueScrollTask2.homePoint);
                    Time.sleepTicks(intTable[0]);
                }
                // The talk step tests distance only. A player already within 5 tiles therefore
                // starts the dialog in the same call as a short walk.
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueScrollTask2.homePoint), intTable[7])) {
                    DialogHandler.talkToNpcAndChoose(stringTable[intTable[20]], ClueScrollTask2.menuOptions);
                }
            }
            // Stage 1. areaStep goes back to 0 so the stage-3 report can fire again. Each
            // WorldArea is (x, y, width, height, plane). For example, the first spans x 3013 to
            // 3018 and y 3515 to 3516 on plane 0.
            if (isEqualTo(BotUtils.getVarpValue(ClueScrollTask2.stage), intTable[0])) {
                ClueScrollTask2.areaStep = intTable[1];
                final WorldArea worldArea = new WorldArea(intTable[21], intTable[22], intTable[18], intTable[3], intTable[1]);
                final WorldArea worldArea2 = new WorldArea(intTable[23], intTable[24], intTable[25], intTable[26], intTable[0]);
                final WorldArea worldArea3 = new WorldArea(intTable[23], intTable[27], intTable[28], intTable[29], intTable[3]);
                final WorldArea worldArea4 = new WorldArea(intTable[30], intTable[22], intTable[31], intTable[18], intTable[1]);
                final WorldArea worldArea5 = new WorldArea(intTable[32], intTable[33], intTable[34], intTable[35], intTable[1]);
                final WorldArea worldArea6 = new WorldArea(intTable[36], intTable[37], intTable[38], intTable[34], intTable[1]);
                // Only a player outside all six areas heads for targetPoint. Inside any of them,
                // the area-specific steps further down act instead.
                if (isZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(worldArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(worldArea3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(worldArea4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(worldArea5.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(worldArea6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    // Walks while more than 2 tiles from targetPoint, calling
                    // BotUtils.prepareForWalk before each walk.
                    if (isAbove(Players.getLocal().getWorldLocation().distanceTo(ClueScrollTask2.targetPoint), intTable[3])) {
                        AccBuilderEasyClues.status = stringTable[intTable[34]];
                        BotUtils.prepareForWalk();
                        Movement.walkTo(ClueScrollTask2.targetPoint);
                        Time.sleepTicks(intTable[0]);
                    }
                    // Once within 2 tiles, the steps below run. If either the name in slot 10 or
                    // the name in slot 11 is not worn, carried items are given their actions. The
                    // first item is tested with slot 12 and fetched with slot 13; the second is
                    // tested with slot 15 and fetched with slot 16.
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueScrollTask2.targetPoint), intTable[3])) {
                        final String[] names = new String[intTable[0]];
                        names[intTable[1]] = stringTable[intTable[13]];
                        if (!isNonZero(Equipment.contains(names) ? 1 : 0) || isZero(Equipment.contains(stringTable[intTable[38]]) ? 1 : 0)) {
                            final String[] names2 = new String[intTable[0]];
                            names2[intTable[1]] = stringTable[intTable[2]];
                            if (isNonZero(Inventory.contains(names2) ? 1 : 0)) {
                                Inventory.getFirst(stringTable[intTable[35]]).interact(stringTable[intTable[39]]);
                            }
                            final String[] names3 = new String[intTable[0]];
                            names3[intTable[1]] = stringTable[intTable[16]];
                            if (isNonZero(Inventory.contains(names3) ? 1 : 0)) {
                                Inventory.getFirst(stringTable[intTable[40]]).interact(stringTable[intTable[41]]);
                            }
                        }
                        // Unlike the run-energy check at the top, this uses a table12625 item
                        // whenever one is carried, whatever the energy.
                        if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0)) {
                            Inventory.getFirst(ValueTables.table12625).interact(stringTable[intTable[42]]);
                        }
                        // The object click happens only when both the slot-19 and slot-20 names
                        // are worn, and is followed by a 4-tick wait.
                        final String[] names4 = new String[intTable[0]];
                        names4[intTable[1]] = stringTable[intTable[29]];
                        if (isNonZero(Equipment.contains(names4) ? 1 : 0)) {
                            final String[] names5 = new String[intTable[0]];
                            names5[intTable[1]] = stringTable[intTable[26]];
                            if (isNonZero(Equipment.contains(names5) ? 1 : 0)) {
                                final String[] names6 = new String[intTable[0]];
                                names6[intTable[1]] = stringTable[intTable[43]];
                                TileObjects.getNearest(names6).interact(stringTable[intTable[44]]);
                                Time.sleepTicks(intTable[6]);
                            }
                        }
                    }
                }
                // Inside the first area, the nearest object named by slot 24 is clicked with the
                // slot-25 action, then a 2-tick wait.
                if (isNonZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[45]];
                    final String[] names7 = new String[intTable[0]];
                    names7[intTable[1]] = stringTable[intTable[31]];
                    TileObjects.getNearest(names7).interact(stringTable[intTable[46]]);
                    Time.sleepTicks(intTable[3]);
                }
                // Two 4-by-3 areas at (3014, 3517) that differ only in plane. Plane 0 uses one
                // object filter and action, plane 1 another.
                final WorldArea worldArea7 = new WorldArea(intTable[47], intTable[48], intTable[6], intTable[5], intTable[1]);
                final WorldArea worldArea8 = new WorldArea(intTable[47], intTable[48], intTable[6], intTable[5], intTable[0]);
                if (isNonZero(worldArea7.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[49]];
                    // The filter needs both a case-insensitive name match and the required action.
                    // An object with the right name but without that action is passed over in
                    // favour of the nearest one that has it.
                    TileObjects.getNearest(object -> {
                        if (isNonZero(object.getName().equalsIgnoreCase(stringTable[intTable[152]]) ? 1 : 0)) {
                            final String[] names10 = new String[intTable[0]];
                            names10[intTable[1]] = stringTable[intTable[153]];
                            if (isNonZero(object.hasAction(names10) ? 1 : 0)) {
                                return intTable[0] != 0;
                            }
                        }
                        return intTable[1] != 0;
                    }).interact(stringTable[intTable[50]]);
                    Time.sleepTicks(intTable[3]);
                }
                if (isNonZero(worldArea8.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[51]];
                    TileObjects.getNearest(object2 -> {
                        if (isNonZero(object2.getName().equalsIgnoreCase(stringTable[intTable[150]]) ? 1 : 0)) {
                            final String[] names11 = new String[intTable[0]];
                            names11[intTable[1]] = stringTable[intTable[151]];
                            if (isNonZero(object2.hasAction(names11) ? 1 : 0)) {
                                return intTable[0] != 0;
                            }
                        }
                        return intTable[1] != 0;
                    }).interact(stringTable[intTable[28]]);
                    Time.sleepTicks(intTable[3]);
                }
                // A 6-by-6 area at (3013, 3514) on plane 2. The player first closes to within 1
                // tile of (3017, 3515, 2), then clicks the filtered object.
                final WorldArea worldArea9 = new WorldArea(intTable[21], intTable[52], intTable[18], intTable[18], intTable[3]);
                final WorldPoint worldPoint = new WorldPoint(intTable[53], intTable[22], intTable[3]);
                if (isNonZero(worldArea9.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[25]];
                    if (isAbove(Players.getLocal().getWorldLocation().distanceTo(worldPoint), intTable[0])) {
                        Movement.walkTo(worldPoint);
                        Time.sleepTicks(intTable[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(worldPoint), intTable[0])) {
                        TileObjects.getNearest(object3 -> {
                            if (isNonZero(object3.getName().equalsIgnoreCase(stringTable[intTable[148]]) ? 1 : 0)) {
                                final String[] names12 = new String[intTable[0]];
                                names12[intTable[1]] = stringTable[intTable[149]];
                                if (isNonZero(object3.hasAction(names12) ? 1 : 0)) {
                                    return intTable[0] != 0;
                                }
                            }
                            return intTable[1] != 0;
                        }).interact(stringTable[intTable[54]]);
                        Time.sleepTicks(intTable[3]);
                    }
                }
                // A 10-by-5 area from (3015, 3512) on plane 1. The first object is clicked only
                // while it offers the slot-34 action. If the second object lacks the slot-38
                // action, the player walks to within 2 tiles of (3023, 3514, 1) and clicks the
                // slot-39 object.
                final WorldArea worldArea10 = new WorldArea(intTable[55], intTable[56], intTable[13], intTable[7], intTable[0]);
                if (isNonZero(worldArea10.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[57]];
                    final TileObject nearest2 = TileObjects.getNearest(stringTable[intTable[58]]);
                    final String[] names8 = new String[intTable[0]];
                    names8[intTable[1]] = stringTable[intTable[59]];
                    if (isNonZero(nearest2.hasAction(names8) ? 1 : 0)) {
                        TileObjects.getNearest(stringTable[intTable[60]]).interact(stringTable[intTable[61]]);
                        Time.sleepTicks(intTable[5]);
                    }
                    final TileObject nearest3 = TileObjects.getNearest(stringTable[intTable[62]]);
                    final String[] names9 = new String[intTable[0]];
                    names9[intTable[1]] = stringTable[intTable[63]];
                    if (isZero(nearest3.hasAction(names9) ? 1 : 0)) {
                        if (isAbove(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intTable[64], intTable[52], intTable[0])), intTable[3])) {
                            Movement.walkTo(new WorldPoint(intTable[64], intTable[52], intTable[0]));
                            Time.sleepTicks(intTable[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intTable[64], intTable[52], intTable[0])), intTable[3])) {
                            TileObjects.getNearest(stringTable[intTable[65]]).interact(stringTable[intTable[66]]);
                            Time.sleepTicks(intTable[3]);
                        }
                    }
                }
                // A 7-by-6 area at (3021, 3511) on plane 2. The player approaches within 1 tile of
                // (3025, 3514, 2), then clicks and waits 3 ticks.
                final WorldArea worldArea11 = new WorldArea(intTable[36], intTable[67], intTable[19], intTable[18], intTable[3]);
                if (isNonZero(worldArea11.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[68]];
                    if (isAbove(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intTable[32], intTable[52], intTable[3])), intTable[0])) {
                        Movement.walkTo(new WorldPoint(intTable[32], intTable[52], intTable[3]));
                        Time.sleepTicks(intTable[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intTable[32], intTable[52], intTable[3])), intTable[0])) {
                        TileObjects.getNearest(stringTable[intTable[69]]).interact(stringTable[intTable[70]]);
                        Time.sleepTicks(intTable[5]);
                    }
                }
                final WorldArea worldArea12 = new WorldArea(intTable[32], intTable[37], intTable[7], intTable[19], intTable[0]);
                final WorldArea worldArea13 = new WorldArea(intTable[71], intTable[72], intTable[19], intTable[6], intTable[0]);
                final WorldArea worldArea14 = new WorldArea(intTable[71], intTable[33], intTable[18], intTable[19], intTable[0]);
                // An exact tile test, (3025, 3514, plane 1), rather than an area. The object is
                // clicked only while it offers the slot-45 action.
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[32], intTable[52], intTable[0])) ? 1 : 0)) {
                    final TileObject nearest4 = TileObjects.getNearest(stringTable[intTable[73]]);
                    final String[] names10 = new String[intTable[0]];
                    names10[intTable[1]] = stringTable[intTable[74]];
                    if (isNonZero(nearest4.hasAction(names10) ? 1 : 0)) {
                        TileObjects.getNearest(stringTable[intTable[75]]).interact(stringTable[intTable[76]]);
                        Time.sleepTicks(intTable[5]);
                    }
                }
                // worldArea14 is tested only inside this branch, which needs worldArea12 or
                // worldArea13. For example, (3020, 3506, 1) lies in worldArea14 but in neither of
                // the others: worldArea12 starts at x 3025 and worldArea13 at y 3509. Nothing
                // happens on that tile.
                if (!isZero(worldArea13.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(worldArea12.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isNonZero(worldArea13.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        final TileObject nearest5 = TileObjects.getNearest(stringTable[intTable[77]]);
                        final String[] names11 = new String[intTable[0]];
                        names11[intTable[1]] = stringTable[intTable[78]];
                        if (isNonZero(nearest5.hasAction(names11) ? 1 : 0)) {
                            TileObjects.getNearest(stringTable[intTable[17]]).interact(stringTable[intTable[79]]);
                            Time.sleepTicks(intTable[5]);
                        }
                    }
                    if (isNonZero(worldArea14.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        TileObjects.getNearest(object4 -> {
                            if (isNonZero(object4.getName().equalsIgnoreCase(stringTable[intTable[146]]) ? 1 : 0)) {
                                final String[] names12 = new String[intTable[0]];
                                names12[intTable[1]] = stringTable[intTable[147]];
                                if (isNonZero(object4.hasAction(names12) ? 1 : 0)) {
                                    return intTable[0] != 0;
                                }
                            }
                            return intTable[1] != 0;
                        }).interact(stringTable[intTable[80]]);
                        Time.sleepTicks(intTable[5]);
                    }
                }
                final WorldArea worldArea15 = new WorldArea(intTable[71], intTable[37], intTable[19], intTable[0], intTable[1]);
                final WorldArea worldArea16 = new WorldArea(intTable[32], intTable[33], intTable[3], intTable[7], intTable[1]);
                // worldArea15 is one tile tall: x 3020 to 3026 at y 3510 on plane 0. The object is
                // clicked only while no dialog is open, and a dialog answer is tried on every call
                // in either area.
                if (!isZero(worldArea15.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(worldArea16.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Dialog.isOpen() ? 1 : 0)) {
                        TileObjects.getNearest(stringTable[intTable[81]]).interact(stringTable[intTable[82]]);
                        Time.sleepTicks(intTable[5]);
                    }
                    DialogHandler.chooseDialogOption(ClueScrollTask2.menuOptions);
                }
            }
            // Stage 2 is mostly exact-tile tests. Each step clicks one object and waits, so the
            // next call finds the player on the following tile of the sequence.
            if (isEqualTo(BotUtils.getVarpValue(ClueScrollTask2.stage), intTable[3])) {
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[83], intTable[84], intTable[1])) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[85]];
                    TileObjects.getNearest(stringTable[intTable[86]]).interact(stringTable[intTable[87]]);
                    Time.sleepTicks(intTable[3]);
                }
                final WorldArea worldArea17 = new WorldArea(intTable[88], intTable[72], intTable[18], intTable[6], intTable[0]);
                final WorldPoint worldPoint2 = new WorldPoint(intTable[32], intTable[67], intTable[0]);
                final WorldPoint worldPoint3 = new WorldPoint(intTable[32], intTable[37], intTable[0]);
                final WorldPoint worldPoint4 = new WorldPoint(intTable[32], intTable[56], intTable[0]);
                // Five position tests joined by OR: the tile (3022, 3510, 1); worldArea17 (x 3019
                // to 3024, y 3509 to 3512, plane 1); or one of three tiles at x 3025 on plane 1.
                if (!isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[89], intTable[37], intTable[0])) ? 1 : 0) || !isZero(worldArea17.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || !isZero(Players.getLocal().getWorldLocation().equals(worldPoint2) ? 1 : 0) || !isZero(Players.getLocal().getWorldLocation().equals(worldPoint3) ? 1 : 0) || isNonZero(Players.getLocal().getWorldLocation().equals(worldPoint4) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[90]];
                    TileObjects.getNearest(stringTable[intTable[91]]).interact(stringTable[intTable[92]]);
                    Time.sleepTicks(intTable[3]);
                }
                // Waits 3 ticks before clicking here, unlike the neighbouring steps.
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[83], intTable[67], intTable[0])) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[93]];
                    Time.sleepTicks(intTable[5]);
                    TileObjects.getNearest(stringTable[intTable[94]]).interact(stringTable[intTable[95]]);
                    Time.sleepTicks(intTable[3]);
                }
                // A two-call hop: from (3025, 3514, 2) the player walks to (3023, 3514, 2), and
                // the next test clicks the slot-66 object once the player is on that tile.
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[32], intTable[52], intTable[3])) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[96]];
                    Movement.walkTo(new WorldPoint(intTable[64], intTable[52], intTable[3]));
                    Time.sleepTicks(intTable[3]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[64], intTable[52], intTable[3])) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringTable[intTable[97]];
                    TileObjects.getNearest(stringTable[intTable[98]]).interact(stringTable[intTable[99]]);
                    Time.sleepTicks(intTable[3]);
                }
                // Same bounds as worldArea10 in stage 1, but with different texts. The walk target
                // (3017, 3515, 1) must be reached exactly before the slot-74 object is clicked.
                if (isNonZero(new WorldArea(intTable[55], intTable[56], intTable[13], intTable[7], intTable[0]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    final TileObject nearest6 = TileObjects.getNearest(stringTable[intTable[100]]);
                    final String[] names12 = new String[intTable[0]];
                    names12[intTable[1]] = stringTable[intTable[101]];
                    if (isNonZero(nearest6.hasAction(names12) ? 1 : 0)) {
                        TileObjects.getNearest(stringTable[intTable[102]]).interact(stringTable[intTable[103]]);
                        Time.sleepTicks(intTable[3]);
                    }
                    final TileObject nearest7 = TileObjects.getNearest(stringTable[intTable[104]]);
                    final String[] names13 = new String[intTable[0]];
                    names13[intTable[1]] = stringTable[intTable[105]];
                    if (isZero(nearest7.hasAction(names13) ? 1 : 0)) {
                        if (isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[53], intTable[22], intTable[0])) ? 1 : 0)) {
                            Movement.walkTo(new WorldPoint(intTable[53], intTable[22], intTable[0]));
                            Time.sleepTicks(intTable[0]);
                        }
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[53], intTable[22], intTable[0])) ? 1 : 0)) {
                            TileObjects.getNearest(stringTable[intTable[106]]).interact(stringTable[intTable[107]]);
                            Time.sleepTicks(intTable[3]);
                        }
                    }
                }
                // A chain across planes. (3017, 3515, 2) walks to (3016, 3518, 2); that tile
                // clicks the slot-76 object; (3016, 3518, 1), (3015, 3518, 0) and (3016, 3516, 0)
                // each wait 2 ticks before clicking.
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[53], intTable[22], intTable[3])) ? 1 : 0)) {
                    Movement.walkTo(intTable[108], intTable[109], intTable[3]);
                    Time.sleepTicks(intTable[3]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[108], intTable[109], intTable[3])) ? 1 : 0)) {
                    TileObjects.getNearest(stringTable[intTable[110]]).interact(stringTable[intTable[111]]);
                    Time.sleepTicks(intTable[3]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[108], intTable[109], intTable[0])) ? 1 : 0)) {
                    Time.sleepTicks(intTable[3]);
                    TileObjects.getNearest(object5 -> {
                        if (isNonZero(object5.getName().equalsIgnoreCase(stringTable[intTable[144]]) ? 1 : 0)) {
                            final String[] names14 = new String[intTable[0]];
                            names14[intTable[1]] = stringTable[intTable[145]];
                            if (isNonZero(object5.hasAction(names14) ? 1 : 0)) {
                                return intTable[0] != 0;
                            }
                        }
                        return intTable[1] != 0;
                    }).interact(stringTable[intTable[112]]);
                    Time.sleepTicks(intTable[3]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[55], intTable[109], intTable[1])) ? 1 : 0)) {
                    Time.sleepTicks(intTable[3]);
                    TileObjects.getNearest(stringTable[intTable[113]]).interact(stringTable[intTable[114]]);
                    Time.sleepTicks(intTable[3]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[108], intTable[115], intTable[1])) ? 1 : 0)) {
                    Time.sleepTicks(intTable[3]);
                    TileObjects.getNearest(stringTable[intTable[116]]).interact(stringTable[intTable[117]]);
                    Time.sleepTicks(intTable[3]);
                }
                // worldArea18 covers x 3007 to 3019 at y 3515 to 3516 on plane 0. The NPC must
                // have a name containing slot 100, stand within 1 tile of (3019, 3515, 0), and
                // have the local player object itself as its interacting target.
                final WorldArea worldArea18 = new WorldArea(intTable[30], intTable[22], intTable[35], intTable[3], intTable[1]);
                final NPC nearest8 = NPCs.getNearest(npc -> {
                    if (isNonZero(npc.getName().contains(stringTable[intTable[140]]) ? 1 : 0) && isAtMost(npc.getWorldLocation().distanceTo(new WorldPoint(intTable[88], intTable[22], intTable[1])), intTable[0]) && isSameObject(npc.getInteracting(), Players.getLocal())) {
                        return intTable[0] != 0;
                    }
                    else {
                        return intTable[1] != 0;
                    }
                });
                // With such an NPC present while in worldArea18, the player clicks tile (3012,
                // 3515, 0) and waits 9 ticks, the longest wait in this stage.
                if (isNonZero(worldArea18.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(nearest8)) {
                    AccBuilderEasyClues.status = stringTable[intTable[118]];
                    BotUtils.clickTile(new WorldPoint(intTable[119], intTable[22], intTable[1]));
                    Time.sleepTicks(intTable[34]);
                }
                if (!isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[88], intTable[22], intTable[1])) ? 1 : 0) || isNonZero(worldArea18.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    // A second search using slot 99 and a 2-tile radius. The object is clicked
                    // only when no dialog is open and no matching NPC is targeting the player.
                    final NPC nearest9 = NPCs.getNearest(npc2 -> {
                        if (isNonZero(npc2.getName().contains(stringTable[intTable[143]]) ? 1 : 0) && isAtMost(npc2.getWorldLocation().distanceTo(new WorldPoint(intTable[88], intTable[22], intTable[1])), intTable[3]) && isSameObject(npc2.getInteracting(), Players.getLocal())) {
                            return intTable[0] != 0;
                        }
                        else {
                            return intTable[1] != 0;
                        }
                    });
                    if (isZero(Dialog.isOpen() ? 1 : 0) && isNull(nearest9)) {
                        TileObjects.getNearest(stringTable[intTable[120]]).interact(stringTable[intTable[121]]);
                        Time.sleepTicks(intTable[0]);
                    }
                    // Holds this call while a dialog is open, answering with menuOptions every 50
                    // ms. It returns only once Dialog.isOpen reports false.
                    while (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        DialogHandler.chooseDialogOption(ClueScrollTask2.menuOptions);
                        Time.sleep(50L);
                    }
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[71], intTable[22], intTable[1])) ? 1 : 0)) {
                    Time.sleepTicks(intTable[3]);
                    TileObjects.getNearest(stringTable[intTable[122]]).interact(stringTable[intTable[123]]);
                    Time.sleepTicks(intTable[3]);
                }
                // worldArea19 covers x 3022 to 3032 and y 3517 to 3519 on plane 1, so the exact
                // tile (3022, 3517, 1) already lies inside it. The run-energy threshold here is
                // 65, not 50.
                final WorldArea worldArea19 = new WorldArea(intTable[89], intTable[48], intTable[38], intTable[5], intTable[0]);
                final WorldArea worldArea20 = new WorldArea(intTable[124], intTable[67], intTable[6], intTable[34], intTable[0]);
                if (!isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intTable[89], intTable[48], intTable[0])) ? 1 : 0) || !isZero(worldArea19.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(worldArea20.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0) && isBelow(Movement.getRunEnergy(), intTable[97])) {
                        Inventory.getFirst(ValueTables.table12625).interact(stringTable[intTable[125]]);
                        Time.sleepTicks(intTable[3]);
                    }
                    Time.sleepTicks(intTable[3]);
                    TileObjects.getNearest(stringTable[intTable[126]]).interact(stringTable[intTable[127]]);
                    Time.sleepTicks(intTable[3]);
                }
                // Same 9-by-7 area at (3025, 3503) on plane 1 as worldArea21. The slot-92 item is
                // used on the nearest slot-93 object only when there is no dialog, the player is
                // standing still, and a slot-91 item is carried.
                if (isNonZero(new WorldArea(intTable[32], intTable[27], intTable[34], intTable[19], intTable[0]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Dialog.isOpen() ? 1 : 0)) {
                    final String[] names15 = new String[intTable[0]];
                    names15[intTable[1]] = stringTable[intTable[128]];
                    if (isNonZero(Inventory.contains(names15) ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                        Inventory.getFirst(stringTable[intTable[129]]).useOn(TileObjects.getNearest(stringTable[intTable[130]]));
                        Time.sleepTicks(intTable[3]);
                    }
                }
                // Tried on every stage-2 call, whatever the position.
                DialogHandler.chooseDialogOption(ClueScrollTask2.menuOptions);
            }
            if (isEqualTo(BotUtils.getVarpValue(ClueScrollTask2.stage), intTable[5])) {
                final WorldArea worldArea21 = new WorldArea(intTable[32], intTable[27], intTable[34], intTable[19], intTable[0]);
                // Inside worldArea21, the first 8009 item gets the slot-94 action, followed by 5
                // ticks. The area is tested again afterwards, so if that step moved the player
                // out, the walk home starts this call.
                if (isNonZero(worldArea21.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    final int[] ids4 = new int[intTable[0]];
                    ids4[intTable[1]] = intTable[9];
                    Inventory.getFirst(ids4).interact(stringTable[intTable[131]]);
                    Time.sleepTicks(intTable[7]);
                }
                if (isZero(worldArea21.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    // Same walk rule as stage 0: more than 5 tiles away or off plane 2. This
                    // branch also calls prepareForWalk before walking.
                    if (!isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueScrollTask2.homePoint), intTable[7]) || isNotEqual(Players.getLocal().getWorldLocation().getPlane(), intTable[3])) {
                        AccBuilderEasyClues.status = stringTable[intTable[132]];
                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        BotUtils.prepareForWalk();
                        Movement.walkTo(ClueScrollTask2.homePoint);
                        Time.sleepTicks(intTable[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueScrollTask2.homePoint), intTable[7])) {
                        // The report fires once per pass. With areaStep 0: count goes up by 1 (for
                        // example, 0 to 1), ReportSender.send is called with
                        // AccBuilderEasyClues.discordId, areaStep becomes 1, and count returns to
                        // 0. Later calls skip this until stage 1 resets areaStep.
                        if (isBelow(ClueScrollTask2.areaStep, intTable[0])) {
                            ReportSender.count += intTable[0];
                            ReportSender.send(AccBuilderEasyClues.discordId);
                            ClueScrollTask2.areaStep += intTable[0];
                            ReportSender.count = intTable[1];
                            ClueScrollTask2.resetFlag = (intTable[1] != 0);
                        }
                        DialogHandler.talkToNpcAndChoose(stringTable[intTable[133]], ClueScrollTask2.menuOptions);
                    }
                }
            }
            // Runs on every call that reaches this point, whatever the stage, passing a
            // zero-length option array.
            DialogHandler.chooseDialogOption(new String[intTable[1]]);
        }
    }

    // queues every missing or low-stocked item so it can be bought
    private static void collectBankItems() {
        // Each entry is IntTriple(id, count, third value). Ids 1101, 1965 and 1139 are queued one
        // each, with 9920 as the third value, only when the bank has none of them.
        final int[] ids = new int[intTable[0]];
        ids[intTable[1]] = intTable[11];
        if (isZero(Bank.contains(ids) ? 1 : 0)) {
            pendingItems.add(new IntTriple(intTable[11], intTable[0], intTable[134]));
        }
        final int[] ids1 = new int[intTable[0]];
        ids1[intTable[1]] = intTable[10];
        if (isZero(Bank.contains(ids1) ? 1 : 0)) {
            pendingItems.add(new IntTriple(intTable[10], intTable[0], intTable[134]));
        }
        final int[] ids2 = new int[intTable[0]];
        ids2[intTable[1]] = intTable[12];
        if (isZero(Bank.contains(ids2) ? 1 : 0)) {
            pendingItems.add(new IntTriple(intTable[12], intTable[0], intTable[134]));
        }
        final int[] ids3 = new int[intTable[0]];
        ids3[intTable[1]] = intTable[9];
        // Parsed as absent OR (present AND first stack below 5). For example, 3 in the bank queues
        // (8009, 10, 1920), while 5 or more queues nothing.
        if (isZero(Bank.contains(ids3) ? 1 : 0) || isNonZero(Bank.contains(ids3) ? 1 : 0) && isBelow(Bank.getFirst(ids3).getQuantity(), intTable[7])) {
            pendingItems.add(new IntTriple(intTable[9], intTable[13], intTable[135]));
        }
        final int[] ids4 = new int[intTable[0]];
        ids4[intTable[1]] = intTable[15];
        // Same rule for 379. Below 5 in the bank queues 10 with 300 as the third value.
        if (isZero(Bank.contains(ids4) ? 1 : 0) || isNonZero(Bank.contains(ids4) ? 1 : 0) && isBelow(Bank.getFirst(ids4).getQuantity(), intTable[7])) {
            pendingItems.add(new IntTriple(intTable[15], intTable[13], intTable[136]));
        }
        // Matched by name, not id: the name is lowercased before the contains test. A slot-98 text
        // holding any uppercase letter can never match, and then (11980, 5, 25000) would be queued
        // on every call of this method.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intTable[142]])) ? 1 : 0)) {
            pendingItems.add(new IntTriple(intTable[137], intTable[7], intTable[138]));
        }
        final int[] ids5 = new int[intTable[0]];
        ids5[intTable[1]] = intTable[14];
        if (isZero(Bank.contains(ids5) ? 1 : 0)) {
            // Queues four of 12625. The third value is DialogConstants.firstValue, not an intTable
            // slot.
            pendingItems.add(new IntTriple(intTable[14], intTable[6], DialogConstants.firstValue));
        }
        final int[] ids6 = new int[intTable[0]];
        ids6[intTable[1]] = intTable[8];
        // The threshold for 8007 is 15 rather than 5. Below that, 40 are queued with 1900 as the
        // third value.
        if (isZero(Bank.contains(ids6) ? 1 : 0) || isNonZero(Bank.contains(ids6) ? 1 : 0) && isBelow(Bank.getFirst(ids6).getQuantity(), intTable[16])) {
            pendingItems.add(new IntTriple(intTable[8], intTable[66], intTable[139]));
        }
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isEqualTo(final int n, final int n2) {
        return n == n2;
    }

    @Override
    public int loop() {
        // Any Exception thrown by a step ends this pass without being reported, and the next call
        // simply retries. Errors that are not Exceptions still propagate.
        try {
            runScript();
        }
        catch (Exception ex) {
            // Both paths return slot 140, which is 100, to the caller.
            return intTable[140];
        }
        return intTable[140];
    }

    @Override
    public boolean isStackable() {
        // Always false, since intTable[1] is 0.
        return intTable[1] != 0;
    }

    /**
     * Writes all 163 slots with fixed values. Much of the class relies on slot 0 being 1 and slot
     * 1 being 0 (used as true, false and small indexes), and on slots 3, 5, 6 and 7 holding 2, 3,
     * 4 and 5.
     */
    private static void initIntTable() {
        intTable[0] = 1;
        intTable[1] = 0;
        intTable[2] = 12;
        intTable[3] = 2;
        intTable[4] = 5000;
        intTable[5] = 3;
        intTable[6] = 4;
        intTable[7] = 5;
        intTable[8] = 8007;
        intTable[9] = 8009;
        intTable[10] = 1965;
        intTable[11] = 1101;
        intTable[12] = 1139;
        intTable[13] = 10;
        intTable[14] = 12625;
        intTable[15] = 379;
        intTable[16] = 15;
        intTable[17] = 50;
        intTable[18] = 6;
        intTable[19] = 7;
        intTable[20] = 8;
        intTable[21] = 3013;
        intTable[22] = 3515;
        intTable[23] = 3006;
        intTable[24] = 3502;
        intTable[25] = 30;
        intTable[26] = 20;
        intTable[27] = 3503;
        intTable[28] = 29;
        intTable[29] = 19;
        intTable[30] = 3007;
        intTable[31] = 24;
        intTable[32] = 3025;
        intTable[33] = 3506;
        intTable[34] = 9;
        intTable[35] = 13;
        intTable[36] = 3021;
        intTable[37] = 3510;
        intTable[38] = 11;
        intTable[39] = 14;
        intTable[40] = 16;
        intTable[41] = 17;
        intTable[42] = 18;
        intTable[43] = 21;
        intTable[44] = 22;
        intTable[45] = 23;
        intTable[46] = 25;
        intTable[47] = 3014;
        intTable[48] = 3517;
        intTable[49] = 26;
        intTable[50] = 27;
        intTable[51] = 28;
        intTable[52] = 3514;
        intTable[53] = 3017;
        intTable[54] = 31;
        intTable[55] = 3015;
        intTable[56] = 3512;
        intTable[57] = 32;
        intTable[58] = 33;
        intTable[59] = 34;
        intTable[60] = 35;
        intTable[61] = 36;
        intTable[62] = 37;
        intTable[63] = 38;
        intTable[64] = 3023;
        intTable[65] = 39;
        intTable[66] = 40;
        intTable[67] = 3511;
        intTable[68] = 41;
        intTable[69] = 42;
        intTable[70] = 43;
        intTable[71] = 3020;
        intTable[72] = 3509;
        intTable[73] = 44;
        intTable[74] = 45;
        intTable[75] = 46;
        intTable[76] = 47;
        intTable[77] = 48;
        intTable[78] = 49;
        intTable[79] = 51;
        intTable[80] = 52;
        intTable[81] = 53;
        intTable[82] = 54;
        intTable[83] = 3026;
        intTable[84] = 3507;
        intTable[85] = 55;
        intTable[86] = 56;
        intTable[87] = 57;
        intTable[88] = 3019;
        intTable[89] = 3022;
        intTable[90] = 58;
        intTable[91] = 59;
        intTable[92] = 60;
        intTable[93] = 61;
        intTable[94] = 62;
        intTable[95] = 63;
        intTable[96] = 64;
        intTable[97] = 65;
        intTable[98] = 66;
        intTable[99] = 67;
        intTable[100] = 68;
        intTable[101] = 69;
        intTable[102] = 70;
        intTable[103] = 71;
        intTable[104] = 72;
        intTable[105] = 73;
        intTable[106] = 74;
        intTable[107] = 75;
        intTable[108] = 3016;
        intTable[109] = 3518;
        intTable[110] = 76;
        intTable[111] = 77;
        intTable[112] = 78;
        intTable[113] = 79;
        intTable[114] = 80;
        intTable[115] = 3516;
        intTable[116] = 81;
        intTable[117] = 82;
        intTable[118] = 83;
        intTable[119] = 3012;
        intTable[120] = 84;
        intTable[121] = 85;
        intTable[122] = 86;
        intTable[123] = 87;
        intTable[124] = 3029;
        intTable[125] = 88;
        intTable[126] = 89;
        intTable[127] = 90;
        intTable[128] = 91;
        intTable[129] = 92;
        intTable[130] = 93;
        intTable[131] = 94;
        intTable[132] = 95;
        intTable[133] = 96;
        intTable[134] = 9920;
        intTable[135] = 1920;
        intTable[136] = 300;
        intTable[137] = 11980;
        intTable[138] = 25000;
        intTable[139] = 1900;
        // Slot 140 is used twice: as the return value of loop and as a stringTable index for the
        // NPC name test.
        intTable[140] = 100;
        intTable[141] = 97;
        intTable[142] = 98;
        intTable[143] = 99;
        intTable[144] = 101;
        intTable[145] = 102;
        intTable[146] = 103;
        intTable[147] = 104;
        intTable[148] = 105;
        intTable[149] = 106;
        intTable[150] = 107;
        intTable[151] = 108;
        intTable[152] = 109;
        intTable[153] = 110;
        // Becomes the stage varp id, and thus the key for every stage decision and for isComplete.
        intTable[154] = 130;
        intTable[155] = 2958;
        intTable[156] = 3340;
        intTable[157] = 3513;
        intTable[158] = 111;
        intTable[159] = 112;
        intTable[160] = 113;
        intTable[161] = 114;
        // Sizes stringTable at 115, matching slots 0 to 114 written by initStringTable.
        intTable[162] = 115;
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            // The key is the digest of s2 cut or zero-padded to 8 bytes by Arrays.copyOf. The
            // cipher is initialised with mode 2, Cipher.DECRYPT_MODE. s is Base64-decoded first,
            // and the plaintext is read as UTF-8.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), intTable[20]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(intTable[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            // Any failure prints a stack trace and returns null, so the stringTable slot being
            // filled is left null.
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static String decryptAes(final String s, final String s2) {
        try {
            // Unlike decryptDes, the whole digest is used as key material without truncation.
            // Decoding and error handling are otherwise the same: Base64 in, decrypt mode 2, UTF-8
            // out, null on failure.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(intTable[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Reference comparison. The NPC filters count an NPC only when its interacting target is the
     * very object Players.getLocal returns.
     */
    private static boolean isSameObject(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Returns -1, 0 or 1. With NaN on either side, both tests fail and the result is 1, so a NaN
     * hitpoint percentage never triggers healing.
     */
    private static int compareDoubles(final double n, final double n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static String decodeXor(final String s, final String s2) {
        // s is Base64-decoded and read as UTF-8 text before XOR. The operation therefore works on
        // chars, not raw bytes.
        final String s3 = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = intTable[1];
        final char[] charArray2 = s3.toCharArray();
        for (int length = charArray2.length, i = intTable[1]; isBelow(i, length); ++i) {
            // The key index advances with every char and wraps by modulo. With a 3-char key, text
            // chars 0 to 4 use key chars 0, 1, 2, 0, 1.
            sb.append((char)(charArray2[i] ^ charArray[n++ % charArray.length]));
        }
        return String.valueOf(sb);
    }

    /**
     * Thin wrappers over <=, <, >, == 0, > 0 and >=, used throughout runScript for distance, varp
     * and quantity checks.
     */
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isBelow(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAbove(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    @Override
    public boolean isComplete() {
        // Comparing with false leaves the result unchanged, so the task is complete when the stage
        // varp is 4 or higher.
        return isAtLeast(BotUtils.getVarpValue(ClueScrollTask2.stage), intTable[6]) != (intTable[1] != 0);
    }

    private static boolean noneInInventory() {
        // Checks 8007, 8009, 1965, 1101 and 1139 one id at a time, and returns false at the first
        // id not carried. For example, holding the first four but not 1139 returns false on the
        // fifth check, and only all five present yields true.
        final int[] ids = new int[intTable[7]];
        ids[intTable[1]] = intTable[8];
        ids[intTable[0]] = intTable[9];
        ids[intTable[3]] = intTable[10];
        ids[intTable[5]] = intTable[11];
        ids[intTable[6]] = intTable[12];
        final int[] array = ids;
        for (int i = intTable[1]; isBelow(i, array.length); ++i) {
            final int[] single = new int[intTable[0]];
            single[intTable[1]] = array[i];
            if (isZero(Inventory.contains(single) ? 1 : 0)) {
                return intTable[1] != 0;
            }
        }
        return intTable[0] != 0;
    }

    private static void initStringTable() {
        // Each of slots 0 to 114 is written exactly once, though not in ascending order.
        // decryptDes and decryptAes catch their own failures and leave null. decodeXor has no try
        // block, so anything it throws escapes the static initializer and stops class loading.
        stringTable = new String[intTable[162]];
        stringTable[intTable[1]] = decodeXor("", "");
        stringTable[intTable[0]] = decryptDes("", "");
        stringTable[intTable[3]] = decryptDes("", "");
        stringTable[intTable[5]] = decryptAes("", "");
        stringTable[intTable[6]] = decryptAes("", "");
        stringTable[intTable[7]] = decodeXor("", "");
        stringTable[intTable[18]] = decryptAes("", "");
        stringTable[intTable[19]] = decryptDes("", "");
        stringTable[intTable[20]] = decodeXor("", "");
        stringTable[intTable[34]] = decodeXor("", "");
        stringTable[intTable[13]] = decryptAes("", "");
        stringTable[intTable[38]] = decodeXor("", "");
        stringTable[intTable[2]] = decodeXor("", "");
        stringTable[intTable[35]] = decryptAes("", "");
        stringTable[intTable[39]] = decodeXor("", "");
        stringTable[intTable[16]] = decodeXor("", "");
        stringTable[intTable[40]] = decodeXor("", "");
        stringTable[intTable[41]] = decryptAes("", "");
        stringTable[intTable[42]] = decodeXor("", "");
        stringTable[intTable[29]] = decryptAes("", "");
        stringTable[intTable[26]] = decryptDes("", "");
        stringTable[intTable[43]] = decryptDes("", "");
        stringTable[intTable[44]] = decodeXor("", "");
        stringTable[intTable[45]] = decryptAes("", "");
        stringTable[intTable[31]] = decodeXor("", "");
        stringTable[intTable[46]] = decryptDes("", "");
        stringTable[intTable[49]] = decodeXor("", "");
        stringTable[intTable[50]] = decodeXor("", "");
        stringTable[intTable[51]] = decodeXor("", "");
        stringTable[intTable[28]] = decryptDes("", "");
        stringTable[intTable[25]] = decodeXor("", "");
        stringTable[intTable[54]] = decryptDes("", "");
        stringTable[intTable[57]] = decryptAes("", "");
        stringTable[intTable[58]] = decryptDes("", "");
        stringTable[intTable[59]] = decryptAes("", "");
        stringTable[intTable[60]] = decodeXor("", "");
        stringTable[intTable[61]] = decryptDes("", "");
        stringTable[intTable[62]] = decryptDes("", "");
        stringTable[intTable[63]] = decryptAes("", "");
        stringTable[intTable[65]] = decryptAes("", "");
        stringTable[intTable[66]] = decryptAes("", "");
        stringTable[intTable[68]] = decryptDes("", "");
        stringTable[intTable[69]] = decryptDes("", "");
        stringTable[intTable[70]] = decryptDes("", "");
        stringTable[intTable[73]] = decodeXor("", "");
        stringTable[intTable[74]] = decodeXor("", "");
        stringTable[intTable[75]] = decryptAes("", "");
        stringTable[intTable[76]] = decryptDes("", "");
        stringTable[intTable[77]] = decryptDes("", "");
        stringTable[intTable[78]] = decryptDes("", "");
        stringTable[intTable[17]] = decryptDes("", "");
        stringTable[intTable[79]] = decryptAes("", "");
        stringTable[intTable[80]] = decryptDes("", "");
        stringTable[intTable[81]] = decryptDes("", "");
        stringTable[intTable[82]] = decryptAes("", "");
        stringTable[intTable[85]] = decodeXor("", "");
        stringTable[intTable[86]] = decodeXor("", "");
        stringTable[intTable[87]] = decryptDes("", "");
        stringTable[intTable[90]] = decryptDes("", "");
        stringTable[intTable[91]] = decryptDes("", "");
        stringTable[intTable[92]] = decodeXor("", "");
        stringTable[intTable[93]] = decryptDes("", "");
        stringTable[intTable[94]] = decryptAes("", "");
        stringTable[intTable[95]] = decryptDes("", "");
        stringTable[intTable[96]] = decryptDes("", "");
        stringTable[intTable[97]] = decryptAes("", "");
        stringTable[intTable[98]] = decryptDes("", "");
        stringTable[intTable[99]] = decodeXor("", "");
        stringTable[intTable[100]] = decodeXor("", "");
        stringTable[intTable[101]] = decryptAes("", "");
        stringTable[intTable[102]] = decodeXor("", "");
        stringTable[intTable[103]] = decryptAes("", "");
        stringTable[intTable[104]] = decodeXor("", "");
        stringTable[intTable[105]] = decodeXor("", "");
        stringTable[intTable[106]] = decryptAes("", "");
        stringTable[intTable[107]] = decryptAes("", "");
        stringTable[intTable[110]] = decryptAes("", "");
        stringTable[intTable[111]] = decryptDes("", "");
        stringTable[intTable[112]] = decryptAes("", "");
        stringTable[intTable[113]] = decryptAes("", "");
        stringTable[intTable[114]] = decodeXor("", "");
        stringTable[intTable[116]] = decodeXor("", "");
        stringTable[intTable[117]] = decryptAes("", "");
        stringTable[intTable[118]] = decryptDes("", "");
        stringTable[intTable[120]] = decodeXor("", "");
        stringTable[intTable[121]] = decryptDes("", "");
        stringTable[intTable[122]] = decodeXor("", "");
        stringTable[intTable[123]] = decryptDes("", "");
        stringTable[intTable[125]] = decryptDes("", "");
        stringTable[intTable[126]] = decryptDes("", "");
        stringTable[intTable[127]] = decryptAes("", "");
        stringTable[intTable[128]] = decryptAes("", "");
        stringTable[intTable[129]] = decryptDes("", "");
        stringTable[intTable[130]] = decryptDes("", "");
        stringTable[intTable[131]] = decryptAes("", "");
        stringTable[intTable[132]] = decryptAes("", "");
        stringTable[intTable[133]] = decryptAes("", "");
        stringTable[intTable[141]] = decryptDes("", "");
        stringTable[intTable[142]] = decryptAes("", "");
        stringTable[intTable[143]] = decryptDes("", "");
        stringTable[intTable[140]] = decodeXor("", "");
        stringTable[intTable[144]] = decryptAes("", "");
        stringTable[intTable[145]] = decryptDes("", "");
        stringTable[intTable[146]] = decodeXor("", "");
        stringTable[intTable[147]] = decryptAes("", "");
        stringTable[intTable[148]] = decryptDes("", "");
        stringTable[intTable[149]] = decryptDes("", "");
        stringTable[intTable[150]] = decryptAes("", "");
        stringTable[intTable[151]] = decryptDes("", "");
        stringTable[intTable[152]] = decryptAes("", "");
        stringTable[intTable[153]] = decryptAes("", "");
        stringTable[intTable[158]] = decryptAes("", "");
        stringTable[intTable[159]] = decodeXor("", "");
        stringTable[intTable[160]] = decryptAes("", "");
        stringTable[intTable[161]] = decryptAes("", "");
    }

    private static boolean isNotNull(final Object o) {
        // Used for the bank location and NPC lookups before they are dereferenced or acted on.
        return o != null;
    }
}
