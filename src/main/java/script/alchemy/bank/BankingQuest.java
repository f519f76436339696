/*
 * A per-tick task that reads one varp through BotUtils.getVarpValue and, for each value it
 * handles, walks the local player to set tiles, interacts with objects, items and NPCs, and
 * answers dialogs. loop calls execute once per tick. Each pass either works through the IntTriple
 * shopping list with GrandExchangeTrader while running is set, or runs levelling, banking and then
 * the block that matches the current varp value. The static fields are shared state between
 * passes. The static blocks must fill constants, then strings, before any field that indexes them
 * is built.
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
import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

/**
 * Every literal number and text the task uses is looked up through constants and strings, so
 * changing a threshold, item id or tile means changing the table entry. The same entry may also be
 * reused by unrelated lines.
 */
public class BankingQuest implements Task {

    /**
     * It has 141 slots and is filled once by initConstants. Every other static field and method
     * reads it by index, so it must be non-null before any of them runs.
     */
    private static int[] constants;
    /**
     * It is sized from constants[140] and filled by initStrings, with slot numbers also taken from
     * constants. It holds action names, object and NPC names, dialog options and status texts.
     */
    private static String[] strings;

    static {
        // Java runs static initializers and static field initializers in source order. This block
        // therefore runs before the WorldPoint fields below, which read constants. initConstants
        // has to come first because initStrings sizes and indexes its array with constants.
        // Swapping the two calls, or moving this block below the fields, would throw a
        // NullPointerException during class initialization.
        initConstants();
        initStrings();
    }

    /**
     * This list is shared with GrandExchangeTrader.processTrades. In this class it is only
     * appended to, by buildRequirements, and is only read again when execute checks its size. Each
     * IntTriple carries an item id first and an amount second.
     */
    public static List<IntTriple> requirements = new ArrayList<>();

    /**
     * All of these tiles use constants[1] as their plane. stairsTile shares its x coordinate,
     * constants[124], with doorTile and differs only in y.
     */
    public static final WorldPoint startTile = new WorldPoint(constants[112], constants[113], constants[1]);
    public static final WorldPoint northTile = new WorldPoint(constants[114], constants[115], constants[1]);
    public static final WorldPoint southTile = new WorldPoint(constants[116], constants[117], constants[1]);
    public static final WorldPoint altarTile = new WorldPoint(constants[118], constants[119], constants[1]);
    public static final WorldPoint ladderTile = new WorldPoint(constants[120], constants[121], constants[1]);
    public static final WorldPoint gateTile = new WorldPoint(constants[122], constants[123], constants[1]);
    public static final WorldPoint doorTile = new WorldPoint(constants[124], constants[125], constants[1]);
    public static final WorldPoint stairsTile = new WorldPoint(constants[124], constants[126], constants[1]);
    public static final WorldPoint endTile = new WorldPoint(constants[127], constants[54], constants[1]);
    public static final WorldPoint npcTile = new WorldPoint(constants[128], constants[129], constants[1]);

    /**
     * While this is true, execute only processes trades and skips everything else. Any bank
     * shortfall in execute sets it to constants[0] != 0, which is true because " ".length() is 1.
     * It is set back to its starting value once the requirements list has no entries.
     */
    public static boolean running = constants[1] != 0;
    /**
     * It is sized by constants[13], filled with six strings by the next static block, and passed
     * whole to every DialogHandler call, which receives every option text the task is prepared to
     * choose.
     */
    public static String[] actions = new String[constants[13]];

    static {
        // This block must stay after the first static block, because it reads strings, and before
        // any call to execute.
        actions[constants[1]] = strings[constants[130]];
        actions[constants[0]] = strings[constants[131]];
        actions[constants[4]] = strings[constants[132]];
        actions[constants[6]] = strings[constants[133]];
        actions[constants[7]] = strings[constants[134]];
        actions[constants[16]] = strings[constants[135]];
    }

    /**
     * This is the varp id, not its value. Each pass re-reads the value through
     * BotUtils.getVarpValue, so a block that advances the varp lets later blocks in the same pass
     * see the new value.
     */
    static int questStage = constants[136];
    /**
     * Both areas use WorldArea(x, y, width, height, plane). lowerArea is where talk steps are made
     * after returnToArea. upperArea is only used to rule positions in or out of routing decisions.
     */
    static WorldArea lowerArea = new WorldArea(constants[137], constants[113], constants[21], constants[13], constants[1]);
    static WorldArea upperArea = new WorldArea(constants[138], constants[139], constants[48], constants[30], constants[1]);
    /**
     * It is only ever assigned in this class, in the final varp block, and is not read here.
     */
    static boolean resetDone = constants[1] != 0;
    /**
     * This counter guards the one-time report in the final varp block, which fires only while it
     * is below constants[0] (1). The stage-constants[7] block resets it to constants[1] on every
     * pass.
     */
    static int dialogStep = constants[1];
    // the Tree Gnome Village maze: its grounds, the tile outside its entrance, and the path up to the entrance
    static WorldArea bankArea = new WorldArea(2500, 3140, 60, 45, 0);
    /**
     * This tile lies inside bankArea (2500..2559 by 3140..3184). Walking to it is enough to bring
     * the player inside that area, after which returnToArea switches to stepping along
     * pointsArray.
     */
    static WorldPoint bankExitTile = new WorldPoint(2506, 3150, 0);
    /**
     * Each point is 3 tiles east and 3 tiles north of the previous one, from (2509, 3153) to
     * (2515, 3159), all on plane 0 and inside bankArea. Walker.stepAlong receives them in this
     * order.
     */
    static WorldPoint[] pointsArray = new WorldPoint[]{new WorldPoint(2509, 3153, 0), new WorldPoint(2512, 3156, 0), new WorldPoint(2515, 3159, 0)};

    @Override
    public boolean isStackable() {
        // The same flag expression is used for running's starting value.
        return constants[1] != 0;
    }

    /**
     * One call is one pass, not a loop to completion. Every block re-reads live state such as
     * levels, position, open dialogs, varps and varbits, and does only the step that applies now.
     * The next call picks up from wherever the game state has moved. The varp blocks are separate
     * if statements, not else-if, so a pass can run more than one of them if the value changes
     * mid-pass.
     */
    public static void execute() {
        // Each isNonZero(x ? 1 : 0) or isZero(x ? 1 : 0) in this method is simply a test of x
        // being true or false.
        if (isNonZero(running ? 1 : 0)) {
            // requirements.size() < constants[0] means the list is empty, since constants[0] is 1.
            // Clearing running here lets the check just below run the rest of the task in this
            // same pass.
            GrandExchangeTrader.processTrades(requirements);
            if (isLess(requirements.size(), constants[0])) {
                System.out.println(strings[constants[1]]);
                running = constants[1] != 0;
            }
        }
        if (isZero(running ? 1 : 0)) {
            // Both level checks re-read the skill. If the magic routine lifts the level to
            // constants[2] during this pass, the prayer check runs right away. The banking block
            // further down needs both thresholds met.
            if (isLess(Skills.getLevel(Skill.MAGIC), constants[2])) {
                MagicAlchemyBot.execute();
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[2])) {
                if (isLess(Skills.getLevel(Skill.PRAYER), constants[3])) {
                    WildernessBankTask.runRoutine();
                }
            }
            if (isAtLeast(Skills.getLevel(Skill.PRAYER), constants[3])) {
                // Once the prayer threshold is met, the first inventory item from
                // ValueTables.table2552 is used with the action text strings[constants[0]]
                // whenever one is held.
                if (isNonZero(Inventory.contains(ValueTables.table2552) ? 1 : 0)) {
                    Inventory.getFirst(ValueTables.table2552).interact(strings[constants[0]]);
                }
            }
            // Banking runs only when lacksItems is false, meaning at least one of its three items
            // is missing. The varp value must also be below constants[0], which is 1, so only
            // stage 0 or lower qualifies.
            if (isZero(lacksItems() ? 1 : 0) && isLess(BotUtils.getVarpValue(questStage), constants[0])) {
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[2]) && isAtLeast(Skills.getLevel(Skill.PRAYER), constants[3])) {
                    BankLocation nearest = BankLocation.getNearest();
                    if (isNotNull(nearest)) {
                        // If the player is not yet inside the nearest bank area, the walk is
                        // started. The area is tested again just below with a fresh location, so
                        // arriving within this call still lets the bank open in the same pass.
                        if (isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderEasyClues.status = strings[constants[4]];
                            BankRouter.walkToBank(nearest);
                        }
                    }
                    if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankRouter.openBank();
                            // openBank is followed by a wait of at most constants[5] until
                            // Bank.isOpen is true. The next check re-reads isOpen rather than
                            // trusting the wait.
                            Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderEasyClues.status = strings[constants[6]];
                            // Inventory and equipment are both deposited first, so the withdrawals
                            // below start from empty containers and inventory counts reflect only
                            // what this pass takes out.
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[7]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[4]);
                            }
                            // Each of the next four checks applies only when the bank holds the
                            // item. Items constants[8], constants[10] and constants[11] need at
                            // least constants[9], and constants[12] needs at least constants[13].
                            // Any shortfall queues purchases, logs a message, sets running and
                            // returns, so the next pass goes shopping instead of withdrawing.
                            if (isNonZero(Bank.contains(constants[8]) ? 1 : 0)) {
                                if (!isAtLeast(Bank.getFirst(constants[8]).getQuantity(), constants[9])) {
                                    buildRequirements();
                                    System.out.println(strings[constants[7]]);
                                    running = constants[0] != 0;
                                    return;
                                }
                            }
                            if (isNonZero(Bank.contains(constants[10]) ? 1 : 0)) {
                                if (!isAtLeast(Bank.getFirst(constants[10]).getQuantity(), constants[9])) {
                                    buildRequirements();
                                    System.out.println(strings[constants[7]]);
                                    running = constants[0] != 0;
                                    return;
                                }
                            }
                            if (isNonZero(Bank.contains(constants[11]) ? 1 : 0)) {
                                if (!isAtLeast(Bank.getFirst(constants[11]).getQuantity(), constants[9])) {
                                    buildRequirements();
                                    System.out.println(strings[constants[7]]);
                                    running = constants[0] != 0;
                                    return;
                                }
                            }
                            if (isNonZero(Bank.contains(constants[12]) ? 1 : 0)) {
                                if (isLess(Bank.getFirst(constants[12]).getQuantity(), constants[13])) {
                                    buildRequirements();
                                    System.out.println(strings[constants[7]]);
                                    running = constants[0] != 0;
                                    return;
                                }
                            }
                            // This check covers the case the four above skip, where the items are
                            // absent rather than merely short. If BotUtils.hasAnyInBank returns
                            // false for these six ids, the same shopping path is taken with a
                            // different log message.
                            if (isZero(BotUtils.hasAnyInBank(constants[14], constants[12], constants[15], constants[11], constants[10], constants[8]) ? 1 : 0)) {
                                buildRequirements();
                                System.out.println(strings[constants[16]]);
                                running = constants[0] != 0;
                                return;
                            }
                            // AlchemyHelper.processBank is called one tick apart until
                            // AlchemyHelper.hasEquippedItems returns true.
                            while (isZero(AlchemyHelper.hasEquippedItems() ? 1 : 0)) {
                                AlchemyHelper.processBank();
                                Time.sleepTicks(constants[0]);
                            }
                            // The withdrawals below need an open bank, so it is reopened if the
                            // loop left it closed, followed by a fixed wait of constants[13]
                            // ticks.
                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankRouter.openBank();
                                Time.sleepTicks(constants[13]);
                            }
                            if (isNonZero(BotUtils.hasAnyInBank(constants[14], constants[12], constants[15], constants[18], constants[11], constants[10], constants[8]) ? 1 : 0)) {
                                // Each withdrawIfPresent pairs an item id with an amount.
                                // table2552 is instead withdrawn through withdrawUntilHeld with
                                // constants[0], which is 1.
                                BankRouter.withdrawIfPresent(constants[18], constants[7]);
                                BankRouter.withdrawUntilHeld(ValueTables.table2552, constants[0]);
                                BankRouter.withdrawIfPresent(constants[12], constants[13]);
                                BankRouter.withdrawIfPresent(constants[19], constants[20]);
                                BankRouter.withdrawIfPresent(constants[15], constants[6]);
                                BankRouter.withdrawIfPresent(constants[14], constants[21]);
                                // constants[22] of item constants[8] is withdrawn only when fewer
                                // than one is held. After one tick, the code waits up to
                                // constants[5] for the inventory count to become positive. The
                                // next block does the same for constants[11] with amount
                                // constants[23].
                                if (isNonZero(Bank.contains(constants[8]) ? 1 : 0)) {
                                    if (isLess(Inventory.getCount(constants[8]), constants[0])) {
                                        Bank.withdraw(constants[8], constants[22], Bank.WithdrawMode.DEFAULT);
                                        Time.sleepTicks(constants[0]);
                                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[8])), constants[5]);
                                    }
                                }
                                if (isNonZero(Bank.contains(constants[11]) ? 1 : 0)) {
                                    if (isLess(Inventory.getCount(constants[11]), constants[0])) {
                                        Bank.withdraw(constants[11], constants[23], Bank.WithdrawMode.DEFAULT);
                                        Time.sleepTicks(constants[0]);
                                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[11])), constants[5]);
                                    }
                                }
                                if (isLess(Skills.getLevel(Skill.MAGIC), constants[2])) {
                                    BankRouter.withdrawIfPresent(constants[10], constants[22]);
                                }
                            }
                        }
                    }
                }
            }
            // Run energy from Movement.getRunEnergy is compared with constants[24]. Below that,
            // the first table12625 item is used with strings[constants[13]], then one tick passes.
            if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0)) {
                if (isLess(Movement.getRunEnergy(), constants[24])) {
                    Inventory.getFirst(ValueTables.table12625).interact(strings[constants[13]]);
                    Time.sleepTicks(constants[0]);
                }
            }
            // compareDouble returns -1 only when the first value is smaller. A hitpoint percent of
            // 49.5 gives -1, and item constants[19] is used if held. At exactly 50.0 the result is
            // 0, and above it 1, so nothing is eaten.
            if (isNegative(compareDouble(BotUtils.hitpointPercent(), 50.0))) {
                if (isNonZero(Inventory.contains(constants[19]) ? 1 : 0)) {
                    Inventory.getFirst(constants[19]).interact(strings[constants[17]]);
                    Time.sleepTicks(constants[0]);
                }
            }
            // Having all three items at varp value 0 sends the player back into lowerArea. The
            // area is re-checked right after returnToArea, so the talk step can happen in the same
            // pass if the player is already inside.
            if (isNonZero(lacksItems() ? 1 : 0) && isLess(BotUtils.getVarpValue(questStage), constants[0])) {
                if (isZero(lowerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    returnToArea();
                }
                if (isNonZero(lowerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    DialogHandler.talkToNpcAndChoose(strings[constants[20]], actions);
                }
            }
            // The values tested are constants[0], constants[4] and constants[6], which are 1, 2
            // and 3. This block acts only when the player is in neither lowerArea nor upperArea.
            if (equals(BotUtils.getVarpValue(questStage), constants[0]) || equals(BotUtils.getVarpValue(questStage), constants[4]) || equals(BotUtils.getVarpValue(questStage), constants[6])) {
                if (isZero(lowerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(upperArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        // The walk toward northTile starts only while no dialog is open, so an
                        // open conversation is never interrupted by movement. Within constants[20]
                        // tiles the talk step runs instead.
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(northTile), constants[20])) {
                            if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                AccBuilderEasyClues.status = strings[constants[25]];
                                Movement.walkTo(northTile);
                                Time.sleepTicks(constants[0]);
                            }
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(northTile), constants[20])) {
                            DialogHandler.talkToNpcAndChoose(strings[constants[21]], actions);
                        }
                    }
                }
            }
            // This stage moves through three sub-steps keyed on varbits constants[26],
            // constants[34] and constants[37]. Each later sub-step requires every earlier varbit
            // to equal 1, so only the first unfinished one acts. Resetting dialogStep here lets
            // the final block's one-time report fire again later.
            if (equals(BotUtils.getVarpValue(questStage), constants[7])) {
                dialogStep = constants[1];
                if (isZero(Vars.getBit(constants[26]))) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(altarTile), constants[7])) {
                        AccBuilderEasyClues.status = strings[constants[27]];
                        Movement.walkTo(altarTile);
                        Time.sleepTicks(constants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarTile), constants[7])) {
                        // The object is interacted with only while it offers action
                        // strings[constants[2]]. Once the object no longer offers
                        // strings[constants[32]], the talk step runs. Both lookups use getNearest
                        // again, so they see the state after the interaction.
                        if (isNonZero(TileObjects.getNearest(strings[constants[28]]).hasAction(strings[constants[2]]) ? 1 : 0)) {
                            TileObjects.getNearest(strings[constants[29]]).interact(strings[constants[30]]);
                            Time.sleepTicks(constants[6]);
                        }
                        if (isZero(TileObjects.getNearest(strings[constants[31]]).hasAction(strings[constants[32]]) ? 1 : 0)) {
                            DialogHandler.talkToNpcAndChoose(strings[constants[33]], actions);
                        }
                    }
                }
                if (equals(Vars.getBit(constants[26]), constants[0])) {
                    if (isZero(Vars.getBit(constants[34]))) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ladderTile), constants[13])) {
                            AccBuilderEasyClues.status = strings[constants[35]];
                            Movement.walkTo(ladderTile);
                            Time.sleepTicks(constants[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ladderTile), constants[13])) {
                            DialogHandler.talkToNpcAndChoose(strings[constants[36]], actions);
                        }
                    }
                }
                if (equals(Vars.getBit(constants[26]), constants[0])) {
                    if (equals(Vars.getBit(constants[34]), constants[0])) {
                        if (isZero(Vars.getBit(constants[37]))) {
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(gateTile), constants[13])) {
                                AccBuilderEasyClues.status = strings[constants[38]];
                                Movement.walkTo(gateTile);
                                Time.sleepTicks(constants[0]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(gateTile), constants[13])) {
                                DialogHandler.talkToNpcAndChoose(strings[constants[39]], actions);
                            }
                        }
                    }
                }
                if (equals(Vars.getBit(constants[26]), constants[0])) {
                    if (equals(Vars.getBit(constants[34]), constants[0])) {
                        if (equals(Vars.getBit(constants[37]), constants[0])) {
                            // Within constants[4] (2) tiles of doorTile, the object is only
                            // interacted with while no dialog is open. That way a dialog left open
                            // from the previous pass gets answered below instead of being
                            // restarted.
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(doorTile), constants[4])) {
                                AccBuilderEasyClues.status = strings[constants[40]];
                                Movement.walkTo(doorTile);
                                Time.sleepTicks(constants[0]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(doorTile), constants[4])) {
                                AccBuilderEasyClues.status = strings[constants[41]];
                                if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                    TileObjects.getNearest(strings[constants[42]]).interact(strings[constants[43]]);
                                    Time.sleepTicks(constants[6]);
                                }
                                // Varbit constants[44] picks one of four option texts, and only
                                // while the dialog offers options. Values 0, 1, 2 and 3 choose
                                // strings at constants[45] to constants[48]; for example, a bit of
                                // 2 chooses strings[constants[47]]. Any other value chooses
                                // nothing but still waits two ticks.
                                int bit = Vars.getBit(constants[44]);
                                if (isZero(Dialog.getOptions().isEmpty() ? 1 : 0)) {
                                    System.out.println("" + bit);
                                    if (isZero(bit)) {
                                        Dialog.chooseOption(strings[constants[45]]);
                                    }
                                    if (equals(bit, constants[0])) {
                                        Dialog.chooseOption(strings[constants[46]]);
                                    }
                                    if (equals(bit, constants[4])) {
                                        Dialog.chooseOption(strings[constants[47]]);
                                    }
                                    if (equals(bit, constants[6])) {
                                        Dialog.chooseOption(strings[constants[48]]);
                                    }
                                    Time.sleepTicks(constants[4]);
                                }
                            }
                        }
                    }
                }
            }
            // area is built outside the plane checks because both planes use it. The plane-0 part
            // climbs and moves between objects. The separate plane-1 check below can then act in
            // the same pass if the climb has already landed.
            if (equals(BotUtils.getVarpValue(questStage), constants[16])) {
                WorldArea area = new WorldArea(constants[49], constants[50], constants[17], constants[16], constants[1]);
                if (isZero(Players.getLocal().getWorldLocation().getPlane())) {
                    WorldArea area1 = new WorldArea(constants[51], constants[50], constants[28], constants[13], constants[1]);
                    WorldArea area2 = new WorldArea(constants[51], constants[52], constants[7], constants[16], constants[1]);
                    WorldArea area3 = new WorldArea(constants[53], constants[54], constants[7], constants[4], constants[1]);
                    WorldArea area4 = new WorldArea(constants[53], constants[52], constants[6], constants[6], constants[1]);
                    // The player walks to stairsTile only when more than two tiles from it and
                    // outside all four sub-areas. Inside one of them, the player is already past
                    // that point and is handled by the object step further down.
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(stairsTile), constants[4])) {
                        if (isZero(area1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            if (isZero(area2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isZero(area3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    if (isZero(area4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                        AccBuilderEasyClues.status = strings[constants[55]];
                                        Movement.walkTo(stairsTile);
                                        Time.sleepTicks(constants[0]);
                                    }
                                }
                            }
                        }
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(stairsTile), constants[4])) {
                        if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            TileObjects.getNearest(strings[constants[56]]).interact(strings[constants[57]]);
                            Time.sleepTicks(constants[4]);
                        }
                    }
                    // Inside area, the player first closes to within two tiles of the fixed point,
                    // then uses two objects. The second object is used only once
                    // strings[constants[65]] is no longer offered. A player also standing in any
                    // of area1 to area4 uses a third object.
                    if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[58], constants[59], constants[1])), constants[4])) {
                            Movement.walkTo(new WorldPoint(constants[58], constants[59], constants[1]));
                            Time.sleepTicks(constants[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[58], constants[59], constants[1])), constants[4])) {
                            if (isNonZero(TileObjects.getNearest(strings[constants[60]]).hasAction(strings[constants[61]]) ? 1 : 0)) {
                                TileObjects.getNearest(strings[constants[62]]).interact(strings[constants[63]]);
                                Time.sleepTicks(constants[4]);
                            }
                            if (isZero(TileObjects.getNearest(strings[constants[64]]).hasAction(strings[constants[65]]) ? 1 : 0)) {
                                TileObjects.getNearest(strings[constants[66]]).interact(strings[constants[67]]);
                                Time.sleepTicks(constants[16]);
                            }
                        }
                        if (!isZero(area1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                                || !isZero(area2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                                || !isZero(area3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                                || isNonZero(area4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            TileObjects.getNearest(strings[constants[68]]).interact(strings[constants[69]]);
                            Time.sleepTicks(constants[16]);
                        }
                    }
                }
                // constants[0] is 1, so this block runs on the first floor up. Each object is used
                // only if getNearest finds one.
                if (equals(Players.getLocal().getWorldLocation().getPlane(), constants[0])) {
                    AccBuilderEasyClues.status = strings[constants[70]];
                    if (isNotNull(TileObjects.getNearest(strings[constants[3]]))) {
                        TileObjects.getNearest(strings[constants[71]]).interact(strings[constants[72]]);
                        Time.sleepTicks(constants[16]);
                    }
                    if (isNotNull(TileObjects.getNearest(strings[constants[73]]))) {
                        TileObjects.getNearest(strings[constants[74]]).interact(strings[constants[24]]);
                        Time.sleepTicks(constants[4]);
                    }
                }
            }
            // At this value the player goes back into lowerArea and makes the talk step there, in
            // the same way as the varp-0 block.
            if (equals(BotUtils.getVarpValue(questStage), constants[13])) {
                if (isZero(lowerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    returnToArea();
                }
                if (isNonZero(lowerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    DialogHandler.talkToNpcAndChoose(strings[constants[75]], actions);
                }
            }
            if (equals(BotUtils.getVarpValue(questStage), constants[17])) {
                // Once within constants[25] tiles of npcTile, MagicAlchemyBot.useMagicWidgets is
                // called while MagicAlchemyBot.hasTeleportUnlock is false. The NPC steps follow in
                // the same pass.
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(npcTile), constants[25])) {
                    AccBuilderEasyClues.status = strings[constants[76]];
                    Movement.walkTo(npcTile);
                    Time.sleepTicks(constants[4]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(npcTile), constants[25])) {
                    if (isZero(MagicAlchemyBot.hasTeleportUnlock() ? 1 : 0)) {
                        MagicAlchemyBot.useMagicWidgets();
                    }
                    NPC nearest = NPCs.getNearest(strings[constants[77]]);
                    // nearest1 is any NPC whose name contains strings[constants[111]] and whose
                    // interacting target is the local player, compared by reference through same
                    // rather than equals. When such an NPC exists, the talk and prayer steps below
                    // are skipped.
                    NPC nearest1 = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[constants[111]]) ? 1 : 0) && same(npc.getInteracting(), Players.getLocal()));
                    if (isNotNull(nearest)) {
                        if (isNull(nearest1)) {
                            if (isZero(nearest.hasAction(strings[constants[78]]) ? 1 : 0)) {
                                DialogHandler.talkToNpcAndChoose(strings[constants[79]], actions);
                            }
                            // Protect from Melee is switched on only when the named NPC offers
                            // strings[constants[80]] and the player is not interacting with
                            // anything. It is toggled only if currently off, because toggle would
                            // switch it off again.
                            if (isNonZero(nearest.hasAction(strings[constants[80]]) ? 1 : 0)) {
                                if (isNull(Players.getLocal().getInteracting())) {
                                    AccBuilderEasyClues.status = strings[constants[81]];
                                    if (isZero(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? 1 : 0)) {
                                        Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                                    }
                                }
                            }
                        }
                    }
                    // Below constants[40] prayer points, the first ValueTables.table2434 item is
                    // used with strings[constants[82]].
                    if (isLess(Prayers.getPoints(), constants[40])) {
                        if (isNonZero(Inventory.contains(ValueTables.table2434) ? 1 : 0)) {
                            Inventory.getFirst(ValueTables.table2434).interact(strings[constants[82]]);
                            Time.sleepTicks(constants[0]);
                        }
                    }
                    DialogHandler.chooseDialogOption(actions);
                }
            }
            if (equals(BotUtils.getVarpValue(questStage), constants[20])) {
                // The ground item is picked up only while the inventory lacks it. Once it is held,
                // Protect from Melee is turned off if on, the player returns to lowerArea and
                // talks there.
                if (isZero(Inventory.contains(strings[constants[83]]) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[84]];
                    TileItems.getNearest(strings[constants[85]]).interact(strings[constants[86]]);
                    Time.sleepTicks(constants[7]);
                }
                if (isNonZero(Inventory.contains(strings[constants[87]]) ? 1 : 0)) {
                    if (isNonZero(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? 1 : 0)) {
                        Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                    }
                    if (isZero(lowerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        returnToArea();
                    }
                    if (isNonZero(lowerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        // Because dialogStep goes above zero after the first send,
                        // ReportSender.send runs once per visit to this stage. ReportSender.count
                        // is raised by one before the send and set to constants[1] afterwards.
                        if (isLess(dialogStep, constants[0])) {
                            ReportSender.count += constants[0];
                            ReportSender.send(AccBuilderEasyClues.discordId);
                            dialogStep += constants[0];
                            ReportSender.count = constants[1];
                            resetDone = constants[1] != 0;
                        }
                        DialogHandler.talkToNpcAndChoose(strings[constants[88]], actions);
                    }
                }
            }
            // Every pass that is not shopping ends by offering the actions list to whatever dialog
            // is open. This answers dialogs that a step above started but did not finish.
            DialogHandler.chooseDialogOption(actions);
        }
    }

    /**
     * Any Exception thrown by execute ends only the current pass. The same constants[108] is
     * returned either way, and the next call starts a fresh pass from live game state.
     */
    @Override
    public int loop() {
        try {
            execute();
        } catch (Exception e) {
            return constants[108];
        }
        return constants[108];
    }

    @Override
    public String getName() {
        return strings[constants[109]];
    }

    /**
     * Completion is judged only by the varp value reaching constants[25]. Items, position and the
     * running flag play no part.
     */
    @Override
    public boolean isComplete() {
        return isAtLeast(BotUtils.getVarpValue(questStage), constants[25]);
    }

    /**
     * Nothing happens while the player is within two tiles of startTile. Otherwise the steps below
     * are separate checks, so one call can close a dialog, use the equipped item, start a walk and
     * act on an object. Callers re-check lowerArea afterwards instead of assuming arrival.
     */
    private static void returnToArea() {
        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startTile), constants[4])) {
            AccBuilderEasyClues.status = strings[constants[89]];
            WorldArea ironman = new WorldArea(constants[90], constants[91], constants[92], constants[93], constants[1]);
            WorldPoint worldPoint = new WorldPoint(constants[94], constants[95], constants[1]);
            WorldArea area1 = new WorldArea(constants[96], constants[97], constants[35], constants[7], constants[1]);
            WorldArea area2 = new WorldArea(constants[98], constants[99], constants[20], constants[16], constants[1]);
            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }
            // Outside the area named ironman, the equipped ValueTables.table2552 item is used with
            // strings[constants[100]], followed by constants[16] ticks. Any later checks in this
            // call read the position after that wait.
            if (isZero(ironman.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                Equipment.getFirst(ValueTables.table2552).interact(strings[constants[100]]);
                Time.sleepTicks(constants[16]);
            }
            if (isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                Movement.walkTo(bankExitTile);
            }
            // Inside bankArea but in none of area1, area2, lowerArea or upperArea, the player
            // steps one leg along pointsArray and waits one tick. Later calls repeat this until
            // one of those four areas contains the player.
            if (isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isZero(area1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(area2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(lowerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            if (isZero(upperArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                Walker.stepAlong(List.of(pointsArray));
                                Time.sleepTicks(constants[0]);
                            }
                        }
                    }
                }
            }
            // Standing in area1 or area2 means the object strings[constants[101]] is used with
            // strings[constants[102]].
            if (!isZero(area1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    || isNonZero(area2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObjects.getNearest(strings[constants[101]]).interact(strings[constants[102]]);
                Time.sleepTicks(constants[7]);
            }
            // Once the player is in lowerArea or upperArea, the last walk is made straight to
            // startTile, and only while still more than two tiles away.
            if (!isZero(lowerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    || isNonZero(upperArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startTile), constants[4])) {
                    Movement.walkTo(startTile);
                    Time.sleepTicks(constants[0]);
                }
            }
        }
    }

    // True when the inventory holds every one of the three required items.
    private static boolean lacksItems() {
        // execute reads a false result as the cue to bank and a true result as the cue to go talk
        // in lowerArea. The loop returns on the first missing id, so the check order does not
        // change the result.
        int[] itemIds = new int[]{constants[14], constants[12], constants[15]};
        for (int itemId : itemIds) {
            if (isZero(Inventory.contains(itemId) ? 1 : 0)) {
                return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * One IntTriple(id, amount, third value) is appended for each shortfall found in the open
     * bank. Nothing is merged, so calling this twice before processTrades consumes the list would
     * queue the same items twice.
     */
    private static void buildRequirements() {
        if (isZero(Bank.contains(constants[12]) ? 1 : 0) || isLess(Bank.getFirst(constants[12]).getQuantity(), constants[13])) {
            requirements.add(new IntTriple(constants[12], constants[13], constants[103]));
        }
        // This is a name match, not an id match. Any banked item whose lowercased name contains
        // strings[constants[110]] satisfies it, and only when none does is item constants[104]
        // queued.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[110]])) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[104], constants[16], constants[105]));
        }
        // Item constants[15] has two cases. If it is banked but short of constants[7], only the
        // gap is requested: with a target of 5 and 2 banked, the entry would ask for 3. If it is
        // absent, the check below requests the full constants[7].
        if (isNonZero(Bank.contains(constants[15]) ? 1 : 0)) {
            if (isLess(Bank.getFirst(constants[15]).getQuantity(), constants[7])) {
                requirements.add(new IntTriple(constants[15], constants[7] - Bank.getFirst(constants[15]).getQuantity(), constants[106]));
            }
        }
        if (isZero(Bank.contains(constants[10]) ? 1 : 0) || isLess(Bank.getFirst(constants[10]).getQuantity(), constants[9])) {
            requirements.add(new IntTriple(constants[10], constants[9], constants[21]));
        }
        if (isZero(Bank.contains(constants[8]) ? 1 : 0) || isLess(Bank.getFirst(constants[8]).getQuantity(), constants[9])) {
            requirements.add(new IntTriple(constants[8], constants[9], constants[21]));
        }
        if (isZero(Bank.contains(constants[11]) ? 1 : 0) || isLess(Bank.getFirst(constants[11]).getQuantity(), constants[9])) {
            requirements.add(new IntTriple(constants[11], constants[9], constants[21]));
        }
        if (isZero(Bank.contains(constants[15]) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[15], constants[7], constants[106]));
        }
        if (isZero(Bank.contains(constants[18]) ? 1 : 0) || isLess(Bank.getFirst(constants[18]).getQuantity(), constants[7])) {
            requirements.add(new IntTriple(constants[18], constants[7], DialogConstants.firstValue));
        }
        // The threshold is constants[30] banked, but the amount requested is constants[66].
        // Changing one does not change the other.
        if (isZero(Bank.contains(constants[14]) ? 1 : 0) || isLess(Bank.getFirst(constants[14]).getQuantity(), constants[30])) {
            requirements.add(new IntTriple(constants[14], constants[66], constants[107]));
        }
    }

    private static boolean notEquals(int first, int second) {
        return first != second;
    }

    /**
     * The helpers from here down each wrap one comparison. They take plain ints or objects, so the
     * boolean tests in execute first turn true into 1 and false into 0.
     */
    private static boolean equals(int first, int second) {
        return first == second;
    }

    /**
     * This is reference identity (==), not Object.equals. It is true only when both arguments are
     * the same object, or both are null.
     */
    private static boolean same(Object first, Object second) {
        return first == second;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    /**
     * For example, compareDouble(49.5, 50.0) is -1, compareDouble(50.0, 50.0) is 0 and
     * compareDouble(62.0, 50.0) is 1. If either value is NaN, both < and == are false, so the
     * result is 1.
     */
    private static int compareDouble(double first, double second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * The key bytes are the MessageDigest hash of the UTF-8 key string. The encoded text is
     * Base64-decoded and passed through doFinal, and the result is read as UTF-8. The cipher mode
     * comes from constants[4]. Any exception is printed and gives null, which the caller stores in
     * strings as is.
     */
    private static String decryptWithDigestKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This works like decryptWithDigestKey, but the digest is cut, or zero-padded, by
     * Arrays.copyOf to constants[20] bytes before becoming a DES key. The cipher instance is
     * requested by the name DES. Failures are printed and give null in the same way.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[20]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The input is Base64-decoded and read as UTF-8, so the XOR works on Java chars, not raw
     * bytes. Char i is XORed with key char (constants[1] + i) % key length. With key "ab", chars
     * 0, 1 and 2 use 'a', 'b' and 'a'. Invalid Base64 throws IllegalArgumentException here,
     * uncaught, which fails the static initializer.
     */
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }

    private static void initStrings() {
        // It is sized by constants[140]. Each assignment below picks one of the three decoders per
        // slot. Any slot that no line here assigns stays null, and so does any slot whose decoder
        // failed.
        strings = new String[constants[140]];
        strings[constants[1]] = xorDecode("", "");
        strings[constants[0]] = decryptDes("", "");
        strings[constants[4]] = decryptWithDigestKey("", "");
        strings[constants[6]] = decryptWithDigestKey("", "");
        strings[constants[7]] = xorDecode("", "");
        strings[constants[16]] = decryptWithDigestKey("", "");
        strings[constants[13]] = xorDecode("", "");
        strings[constants[17]] = xorDecode("", "");
        strings[constants[20]] = decryptWithDigestKey("", "");
        strings[constants[25]] = decryptDes("", "");
        strings[constants[21]] = decryptWithDigestKey("", "");
        strings[constants[27]] = xorDecode("", "");
        strings[constants[28]] = decryptDes("", "");
        strings[constants[2]] = xorDecode("", "");
        strings[constants[29]] = decryptWithDigestKey("", "");
        strings[constants[30]] = decryptDes("", "");
        strings[constants[31]] = decryptDes("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[33]] = xorDecode("", "");
        strings[constants[35]] = xorDecode("", "");
        strings[constants[36]] = decryptDes("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[39]] = decryptDes("", "");
        strings[constants[40]] = xorDecode("", "");
        strings[constants[41]] = decryptWithDigestKey("", "");
        strings[constants[42]] = decryptDes("", "");
        strings[constants[43]] = decryptDes("", "");
        strings[constants[45]] = decryptDes("", "");
        strings[constants[46]] = xorDecode("", "");
        strings[constants[47]] = decryptWithDigestKey("", "");
        strings[constants[48]] = xorDecode("", "");
        strings[constants[55]] = decryptDes("", "");
        strings[constants[56]] = xorDecode("", "");
        strings[constants[57]] = xorDecode("", "");
        strings[constants[60]] = xorDecode("", "");
        strings[constants[61]] = decryptDes("", "");
        strings[constants[62]] = decryptDes("", "");
        strings[constants[63]] = decryptDes("", "");
        strings[constants[64]] = decryptDes("", "");
        strings[constants[65]] = decryptDes("", "");
        strings[constants[66]] = xorDecode("", "");
        strings[constants[67]] = decryptWithDigestKey("", "");
        strings[constants[68]] = xorDecode("", "");
        strings[constants[69]] = decryptDes("", "");
        strings[constants[70]] = decryptWithDigestKey("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[71]] = decryptDes("", "");
        strings[constants[72]] = decryptWithDigestKey("", "");
        strings[constants[73]] = decryptWithDigestKey("", "");
        strings[constants[74]] = decryptDes("", "");
        strings[constants[24]] = xorDecode("", "");
        strings[constants[75]] = xorDecode("", "");
        strings[constants[76]] = decryptWithDigestKey("", "");
        strings[constants[77]] = decryptWithDigestKey("", "");
        strings[constants[78]] = xorDecode("", "");
        strings[constants[79]] = decryptWithDigestKey("", "");
        strings[constants[80]] = xorDecode("", "");
        strings[constants[81]] = decryptDes("", "");
        strings[constants[82]] = decryptWithDigestKey("", "");
        strings[constants[83]] = decryptWithDigestKey("", "");
        strings[constants[84]] = xorDecode("", "");
        strings[constants[85]] = decryptDes("", "");
        strings[constants[86]] = xorDecode("", "");
        strings[constants[87]] = decryptWithDigestKey("", "");
        strings[constants[88]] = decryptDes("", "");
        strings[constants[89]] = decryptDes("", "");
        strings[constants[100]] = decryptDes("", "");
        strings[constants[101]] = decryptDes("", "");
        strings[constants[102]] = decryptWithDigestKey("", "");
        strings[constants[109]] = decryptWithDigestKey("", "");
        strings[constants[110]] = decryptDes("", "");
        strings[constants[111]] = xorDecode("", "");
        strings[constants[130]] = xorDecode("", "");
        strings[constants[131]] = decryptWithDigestKey("", "");
        strings[constants[132]] = decryptWithDigestKey("", "");
        strings[constants[133]] = decryptDes("", "");
        strings[constants[134]] = xorDecode("", "");
        strings[constants[135]] = decryptDes("", "");
    }

    /**
     * Every entry is computed from literals, so the table is the same on every run. Entries 0, 4
     * and 6 are string lengths: 1, 2 and 3.
     */
    private static void initConstants() {
        constants = new int[141];
        constants[0] = " ".length();
        constants[1] = (0xdc ^ 0x92) & ~(0x2d ^ 0x63);
        // In these mixed lines, + and - bind tighter than ^, so each side's sum is worked out in
        // full before the two sums are XORed. In the -(~a & b) & (~c & d) lines, the minus applies
        // to the whole first bracket.
        constants[2] = 27 + 149 - 158 + 156 ^ 152 + 159 - 162 + 14;
        constants[3] = 142 + 209 - 319 + 204 ^ 129 + 174 - 152 + 42;
        constants[4] = "  ".length();
        constants[5] = -(~0x2288 & 0x2eef) & (~0x6011 & 0x7fff);
        constants[6] = "   ".length();
        constants[7] = 0x84 ^ 0x80;
        constants[8] = -(~0x4894 & 0x7d96) & (~0x4050 & 0x777f);
        constants[9] = ~0x5410 & 0x57f8;
        constants[10] = -(~0x708 & 0x6fcb) & (~0x10 & 0x6aff);
        constants[11] = ~0x2155 & 0x237f;
        constants[12] = -(~0x5020 & 0x7239) & (~0x800 & 0x2fff);
        constants[13] = 0x31 ^ 0x3b ^ (0x1b ^ 0x17);
        constants[14] = -(0xb7 ^ 0x96) & (~0x4000 & 0x5f67);
        constants[15] = -(~0x359a & 0x77ff) & (~0x1018 & 0x5bfe);
        constants[16] = 0x75 ^ 0x13 ^ (0x50 ^ 0x33);
        constants[17] = 0x6c ^ 0x27 ^ (0x2b ^ 0x67);
        constants[18] = ~0xe26 & 0x3f77;
        constants[19] = -(~0x148 & 0x21cd) & (~0x1e00 & 0x3fff);
        constants[20] = 0xc9 ^ 0x9b ^ (0x64 ^ 0x3e);
        constants[21] = 0x69 ^ 0x34 ^ (0x71 ^ 0x26);
        constants[22] = ~0x20b & 0x3ff;
        constants[23] = ~0x5803 & 0x5ddf;
        constants[24] = 0x51 ^ 0x34 ^ (0xc3 ^ 0x94);
        constants[25] = 85 + 98 - 51 + 6 ^ 94 + 81 - 45 + 1;
        constants[26] = -(~0x222 & 0x3ea7) & (~0x103 & 0x3fdf);
        constants[27] = 143 + 40 - 154 + 125 ^ 25 + 49 - 66 + 137;
        constants[28] = 0x3d ^ 0x31;
        constants[29] = 0x62 ^ 0x6c;
        constants[30] = 0x79 ^ 0x5b ^ (0x1b ^ 0x36);
        constants[31] = 0x79 ^ 0x69;
        constants[32] = 0x13 ^ 2;
        constants[33] = 0xa ^ 0x18;
        constants[34] = -(~0x4b6e & 0x4f6f) & (~0x5808 & 0x5e5f);
        constants[35] = 124 + 110 - 181 + 106 ^ 9 + 42 - -72 + 17;
        constants[36] = 102 + 115 - 153 + 74 ^ 130 + 11 - 116 + 133;
        constants[37] = -(~0x208 & 0x7e0d) & (~0x102 & 0x7f5f);
        constants[38] = 0x16 ^ 3;
        constants[39] = 0x74 ^ 0x62;
        constants[40] = 0xd6 ^ 0x9c ^ (0x44 ^ 0x19);
        constants[41] = 0xf5 ^ 0x96 ^ (0x57 ^ 0x2c);
        constants[42] = 0xd9 ^ 0x8f ^ (0xe2 ^ 0xad);
        constants[43] = 0x75 ^ 0x6f;
        constants[44] = ~0x2424 & 0x267e;
        constants[45] = 0xcf ^ 0x82 ^ (0x42 ^ 0x14);
        constants[46] = 0xe ^ 0x73 ^ (0x4c ^ 0x2d);
        constants[47] = 0xd ^ 0x10;
        constants[48] = 0x32 ^ 0x45 ^ (0x2e ^ 0x47);
        constants[49] = -(~0x968 & 0x1f7b) & (~0x2000 & 0x3fdb);
        constants[50] = ~0x6109 & 0x6dbf;
        constants[51] = -(~0x4180 & 0x679c) & (~0x5020 & 0x7fff);
        constants[52] = ~0x7208 & 0x7ebb;
        constants[53] = -(~0x1845 & 0x1c6f) & (~0x3200 & 0x3fef);
        constants[54] = -(~0x9a & 0x119b) & (~0 & 0x1db5);
        constants[55] = 155 + 135 - 212 + 80 ^ 54 + 67 - 59 + 67;
        constants[56] = 0x54 ^ 0x74;
        constants[57] = 85 + 163 - 78 + 0 ^ 80 + 42 - 24 + 41;
        constants[58] = ~0x1214 & 0x1bdf;
        constants[59] = ~0x200 & 0xeb9;
        constants[60] = 163 + 33 - 46 + 18 ^ 58 + 49 - -13 + 18;
        constants[61] = 3 ^ 0x20;
        constants[62] = 0x48 ^ 0x29 ^ (0xec ^ 0xa9);
        constants[63] = 0x47 ^ 0x1e ^ (0x3d ^ 0x41);
        constants[64] = 0x60 ^ 0x55 ^ (0x1d ^ 0xe);
        constants[65] = 0 ^ 0x27;
        constants[66] = 0xbd ^ 0x95;
        constants[67] = 0xbc ^ 0x8d ^ (0x3c ^ 0x24);
        constants[68] = 9 ^ 0x23;
        constants[69] = 0x30 ^ 0x3a ^ (0xd ^ 0x2c);
        constants[70] = 0x3f ^ 0x13;
        constants[71] = 0x5a ^ 0x74;
        constants[72] = 0x44 ^ 0x6b;
        constants[73] = 0x9f ^ 0xb4 ^ (0x35 ^ 0x2e);
        constants[74] = 0xa2 ^ 0x93;
        constants[75] = 0x45 ^ 0x34 ^ (0xf3 ^ 0xb1);
        constants[76] = 129 + 135 - 154 + 72 ^ 64 + 92 - 96 + 70;
        constants[77] = 0xb ^ 0x3e;
        constants[78] = 0xb8 ^ 0x8e;
        constants[79] = 0x3d ^ 0xa;
        constants[80] = 11 + 133 - 22 + 63 ^ 28 + 93 - 115 + 123;
        constants[81] = 0x30 ^ 0x79 ^ (0xb4 ^ 0xc4);
        constants[82] = 0x35 ^ 0x28 ^ (0x69 ^ 0x4e);
        constants[83] = 0x89 ^ 0xb2;
        constants[84] = 0x38 ^ 4;
        constants[85] = 74 + 15 - 57 + 127 ^ 142 + 59 - 55 + 16;
        constants[86] = 0x7e ^ 0x40;
        constants[87] = 0x78 ^ 0x47;
        constants[88] = 0xf4 ^ 0xb4;
        constants[89] = 4 ^ 0x36 ^ (0x45 ^ 0x36);
        constants[90] = -(~0x5e5 & 0x57ff) & (~0x84 & 0x5bff);
        constants[91] = -(~0x20aa & 0x74af) & (~1 & 0x5ff5);
        // This is the only entry whose XOR terms sit inside brackets and are then added and
        // subtracted, so the brackets decide the result here.
        constants[92] = 69 + 160 - 153 + 96 + (1 ^ 0x2a) - (0x5f ^ 0xd) + (0xca ^ 0xab);
        constants[93] = 111 + 141 - 212 + 114;
        constants[94] = -(~0x4048 & 0x764d) & (~0 & 0x3fe7);
        constants[95] = -(~0xe3a & 0x3f3f) & (~0x4080 & 0x7dd7);
        constants[96] = ~0x6028 & 0x69ff;
        constants[97] = ~0x7189 & 0x7ddb;
        constants[98] = -(~0x1891 & 0x1c9f) & (~0x7020 & 0x7dff);
        constants[99] = -(~0x4d00 & 0x5d84) & (~8 & 0x1cdf);
        constants[100] = 0x16 ^ 0x7b ^ (0x66 ^ 0x49);
        constants[101] = 0x7f ^ 0x3c;
        constants[102] = 0x38 ^ 0x6e ^ (0xd4 ^ 0xc6);
        constants[103] = 191 + 35 - 202 + 176;
        constants[104] = ~0x22 & 0x2eee;
        constants[105] = ~0x1e45 & 0x7fed;
        constants[106] = ~0x4566 & 0x7ffe;
        constants[107] = -(~0x540 & 0x6549) & (~0x13 & 0x639f);
        constants[108] = 0x70 ^ 0x14;
        constants[109] = 0x1d ^ 0x58;
        constants[110] = 0x7c ^ 0xd ^ (0x89 ^ 0xbe);
        constants[111] = 0xed ^ 0xaa;
        constants[112] = -(~0x2886 & 0x6e97) & (~0x3004 & 0x7fff);
        constants[113] = ~0x6280 & 0x6edf;
        constants[114] = ~0x2220 & 0x2bf8;
        constants[115] = -(0xd8 ^ 0xc1) & (~0x2060 & 0x2cff);
        constants[116] = -(~0x6830 & 0x7a32) & (~0x20 & 0x1bfd);
        constants[117] = -(~0xaa2 & 0x7be7) & (~2 & 0x7dfe);
        constants[118] = -(~0x1360 & 0x5761) & (~0x1200 & 0x5fde);
        constants[119] = -(~0x3026 & 0x712f) & (~0x3201 & 0x7fbd);
        constants[120] = ~0x102c & 0x19ef;
        constants[121] = ~0x4203 & 0x4ebf;
        constants[122] = -(~0x110 & 0x5332) & (~0x2402 & 0x7fe3);
        constants[123] = -(~0x183 & 0x6387) & (~0x1150 & 0x7ff7);
        constants[124] = -(0x13 ^ 0x22) & (~0x7201 & 0x7bff);
        constants[125] = -(~0xe28 & 0x3f6f) & (~0x4010 & 0x7ddf);
        constants[126] = -(~0x8a8 & 0x2bee) & (~0x4000 & 0x6ff7);
        constants[127] = -(~0x14ea & 0x54eb) & (~0x2620 & 0x6fe7);
        constants[128] = -(~0x4709 & 0x774f) & (~0x4600 & 0x7fdf);
        constants[129] = -(~0x3ed2 & 0x7fdf) & (~0x200 & 0x4fee);
        constants[130] = 0x73 ^ 0xd ^ (0xa3 ^ 0x95);
        constants[131] = 0x53 ^ 0x1a;
        constants[132] = 0xc2 ^ 0x88;
        constants[133] = 8 + 180 - 30 + 82 ^ 156 + 155 - 191 + 67;
        constants[134] = 0x37 ^ 0x7b;
        constants[135] = 0x6c ^ 0x21;
        constants[136] = 0x66 ^ 9;
        constants[137] = ~0x5404 & 0x5dee;
        constants[138] = -(~0x192 & 0x23bf) & (~0x400 & 0x2ffd);
        constants[139] = -(~0x4860 & 0x5ae7) & (~0x4020 & 0x5eff);
        constants[140] = 113 + 103 - 164 + 148 ^ 52 + 91 - 57 + 48;
    }

}
