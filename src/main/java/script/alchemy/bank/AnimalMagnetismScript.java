package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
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
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class AnimalMagnetismScript implements Task {
    private static int[] constants;
    private static int runCount;
    private static String currentAction;
    private static String[] strings;
    private static String[] dialogOptions;
    static boolean flagged;
    static int cycleCount;
    // true while missing supplies are being bought
    public static boolean running;
    
    static WorldArea bankArea;
    static WorldArea upperArea;
    static WorldArea groundArea;
    static WorldPoint guidePoint;
    static WorldPoint shopPoint;
    static WorldPoint chestPoint;
    public static List<IntTriple> bankActions = new ArrayList<>();

    static {
        initConstants();
        initStrings();
        bankArea = new WorldArea(constants[163], constants[56], constants[16], constants[4], constants[1]);
        upperArea = new WorldArea(constants[164], constants[165], constants[166], constants[142], constants[1]);
        groundArea = new WorldArea(constants[164], constants[165], constants[166], constants[142], constants[0]);
        guidePoint = new WorldPoint(constants[167], constants[168], constants[1]);
        shopPoint = new WorldPoint(constants[169], constants[170], constants[1]);
        chestPoint = new WorldPoint(constants[171], constants[172], constants[1]);
        String[] options = new String[constants[21]];
        options[constants[1]] = strings[constants[173]];
        options[constants[0]] = strings[constants[174]];
        options[constants[9]] = strings[constants[175]];
        options[constants[11]] = strings[constants[176]];
        options[constants[13]] = strings[constants[100]];
        options[constants[8]] = strings[constants[177]];
        options[constants[16]] = strings[constants[178]];
        options[constants[20]] = strings[constants[179]];
        dialogOptions = options;
        runCount = constants[1];
        currentAction = strings[constants[180]];
    }

    private static void handleAreaRoutine() {
        if (isTrue(new WorldArea(constants[52], constants[56], constants[16], constants[4], constants[1])
                .contains(Players.getLocal().getWorldLocation()))) {
            TileObjects.getNearest(strings[constants[142]]).interact(strings[constants[143]]);
            Time.sleepTicks(constants[9]);
        }
        if (isFalse(bankArea.contains(Players.getLocal().getWorldLocation()))
                && isGreater(Players.getLocal().getWorldLocation().distanceTo(guidePoint), constants[21])) {
            AccBuilderEasyClues.status = strings[constants[144]];
            if (isTrue(Dialog.isOpen())) {
                Dialog.close();
            }
            Movement.walkTo(guidePoint);
            Time.sleepTicks(constants[0]);
        }
        if (isTrue(bankArea.contains(Players.getLocal().getWorldLocation()))
                && isAtMost(Players.getLocal().getWorldLocation().distanceTo(guidePoint), constants[21])) {
            DialogHandler.talkToNpcAndChoose(strings[constants[145]], dialogOptions);
        }
        if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(constants[52], constants[53], constants[1])))) {
            TileObjects.getNearest(strings[constants[99]]).interact(strings[constants[146]]);
            Time.sleepTicks(constants[9]);
        }
    }

    public static void runLoop() {
        if (isTrue(running)) {
            GrandExchangeTrader.processTrades(bankActions);
            if (isLess(bankActions.size(), constants[0])) {
                System.out.println(strings[constants[1]]);
                running = false;
            }
        }

        if (isFalse(running) && isLess(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[2])) {
            if (isLess(BotUtils.getVarpValue(constants[3]), constants[4])) {
                currentAction = strings[constants[0]];
                AccountBuilderTask.execute();
            }
            if (isEqual(BotUtils.getVarpValue(constants[3]), constants[4])
                    && (!isAtLeast(BotUtils.getVarpValue(constants[5]), constants[6])
                    || isLess(BotUtils.getVarpValue(constants[7]), constants[8]))) {
                currentAction = strings[constants[9]];
                EasyClueBankTask.executeTasks();
            }
            if (isEqual(BotUtils.getVarpValue(constants[3]), constants[4])
                    && isAtLeast(BotUtils.getVarpValue(constants[5]), constants[6])
                    && isAtLeast(BotUtils.getVarpValue(constants[7]), constants[8])
                    && isLess(BotUtils.getVarpValue(constants[10]), constants[11])) {
                currentAction = strings[constants[11]];
                EasyCluesBankTask.runBankingLoop();
            }
            if (isEqual(BotUtils.getVarpValue(constants[3]), constants[4])
                    && isAtLeast(BotUtils.getVarpValue(constants[5]), constants[6])
                    && isAtLeast(BotUtils.getVarpValue(constants[7]), constants[8])
                    && isEqual(BotUtils.getVarpValue(constants[10]), constants[11])
                    && isLess(Skills.getLevel(Skill.CRAFTING), constants[12])) {
                currentAction = strings[constants[13]];
                BankCraftingTask.runCraftingLoop();
            }
            if (isEqual(BotUtils.getVarpValue(constants[3]), constants[4])
                    && isAtLeast(BotUtils.getVarpValue(constants[5]), constants[6])
                    && isAtLeast(BotUtils.getVarpValue(constants[7]), constants[8])
                    && isEqual(BotUtils.getVarpValue(constants[10]), constants[11])
                    && isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[12])
                    && isLess(Skills.getLevel(Skill.WOODCUTTING), constants[14])) {
                currentAction = strings[constants[8]];
                WoodcuttingBankTask.execute();
            }
            if (isEqual(BotUtils.getVarpValue(constants[3]), constants[4])
                    && isAtLeast(BotUtils.getVarpValue(constants[5]), constants[6])
                    && isAtLeast(BotUtils.getVarpValue(constants[7]), constants[8])
                    && isEqual(BotUtils.getVarpValue(constants[10]), constants[11])
                    && isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[12])
                    && isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[14])
                    && isLess(Skills.getLevel(Skill.RANGED), constants[15])) {
                currentAction = strings[constants[16]];
                if (isLess(runCount, constants[0])) {
                    Locations.startupCount = constants[1];
                    runCount = runCount + constants[0];
                }
                RangedSetupTask.run();
            }
            if (isEqual(BotUtils.getVarpValue(constants[3]), constants[4])
                    && isAtLeast(BotUtils.getVarpValue(constants[5]), constants[6])
                    && isAtLeast(BotUtils.getVarpValue(constants[7]), constants[8])
                    && isEqual(BotUtils.getVarpValue(constants[10]), constants[11])
                    && isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[12])
                    && isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[14])
                    && isAtLeast(Skills.getLevel(Skill.RANGED), constants[15])) {
                if (!isAtLeast(BotUtils.getVarpValue(constants[17]), constants[18])
                        || isLess(Skills.getLevel(Skill.HUNTER), constants[19])) {
                    currentAction = strings[constants[20]];
                    ClueBankTask.runTask();
                }
                if (isAtLeast(BotUtils.getVarpValue(constants[17]), constants[18])
                        && isAtLeast(Skills.getLevel(Skill.HUNTER), constants[19])
                        && isLess(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[6])) {
                    currentAction = strings[constants[21]];
                    RecipeForDisasterTask.runRecipeForDisaster();
                }
                if (isAtLeast(BotUtils.getVarpValue(constants[17]), constants[18])
                        && isAtLeast(Skills.getLevel(Skill.HUNTER), constants[19])
                        && isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[6])
                        && isLess(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), constants[22])) {
                    currentAction = strings[constants[19]];
                    PorcineQuestTask.process();
                }
                if (isAtLeast(BotUtils.getVarpValue(constants[17]), constants[18])
                        && isAtLeast(Skills.getLevel(Skill.HUNTER), constants[19])
                        && isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[6])
                        && isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), constants[22])
                        && isLess(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), constants[19])) {
                    if (isFalse(Inventory.contains(strings[constants[4]]))) {
                        currentAction = strings[constants[23]];
                        KourendClueTask.processClues();
                    }
                }
                KourendClueTask.interactWidgets();
            }

            // Bank handling
            if (isFalse(inventoryHasAny()) && isZero(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()))
                    && isAtLeast(BotUtils.getVarpValue(constants[17]), constants[18])
                    && isAtLeast(Skills.getLevel(Skill.HUNTER), constants[19])
                    && isAtLeast(Skills.getLevel(Skill.RANGED), constants[15])
                    && isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[6])
                    && isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), constants[22])
                    && isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), constants[19])) {
                if (isFalse(Inventory.contains(strings[constants[24]]))) {
                    currentAction = strings[constants[25]];
                    BankLocation nearest = BankLocation.getNearest();
                    if (isNotNull(nearest)
                            && isFalse(nearest.getArea().contains(Players.getLocal().getWorldLocation()))) {
                        AccBuilderEasyClues.status = strings[constants[26]];
                        BankRouter.walkToBank(nearest);
                    }
                    if (isNotNull(nearest)
                            && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()))) {
                        if (isFalse(Bank.isOpen())) {
                            BankRouter.openBank();
                            Time.sleepUntil(Bank::isOpen, constants[27]);
                        }
                        if (isTrue(Bank.isOpen())) {
                            AccBuilderEasyClues.status = strings[constants[28]];
                            if (isGreater(Inventory.getAll().size(), constants[1])) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[13]);
                            }
                            if (isGreater(Equipment.getAll().size(), constants[1])) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[9]);
                            }

                            if (isTrue(Bank.contains(constants[29]))) {
                                if (isLess(Bank.getFirst(constants[29]).getQuantity(), constants[8])) {
                                    addBankActions();
                                    System.out.println(strings[constants[35]]);
                                    running = true;
                                    return;
                                }
                            }
                            if (isTrue(Bank.contains(constants[30]))) {
                                if (isLess(Bank.getFirst(constants[30]).getQuantity(), constants[16])) {
                                    addBankActions();
                                    System.out.println(strings[constants[35]]);
                                    running = true;
                                    return;
                                }
                            }
                            if (isTrue(Bank.contains(constants[31]))) {
                                if (isLess(Bank.getFirst(constants[31]).getQuantity(), constants[28])) {
                                    addBankActions();
                                    System.out.println(strings[constants[35]]);
                                    running = true;
                                    return;
                                }
                            }
                            if (isTrue(Bank.contains(constants[32]))) {
                                if (isLess(Bank.getFirst(constants[32]).getQuantity(), constants[13])) {
                                    addBankActions();
                                    System.out.println(strings[constants[35]]);
                                    running = true;
                                    return;
                                }
                            }
                            if (isTrue(Bank.contains(constants[33]))) {
                                if (isLess(Bank.getFirst(constants[33]).getQuantity(), constants[8])) {
                                    addBankActions();
                                    System.out.println(strings[constants[35]]);
                                    running = true;
                                    return;
                                }
                            }
                            if (isTrue(Bank.contains(constants[34]))) {
                                if (isLess(Bank.getFirst(constants[34]).getQuantity(), constants[13])) {
                                    addBankActions();
                                    System.out.println(strings[constants[35]]);
                                    running = true;
                                    return;
                                }
                            }

                            if (isFalse(BotUtils.hasAnyInBank(new int[]{constants[36], constants[37], constants[33],
                                    constants[38], constants[32], constants[34], constants[39], constants[40],
                                    constants[41], constants[30], constants[31]}))) {
                                addBankActions();
                                System.out.println(strings[constants[42]]);
                                running = true;
                                return;
                            }

                            if (isTrue(BotUtils.hasAnyInBank(new int[]{constants[36], constants[37], constants[33],
                                    constants[38], constants[32], constants[34], constants[39], constants[40],
                                    constants[41], constants[30], constants[31]}))) {
                                BankRouter.withdrawIfPresent(constants[34], constants[13]);
                                BankRouter.withdrawIfPresent(constants[37], constants[0]);
                                BankRouter.withdrawIfPresent(constants[43], constants[0]);
                                BankRouter.withdrawIfPresent(constants[32], constants[13]);
                                BankRouter.withdrawIfPresent(constants[29], constants[13]);
                                BankRouter.withdrawIfPresent(constants[40], constants[0]);
                                BankRouter.withdrawIfPresent(constants[41], constants[0]);
                                BankRouter.withdrawIfPresent(constants[36], constants[4]);
                                BankRouter.withdrawIfPresent(constants[30], constants[4]);
                                BankRouter.withdrawIfPresent(constants[31], constants[28]);
                                BankRouter.withdrawIfPresent(constants[44], constants[0]);
                                BankRouter.withdrawIfPresent(constants[45], constants[27]);
                            }
                        }
                    }
                }
            }

            // Restorative items management
            if (isTrue(Inventory.contains(ValueTables.table12625)) && isLess(Movement.getRunEnergy(), constants[15])) {
                Inventory.getFirst(ValueTables.table12625).interact(strings[constants[46]]);
                Time.sleepTicks(constants[0]);
            }
            if (isTrue(Inventory.contains(ValueTables.table2434)) && isLess(Prayers.getPoints(), constants[47])) {
                Inventory.getFirst(ValueTables.table2434).interact(strings[constants[12]]);
            }

            if (isTrue(BotUtils.hitpointPercent() < 60.0)) {
                if (isTrue(Inventory.contains(strings[constants[48]]))) {
                    Inventory.getFirst(strings[constants[49]]).interact(strings[constants[50]]);
                    Time.sleepTicks(constants[9]);
                }
            }

            // Quest-specific logic
            if (isTrue(inventoryHasAny()) && isZero(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()))) {
                if (isFalse(bankArea.contains(Players.getLocal().getWorldLocation())) && isGreater(
                        Players.getLocal().getWorldLocation().distanceTo(guidePoint), constants[21])) {
                    AccBuilderEasyClues.status = strings[constants[51]];
                    if (isTrue(Dialog.isOpen())) {
                        Dialog.close();
                    }
                    Movement.walkTo(guidePoint);
                    Time.sleepTicks(constants[0]);
                }
                if (isTrue(bankArea.contains(Players.getLocal().getWorldLocation())) && isAtMost(
                        Players.getLocal().getWorldLocation().distanceTo(guidePoint), constants[21])) {
                    cycleCount = constants[1];
                    DialogHandler.talkToNpcAndChoose(strings[constants[47]], dialogOptions);
                }

                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(constants[52], constants[53], constants[1])))) {
                    TileObjects.getNearest(strings[constants[54]]).interact(strings[constants[55]]);
                    Time.sleepTicks(constants[9]);
                }
                if (isTrue(new WorldArea(constants[52], constants[56], constants[16], constants[4], constants[1]).contains(
                        Players.getLocal().getWorldLocation()))) {
                    TileObjects.getNearest(strings[constants[57]]).interact(strings[constants[58]]);
                    Time.sleepTicks(constants[9]);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[4])) {
                if (isFalse(Equipment.contains(constants[44]))) {
                    Inventory.getFirst(constants[44]).interact(strings[constants[59]]);
                }
                if (isFalse(Inventory.contains(constants[60]))) {
                    WorldPoint item = new WorldPoint(constants[61], constants[62], constants[1]);
                    if (isFalse(Inventory.contains(constants[63])) && isGreater(
                            Players.getLocal().getWorldLocation().distanceTo(item), constants[48])) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(shopPoint), constants[8])) {
                            AccBuilderEasyClues.status = strings[constants[64]];
                            Movement.walkTo(shopPoint);
                            Time.sleepTicks(constants[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(shopPoint), constants[8])) {
                            if (isFalse(Shop.isOpen())) {
                                NPCs.getNearest(strings[constants[65]]).interact(strings[constants[10]]);
                                Time.sleepTicks(constants[9]);
                            }
                            if (isTrue(Shop.isOpen())) {
                                Shop.buyFive(constants[63]);
                                Time.sleepTicks(constants[11]);
                            }
                        }
                    }
                    if (isTrue(Inventory.contains(constants[63]))) {
                        if (isFalse(upperArea.contains(Players.getLocal().getWorldLocation()))
                                && isFalse(groundArea.contains(Players.getLocal().getWorldLocation()))) {
                            if (isTrue(Inventory.contains(constants[31]))) {
                                Inventory.getFirst(constants[31]).interact(strings[constants[66]]);
                                Time.sleepTicks(constants[20]);
                            }
                        }
                        if (!isFalse(upperArea.contains(Players.getLocal().getWorldLocation()))
                                || isTrue(groundArea.contains(Players.getLocal().getWorldLocation()))) {
                            WorldPoint magnetPos = new WorldPoint(constants[61], constants[62], constants[1]);
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(magnetPos), constants[8])
                                    && isZero(Players.getLocal().getWorldLocation().getPlane())) {
                                AccBuilderEasyClues.status = strings[constants[67]];
                                Movement.walkTo(magnetPos);
                                Time.sleepTicks(constants[0]);
                            }
                            if (isTrue(Inventory.contains(strings[constants[14]]))) {
                                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(magnetPos), constants[8])
                                        && isZero(Players.getLocal().getWorldLocation().getPlane())) {
                                    TileObjects.getNearest(strings[constants[68]]).interact(strings[constants[69]]);
                                    Time.sleepTicks(constants[13]);
                                }

                                if (isNotNull(TileObjects.getNearest(strings[constants[70]]))) {
                                    if (isTrue(Inventory.contains(strings[constants[71]]))) {
                                        Inventory.getFirst(strings[constants[22]]).useOn(
                                                TileObjects.getNearest(strings[constants[72]]));
                                        Time.sleep(BotUtils.randomBetween(constants[73], constants[74]));
                                    }
                                }
                            }
                            if (isFalse(Inventory.contains(strings[constants[75]]))) {
                                if (isEqual(Players.getLocal().getWorldLocation().getPlane(), constants[0])) {
                                    TileObjects.getNearest(strings[constants[76]]).interact(strings[constants[77]]);
                                    Time.sleepTicks(constants[8]);
                                }
                                if (isZero(Players.getLocal().getWorldLocation().getPlane())) {
                                    while (isTrue(Inventory.contains(strings[constants[78]]))) {
                                        TileObjects.getNearest(strings[constants[79]]).interact(
                                                strings[constants[80]]);
                                        Time.sleepTicks(constants[9]);
                                    }
                                }
                            }
                        }
                    }
                    if (isFalse(Inventory.contains(constants[32]))) {
                        if (isFalse(Inventory.contains(strings[constants[81]])) && isAtMost(
                                Players.getLocal().getWorldLocation().distanceTo(item), constants[48])) {
                            if (isFalse(Dialog.isOpen())) {
                                DialogHandler.talkToNpcAndChoose(strings[constants[82]], dialogOptions);
                                Time.sleepTicks(constants[0]);
                            }
                            DialogHandler.chooseDialogOption(dialogOptions);
                        }
                    }
                }
                if (isTrue(Inventory.contains(constants[60]))) {
                    if (isTrue(Inventory.contains(constants[83], constants[29]))) {
                        Inventory.getAll(constants[83], constants[29]).stream()
                                .forEach(item -> item.interact(strings[constants[162]]));
                    }
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(chestPoint), constants[20])) {
                        Movement.walkTo(chestPoint);
                        Time.sleepTicks(constants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(chestPoint), constants[20])) {
                        DialogHandler.talkToNpcAndChoose(strings[constants[15]], dialogOptions);
                    }
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[48])) {
                DialogHandler.talkToNpcAndChoose(strings[constants[84]], dialogOptions);
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[64])) {
                DialogHandler.talkToNpcAndChoose(strings[constants[85]], dialogOptions);
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[22])) {
                DialogHandler.talkToNpcAndChoose(strings[constants[86]], dialogOptions);
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[15])) {
                DialogHandler.talkToNpcAndChoose(strings[constants[87]], dialogOptions);
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[6])) {
                DialogHandler.talkToNpcAndChoose(strings[constants[88]], dialogOptions);
            }
            if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[89])
                    || isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[90])) {
                WorldPoint magnetPos = new WorldPoint(constants[91], constants[92], constants[1]);
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(magnetPos), constants[11])) {
                    AccBuilderEasyClues.status = strings[constants[93]];
                    Movement.walkTo(magnetPos);
                    Time.sleepTicks(constants[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(magnetPos), constants[11])) {
                    DialogHandler.talkToNpcAndChoose(strings[constants[94]], dialogOptions);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[95])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(chestPoint), constants[20])) {
                    Movement.walkTo(chestPoint);
                    Time.sleepTicks(constants[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(chestPoint), constants[20])) {
                    DialogHandler.talkToNpcAndChoose(strings[constants[96]], dialogOptions);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[97])) {
                DialogHandler.talkToNpcAndChoose(strings[constants[98]], dialogOptions);
            }
            if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[99])
                    || isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[100])) {
                DialogHandler.talkToNpcAndChoose(strings[constants[6]], dialogOptions);
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[100])) {
                if (isTrue(Inventory.contains(strings[constants[101]]))) {
                    if (isFalse(Inventory.contains(strings[constants[102]]))) {
                        HashMap<Integer, Integer> customAmounts = new HashMap<>();
                        customAmounts.put(constants[33], constants[8]);
                        customAmounts.put(constants[38], constants[0]);
                        customAmounts.put(constants[39], constants[0]);
                        customAmounts.put(constants[103], constants[0]);

                        BotUtils.bankItems(customAmounts, false, false);
                    }
                    if (isTrue(Inventory.contains(strings[constants[104]]))) {
                        handleAreaRoutine();
                    }
                }
            }

            if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[105])
                    || isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[106])) {
                NPC md = NPCs.getNearest(strings[constants[107]]);
                if (isNotNull(md)) {
                    if (isTrue(Reachable.isInteractable(md))) {
                        DialogHandler.talkToNpcAndChoose(strings[constants[3]], dialogOptions);
                    }
                    if (isFalse(Reachable.isInteractable(md))) {
                        Movement.walkTo(md);
                        Time.sleepTicks(constants[0]);
                    }
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[108])) {
                if (isFalse(Inventory.contains(strings[constants[109]]))) {
                    WorldPoint trebPos = new WorldPoint(constants[110], constants[111], constants[1]);
                    WorldPoint spellPos = new WorldPoint(constants[110], constants[112], constants[1]);
                    if (isFalse(Players.getLocal().getWorldLocation().equals(trebPos))
                            && isFalse(Players.getLocal().getWorldLocation().equals(spellPos))) {
                        AccBuilderEasyClues.status = strings[constants[113]];
                        Movement.walkTo(trebPos);
                        Time.sleepTicks(constants[0]);
                    }
                    if (isTrue(Players.getLocal().getWorldLocation().equals(trebPos))
                            && isFalse(Players.getLocal().getWorldLocation().equals(spellPos))) {
                        Movement.walkTo(spellPos);
                    }
                    if (isTrue(Players.getLocal().getWorldLocation().equals(spellPos))) {
                        Inventory.getFirst(strings[constants[114]]).useOn(
                                Inventory.getFirst(strings[constants[115]]));
                        Time.sleepTicks(constants[11]);
                    }
                }

                if (isTrue(Inventory.contains(strings[constants[89]]))) {
                    handleAreaRoutine();
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[116])) {
                WorldPoint impPos = new WorldPoint(constants[117], constants[118], constants[1]);
                if (isFalse(Players.getLocal().getWorldLocation().equals(impPos))) {
                    Movement.walkTo(impPos);
                    Time.sleepTicks(constants[0]);
                }
                if (isTrue(Players.getLocal().getWorldLocation().equals(impPos))) {
                    NPCs.getNearest(strings[constants[119]]).interact(strings[constants[120]]);
                    Time.sleepTicks(constants[0]);
                }
            }

            if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[121])
                    || isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[122])) {
                WorldPoint elfPos = new WorldPoint(constants[123], constants[124], constants[1]);
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(elfPos), constants[9])) {
                    if (isTrue(Inventory.contains(ValueTables.table3853))) {
                        Inventory.getFirst(ValueTables.table3853).interact(strings[constants[90]]);
                    }
                    AccBuilderEasyClues.status = strings[constants[125]];
                    Movement.walkTo(elfPos);
                    Time.sleepTicks(constants[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(elfPos), constants[9])) {
                    NPC elf = NPCs.getNearest(strings[constants[126]]);
                    if (isNotNull(elf)) {
                        if (isTrue(Reachable.isInteractable(elf))) {
                            DialogHandler.talkToNpcAndChoose(strings[constants[95]], dialogOptions);
                        }
                        if (isFalse(Reachable.isInteractable(elf))) {
                            Movement.walkTo(elf);
                            Time.sleepTicks(constants[0]);
                        }
                    }
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[127])) {
                if (isFalse(Inventory.contains(strings[constants[128]]))) {
                    WorldPoint trebPos = new WorldPoint(constants[117], constants[118], constants[1]);
                    if (isFalse(Players.getLocal().getWorldLocation().equals(trebPos))) {
                        Movement.walkTo(trebPos);
                        Time.sleepTicks(constants[0]);
                    }
                    if (isTrue(Players.getLocal().getWorldLocation().equals(trebPos))) {
                        NPCs.getNearest(strings[constants[129]]).interact(strings[constants[130]]);
                        Time.sleepTicks(constants[0]);
                    }
                }
                if (isTrue(Inventory.contains(strings[constants[97]]))) {
                    handleAreaRoutine();
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[131])) {
                handleAreaRoutine();
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[132])) {
                if (isTrue(Widgets.get(constants[133]).isEmpty())) {
                    Inventory.getFirst(strings[constants[134]]).interact(strings[constants[135]]);
                    Time.sleepTicks(constants[13]);
                }
                if (isFalse(Widgets.get(constants[133]).isEmpty())) {
                    Mouse.click(Widgets.get(constants[133], constants[55]).getClickPoint().getX(),
                            Widgets.get(constants[133], constants[55]).getClickPoint().getY(), true);
                    Time.sleepTicks(constants[9]);
                    Mouse.click(Widgets.get(constants[133], constants[65]).getClickPoint().getX(),
                            Widgets.get(constants[133], constants[65]).getClickPoint().getY(), true);
                    Time.sleepTicks(constants[9]);
                    Mouse.click(Widgets.get(constants[133], constants[67]).getClickPoint().getX(),
                            Widgets.get(constants[133], constants[67]).getClickPoint().getY(), true);
                    Time.sleepTicks(constants[9]);
                    Mouse.click(Widgets.get(constants[133], constants[22]).getClickPoint().getX(),
                            Widgets.get(constants[133], constants[22]).getClickPoint().getY(), true);
                    Time.sleepTicks(constants[9]);
                    Mouse.click(Widgets.get(constants[133], constants[76]).getClickPoint().getX(),
                            Widgets.get(constants[133], constants[76]).getClickPoint().getY(), true);
                    Time.sleepTicks(constants[9]);
                    Mouse.click(Widgets.get(constants[133], constants[79]).getClickPoint().getX(),
                            Widgets.get(constants[133], constants[79]).getClickPoint().getY(), true);
                    Time.sleepTicks(constants[8]);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[136])) {
                handleAreaRoutine();
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[137])) {
                if (isTrue(Inventory.contains(strings[constants[138]]))) {
                    Inventory.getFirst(strings[constants[139]]).useOn(
                            Inventory.getFirst(strings[constants[140]]));
                    Time.sleepTicks(constants[9]);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[141])) {
                if (isLess(cycleCount, constants[0])) {
                    ReportSender.count += constants[0];
                    ReportSender.send(AccBuilderEasyClues.discordId);
                    cycleCount = cycleCount + constants[0];
                    ReportSender.count = constants[1];
                    flagged = false;
                }
                handleAreaRoutine();
            }
            DialogHandler.chooseDialogOption(dialogOptions);
        }
    }

    private static void addBankActions() {
        if (isFalse(Bank.contains(constants[43])) || isTrue(
                !Bank.contains(constants[43]) || isLess(Bank.getFirst(constants[43]).getQuantity(), constants[4]))) {
            IntTriple action = new IntTriple(constants[43], constants[4],
                    BotUtils.randomBetween(constants[147], constants[148]));
            bankActions.add(action);
        }
        if (isFalse(Bank.contains(constants[30])) || (isFalse(Bank.contains(constants[30])) || isLess(
                Bank.getFirst(constants[30]).getQuantity(), constants[16]))) {
            IntTriple action = new IntTriple(constants[30], constants[16], constants[149]);
            bankActions.add(action);
        }
        if (isFalse(Bank.contains(constants[31])) || (isFalse(Bank.contains(constants[31])) || isLess(
                Bank.getFirst(constants[31]).getQuantity(), constants[28]))) {
            IntTriple action = new IntTriple(constants[31], constants[28], constants[150]);
            bankActions.add(action);
        }
        if (isFalse(Bank.contains(constants[103]))) {
            IntTriple action = new IntTriple(constants[103], constants[8], constants[151]);
            bankActions.add(action);
        }
        if (isFalse(Bank.contains(constants[37]))) {
            IntTriple action = new IntTriple(constants[37], constants[0], constants[27]);
            bankActions.add(action);
        }

        if (isFalse(Bank.contains(constants[32])) || (isFalse(Bank.contains(constants[32])) || isLess(
                Bank.getFirst(constants[32]).getQuantity(), constants[13]))) {
            IntTriple action = new IntTriple(constants[32], constants[13], constants[27]);
            bankActions.add(action);
        }
        if (isFalse(Bank.contains(constants[33])) || (isFalse(Bank.contains(constants[33])) || isLess(
                Bank.getFirst(constants[33]).getQuantity(), constants[8]))) {
            IntTriple action = new IntTriple(constants[33], constants[8], constants[27]);
            bankActions.add(action);
        }
        if (isFalse(Bank.contains(constants[29])) || (isFalse(Bank.contains(constants[29])) || isLess(
                Bank.getFirst(constants[29]).getQuantity(), constants[8]))) {
            IntTriple action = new IntTriple(constants[29], constants[8], constants[27]);
            bankActions.add(action);
        }
        if (isFalse(Bank.contains(constants[39]))) {
            IntTriple action = new IntTriple(constants[39], constants[0], constants[27]);
            bankActions.add(action);
        }
        if (isFalse(Bank.contains(constants[38]))) {
            IntTriple action = new IntTriple(constants[38], constants[0], constants[27]);
            bankActions.add(action);
        }

        if (isFalse(Bank.contains(constants[40]))) {
            IntTriple action = new IntTriple(constants[40], constants[0], constants[152]);
            bankActions.add(action);
        }
        if (isFalse(Bank.contains(constants[41]))) {
            IntTriple action = new IntTriple(constants[41], constants[0], constants[153]
                    + BotUtils.randomBetween(constants[154], constants[155]));
            bankActions.add(action);
        }
        if (isFalse(Bank.contains(
                item -> item.getName().toLowerCase().contains(strings[constants[161]])))) {
            IntTriple action = new IntTriple(constants[156], constants[8], constants[157]);
            bankActions.add(action);
        }

        if (isFalse(Bank.contains(constants[34])) || (isFalse(Bank.contains(constants[34])) || isLess(
                Bank.getFirst(constants[34]).getQuantity(), constants[13]))) {
            IntTriple action = new IntTriple(constants[34], constants[13], DialogConstants.firstValue);
            bankActions.add(action);
        }

        if (isTrue(Bank.contains(constants[36])) && (isFalse(Bank.contains(constants[36])) || !isLess(
                Bank.getFirst(constants[36]).getQuantity(), constants[28]))) {
            return;
        }
        IntTriple action = new IntTriple(constants[36], constants[22], constants[158]);
        bankActions.add(action);
    }

    @Override
    public String getName() {
        return currentAction == strings[constants[159]] ? strings[constants[160]] : "" + currentAction;
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    @Override
    public boolean isComplete() {
        return isAtLeast(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()),
                constants[2]);
    }

    @Override
    public int loop() {
        try {
            runLoop();
        } catch (Exception ex) {
            return constants[100];
        }
        return constants[100];
    }

    private static void initConstants() {
        constants = new int[182];
        constants[0] = " ".length();
        constants[1] = (0xa ^ 0x25 ^ (0x4f ^ 0x52)) & (0x35 ^ 0x1f ^ (0x93 ^ 0x8b) ^ -" ".length());
        constants[2] = 171 + 72 - 109 + 66 + (60 + 88 - 92 + 162) - (~0x2c2 & 0x3f7) + (127 + 63 - 84 + 25);
        constants[3] = 0x29 ^ 0x42 ^ (0x79 ^ 0x53);
        constants[4] = 109 + 143 - 174 + 103 ^ 32 + 186 - 207 + 180;
        constants[5] = -(~0x921 & 0x6fb3) & (~0x840 & 0x6fff);
        constants[6] = 0xef ^ 0xb1 ^ (0x1a ^ 0x78);
        constants[7] = -(~0x940 & 0x7d4d) & (~0xa40 & 0x7f7f);
        constants[8] = 0x92 ^ 0x97;
        constants[9] = "  ".length();
        constants[10] = 0x84 ^ 0xa4;
        constants[11] = "   ".length();
        constants[12] = 0x64 ^ 0x77;
        constants[13] = " ".length() ^ (0x3d ^ 0x38);
        constants[14] = 0x8d ^ 0xae;
        constants[15] = 0x9e ^ 0xac;
        constants[16] = 6 ^ 0;
        constants[17] = ~0x3404 & 0x37f6;
        constants[18] = ~0x782 & 0xf9e;
        constants[19] = 0x16 ^ 0x33 ^ (0x83 ^ 0xaf);
        constants[20] = 0xb8 ^ 0xbf;
        constants[21] = 0x12 ^ 0x1a;
        constants[22] = 97 + 50 - 25 + 22 ^ 104 + 145 - 88 + 23;
        constants[23] = 0x23 ^ 0x28;
        constants[24] = 17 + 74 - 31 + 113 ^ 110 + 126 - 152 + 77;
        constants[25] = 94 + 31 - 120 + 141 ^ 8 + 61 - 12 + 102;
        constants[26] = 0x2b ^ 0x25;
        constants[27] = -(~0x100 & 0x6923) & (~0x400 & 0x7faa);
        constants[28] = 0xb ^ 4;
        constants[29] = -(~0xa88 & 0x5aa9) & (~0x54 & 0x57ff);
        constants[30] = -(~0x8dc & 0x3bdd) & (~0 & 0x7f9f);
        constants[31] = ~0x3358 & 0x7ffd;
        constants[32] = ~0x4dd0 & 0x4fde;
        constants[33] = ~0x1600 & 0x1f2f;
        constants[34] = ~0xc24 & 0x3d75;
        constants[35] = 0xb ^ 0x6b ^ (0xe0 ^ 0x90);
        constants[36] = -(~0x2148 & 0x6159) & (~0x2088 & 0x7fdf);
        constants[37] = ~0x24 & 0x56f;
        constants[38] = ~0x2610 & 0x2f3b;
        constants[39] = -(~0x2e40 & 0x7f71) & (~0x2800 & 0x7fff);
        constants[40] = ~0x5000 & 0x56b6;
        constants[41] = ~0x16c0 & 0x3fc0;
        constants[42] = 0xff ^ 0xb0 ^ (0x11 ^ 0x4f);
        constants[43] = ~0x15 & 0x1f5f;
        constants[44] = -(~0x303 & 0x3f4b) & (~0x80 & 0x3eef);
        constants[45] = ~0x1008 & 0x13eb;
        constants[46] = 0x53 ^ 0x41;
        constants[47] = 0xb7 ^ 0xaf;
        constants[48] = 0x66 ^ 0x55 ^ (0x9e ^ 0xb9);
        constants[49] = 0xa ^ 0x1e ^ " ".length();
        constants[50] = 0xa1 ^ 0xb7;
        constants[51] = 92 + 83 - 33 + 13 ^ 110 + 139 - 129 + 20;
        constants[52] = -(~0x3418 & 0x777f) & (~0x2080 & 0x6fff);
        constants[53] = -(~0x1d50 & 0x7fde) & (~0x50 & 0x6ffd);
        constants[54] = 129 + 104 - 172 + 118 ^ 34 + 126 - -1 + 9;
        constants[55] = 9 ^ 0x7d ^ (0x52 ^ 0x3c);
        constants[56] = ~0x60e0 & 0x6dfa;
        constants[57] = 0x1e ^ 0xa ^ (0x91 ^ 0x9e);
        constants[58] = 139 + 60 - 65 + 17 ^ 138 + 122 - 197 + 76;
        constants[59] = 0x96 ^ 0x8b;
        constants[60] = -(~0x934 & 0x697d) & (~0x801 & 0x78ff);
        constants[61] = -(~0x1e12 & 0x5fb3) & (~0x200c & 0x6ffd);
        constants[62] = -(~0xc30 & 0x5e31) & (~0x2040 & 0x7fff);
        constants[63] = -(~0xe & 0x6e4f) & (~0x101 & 0x7fff);
        constants[64] = 0x97 ^ 0x89;
        constants[65] = 0xb ^ 0x14;
        constants[66] = 86 + 116 - 192 + 145 ^ 139 + 83 - 184 + 148;
        constants[67] = 13 + 33 - -13 + 69 ^ 30 + 108 - -8 + 16;
        constants[68] = 0x73 ^ 0x57;
        constants[69] = 104 + 17 - 4 + 11 ^ 90 + 75 - 146 + 146;
        constants[70] = 0x32 ^ 0x3f ^ (0x1c ^ 0x37);
        constants[71] = 0x9a ^ 0xb1 ^ (0x58 ^ 0x54);
        constants[72] = 0x68 ^ 0x54 ^ (0x80 ^ 0x95);
        constants[73] = -(~0x15c3 & 0x17df) & (~0x1960 & 0xffff);
        constants[74] = -(~0x5641 & 0x5e53) & (~0x82 & 0xffd7);
        constants[75] = 3 ^ 0x29;
        constants[76] = 113 + 54 - 57 + 26 ^ 120 + 136 - 210 + 117;
        constants[77] = 0x80 ^ 0x92 ^ (0x64 ^ 0x5a);
        constants[78] = 0xec ^ 0xc1;
        constants[79] = 0xac ^ 0x8b ^ (0x91 ^ 0x98);
        constants[80] = 139 + 115 - 116 + 16 ^ 158 + 142 - 139 + 20;
        constants[81] = 0xa2 ^ 0x92;
        constants[82] = 0x5e ^ 0x6f;
        constants[83] = ~0x7820 & 0x7fa5;
        constants[84] = 82 + 28 - -28 + 13 ^ 96 + 144 - 90 + 14;
        constants[85] = 0xc ^ 0x62 ^ (0x1d ^ 0x47);
        constants[86] = 0x3e ^ 0xb;
        constants[87] = 0xbb ^ 0x82 ^ (0xce ^ 0xc1);
        constants[88] = 0x5f ^ 0x68;
        constants[89] = 0x1c ^ 0x77 ^ (0x45 ^ 0x68);
        constants[90] = 0x8c ^ 0xc5;
        constants[91] = -(~0x2b90 & 0x7bd9) & (~0x20 & 0x5dee);
        constants[92] = ~0x3208 & 0x3fef;
        constants[93] = 0x13 ^ 0x6f ^ (0xe6 ^ 0xa2);
        constants[94] = 0x25 ^ 0x1c;
        constants[95] = 0xef ^ 0xc5 ^ (0xd5 ^ 0xb3);
        constants[96] = 0xba ^ 0x80;
        constants[97] = 0x7f ^ 0x2f;
        constants[98] = 0xa7 ^ 0x9c;
        constants[99] = 0x5f ^ 5;
        constants[100] = 0x34 ^ 0x2c ^ (0x5c ^ 0x20);
        constants[101] = 0xe4 ^ 0xaa ^ (0x1e ^ 0x6d);
        constants[102] = 0xbf ^ 0x81;
        constants[103] = -(~0x6628 & 0x76bb) & (~0x20 & 0x1fbf);
        constants[104] = 0xc ^ 0x43 ^ (0xe5 ^ 0x95);
        constants[105] = 0xbd ^ 0xc7 ^ "  ".length();
        constants[106] = 16 + 79 - 72 + 107;
        constants[107] = 76 + 14 - 51 + 194 ^ 117 + 50 - 88 + 90;
        constants[108] = 25 + 119 - 138 + 134;
        constants[109] = 0x55 ^ 0x4f ^ (0x30 ^ 0x68);
        constants[110] = ~0x3402 & 0x3fa3;
        constants[111] = ~0x4318 & 0x4fbf;
        constants[112] = -(~0xc01 & 0x1f47) & (~0x6010 & 0x7ffd);
        constants[113] = 0x4f ^ 0xc;
        constants[114] = 192 + 159 - 127 + 28 ^ 168 + 155 - 246 + 107;
        constants[115] = 0x7d ^ 0x4d ^ (0x2c ^ 0x59);
        constants[116] = 87 + 85 - 105 + 83;
        constants[117] = -(~0x3090 & 0x32d9) & (~0x100 & 0xf6d);
        constants[118] = ~0x32e9 & 0x3ffb;
        constants[119] = 0x47 ^ 0;
        constants[120] = 134 + 147 - 196 + 113 ^ 46 + 80 - 24 + 40;
        constants[121] = 152 + 14 - 123 + 117;
        constants[122] = (0x41 ^ 0x52) + (6 ^ 0xb) - -(74 + 57 - 37 + 35) + (0x74 ^ 0x7d);
        constants[123] = ~0x1008 & 0x1b7b;
        constants[124] = ~0x420b & 0x4fdb;
        constants[125] = 0xf4 ^ 0xbe;
        constants[126] = 164 + 140 - 223 + 116 ^ 62 + 84 - 120 + 116;
        constants[127] = (0x51 ^ 0x7c) + (125 + 90 - 116 + 52) - (0xa ^ 0x61) + (0xcf ^ 0x94);
        constants[128] = 0x41 ^ 0x7c ^ (0x44 ^ 0x34);
        constants[129] = 80 + 132 - 22 + 52 ^ 102 + 158 - 214 + 142;
        constants[130] = 0x42 ^ 0xd;
        constants[131] = 101 + 116 - 50 + 11 + (0x48 ^ 0x5d) - (0xd8 ^ 0xb7) + (0xd2 ^ 0xb4);
        constants[132] = 17 + 52 - 47 + 178;
        constants[133] = ~0x1415 & 0x15f5;
        constants[134] = 0xf9 ^ 0xa8;
        constants[135] = 0xd0 ^ 0x82;
        constants[136] = 40 + 198 - 124 + 96;
        constants[137] = 4 + 144 - 27 + 99;
        constants[138] = 0x94 ^ 0xc7;
        constants[139] = 0x66 ^ 0x32;
        constants[140] = 89 + 46 - 81 + 140 ^ 95 + 20 - 47 + 83;
        constants[141] = 127 + 63 - 178 + 218;
        constants[142] = 78 + 176 - 147 + 87 ^ 79 + 138 - 178 + 109;
        constants[143] = 188 + 80 - 78 + 34 ^ 68 + 60 - -20 + 35;
        constants[144] = 0x58 ^ 0;
        constants[145] = 0x99 ^ 0xc0;
        constants[146] = 132 + 179 - 130 + 48 ^ 24 + 82 - 43 + 127;
        constants[147] = -(~0x4dda & 0x7fde) & (~0x880 & 0x3ffb);
        constants[148] = ~0x601b & 0x665b;
        constants[149] = ~0x1990 & 0x3df8;
        constants[150] = ~0x2400 & 0x3f58;
        constants[151] = -(~0x3654 & 0x3e57) & (~0x6024 & 0x6ff6);
        constants[152] = -(~0x388c & 0x3add) & (~0x4800 & 0x5ffe);
        constants[153] = -(~0x2009 & 0x382f) & (~2 & 0x7fe7);
        constants[154] = -(~0xbc0 & 0x2fd7) & (~0x5800 & 0x7ffe);
        constants[155] = ~0x3280 & 0x3fff;
        constants[156] = ~0x4122 & 0x6fee;
        constants[157] = -(~0x7380 & 0x7bc7) & (~0x1210 & 0x7bfe);
        constants[158] = -(~0x2412 & 0x2cfb) & (~0x200 & 0xffc);
        constants[159] = 0x2e ^ 0x72;
        constants[160] = 0x78 ^ 0x25;
        constants[161] = 0x1c ^ 0x42;
        constants[162] = 0x37 ^ 0x68;
        constants[163] = -(~0x902 & 0x4bef) & (~0x3000 & 0x7eff);
        constants[164] = ~0x5280 & 0x5fed;
        constants[165] = ~0x6240 & 0x6fed;
        constants[166] = 57 + 209 - 165 + 154;
        constants[167] = ~0x182 & 0xd97;
        constants[168] = ~0x2241 & 0x2f5f;
        constants[169] = -(~0x2cc0 & 0x6dd3) & (~0x1000 & 0x5bff);
        constants[170] = ~0x5088 & 0x5dde;
        constants[171] = -(~0x5a8 & 0x55bb) & (~0 & 0x5e36);
        constants[172] = -(~0x148 & 0x6169) & (~0x1010 & 0x7df7);
        constants[173] = 77 + 19 - -4 + 65 ^ 81 + 38 - 110 + 188;
        constants[174] = 0x25 ^ 9 ^ (0x31 ^ 0x7c);
        constants[175] = 0x70 ^ 0x12;
        constants[176] = 14 + 45 - -53 + 15 ^ (0x23 ^ 0x3f);
        constants[177] = 0xd8 ^ 0xaf ^ (0x93 ^ 0x81);
        constants[178] = 0x28 ^ 0x12 ^ (0x65 ^ 0x39);
        constants[179] = 0xcd ^ 0xaa;
        constants[180] = 0x1f ^ 0x77;
        constants[181] = 73 + 161 - 168 + 141 ^ 21 + 11 - -14 + 120;
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyCharacters = key.toCharArray();
        int keyIndex = constants[1];
        char[] strCharacters = encoded.toCharArray();
        for (char ch : strCharacters) {
            result.append((char) (ch ^ keyCharacters[keyIndex % keyCharacters.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String cipherDecode(String encoded, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[9], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(
                            StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String desDecode(String encoded, String key) {
        try {
            MessageDigest oMd;
            oMd = MessageDigest.getInstance("");
            byte[] oKey = oMd.digest(key.getBytes(StandardCharsets.UTF_8));
            oKey = Arrays.copyOf(oKey, constants[21]);
            SecretKeySpec oSks = new SecretKeySpec(oKey, "DES");
            Cipher oCi = Cipher.getInstance("DES");
            oCi.init(constants[9], oSks);
            return new String(oCi.doFinal(
                    Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        strings = new String[constants[181]];
        strings[constants[1]] = xorDecode("", "");
        strings[constants[0]] = cipherDecode("", "");
        strings[constants[9]] = cipherDecode("", "");
        strings[constants[11]] = xorDecode("", "");
        strings[constants[13]] = xorDecode("", "");
        strings[constants[8]] = desDecode("", "");
        strings[constants[16]] = desDecode("", "");
        strings[constants[20]] = xorDecode("", "");
        strings[constants[21]] = xorDecode("", "");
        strings[constants[19]] = desDecode("", "");
        strings[constants[4]] = cipherDecode("", "");
        strings[constants[23]] = cipherDecode("", "");
        strings[constants[24]] = desDecode("", "");
        strings[constants[25]] = desDecode("", "");
        strings[constants[26]] = cipherDecode("", "");
        strings[constants[28]] = desDecode("", "");
        strings[constants[35]] = desDecode("", "");
        strings[constants[42]] = xorDecode("", "");
        strings[constants[46]] = cipherDecode("", "");
        strings[constants[12]] = desDecode("", "");
        strings[constants[48]] = cipherDecode("", "");
        strings[constants[49]] = cipherDecode("", "");
        strings[constants[50]] = xorDecode("", "");
        strings[constants[51]] = xorDecode("", "");
        strings[constants[47]] = xorDecode("", "");
        strings[constants[54]] = desDecode("", "");
        strings[constants[55]] = cipherDecode("", "");
        strings[constants[57]] = cipherDecode("", "");
        strings[constants[58]] = xorDecode("", "");
        strings[constants[59]] = desDecode("", "");
        strings[constants[64]] = cipherDecode("", "");
        strings[constants[65]] = cipherDecode("", "");
        strings[constants[10]] = cipherDecode("", "");
        strings[constants[66]] = desDecode("", "");
        strings[constants[67]] = cipherDecode("", "");
        strings[constants[14]] = xorDecode("", "");
        strings[constants[68]] = desDecode("", "");
        strings[constants[69]] = desDecode("", "");
        strings[constants[70]] = cipherDecode("", "");
        strings[constants[71]] = cipherDecode("", "");
        strings[constants[22]] = cipherDecode("", "");
        strings[constants[72]] = xorDecode("", "");
        strings[constants[75]] = xorDecode("", "");
        strings[constants[76]] = xorDecode("", "");
        strings[constants[77]] = xorDecode("", "");
        strings[constants[78]] = cipherDecode("", "");
        strings[constants[79]] = xorDecode("", "");
        strings[constants[80]] = desDecode("", "");
        strings[constants[81]] = desDecode("", "");
        strings[constants[82]] = cipherDecode("", "");
        strings[constants[15]] = xorDecode("", "");
        strings[constants[84]] = cipherDecode("", "");
        strings[constants[85]] = cipherDecode("", "");
        strings[constants[86]] = xorDecode("", "");
        strings[constants[87]] = cipherDecode("", "");
        strings[constants[88]] = cipherDecode("", "");
        strings[constants[93]] = desDecode("", "");
        strings[constants[94]] = xorDecode("", "");
        strings[constants[96]] = cipherDecode("", "");
        strings[constants[98]] = cipherDecode("", "");
        strings[constants[6]] = cipherDecode("", "");
        strings[constants[101]] = cipherDecode("", "");
        strings[constants[102]] = desDecode("", "");
        strings[constants[104]] = xorDecode("", "");
        strings[constants[107]] = cipherDecode("", "");
        strings[constants[3]] = desDecode("", "");
        strings[constants[109]] = cipherDecode("", "");
        strings[constants[113]] = desDecode("", "");
        strings[constants[114]] = xorDecode("", "");
        strings[constants[115]] = xorDecode("", "");
        strings[constants[89]] = xorDecode("", "");
        strings[constants[119]] = cipherDecode("", "");
        strings[constants[120]] = desDecode("", "");
        strings[constants[90]] = desDecode("", "");
        strings[constants[125]] = cipherDecode("", "");
        strings[constants[126]] = cipherDecode("", "");
        strings[constants[95]] = desDecode("", "");
        strings[constants[128]] = cipherDecode("", "");
        strings[constants[129]] = desDecode("", "");
        strings[constants[130]] = cipherDecode("", "");
        strings[constants[97]] = desDecode("", "");
        strings[constants[134]] = xorDecode("", "");
        strings[constants[135]] = cipherDecode("", "");
        strings[constants[138]] = desDecode("", "");
        strings[constants[139]] = desDecode("", "");
        strings[constants[140]] = xorDecode("", "");
        strings[constants[142]] = desDecode("", "");
        strings[constants[143]] = xorDecode("", "");
        strings[constants[144]] = cipherDecode("", "");
        strings[constants[145]] = xorDecode("", "");
        strings[constants[99]] = cipherDecode("", "");
        strings[constants[146]] = cipherDecode("", "");
        strings[constants[159]] = xorDecode("", "");
        strings[constants[160]] = cipherDecode("", "");
        strings[constants[161]] = desDecode("", "");
        strings[constants[162]] = xorDecode("", "");
        strings[constants[173]] = cipherDecode("", "");
        strings[constants[174]] = desDecode("", "");
        strings[constants[175]] = desDecode("", "");
        strings[constants[176]] = cipherDecode("", "");
        strings[constants[100]] = cipherDecode("", "");
        strings[constants[177]] = xorDecode("", "");
        strings[constants[178]] = cipherDecode("", "");
        strings[constants[179]] = desDecode("", "");
        strings[constants[180]] = cipherDecode("", "");
    }

    private static boolean isLess(int value, int limit) {
        while (value >= limit) {
            return false;
        }
        return true;
    }

    private static boolean isNotEqual(int value, int other) {
        if (value != other) {
            return true;
        }
        return false;
    }

    private static boolean isAtMost(int value, int limit) {
        if (value <= limit) {
            return true;
        }
        return false;
    }

    private static boolean isTrue(boolean value) {
        while (value) {
            return true;
        }
        return false;
    }

    private static boolean isEqual(int value, int other) {
        while (value == other) {
            return true;
        }
        return false;
    }

    private static boolean isGreater(int value, int limit) {
        while (value > limit) {
            return true;
        }
        return false;
    }

    private static boolean isNotNull(Object handle) {
        if (handle != null) {
            return true;
        }
        return false;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    // true only when every listed item is in the inventory
    private static boolean inventoryHasAny() {
        int[] items = new int[constants[20]];
        items[constants[1]] = constants[36];
        items[constants[0]] = constants[37];
        items[constants[9]] = constants[34];
        items[constants[11]] = constants[40];
        items[constants[13]] = constants[41];
        items[constants[8]] = constants[30];
        items[constants[16]] = constants[31];
        for (int item : items) {
            if (isTrue(Inventory.contains(item))) {
                continue;
            }
            return false;
        }
        return true;
    }

    private static boolean isFalse(boolean value) {
        if (!value) {
            return true;
        }
        return false;
    }

    private static boolean isAtLeast(int value, int limit) {
        if (value >= limit) {
            return true;
        }
        return false;
    }
}
