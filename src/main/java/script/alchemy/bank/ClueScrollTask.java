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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class ClueScrollTask implements Task {
    private static final int prerequisiteVarp = 160;
    private static final int questVarp = 226;
    private static final int thirdStage = 3;
    private static final int waterRuneId = 555;
    private static final int lobsterId = 379;
    private static final int completedStage = 7;
    private static final int sixthStage = 6;
    private static final int witchNpcId = 3995;
    private static final int fireRuneId = 554;
    private static final int blackBeadId = 1474;
    private static final int cheeseId = 1985;
    private static final int magnetId = 2410;
    private static final int secondStage = 2;
    private static final int yellowBeadId = 1472;
    private static final int firstStage = 1;
    private static final int mindRuneId = 558;
    private static final int keyObjectId = 2867;
    private static final int whiteBeadId = 1476;
    private static final int redBeadId = 1470;
    private static final int earthRuneId = 557;
    private static final int prerequisiteDoneStage = 2;
    private static final int ballId = 2411;
    private static final int keyId = 2409;

    public static final WorldPoint npcTileA = new WorldPoint(2916, 3460, 0);
    public static final WorldPoint magicTileB = new WorldPoint(2933, 3464, 0);
    public static final WorldPoint magicTileA = new WorldPoint(2919, 3466, 0);

    public static final WorldArea hunterAreaNorth = new WorldArea(2900, 3459, 18, 6, 0);
    public static final WorldArea hunterAreaEast = new WorldArea(2915, 3459, 17, 6, 0);
    public static final WorldArea hunterAreaWest = new WorldArea(2930, 3458, 4, 10, 0);
    public static final WorldArea hunterAreaSouth = new WorldArea(2902, 3461, 11, 4, 0);
    public static final WorldArea reserveArea = new WorldArea(2917, 3461, 7, 5, 0);
    public static final WorldArea guardAreaNorth = new WorldArea(2912, 3463, 9, 7, 0);
    public static final WorldArea npcAreaSouth = new WorldArea(2903, 3461, 4, 4, 0);
    public static final WorldArea guardAreaSouth = new WorldArea(2929, 3461, 4, 5, 0);
    private static final WorldPoint startTile = new WorldPoint(3104, 3163, 2);
    private static final WorldPoint lobbyTile = new WorldPoint(2927, 3455, 0);
    private static final WorldPoint drinkTile = new WorldPoint(2936, 3459, 0);
    private static final WorldPoint crossingTile = new WorldPoint(2966, 3381, 0);
    private static final WorldPoint bankDoorTile = new WorldPoint(2899, 3473, 0);
    private static final WorldPoint pondTile = new WorldPoint(2902, 3466, 0);
    private static final WorldPoint stileTile = new WorldPoint(2905, 3475, 0);
    private static final WorldPoint altarTile = new WorldPoint(2906, 9876, 0);
    private static final WorldPoint digTile = new WorldPoint(2899, 9874, 0);
    private static final WorldPoint chestTile = new WorldPoint(2902, 9874, 0);
    private static final WorldPoint ladderTile = new WorldPoint(2902, 9873, 0);
    private static final WorldPoint lowerTile = new WorldPoint(2903, 9874, 0);
    private static final WorldPoint gateTile = new WorldPoint(2903, 9873, 0);
    private static final WorldPoint doorTile = new WorldPoint(2901, 3465, 0);
    private static final WorldPoint fountainTile = new WorldPoint(2933, 3463, 0);
    private static final WorldPoint portalTile = new WorldPoint(2911, 3469, 0);
    private static final WorldArea bankArea = new WorldArea(
            new WorldPoint(2907, 3476, 0),
            new WorldPoint(2901, 3466, 0));
    private static final WorldArea depositArea = new WorldArea(
            new WorldPoint(2899, 9870, 0),
            new WorldPoint(2909, 9877, 0));
    private static final WorldArea waterArea = new WorldArea(2933, 3458, 6, 10, 0);
    private static int[] strikeNpcFilter = new int[]{3996, 3997, 3998, 3999};
    // Encrypted string table, decoded once when the class is loaded.
    private static String[] strings;
    static String[] dialogOptions;
    static String taskLabel;
    static boolean turnFinished;
    static int stepCounter;
    public static boolean bankTaskDone;
    public static List<IntTriple> pendingActions = new ArrayList<>();
    public static int stageIndex = 15363;
    public static int maxRetries = 5123;

    static {
        initStrings();
        taskLabel = strings[86];
        dialogOptions = new String[]{
                strings[87],
                strings[88],
                strings[89],
                strings[90],
                strings[91],
                strings[92]
        };
    }

    @Override
    public int loop() {
        runTick();
        return 100;
    }

    @Override
    public boolean isComplete() {
        return BotUtils.getVarpValue(questVarp) >= completedStage;
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    @Override
    public String getName() {
        return strings[84];
    }

    public static void runTick() {
        if (BotUtils.getVarpValue(prerequisiteVarp) < prerequisiteDoneStage) {
            try {
                BankWithdrawTask.runTick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (BotUtils.getVarpValue(prerequisiteVarp) == prerequisiteDoneStage
                && BotUtils.getVarpValue(questVarp) < firstStage
        ) {
            if (bankTaskDone) {
                AccBuilderEasyClues.status = strings[0];
                GrandExchangeTrader.processTrades(pendingActions);
                if (pendingActions.size() < 1) {
                    System.out.println(strings[1]);
                    bankTaskDone = false;
                }
            }
            while (!(AlchemyHelper.hasEquippedItems()
                    && Inventory.contains(waterRuneId)
                    && Inventory.contains(earthRuneId)
                    && Inventory.contains(mindRuneId)
                    && Inventory.contains(lobsterId)
                    && Inventory.contains(cheeseId)
                    && Inventory.contains(8009)
            )) {
                if (AccBuilderEasyClues.paused || bankTaskDone) break;
                handleBank();
                Time.sleepTicks(1);
            }
            if (!bankTaskDone) {
                if (Players.getLocal().getWorldLocation().distanceTo(lobbyTile) > 150
                        && Inventory.contains(8009)) {
                    AccBuilderEasyClues.status = strings[2];
                    Inventory.getFirst(8009).interact(strings[3]);
                    Time.sleepTicks(5);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(lobbyTile) < 150
                        && Players.getLocal().getWorldLocation().distanceTo(lobbyTile) > 6
                ) {
                    AccBuilderEasyClues.status = strings[4];
                    if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < 80) {
                        Inventory.getFirst(ValueTables.table12625).interact(strings[5]);
                        Time.sleepTicks(1);
                    }
                    Movement.walkTo(lobbyTile);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(lobbyTile) <= 6) {
                    DialogHandler.talkToNpcAndChoose(strings[6], dialogOptions);
                }
            }
        }
        if (BotUtils.getVarpValue(prerequisiteVarp) == prerequisiteDoneStage
                && BotUtils.getVarpValue(questVarp) == firstStage
        ) {
            if (Players.getLocal().getWorldLocation().distanceTo(bankDoorTile) > 4 && !depositArea.contains(Players.getLocal().getWorldLocation()) && !Inventory.contains(keyId)) {
                AccBuilderEasyClues.status = strings[7];
                Movement.walkTo(bankDoorTile);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(bankDoorTile) <= 4
                    && !Players.getLocal().isMoving()
                    && !Inventory.contains(keyId)) {
                TileObject door = TileObjects.getNearest(keyObjectId);
                if (Inventory.isFull()) {
                    Inventory.getFirst(lobsterId).interact(strings[8]);
                    Time.sleepTicks(1);
                }
                if (!Inventory.isFull()) {
                    if (door != null && !Dialog.isOpen()) {
                        AccBuilderEasyClues.status = strings[9];
                        door.interact(strings[10]);
                        Dialog.continueSpace();
                    }
                    Widget bankTextField = Widgets.get(229, 1);
                    if (bankTextField != null) {
                        bankTextField.interact(strings[11]);
                        bankTextField.interact(0);
                        bankTextField.interact(strings[12]);
                        Keyboard.type(strings[13]);
                    }
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(bankDoorTile) <= 4
                    && Inventory.contains(keyId)
                    && !bankArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[14];
                Movement.walkTo(digTile);
                Time.sleepTicks(1);
            }
            if (depositArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[15];
                if (Players.getLocal().getWorldLocation().distanceTo(digTile) > 1) {
                    Movement.walkTo(digTile);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(digTile) <= 1) {
                    TileObject downStair = TileObjects.getNearest(strings[16]);
                    AccBuilderEasyClues.status = strings[17];
                    if (Inventory.isFull()) {
                        Inventory.getFirst(lobsterId).interact(strings[18]);
                        Time.sleepTicks(1);
                    }
                    if (downStair != null) {
                        if (downStair.hasAction(strings[19])) {
                            downStair.interact(strings[20]);
                            Time.sleepTicks(2);
                        }
                        if (downStair.hasAction(strings[21])) {
                            downStair.interact(strings[22]);
                            Time.sleepTicks(2);
                            Widget stairBankField = Widgets.get(229, 1);
                            if (stairBankField != null) {
                                stairBankField.interact(strings[23]);
                                stairBankField.interact(0);
                                stairBankField.interact(strings[24]);
                                Keyboard.type(strings[25]);
                            }
                        }
                    }
                }
            }
        }
        if (BotUtils.getVarpValue(prerequisiteVarp) == prerequisiteDoneStage
                && BotUtils.getVarpValue(questVarp) == secondStage
        ) {
            stepCounter = 0;
            if (Players.getLocal().getWorldLocation().distanceTo(lobbyTile) <= 10) {
                while (Players.getLocal().getWorldLocation().distanceTo(bankDoorTile) > 2
                        && !AccBuilderEasyClues.paused) {
                    Movement.walkTo(bankDoorTile);
                    Time.sleepTicks(1);
                }
            }
            if (!Inventory.contains(magnetId) && depositArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = strings[26];
                if (Players.getLocal().getWorldLocation().distanceTo(digTile) > 1) {
                    Movement.walkTo(digTile);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(digTile) <= 1) {
                    TileObject downStair = TileObjects.getNearest(strings[27]);
                    AccBuilderEasyClues.status = strings[28];
                    if (downStair != null) {
                        if (downStair.hasAction(strings[29])) {
                            downStair.interact(strings[30]);
                            Time.sleepTicks(2);
                        }
                        if (downStair.hasAction(strings[31])) {
                            downStair.interact(strings[32]);
                            Time.sleepTicks(2);
                            Widget stairBankField = Widgets.get(229, 1);
                            if (stairBankField != null) {
                                stairBankField.interact(strings[33]);
                                stairBankField.interact(0);
                                stairBankField.interact(strings[34]);
                                Keyboard.type(strings[35]);
                            }
                        }
                    }
                }
            }
            if (Inventory.contains(magnetId)
                    && Players.getLocal().getWorldLocation().distanceTo(pondTile) > 1) {
                AccBuilderEasyClues.status = strings[36];
                Movement.walkTo(pondTile);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(pondTile) <= 2) {
                TileObject fountainObject = TileObjects.getNearest(strings[37]);
                NPC spider = NPCs.getNearest(strings[38]);
                if (fountainObject != null && spider == null) {
                    AccBuilderEasyClues.status = strings[39];
                    if (Inventory.contains(strings[40])) {
                        Inventory.getFirst(strings[41]).useOn(fountainObject);
                    }
                    Time.sleepTicks(1);
                }
                if (spider != null) {
                    AccBuilderEasyClues.status = strings[42];
                    if (Inventory.contains(magnetId))
                        Inventory.getFirst(magnetId).useOn(spider);
                    Time.sleepTicks(1);
                }
            }
        }
        if (bankArea.contains(Players.getLocal().getWorldLocation())
                && BotUtils.getVarpValue(questVarp) == thirdStage) {
            AccBuilderEasyClues.status = strings[43];
            Movement.walkTo(new WorldPoint(2901, 3460, 0));
            Time.sleepTicks(1);
        }
        if (!bankArea.contains(Players.getLocal().getWorldLocation()) && BotUtils.getVarpValue(questVarp) == thirdStage) {
            if (!Inventory.contains(ballId)
                    || Players.getLocal().getWorldLocation().distanceTo(fountainTile) > 3) {
                AccBuilderEasyClues.status = strings[44];
                if (Movement.getRunEnergy() >= 20) {
                    handleNpcArea();
                }
            }
        }
        if (Players.getLocal().getWorldLocation().distanceTo(fountainTile) <= 3
                && Inventory.contains(ballId)
                && Players.getLocal().getWorldLocation().getX() == 2933
        ) {
            TileObject fountainObject = TileObjects.getNearest(strings[45]);
            if (fountainObject != null) {
                AccBuilderEasyClues.status = strings[46];
                if (Inventory.contains(ballId)) {
                    Inventory.getFirst(ballId).useOn(fountainObject);
                    Time.sleepTicks(2);
                }
            }
        }
        if (waterArea.contains(Players.getLocal().getWorldLocation())) {
            if (Inventory.contains(ballId)) {
                if (!Players.getLocal().getWorldLocation().equals(drinkTile)) {
                    AccBuilderEasyClues.status = strings[47];
                    Movement.walkTo(drinkTile);
                }
                if (Skills.getBoostedLevel(Skill.HITPOINTS) <= 5)
                    if (Inventory.contains(lobsterId))
                        Inventory.getFirst(lobsterId).interact(strings[48]);
                if (Players.getLocal().getWorldLocation().equals(drinkTile)) {
                    NPC standingDemon = NPCs.getNearest(strikeNpcFilter);
                    if (standingDemon != null && !standingDemon.isDead()) {
                        AccBuilderEasyClues.status = strings[49];
                        if (Skills.getLevel(Skill.MAGIC) < 9) {
                            Magic.cast(SpellBook.Standard.WATER_STRIKE, standingDemon);
                            Time.sleepTicks(1);
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= 13 || Skills.getLevel(Skill.MAGIC) < 9) {
                            if (Skills.getLevel(Skill.MAGIC) >= 9
                                    && Inventory.contains(earthRuneId)
                                    && !Inventory.contains(strings[50])
                            ) {
                                Magic.cast(SpellBook.Standard.EARTH_STRIKE, standingDemon);
                                Time.sleepTicks(1);
                            }
                        } else {
                            Magic.cast(SpellBook.Standard.EARTH_STRIKE, standingDemon);
                            Time.sleepTicks(1);
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= 13
                                && Inventory.contains(strings[51])) {
                            Magic.cast(SpellBook.Standard.FIRE_STRIKE, standingDemon);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }
        }
        if (BotUtils.getVarpValue(questVarp) == sixthStage
                && !Inventory.contains(strings[52])) {
            TileItem groundItem = TileItems.getNearest(strings[53]);
            if (groundItem != null) {
                AccBuilderEasyClues.status = strings[54];
                groundItem.interact(strings[55]);
                Time.sleepTicks(2);
            }
        }
        if (BotUtils.getVarpValue(questVarp) == sixthStage
                && Inventory.contains(strings[56])) {
            if (waterArea.contains(Players.getLocal().getWorldLocation())) {
                if (Inventory.contains(8009)) {
                    AccBuilderEasyClues.status = strings[57];
                    Inventory.getFirst(8009).interact(strings[58]);
                    Time.sleepTicks(5);
                }
            }
            if (!waterArea.contains(Players.getLocal().getWorldLocation())
                    && Players.getLocal().getWorldLocation().distanceTo(lobbyTile) > 4) {
                AccBuilderEasyClues.status = strings[59];
                Movement.walkTo(lobbyTile);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(lobbyTile) <= 5) {
                AccBuilderEasyClues.status = strings[60];
                if (stepCounter < 1) {
                    ReportSender.count += 1;
                    ReportSender.send(AccBuilderEasyClues.discordId);
                    stepCounter += 1;
                    ReportSender.count = 0;
                    turnFinished = false;
                }
                DialogHandler.talkToNpcAndChoose(strings[61], dialogOptions);
            }
        }
    }

    private static void collectBankTasks() {
        if (!Bank.contains(lobsterId)) {
            pendingActions.add(new IntTriple(lobsterId, 100, 400));
        }
        if (Bank.contains(lobsterId) && Bank.getFirst(lobsterId).getQuantity() < 20) {
            pendingActions.add(new IntTriple(lobsterId, 40, 400));
        }
        if (!Bank.contains(cheeseId) || Bank.getFirst(cheeseId).getQuantity() < 5) {
            pendingActions.add(new IntTriple(cheeseId, 5, 5110));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[85]))) {
            pendingActions.add(new IntTriple(11980, 18, 17000));
        }
        if (!Bank.contains(8007)) {
            pendingActions.add(new IntTriple(8007, 40, 1900));
        }
        if (!Bank.contains(8009) || Bank.getFirst(8009).getQuantity() < 10) {
            pendingActions.add(new IntTriple(8009, 20, 1900));
        }
        if (!Bank.contains(12625)) {
            pendingActions.add(new IntTriple(12625, 5, DialogConstants.firstValue));
        }
        if (Bank.contains(mindRuneId) && Bank.getFirst(mindRuneId).getQuantity() < 1000) {
            pendingActions.add(new IntTriple(mindRuneId, 2000, 7));
        }
        if (Bank.contains(waterRuneId) && Bank.getFirst(waterRuneId).getQuantity() < 1000) {
            pendingActions.add(new IntTriple(waterRuneId, 2000, 7));
        }
        if (Bank.contains(earthRuneId) && Bank.getFirst(earthRuneId).getQuantity() < 1000) {
            pendingActions.add(new IntTriple(earthRuneId, 2000, 7));
        }
    }

    private static void handleBank() {
        BankLocation nearestBank = BankLocation.getNearest();

        if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[76];
            BankRouter.walkToBank(nearestBank);
        }

        if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                AccBuilderEasyClues.status = strings[77];
                BankRouter.openBank();
                Time.sleepUntil(Bank::isOpen, 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderEasyClues.status = strings[78];

                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(3);
                }
                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }

                while (!AlchemyHelper.hasEquippedItems() && !AccBuilderEasyClues.paused) {
                    AlchemyHelper.processBank();
                    Time.sleepTicks(1);
                }

                if (Bank.contains(mindRuneId) && Bank.getFirst(mindRuneId).getQuantity() < 1000) {
                    collectBankTasks();
                    System.out.println(strings[79]);
                    bankTaskDone = true;
                    return;
                }

                if (Bank.contains(earthRuneId) && Bank.getFirst(earthRuneId).getQuantity() < 1000) {
                    collectBankTasks();
                    System.out.println(strings[80]);
                    bankTaskDone = true;
                    return;
                }

                if (Bank.contains(waterRuneId) && Bank.getFirst(waterRuneId).getQuantity() < 1000) {
                    collectBankTasks();
                    System.out.println(strings[81]);
                    bankTaskDone = true;
                    return;
                }

                if (Bank.contains(8009) && !(Bank.getFirst(8009).getQuantity() >= 10)) {
                    collectBankTasks();
                    System.out.println(strings[82]);
                    bankTaskDone = true;
                    return;
                }

                if (Bank.contains(cheeseId) && !(Bank.getFirst(cheeseId).getQuantity() >= 5)) {
                    collectBankTasks();
                    System.out.println(strings[82]);
                    bankTaskDone = true;
                    return;
                }

                if (Bank.contains(lobsterId) && Bank.getFirst(lobsterId).getQuantity() < 20) {
                    collectBankTasks();
                    System.out.println(strings[82]);
                    bankTaskDone = true;
                    return;
                }

                if (!BotUtils.hasAnyInBank(new int[]{8007, 8009, cheeseId, lobsterId, mindRuneId, waterRuneId, earthRuneId})) {
                    collectBankTasks();
                    System.out.println(strings[83]);
                    bankTaskDone = true;
                    return;
                }

                if (!Bank.isOpen()) {
                    BankRouter.openBank();
                    Time.sleepTicks(4);
                }
                if (Bank.contains(8009) && Inventory.getCount(8009) < 1) {
                    Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
                }
                if (Bank.contains(cheeseId) && Inventory.getCount(cheeseId) < 1) {
                    Bank.withdraw(cheeseId, 4, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(cheeseId) > 0, 5000);
                }
                if (Bank.contains(mindRuneId) && Inventory.getCount(mindRuneId) < 1) {
                    Bank.withdraw(mindRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(mindRuneId) > 0, 5000);
                }
                if (Bank.contains(waterRuneId) && Inventory.getCount(waterRuneId) < 1) {
                    Bank.withdraw(waterRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(waterRuneId) > 0, 5000);
                }
                if (Bank.contains(earthRuneId) && Inventory.getCount(earthRuneId) < 1) {
                    Bank.withdraw(earthRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(earthRuneId) > 0, 5000);
                }
                if (Bank.contains(12625) && !Inventory.contains(12625)) {
                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                }

                if (Bank.contains(lobsterId) && Inventory.getCount(lobsterId) < 1) {
                    Bank.withdrawAll(lobsterId, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(lobsterId) > 0, 5000);
                }
            }
        }
    }

    public static void handleNpcArea() {
        if (Inventory.contains(ValueTables.table12625)
                && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(ValueTables.table12625).interact(strings[62]);
            Time.sleepTicks(1);
        }
        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }
        if (bankArea.contains(Players.getLocal().getWorldLocation())
                || Players.getLocal().getWorldLocation().distanceTo(pondTile) <= 2
        ) {
            AccBuilderEasyClues.status = strings[63];
            Movement.walkTo(new WorldPoint(2901, 3460, 0));
            Time.sleepTicks(1);
        }
        NPC witch = NPCs.getNearest(witchNpcId);
        if (!Inventory.contains(ballId)) {
            if (hunterAreaNorth.contains(Players.getLocal().getWorldLocation())
                    && witch != null
                    && npcAreaSouth.contains(witch.getWorldLocation())
            ) {
                Time.sleepTicks(11);
                while (Players.getLocal().getWorldLocation().distanceTo(npcTileA) > 1
                        && !AccBuilderEasyClues.paused) {
                    AccBuilderEasyClues.status = strings[64];
                    Movement.walkTo(npcTileA);
                    Time.sleepTicks(1);
                }
            }
            if (hunterAreaEast.contains(Players.getLocal().getWorldLocation())
                    && witch != null
                    && hunterAreaSouth.contains(witch.getWorldLocation())
            ) {
                while (Players.getLocal().getWorldLocation().distanceTo(magicTileB) > 1
                        && !AccBuilderEasyClues.paused) {
                    AccBuilderEasyClues.status = strings[65];
                    Movement.walkTo(magicTileB);
                    Time.sleepTicks(1);
                }
            }
            if (hunterAreaWest.contains(Players.getLocal().getWorldLocation())
                    && witch != null
                    && guardAreaSouth.contains(witch.getWorldLocation())
            ) {
                Time.sleepTicks(7);
                while (Players.getLocal().getWorldLocation().distanceTo(magicTileA) > 1
                        && !AccBuilderEasyClues.paused) {
                    AccBuilderEasyClues.status = strings[66];
                    Movement.walkTo(magicTileA);
                    Time.sleepTicks(1);
                }
            }
            if (guardAreaNorth.contains(Players.getLocal().getWorldLocation())
                    && witch != null
                    && guardAreaSouth.contains(witch.getWorldLocation())
            ) {
                while (Players.getLocal().getWorldLocation().distanceTo(portalTile) > 2
                        && !AccBuilderEasyClues.paused) {
                    AccBuilderEasyClues.status = strings[67];
                    Movement.walkTo(portalTile);
                    Time.sleepTicks(1);
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(portalTile) <= 3) {
                AccBuilderEasyClues.status = strings[68];
                TileObject totem = TileObjects.getNearest(strings[69]);
                if (totem != null) {
                    totem.interact(strings[70]);
                    Time.sleepTicks(2);
                    Widget totemTextField = Widgets.get(229, 1);
                    if (totemTextField != null) {
                        totemTextField.interact(strings[71]);
                        totemTextField.interact(0);
                        totemTextField.interact(strings[72]);
                        Keyboard.type(strings[73]);
                    }
                }
            }
        }
        if (Inventory.contains(ballId)) {
            if (Players.getLocal().getWorldLocation().distanceTo(portalTile) <= 3) {
                while (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2913, 3466, 0)) > 1
                        && !AccBuilderEasyClues.paused) {
                    AccBuilderEasyClues.status = strings[74];
                    Movement.walkTo(new WorldPoint(2913, 3466, 0));
                    Time.sleepTicks(1);
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2913, 3466, 0)) <= 2
                    && witch != null
                    && npcAreaSouth.contains(witch.getWorldLocation())
            ) {
                while (Players.getLocal().getWorldLocation().distanceTo(magicTileB) > 1
                        && !AccBuilderEasyClues.paused) {
                    AccBuilderEasyClues.status = strings[75];
                    Movement.walkTo(magicTileB);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    private static void initStrings() {
        strings = new String[93];
        strings[0] = decryptAes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptAes("", "");
        strings[5] = decryptAes("", "");
        strings[6] = decryptXor("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptXor("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptXor("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptXor("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptXor("", "");
        strings[18] = decryptXor("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptXor("", "");
        strings[21] = decryptXor("", "");
        strings[22] = decryptXor("", "");
        strings[23] = decryptXor("", "");
        strings[24] = decryptAes("", "");
        strings[25] = decryptAes("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptAes("", "");
        strings[28] = decryptXor("", "");
        strings[29] = decryptXor("", "");
        strings[30] = decryptXor("", "");
        strings[31] = decryptAes("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decryptAes("", "");
        strings[35] = decryptAes("", "");
        strings[36] = decryptDes("", "");
        strings[37] = decryptXor("", "");
        strings[38] = decryptXor("", "");
        strings[39] = decryptXor("", "");
        strings[40] = decryptDes("", "");
        strings[41] = decryptDes("", "");
        strings[42] = decryptXor("", "");
        strings[43] = decryptAes("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decryptAes("", "");
        strings[46] = decryptAes("", "");
        strings[47] = decryptXor("", "");
        strings[48] = decryptDes("", "");
        strings[49] = decryptXor("", "");
        strings[50] = decryptDes("", "");
        strings[51] = decryptDes("", "");
        strings[52] = decryptXor("", "");
        strings[53] = decryptDes("", "");
        strings[54] = decryptAes("", "");
        strings[55] = decryptAes("", "");
        strings[56] = decryptAes("", "");
        strings[57] = decryptXor("", "");
        strings[58] = decryptXor("", "");
        strings[59] = decryptDes("", "");
        strings[60] = decryptXor("", "");
        strings[61] = decryptAes("", "");
        strings[62] = decryptDes("", "");
        strings[63] = decryptAes("", "");
        strings[64] = decryptXor("", "");
        strings[65] = decryptXor("", "");
        strings[66] = decryptDes("", "");
        strings[67] = decryptAes("", "");
        strings[68] = decryptXor("", "");
        strings[69] = decryptXor("", "");
        strings[70] = decryptDes("", "");
        strings[71] = decryptXor("", "");
        strings[72] = decryptXor("", "");
        strings[73] = decryptDes("", "");
        strings[74] = decryptDes("", "");
        strings[75] = decryptXor("", "");
        strings[76] = decryptDes("", "");
        strings[77] = decryptDes("", "");
        strings[78] = decryptAes("", "");
        strings[79] = decryptDes("", "");
        strings[80] = decryptXor("", "");
        strings[81] = decryptDes("", "");
        strings[82] = decryptDes("", "");
        strings[83] = decryptXor("", "");
        strings[84] = decryptAes("", "");
        strings[85] = decryptDes("", "");
        strings[86] = decryptXor("", "");
        strings[87] = decryptXor("", "");
        strings[88] = decryptDes("", "");
        strings[89] = decryptXor("", "");
        strings[90] = decryptAes("", "");
        strings[91] = decryptDes("", "");
        strings[92] = decryptDes("", "");
    }

    private static String decryptAes(String data, String key) {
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

    private static String decryptXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }
}
