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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankingRunner implements Task {
    public static boolean finished = false;

    /** Id of the progress variable */
    private static final int stateVarp = 273;

    private static int[] intConstants;

    private static String[] decodedStrings;

    static {
        initIntConstants();
        initStrings();
    }

    /**
     * Three-way comparison: -1, 0 or 1.
     */
    private static int compareDoubles(double d1, double d2) {
        return d1 < d2 ? -1 : d1 == d2 ? 0 : 1;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNotEqual(int number1, int number2) {
        return number1 != number2;
    }

    private static boolean isEqual(int number1, int number2) {
        return number1 == number2;
    }

    private static boolean isLessThan(int number1, int number2) {
        return number1 < number2;
    }

    private static boolean isGreaterThan(int number1, int number2) {
        return number1 > number2;
    }

    private static boolean isTrue(int number) {
        return number != 0;
    }

    private static boolean isZero(int number) {
        return number == 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    public static List<IntTriple> bankEntries = new ArrayList<>();

    static WorldPoint bankSpot =
            new WorldPoint(intConstants[104], intConstants[105], intConstants[1]);
    static WorldPoint waypointB =
            new WorldPoint(intConstants[106], intConstants[107], intConstants[1]);
    static WorldPoint waypointC =
            new WorldPoint(intConstants[108], intConstants[109], intConstants[1]);
    static WorldPoint waypointD =
            new WorldPoint(
                    intConstants[110], intConstants[111], intConstants[1]);
    static WorldPoint waypointE =
            new WorldPoint(intConstants[112], intConstants[113], intConstants[1]);
    static WorldPoint waypointF =
            new WorldPoint(intConstants[114], intConstants[115], intConstants[1]);
    static boolean dialogAnswered = false;
    static int attemptCount = 0;
    static boolean flagged = false;
    static String[] lookupKeys;

    static {
        String[] array = new String[intConstants[34]];
        array[intConstants[1]] = decodedStrings[intConstants[116]];
        array[intConstants[0]] = decodedStrings[intConstants[117]];
        array[intConstants[4]] = decodedStrings[intConstants[118]];
        array[intConstants[7]] = decodedStrings[intConstants[119]];
        array[intConstants[5]] = decodedStrings[intConstants[120]];
        array[intConstants[14]] = decodedStrings[intConstants[121]];
        array[intConstants[16]] = decodedStrings[intConstants[122]];
        array[intConstants[18]] = decodedStrings[intConstants[123]];
        array[intConstants[20]] = decodedStrings[intConstants[124]];
        array[intConstants[22]] = decodedStrings[intConstants[125]];
        array[intConstants[24]] = decodedStrings[intConstants[126]];
        array[intConstants[25]] = decodedStrings[intConstants[127]];
        array[intConstants[8]] = decodedStrings[intConstants[128]];
        lookupKeys = array;
    }

    /** True only when every tracked item is in the inventory. */
    private static boolean inventoryHasTrackedItem() {
        int[] tracked = new int[]{
                intConstants[9],
                intConstants[10],
                intConstants[11],
                intConstants[12],
                intConstants[13],
                intConstants[15],
                intConstants[17],
                intConstants[19],
                intConstants[21],
                intConstants[23],
                intConstants[6],
                intConstants[26]
        };

        for (int j = intConstants[1]; isLessThan(j, tracked.length); j++) {
            int id = tracked[j];
            if (isZero(Inventory.contains(id) ? 1 : 0)) {
                return intConstants[1] != 0;
            }
        }

        return intConstants[0] != 0;
    }

    @Override
    public String getName() {
        return decodedStrings[intConstants[97]];
    }

    @Override
    public boolean isComplete() {
        if (isAtLeast(BotUtils.getVarpValue(intConstants[2]),
                intConstants[98])) {
            return intConstants[0] != 0;
        } else {
            return intConstants[1] != 0;
        }
    }

    @Override
    public int loop() {
        try {
            runStep();
        } catch (Exception ignored) {
            return intConstants[83];
        }
        return intConstants[83];
    }

    @Override
    public boolean isStackable() {
        return intConstants[1] != 0;
    }

    public static void runStep() {
        if (isTrue(finished ? 1 : 0)) {
            GrandExchangeTrader.processTrades(bankEntries);
            if (isLessThan(bankEntries.size(),
                    intConstants[0])) {
                System.out.println(decodedStrings[intConstants[1]]);
                finished = intConstants[1] != 0;
            }
        }

        if (isZero(finished ? 1 : 0)) {
            //Banking logic
            if (isZero(inventoryHasTrackedItem() ? 1 : 0) && isLessThan(BotUtils.getVarpValue(intConstants[2]),
                    intConstants[0])) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest)
                        && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[intConstants[0]];
                    BankRouter.walkToBank(nearest);
                }

                if (isNotNull(nearest)
                        && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(),
                                intConstants[3]);
                    }

                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = decodedStrings[intConstants[4]];

                        /*If we have anything in our inventory, deposit everything. */
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[5]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[4]);
                        }

                        if (isTrue(Bank.contains(intConstants[6]) ? 1 : 0)
                                && isLessThan(Bank
                                        .getFirst(intConstants[6])
                                        .getQuantity(),
                                intConstants[7])) {
                            collectBankItems();
                            System.out.println(
                                    decodedStrings[intConstants[7]]);
                            finished = intConstants[0] != 0;
                            return;
                        }
                        if (isZero(BotUtils.hasAnyInBank(intConstants[9],
                                intConstants[10],
                                intConstants[11],
                                intConstants[12],
                                intConstants[13],
                                intConstants[15],
                                intConstants[17],
                                intConstants[19],
                                intConstants[21],
                                intConstants[23],
                                intConstants[6],
                                intConstants[26]) ? 1 : 0)) {
                            collectBankItems();
                            System.out.println(
                                    decodedStrings[intConstants[5]]);
                            finished = intConstants[0] != 0;
                            return;
                        }

                        if (isTrue(BotUtils.hasAnyInBank(intConstants[9],
                                intConstants[10],
                                intConstants[11],
                                intConstants[12],
                                intConstants[13],
                                intConstants[15],
                                intConstants[17],
                                intConstants[19],
                                intConstants[21],
                                intConstants[23],
                                intConstants[6],
                                intConstants[26]) ? 1 : 0)) {
                            /*Withdraw the tracked items.*/
                            BankRouter.withdrawIfPresent(
                                    intConstants[10],
                                    intConstants[0]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[12],
                                    intConstants[0]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[13],
                                    intConstants[0]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[15],
                                    intConstants[0]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[17],
                                    intConstants[0]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[21],
                                    intConstants[0]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[19],
                                    intConstants[0]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[23],
                                    intConstants[0]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[26],
                                    intConstants[0]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[27],
                                    intConstants[14]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[9],
                                    intConstants[24]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[28],
                                    intConstants[0]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[6],
                                    intConstants[7]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[11],
                                    intConstants[7]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[29],
                                    intConstants[4]);
                            BankRouter.withdrawIfPresent(
                                    intConstants[30],
                                    intConstants[31]);
                        }
                    }
                }
            }

            if (isTrue(Inventory.contains(ValueTables.table12625) ? 1 : 0)
                    && isLessThan(Movement.getRunEnergy(),
                    intConstants[32])) {
                Inventory.getFirst(ValueTables.table12625)
                        .interact(decodedStrings[intConstants[14]]);
                Time.sleepTicks(intConstants[0]);
            }

            if (isTrue(Inventory.contains(intConstants[27])
                    ? 1
                    : 0)
                    && isNegative(compareDoubles(BotUtils.hitpointPercent(), 50.0))) {
                Inventory.getFirst(intConstants[27])
                        .interact(decodedStrings[intConstants[16]]);
                Time.sleepTicks(intConstants[0]);
            }

            if (isTrue(inventoryHasTrackedItem() ? 1 : 0) && isZero(BotUtils.getVarpValue(intConstants[2]))) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankSpot), intConstants[18])) {
                    AccBuilderEasyClues.status = decodedStrings[intConstants[18]];
                    Movement.walkTo(bankSpot);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankSpot), intConstants[18])) {
                    DialogHandler.talkToNpcAndChoose(decodedStrings[intConstants[20]], lookupKeys);
                }
            }

            if (isEqual(BotUtils.getVarpValue(intConstants[2]),
                    intConstants[24])) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(waypointB), intConstants[14])) {
                    AccBuilderEasyClues.status = decodedStrings[intConstants[22]];
                    Movement.walkTo(waypointB);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(waypointB), intConstants[14])) {
                    DialogHandler.talkToNpcAndChoose(decodedStrings[intConstants[24]], lookupKeys);
                }
            }

            if (isEqual(BotUtils.getVarpValue(intConstants[2]),
                    intConstants[33])) {
                attemptCount = intConstants[1];
                if (isZero(Inventory.contains(decodedStrings[intConstants[25]]) ? 1 : 0)) {
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(waypointC), intConstants[4])) {
                        if (isTrue(Inventory.contains(item -> item.getName().contains(decodedStrings[intConstants[103]])) ? 1 : 0)) {
                            Inventory.getFirst(item -> item.getName().contains(decodedStrings[intConstants[102]])).interact(decodedStrings[intConstants[8]]);
                        }

                        AccBuilderEasyClues.status = decodedStrings[intConstants[34]];
                        Movement.walkTo(waypointC);
                        Time.sleepTicks(intConstants[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(waypointC), intConstants[4])) {
                        DialogHandler.talkToNpcAndChoose(decodedStrings[intConstants[35]], lookupKeys);
                    }
                }

                if (isTrue(Inventory.contains(decodedStrings[intConstants[36]]) ? 1 : 0)
                        && isZero(Inventory.contains(decodedStrings[intConstants[37]]) ? 1 : 0)) {
                    if (isTrue(Inventory.contains(intConstants[12]) ? 1 : 0)) {
                        Inventory.getFirst(intConstants[12]).useOn(Inventory.getFirst(decodedStrings[intConstants[38]]));
                        Time.sleepTicks(intConstants[4]);
                    }

                    if (isZero(Inventory.contains(intConstants[12]) ? 1 : 0)) {
                        NPC nearestNpc = NPCs.getNearest(decodedStrings[intConstants[39]]);

                        WorldArea construction = new WorldArea(
                                intConstants[40],
                                intConstants[41],
                                intConstants[14],
                                intConstants[16], intConstants[1]);

                        if (!isNotNull(nearestNpc)
                                || isNotNull(nearestNpc)
                                && isZero(Reachable.isInteractable(nearestNpc) ? 1 : 0)) {
                            Movement.walkTo(waypointD);
                            Time.sleepTicks(intConstants[0]);
                        }

                        if (isNotNull(nearestNpc)) {
                            DialogHandler.walkAndTalkToNpc(decodedStrings[intConstants[42]], lookupKeys, intConstants[0] != 0);
                        }
                    }
                }

                if (isTrue(Inventory.contains(decodedStrings[intConstants[33]]) ? 1 : 0)
                        && isTrue(Inventory.contains(decodedStrings[intConstants[43]]) ? 1 : 0)
                        && isZero(Inventory.contains(decodedStrings[intConstants[44]]) ? 1 : 0)
                        && isZero(dialogAnswered ? 1 : 0)) {
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(waypointE), intConstants[18]) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(waypointB), intConstants[45])) {
                        AccBuilderEasyClues.status = decodedStrings[intConstants[46]];
                        Movement.walkTo(waypointE);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(waypointE), intConstants[18])) {
                        WorldPoint wp1 = new WorldPoint(intConstants[47],
                                intConstants[48],
                                intConstants[1]);
                        WorldPoint wp2 = new WorldPoint(intConstants[47],
                                intConstants[49],
                                intConstants[1]);
                        if ((!isZero(Players
                                .getLocal()
                                .getWorldLocation()
                                .equals(wp1) ? 1 : 0)
                                || isTrue(Players
                                        .getLocal()
                                        .getWorldLocation()
                                        .equals(wp2) ? 1 : 0))
                                && isZero(Players
                                        .getLocal()
                                        .isMoving() ? 1 : 0)) {
                            Movement.walkTo(new WorldPoint(intConstants[50],
                                    intConstants[51],
                                    intConstants[1]));
                            Time.sleepTicks(intConstants[7]);
                        }
                        DialogHandler.walkAndTalkToNpc(decodedStrings[intConstants[52]], lookupKeys, intConstants[0] != 0);
                    }
                }

                if (isTrue(Inventory.contains(decodedStrings[intConstants[45]]) ? 1 : 0)
                        && isTrue(Inventory.contains(decodedStrings[intConstants[53]]) ? 1 : 0)
                        && isTrue(Inventory.contains(decodedStrings[intConstants[54]]) ? 1 : 0)
                        && isZero(dialogAnswered ? 1 : 0)) {
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(waypointB), intConstants[14])) {
                        AccBuilderEasyClues.status = decodedStrings[intConstants[55]];
                        Movement.walkTo(waypointB);
                        Time.sleepTicks(intConstants[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(waypointB), intConstants[14])) {
                        DialogHandler.talkToNpcAndChoose(decodedStrings[intConstants[56]], lookupKeys);

                        List<Widget> options = Dialog.getOptions();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            for (int i = intConstants[1]; isLessThan(i, options.size()); i++) {
                                if (isTrue(options.get(i).getText().contains(decodedStrings[intConstants[57]]) ? 1 : 0)) {
                                    System.out.println(decodedStrings[intConstants[58]]);
                                    dialogAnswered = intConstants[0] != 0;
                                }
                            }
                        }
                    }
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(waypointB), intConstants[20])
                        && isZero(dialogAnswered ? 1 : 0)) {
                    if (isTrue(Inventory.contains(decodedStrings[intConstants[59]]) ? 1 : 0) && isTrue(Inventory.contains(decodedStrings[intConstants[60]]) ? 1 : 0)) {
                        DialogHandler.talkToNpcAndChoose(decodedStrings[intConstants[61]], lookupKeys);
                        List<Widget> options = Dialog.getOptions();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            for (int i = intConstants[1]; isLessThan(i, options.size()); i++) {
                                if (isTrue(options.get(i).getText().contains(decodedStrings[intConstants[62]]) ? 1 : 0)) {
                                    System.out.println(decodedStrings[intConstants[63]]);
                                    dialogAnswered = intConstants[0] != 0;
                                }
                            }
                        }
                    }
                }

                if (isTrue(dialogAnswered ? 1 : 0)
                        && isTrue(Inventory.contains(decodedStrings[intConstants[64]]) ? 1 : 0) && isTrue(Inventory.contains(decodedStrings[intConstants[65]]) ? 1 : 0)) {
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(waypointF), intConstants[16])) {
                        if (isTrue(Inventory.contains(item -> item.getName().contains(decodedStrings[intConstants[101]])) ? 1 : 0)) {
                            Inventory.getFirst(item -> item.getName().contains(decodedStrings[intConstants[100]])).interact(decodedStrings[intConstants[66]]);
                        }

                        if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }

                        DialogHandler.chooseDialogOption(decodedStrings[intConstants[67]]);

                        AccBuilderEasyClues.status = decodedStrings[intConstants[68]];
                        Movement.walkTo(waypointF);
                        Time.sleepTicks(intConstants[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(waypointF), intConstants[16])) {
                        DialogHandler.talkToNpcAndChoose(decodedStrings[intConstants[69]], lookupKeys);
                    }
                }

            }

            if ((!isNotEqual(BotUtils.getVarpValue(intConstants[2]),
                    intConstants[57]) || isEqual(BotUtils.getVarpValue(intConstants[2]), intConstants[58])) && isTrue(Inventory.contains(decodedStrings[intConstants[70]]) ? 1 : 0)) {
                WorldArea zaniCoffinArea = new WorldArea(
                        intConstants[71],
                        intConstants[72],
                        intConstants[24],
                        intConstants[18],
                        intConstants[1]);

                DialogHandler.chooseDialogOption(lookupKeys);

                if (isZero(zaniCoffinArea
                        .contains(Players.getLocal()
                                .getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[intConstants[73]];
                    Movement.walkTo(waypointE);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isTrue(zaniCoffinArea.contains(Players
                        .getLocal()
                        .getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[intConstants[74]];
                    DialogHandler.walkAndTalkToNpc(decodedStrings[intConstants[75]], lookupKeys, intConstants[0] != 0);
                }
            }

            if ((isEqual(BotUtils.getVarpValue(intConstants[2]),
                    intConstants[67]))) {

                if ((isTrue(Inventory.contains(decodedStrings[intConstants[76]]) ? 1 : 0))) {
                    AccBuilderEasyClues.status = decodedStrings[intConstants[77]];

                    Inventory.getFirst(decodedStrings[intConstants[78]]).useOn(NPCs.getNearest(decodedStrings[intConstants[32]]));
                    Time.sleepTicks(intConstants[20]);
                }
            }

            if ((isEqual(BotUtils.getVarpValue(intConstants[2]),
                    intConstants[32]))) {
                WorldArea cabinetArea = new WorldArea(intConstants[71], intConstants[72], intConstants[14], intConstants[5], intConstants[1]);

                if (isZero(cabinetArea.contains(Players.getLocal()
                        .getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[intConstants[79]];

                    Inventory.getFirst(decodedStrings[intConstants[80]]).useOn(TileObjects.getNearest(decodedStrings[intConstants[81]]));
                    Time.sleepTicks(intConstants[7]);
                }

                if (isTrue(cabinetArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    DialogHandler.talkToNpcAndChoose(decodedStrings[intConstants[82]], lookupKeys);
                }
            }

            if (isEqual(BotUtils.getVarpValue(intConstants[2]), intConstants[83])) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankSpot), intConstants[18])) {
                    WorldArea bloodAlterArea = new WorldArea(intConstants[71], intConstants[72], intConstants[14], intConstants[5], intConstants[1]);

                    if (isTrue(bloodAlterArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Equipment.contains(ValueTables.table1712) ? 1 : 0)
                            && (isTrue(Inventory.contains(intConstants[9]) ? 1 : 0))) {
                        Inventory.getFirst(intConstants[9]).interact(decodedStrings[intConstants[84]]);

                        Time.sleepTicks(BotUtils.randomBetween(intConstants[16], intConstants[20]));
                    }

                    WorldArea blackTeleArea = new WorldArea(intConstants[51], intConstants[85], intConstants[52], intConstants[55], intConstants[1]);

                    if (isTrue(blackTeleArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isAtMost(Players.getLocal().getWorldLocation().getX(), intConstants[86])) {
                        AccBuilderEasyClues.status = decodedStrings[intConstants[87]];

                        TileObjects.getNearest(decodedStrings[intConstants[88]]).interact(decodedStrings[intConstants[89]]);

                        Time.sleepTicks(BotUtils.randomBetween(intConstants[5], intConstants[16]));
                    }

                    AccBuilderEasyClues.status = decodedStrings[intConstants[90]];
                    Movement.walkTo(bankSpot);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankSpot), intConstants[18])) {
                    if (isLessThan(attemptCount, intConstants[0])) {
                        ReportSender.count = ReportSender.count + intConstants[0];

                        ReportSender.send(AccBuilderEasyClues.discordId);

                        attemptCount = attemptCount + intConstants[0];
                        ReportSender.count = intConstants[1];
                        flagged = intConstants[1] != 0;
                    }

                    DialogHandler.talkToNpcAndChoose(decodedStrings[intConstants[91]], lookupKeys);
                }
            }
            DialogHandler.chooseDialogOption(new String[intConstants[1]]);
        }
    }

    /** Queues the items the bank is missing or short of. */
    private static void collectBankItems() {
        if (isZero(Bank
                .contains(intConstants[28]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(intConstants[28],
                    intConstants[0],
                    intConstants[92]));
        }
        if (isZero(Bank
                .contains(intConstants[26]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(intConstants[26],
                    intConstants[0],
                    intConstants[93]));
        }
        if (isZero(Bank
                .contains(intConstants[23]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(intConstants[23],
                    intConstants[0],
                    intConstants[93]));
        }
        if (isZero(Bank
                .contains(intConstants[21]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(intConstants[21],
                    intConstants[0],
                    intConstants[93]));
        }
        if (isZero(Bank.contains(intConstants[6]) ? 1 : 0)
                || isTrue(Bank
                        .contains(intConstants[6]) ? 1 : 0)
                && isLessThan(Bank
                        .getFirst(intConstants[6])
                        .getQuantity(),
                intConstants[7])) {
            bankEntries.add(new IntTriple(intConstants[6],
                    intConstants[7],
                    intConstants[93]));
        }
        if (isZero(Bank
                .contains(intConstants[15]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(intConstants[15],
                    intConstants[0],
                    intConstants[93]));
        }
        if (isZero(Bank
                .contains(intConstants[17]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(intConstants[17],
                    intConstants[0],
                    intConstants[93]));
        }
        if (isZero(Bank
                .contains(intConstants[19]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(intConstants[19],
                    intConstants[0],
                    intConstants[93]));
        }
        if (isZero(Bank
                .contains(intConstants[13]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(intConstants[13],
                    intConstants[0],
                    intConstants[93]));
        }
        if (isZero(Bank.contains(intConstants[12]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(intConstants[12],
                    intConstants[0],
                    intConstants[93]));
        }
        if (isZero(Bank
                .contains(intConstants[11]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(intConstants[11],
                    intConstants[7],
                    intConstants[93]));
        }
        if (isZero(Bank
                .contains(intConstants[10])
                ? 1
                : 0)) {
            bankEntries.add(new IntTriple(intConstants[10],
                    intConstants[0],
                    intConstants[93]));
        }
        if (isZero(Bank
                .contains(item -> item.getName().toLowerCase().contains(decodedStrings[intConstants[99]]))
                ? 1
                : 0)) {
            bankEntries.add(new IntTriple(intConstants[94],
                    intConstants[14],
                    intConstants[95]));
        }
        if (isZero(Bank
                .contains(intConstants[29]) ? 1 : 0)) {
            bankEntries.add(new IntTriple(intConstants[29],
                    intConstants[5],
                    DialogConstants.firstValue));
        }
        if (isZero(Bank.contains(intConstants[9]) ? 1 : 0)
                || isTrue(Bank
                        .contains(intConstants[9]) ? 1 : 0)
                && isLessThan(Bank
                        .getFirst(intConstants[9])
                        .getQuantity(),
                intConstants[36])) {
            bankEntries.add(new IntTriple(intConstants[9],
                    intConstants[67],
                    intConstants[96]));
        }
    }

    /** XOR decode: first arg is base64(ciphertext), second arg is key string */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(
                Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = intConstants[1];
        for (char c : encoded.toCharArray())
            result.append((char) (c ^ keyChars[index++ % keyChars.length]));
        return String.valueOf(result);
    }

    private static String decryptWithDigestKey(String encrypted, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(secret.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[4], keySpec);

            byte[] cipherBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] plainBytes = cipher.doFinal(cipherBytes);
            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encrypted, String secret) {
        try {
            // 1. derive key from the secret's digest
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] fullHash = digest.digest(secret.getBytes(StandardCharsets.UTF_8));

            // 2. truncate to 8 bytes for DES
            byte[] desKey = Arrays.copyOf(fullHash, intConstants[20]);

            // 3. build key spec
            SecretKeySpec keySpec = new SecretKeySpec(desKey, "DES");

            // 4. init cipher
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[4], keySpec);

            // 5. decode & decrypt
            byte[] cipherBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] plainBytes = cipher.doFinal(cipherBytes);

            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /** Fills the string table used throughout this class. */
    private static void initStrings() {
        decodedStrings = new String[intConstants[129]];
        decodedStrings[intConstants[1]] = decodeXor("", "");
        decodedStrings[intConstants[0]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[4]] = decodeXor("", "");
        decodedStrings[intConstants[7]] = decryptDes("", "");
        decodedStrings[intConstants[5]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[14]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[16]] = decryptDes("", "");
        decodedStrings[intConstants[18]] = decryptDes("", "");
        decodedStrings[intConstants[20]] = decodeXor("", "");
        decodedStrings[intConstants[22]] = decryptDes("", "");
        decodedStrings[intConstants[24]] = decodeXor("", "");
        decodedStrings[intConstants[25]] = decryptDes("", "");
        decodedStrings[intConstants[8]] = decryptDes("", "");
        decodedStrings[intConstants[34]] = decryptDes("", "");
        decodedStrings[intConstants[35]] = decryptDes("", "");
        decodedStrings[intConstants[36]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[37]] = decryptDes("", "");
        decodedStrings[intConstants[38]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[39]] = decryptDes("", "");
        decodedStrings[intConstants[42]] = decryptDes("", "");
        decodedStrings[intConstants[33]] = decodeXor("", "");
        decodedStrings[intConstants[43]] = decryptDes("", "");
        decodedStrings[intConstants[44]] = decodeXor("", "");
        decodedStrings[intConstants[46]] = decodeXor("", "");
        decodedStrings[intConstants[52]] = decodeXor("", "");
        decodedStrings[intConstants[45]] = decodeXor("", "");
        decodedStrings[intConstants[53]] = decodeXor("", "");
        decodedStrings[intConstants[54]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[55]] = decryptDes("", "");
        decodedStrings[intConstants[56]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[57]] = decryptDes("", "");
        decodedStrings[intConstants[58]] = decryptDes("", "");
        decodedStrings[intConstants[59]] = decodeXor("", "");
        decodedStrings[intConstants[60]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[61]] = decodeXor("", "");
        decodedStrings[intConstants[62]] = decodeXor("", "");
        decodedStrings[intConstants[63]] = decryptDes("", "");
        decodedStrings[intConstants[64]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[65]] = decodeXor("", "");
        decodedStrings[intConstants[66]] = decodeXor("", "");
        decodedStrings[intConstants[67]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[68]] = decryptDes("", "");
        decodedStrings[intConstants[69]] = decryptDes("", "");
        decodedStrings[intConstants[70]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[73]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[74]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[75]] = decodeXor("", "");
        decodedStrings[intConstants[76]] = decodeXor("", "");
        decodedStrings[intConstants[77]] = decodeXor("", "");
        decodedStrings[intConstants[78]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[32]] = decodeXor("", "");
        decodedStrings[intConstants[79]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[80]] = decryptDes("", "");
        decodedStrings[intConstants[81]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[82]] = decodeXor("", "");
        decodedStrings[intConstants[84]] = decodeXor("", "");
        decodedStrings[intConstants[87]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[88]] = decryptDes("", "");
        decodedStrings[intConstants[89]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[90]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[91]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[97]] = decryptDes("", "");
        decodedStrings[intConstants[99]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[100]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[101]] = decryptDes("", "");
        decodedStrings[intConstants[102]] = decodeXor("", "");
        decodedStrings[intConstants[103]] = decodeXor("", "");
        decodedStrings[intConstants[116]] = decodeXor("", "");
        decodedStrings[intConstants[117]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[118]] = decodeXor("", "");
        decodedStrings[intConstants[119]] = decryptDes("", "");
        decodedStrings[intConstants[120]] = decodeXor("", "");
        decodedStrings[intConstants[121]] = decodeXor("", "");
        decodedStrings[intConstants[122]] = decryptDes("", "");
        decodedStrings[intConstants[123]] = decodeXor("", "");
        decodedStrings[intConstants[124]] = decodeXor("", "");
        decodedStrings[intConstants[125]] = decodeXor("", "");
        decodedStrings[intConstants[126]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[127]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[128]] = decryptWithDigestKey("", "");
    }

    /** Fills the integer table used throughout this class. */
    //@f:off
private static void initIntConstants() {
    intConstants = new int[130];

    intConstants[0] = 1;
    intConstants[1] = (0x4d ^ 0x11) & ~(0xce ^ 0x92);
    intConstants[2] = -(~0x438 & 0x6eff) & (~0x1028 & 0x7bff);
    intConstants[3] = -(~0x21a4 & 0x6dfc) & (~0x2000 & 0x7fdf);
    intConstants[4] = 2;
    intConstants[5] = 0x59 ^ 0x79 ^ (0x9f ^ 0xbb);
    intConstants[6] = ~0x2802 & 0x2f7f;
    intConstants[7] = 3;
    intConstants[8] = 25 + 74 - 19 + 87 ^ 81 + 115 - 112 + 87;
    intConstants[9] = -(~0xfc0 & 0x6ff9) & (~0x80 & 0x7fff);
    intConstants[10] = -(~0x1650 & 0x5f5f) & (~0x2000 & 0x6fef);
    intConstants[11] = ~0x2900 & 0x2fdf;
    intConstants[12] = -(~0x20c8 & 0x70db) & (~0x2000 & 0x76f7);
    intConstants[13] = ~0x7020 & 0x77bf;
    intConstants[14] = 0x27 ^ 0x22;
    intConstants[15] = -(~0x430 & 0x4dbe) & (~0x1422 & 0x5fff);
    intConstants[16] = 0x5d ^ 0x5b;
    intConstants[17] = -(~0x750 & 0x1f73) & (~0x4014 & 0x5fbf);
    intConstants[18] = 72 + 32 - -20 + 36 ^ 92 + 87 - 173 + 161;
    intConstants[19] = -(~0x7fc & 0x6fff) & (~0x60 & 0x6fef);
    intConstants[20] = 4 + 73 - -8 + 45 ^ 37 + 89 - 112 + 124;
    intConstants[21] = -(~0x1088 & 0x308b) & (~0x5090 & 0x79bf);
    intConstants[22] = 0x5a ^ 0x53;
    intConstants[23] = -(~0x94 & 0x2497) & (~0x800 & 0x2ff7);
    intConstants[24] = 0xb1 ^ 0xbb;
    intConstants[25] = 98 + 119 - 72 + 60 ^ 196 + 95 - 249 + 156;
    intConstants[26] = ~0x5c00 & 0x5fba;
    intConstants[27] = -(~0x5162 & 0x57e3) & (~0x1000 & 0x17fb);
    intConstants[28] = ~0x125 & 0x2fef;
    intConstants[29] = ~0x4022 & 0x7173;
    intConstants[30] = ~0x7818 & 0x7bfb;
    intConstants[31] = ~0x7413 & 0x77fb;
    intConstants[32] = 0x18 ^ 0x2a;
    intConstants[33] = 176 + 64 - 233 + 171 ^ 29 + 137 - 86 + 86;
    intConstants[34] = 0x37 ^ 0x3a;
    intConstants[35] = 128 + 58 - 154 + 111 ^ 98 + 75 - 139 + 95;
    intConstants[36] = 61 + 69 - 43 + 47 ^ 100 + 34 - 41 + 44;
    intConstants[37] = 0x6c ^ 0x7c;
    intConstants[38] = 28 + 141 - 63 + 45 ^ 66 + 126 - 91 + 33;
    intConstants[39] = 0x17 ^ 0xa ^ (0x89 ^ 0x86);
    intConstants[40] = -(~0x2104 & 0x7365) & (~0x2004 & 0x7e6f);
    intConstants[41] = ~0x1204 & 0x1ebc;
    intConstants[42] = 0xa4 ^ 0xb7;
    intConstants[43] = 117 + 5 - 93 + 126 ^ 38 + 20 - -71 + 13;
    intConstants[44] = 0x80 ^ 0x8e ^ (0x46 ^ 0x5e);
    intConstants[45] = 0x8c ^ 0x95;
    intConstants[46] = 0xd5 ^ 0xc2;
    intConstants[47] = -(~0x3830 & 0x7bf3) & (~0x2001 & 0x6ffb);
    intConstants[48] = ~0x1050 & 0x1cfe;
    intConstants[49] = ~0x7100 & 0x7daf;
    intConstants[50] = -(~0x2420 & 0x7765) & (~0x2002 & 0x7f7f);
    intConstants[51] = ~0x1140 & 0x1ded;
    intConstants[52] = 0x70 ^ 0x68;
    intConstants[53] = 0x29 ^ 0x59 ^ (0xa ^ 0x60);
    intConstants[54] = 0x7e ^ 0x65;
    intConstants[55] = 100 + 92 - 180 + 128 ^ 118 + 53 - 110 + 83;
    intConstants[56] = 0xac ^ 0xb1;
    intConstants[57] = 0x3d ^ 0x23;
    intConstants[58] = 0x89 ^ 0x96;
    intConstants[59] = 0x73 ^ 0x53;
    intConstants[60] = 0xa5 ^ 0xb6 ^ (0x9d ^ 0xaf);
    intConstants[61] = 0 ^ 0x22;
    intConstants[62] = 0x40 ^ 0x63;
    intConstants[63] = 171 + 179 - 225 + 101 ^ 186 + 45 - 181 + 148;
    intConstants[64] = 0x35 ^ 0x10;
    intConstants[65] = 0x6d ^ 0x4b;
    intConstants[66] = 0x76 ^ 0x51;
    intConstants[67] = 0x51 ^ 0x3f ^ (0xd1 ^ 0x97);
    intConstants[68] = 0x8c ^ 0xac ^ (0 ^ 9);
    intConstants[69] = (3 ^ 0x33) & ~(0x11 ^ 0x21) ^ (0x78 ^ 0x52);
    intConstants[70] = 0x36 ^ 1 ^ (0x9e ^ 0x82);
    intConstants[71] = ~0x3002 & 0x3c33;
    intConstants[72] = -(~0x5c52 & 0x7d57) & (~0x4051 & 0x6dfd);
    intConstants[73] = 0x52 ^ 0x13 ^ (0xcf ^ 0xa2);
    intConstants[74] = 0x15 ^ 0x49 ^ (0x2a ^ 0x5b);
    intConstants[75] = 0x67 ^ 0x49;
    intConstants[76] = 4 + 76 - 9 + 111 ^ 101 + 89 - 73 + 36;
    intConstants[77] = 0x60 ^ 0x50;
    intConstants[78] = 0xac ^ 0x9d;
    intConstants[79] = 0xd ^ 0x3e;
    intConstants[80] = 0x1e ^ 0x78 ^ (0xe0 ^ 0xb2);
    intConstants[81] = 0x9b ^ 0xae;
    intConstants[82] = 0xb7 ^ 0x81;
    intConstants[83] = 0xc ^ 0x68;
    intConstants[84] = 0xbc ^ 0x8b;
    intConstants[85] = ~0x3043 & 0x3cd7;
    intConstants[86] = -(0x98 ^ 0x95) & (~0x5110 & 0x5ddf);
    intConstants[87] = 0x2a ^ 0x13 ^ 1;
    intConstants[88] = 121 + 118 - 204 + 153 ^ 127 + 26 - 43 + 23;
    intConstants[89] = 0x22 ^ 0x18;
    intConstants[90] = 0x27 ^ 0x1c;
    intConstants[91] = 0xbb ^ 0x87;
    intConstants[92] = -(~0x4006 & 0x5387) & (~0 & 0x5fac);
    intConstants[93] = ~0x4202 & 0x577e;
    intConstants[94] = ~0x4012 & 0x6ede;
    intConstants[95] = ~0x1a03 & 0x7bab;
    intConstants[96] = ~0x4090 & 0x47fc;
    intConstants[97] = 0xae ^ 0x93;
    intConstants[98] = 0xb4 ^ 0x95 ^ (0x5b ^ 0x14);
    intConstants[99] = 0x84 ^ 0xba;
    intConstants[100] = 0xbd ^ 0xb7 ^ (0xbc ^ 0x89);
    intConstants[101] = 0xbe ^ 0xa1 ^ (0x28 ^ 0x77);
    intConstants[102] = 0x56 ^ 0x17;
    intConstants[103] = 0xc6 ^ 0x84;
    intConstants[104] = -(0x78 ^ 0x65) & (~0x7300 & 0x7fff);
    intConstants[105] = ~0x6286 & 0x6edf;
    intConstants[106] = ~0x2105 & 0x2ddf;
    intConstants[107] = -(~0x2511 & 0x3793) & (~0 & 0x1eef);
    intConstants[108] = -(~0xae1 & 0x5be7) & (~0x2a0 & 0x5fbf);
    intConstants[109] = -(~0x4528 & 0x7569) & (~0x4104 & 0x7dfe);
    intConstants[110] = -(~0x28e & 0x33ef) & (~0x82 & 0x3def);
    intConstants[111] = ~0x7340 & 0x7ffb;
    intConstants[112] = -(~0x250 & 0x3da) & (~0x7040 & 0x7dff);
    intConstants[113] = ~0x6214 & 0x6ebf;
    intConstants[114] = ~0x3d7 & 0xfff;
    intConstants[115] = ~0x7340 & 0x7ffe;
    intConstants[116] = 0x38 ^ 0x6a ^ (0x42 ^ 0x53);
    intConstants[117] = 0x6d ^ 0x29;
    intConstants[118] = 0x55 ^ 0x10;
    intConstants[119] = 0xda ^ 0xc5 ^ (0xe0 ^ 0xb9);
    intConstants[120] = 0xc1 ^ 0x86;
    intConstants[121] = 0x23 ^ 0x6b;
    intConstants[122] = 0xa ^ 0x43;
    intConstants[123] = 0x40 ^ 0xa;
    intConstants[124] = 173 + 182 - 174 + 58 ^ 101 + 68 - 131 + 126;
    intConstants[125] = 0x37 ^ 0x7b;
    intConstants[126] = 0x56 ^ 0x1b;
    intConstants[127] = 0xd2 ^ 0x90 ^ (0x13 ^ 0x1f);
    intConstants[128] = 0x54 ^ 0x1e ^ (0x19 ^ 0x1c);
    intConstants[129] = 0x64 ^ 0x6c ^ (0xc3 ^ 0x9b);
}
//@f:on
}
