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

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankWithdrawTask implements Task {

    private static int[] constants;
    private static String[] messages;

    static {
        initConstants();
        initMessages();
    }

    private static final int itemIdOne = constants[22];
    private static final int itemIdFive = constants[25];
    private static final int itemIdTen = constants[86];
    private static final int itemIdNine = constants[24];
    private static final int itemIdSeven = constants[23];
    private static final int itemIdEight = constants[2];
    private static final int itemIdSix = constants[10];
    private static final int itemIdFour = constants[21];
    private static final int itemIdThree = constants[17];
    private static final int itemIdEleven = constants[13];
    private static final int itemIdTwo = constants[15];
    private static final WorldPoint bankSpot = new WorldPoint(constants[87], constants[88], constants[3]);
    public static List<IntTriple> pending = new ArrayList<>();
    static String targetKeyword = messages[constants[89]];
    static String[] keywords = new String[constants[12]];
    static boolean recentlyWalked;
    static int walkCount;
    static int interactCount;
    static {
        keywords[constants[0]] = messages[constants[90]];
        keywords[constants[1]] = messages[constants[91]];
        keywords[constants[3]] = messages[constants[92]];
        keywords[constants[4]] = messages[constants[93]];
        keywords[constants[6]] = messages[constants[94]];
        keywords[constants[9]] = messages[constants[95]];

        interactCount = constants[0];
    }
    public static boolean finished;

    public static void runTick() {
        if (isTrue(finished ? 1 : 0)) {
            AccBuilderEasyClues.status = messages[constants[0]];
            GrandExchangeTrader.processTrades(pending);
            if (isLessThan(pending.size(), constants[1])) {
                System.out.println(messages[constants[1]]);
                finished = constants[0] != 0;
            }
        }

        if (isZero(finished ? 1 : 0)) {
            if (isZero(BotUtils.getVarpValue(constants[2]))) {
                if (isZero(hasRequiredItems() ? 1 : 0)) {
                    BankLocation nearest = BankLocation.getNearest();
                    if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = messages[constants[3]];
                        BankRouter.walkToBank(nearest);
                    }

                    if (isNotNull(nearest) && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderEasyClues.status = messages[constants[4]];
                            BankRouter.openBank();
                            Time.sleepUntil(Bank::isOpen, constants[5]);
                        }

                        if (isTrue(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderEasyClues.status = messages[constants[6]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[4]);
                            }

                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[3]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[7]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[7]}).getQuantity(), constants[8])) {
                                queueMissingItems();
                                System.out.println(messages[constants[9]]);
                                finished = constants[1] != 0;
                                return;
                            }

                            if (isTrue(Bank.contains(new int[]{constants[10]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[10]}).getQuantity(), constants[11])) {
                                queueMissingItems();
                                System.out.println(messages[constants[12]]);
                                finished = constants[1] != 0;
                                return;
                            }

                            if (isTrue(Bank.contains(new int[]{constants[13]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[13]}).getQuantity(), constants[11])) {
                                queueMissingItems();
                                System.out.println(messages[constants[14]]);
                                finished = constants[1] != 0;
                                return;
                            }

                            if (isTrue(Bank.contains(new int[]{constants[15]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[15]}).getQuantity(), constants[11])) {
                                queueMissingItems();
                                System.out.println(messages[constants[16]]);
                                finished = constants[1] != 0;
                                return;
                            }

                            if (isTrue(Bank.contains(new int[]{constants[17]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[17]}).getQuantity(), constants[9])) {
                                queueMissingItems();
                                System.out.println(messages[constants[18]]);
                                finished = constants[1] != 0;
                                return;
                            }

                            int[] requiredItems = new int[]{constants[20], constants[21], constants[22], constants[23], constants[24], constants[7], constants[17], constants[25], constants[10], constants[15], constants[13]};
                            if (isZero(BotUtils.hasAnyInBank(requiredItems) ? 1 : 0)) {
                                queueMissingItems();
                                System.out.println(messages[constants[8]]);
                                finished = constants[1] != 0;
                                return;
                            }

                            while (isZero(AlchemyHelper.hasEquippedItems() ? 1 : 0)) {
                                AlchemyHelper.processBank();
                                Time.sleepTicks(constants[1]);
                            }

                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankRouter.openBank();
                                Time.sleepTicks(constants[6]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[22]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[22]}), constants[1])) {
                                Bank.withdraw(constants[22], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[22]})) ? constants[1] : constants[0]), constants[5]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[23]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[23]}), constants[1])) {
                                Bank.withdraw(constants[23], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[23]})) ? constants[1] : constants[0]), constants[5]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[21]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[21]}), constants[1])) {
                                Bank.withdraw(constants[21], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[21]})) ? constants[1] : constants[0]), constants[5]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[24]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[24]}), constants[1])) {
                                Bank.withdraw(constants[24], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[24]})) ? constants[1] : constants[0]), constants[5]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[7]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[7]}), constants[1])) {
                                Bank.withdraw(constants[7], constants[9], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[7]})) ? constants[1] : constants[0]), constants[5]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[17]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[17]}), constants[1])) {
                                Bank.withdraw(constants[17], constants[6], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[17]})) ? constants[1] : constants[0]), constants[5]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[10]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[10]}), constants[1])) {
                                Bank.withdraw(constants[10], constants[26], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[10]})) ? constants[1] : constants[0]), constants[5]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[15]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[15]}), constants[1])) {
                                Bank.withdraw(constants[15], constants[26], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[15]})) ? constants[1] : constants[0]), constants[5]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[13]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[13]}), constants[1])) {
                                Bank.withdraw(constants[13], constants[26], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[13]})) ? constants[1] : constants[0]), constants[5]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[27]}) ? 1 : 0) && isZero(Inventory.contains(new int[]{constants[27]}) ? 1 : 0)) {
                                Bank.withdraw(constants[27], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.contains(new int[]{constants[27]}), constants[5]);
                            }

                            if (isTrue(Bank.contains(new int[]{constants[25]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[25]}), constants[1])) {
                                Bank.withdrawAll(constants[25], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[25]})) ? constants[1] : constants[0]), constants[5]);
                            }
                        }
                    }
                }

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[6]) && notEquals(Players.getLocal().getWorldLocation().getPlane(), constants[3]) && isTrue(hasRequiredItems() ? 1 : 0)) {
                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        Bank.close();
                        Time.sleepTicks(constants[6]);
                    }

                    AccBuilderEasyClues.status = messages[constants[19]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        if (isLessThan(interactCount, constants[1])) {
                            BotUtils.prepareForWalk();
                            interactCount += constants[1];
                        }

                        WorldArea gateArea = new WorldArea(constants[28], constants[29], constants[30], constants[31], constants[3]);
                        if (isTrue(gateArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            TileObjects.getNearest(new String[]{messages[constants[32]]}).interact(messages[constants[33]]);
                            Time.sleepTicks(BotUtils.randomBetween(constants[12], constants[16]));
                        }

                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(constants[3]);
                    }
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[12])) {
                    AccBuilderEasyClues.status = messages[constants[34]];
                    walkCount = constants[0];

                    DialogHandler.talkToNpcAndChoose(targetKeyword, keywords);
                    if (isTrue(DialogHandler.hasVisibleWidget() ? 1 : 0)) {
                        DialogHandler.chooseDialogOption(keywords);
                    }
                }
            }

            if (isPositive(BotUtils.getVarpValue(constants[2])) && isLessThan(BotUtils.getVarpValue(constants[2]), constants[3])) {
                if (isZero(hasRequiredItems() ? 1 : 0)) {
                    withdrawSupplies();
                }

                if (isTrue(hasRequiredItems() ? 1 : 0)) {
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[12])) {
                        AccBuilderEasyClues.status = messages[constants[31]];
                        if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }

                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(constants[1]);
                    }

                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[12])) {
                        AccBuilderEasyClues.status = messages[constants[35]];
                        if (isLessThan(walkCount, constants[1])) {
                            ReportSender.count += constants[1];
                            ReportSender.send(AccBuilderEasyClues.discordId);
                            ++walkCount;
                            ReportSender.count = constants[0];
                            recentlyWalked = constants[0] != 0;
                        }

                        DialogHandler.talkToNpcAndChoose(targetKeyword, keywords);
                        if (isTrue(DialogHandler.hasVisibleWidget() ? 1 : 0)) {
                            DialogHandler.chooseDialogOption(keywords);
                        }
                    }
                }
            }

            System.out.println("" + BotUtils.getVarpValue(constants[2]));
            DialogHandler.chooseDialogOption(new String[constants[0]]);
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isTrue(int n) {
        return n != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isGreaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    @Override
    public int loop() {
        try {
            BankWithdrawTask.runTick();
        } catch (Exception e) {
            e.printStackTrace();
            return constants[42];
        }
        return constants[42];
    }

    @Override
    public String getName() {
        return messages[constants[84]];
    }

    @Override
    public boolean isComplete() {
        return isAtLeast(BotUtils.getVarpValue(constants[2]), constants[3]);
    }

    @Override
    public boolean isStackable() {
        return constants[0] != 0;
    }

    private static void queueMissingItems() {

        if (isZero(Bank.contains(new int[]{constants[21]}) ? 1 : 0)) {
            System.out.println(messages[constants[36]]);
            IntTriple item4 = new IntTriple(constants[21], constants[1], constants[37]);
            pending.add(item4);
        }

        if (isZero(Bank.contains(new int[]{constants[22]}) ? 1 : 0)) {
            System.out.println(messages[constants[38]]);
            IntTriple item1 = new IntTriple(constants[22], constants[1], constants[39]);
            pending.add(item1);
        }
        if (isZero(Bank.contains(new int[]{constants[23]}) ? 1 : 0)) {
            System.out.println(messages[constants[40]]);
            IntTriple item6 = new IntTriple(constants[23], constants[1], constants[39]);
            pending.add(item6);
        }
        if (isZero(Bank.contains(new int[]{constants[24]}) ? 1 : 0)) {
            System.out.println(messages[constants[30]]);
            IntTriple item8 = new IntTriple(constants[24], constants[1], constants[39]);
            pending.add(item8);
        }
        if (isZero(Bank.contains(new int[]{constants[25]}) ? 1 : 0)) {
            System.out.println(messages[constants[41]]);
            IntTriple item9 = new IntTriple(constants[25], constants[42], constants[43]);
            pending.add(item9);
        }

        if (isTrue(Bank.contains(new int[]{constants[25]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[25]}).getQuantity(), constants[30])) {
            System.out.println(messages[constants[44]]);
            IntTriple item10 = new IntTriple(constants[25], constants[45], constants[43]);
            pending.add(item10);
        }

        if (isZero(Bank.contains(new int[]{constants[17]}) ? 1 : 0)) {
            System.out.println(messages[constants[46]]);
            IntTriple item11 = new IntTriple(constants[17], constants[9], constants[47]);
            pending.add(item11);
        }

        if (isZero(Bank.contains(new int[]{constants[17]}) ? 1 : 0) || isTrue(Bank.contains(new int[]{constants[17]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[17]}).getQuantity(), constants[9])) {
            System.out.println(messages[constants[48]]);
            IntTriple item12 = new IntTriple(constants[17], constants[9], constants[47]);
            pending.add(item12);
        }
        // matched by item name rather than by id
        if (isZero(Bank.contains(n -> n.getName().toLowerCase().contains(messages[constants[85]])) ? 1 : 0)) {
            System.out.println(messages[constants[49]]);
            IntTriple item13 = new IntTriple(constants[50], constants[38], constants[51]);
            pending.add(item13);
        }

        if (isZero(Bank.contains(new int[]{constants[20]}) ? 1 : 0) || isTrue(Bank.contains(new int[]{constants[20]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[20]}).getQuantity(), constants[30])) {
            System.out.println(messages[constants[52]]);
            IntTriple item3 = new IntTriple(constants[20], constants[45], constants[53]);
            pending.add(item3);
        }
        if (isZero(Bank.contains(new int[]{constants[7]}) ? 1 : 0)) {
            System.out.println(messages[constants[54]]);
            IntTriple item14 = new IntTriple(constants[7], constants[30], constants[53]);
            pending.add(item14);
        }
        if (isZero(Bank.contains(new int[]{constants[7]}) ? 1 : 0) || isTrue(Bank.contains(new int[]{constants[7]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[7]}).getQuantity(), constants[30])) {
            System.out.println(messages[constants[55]]);
            IntTriple item15 = new IntTriple(constants[7], constants[30], constants[53]);
            pending.add(item15);
        }

        if (isZero(Bank.contains(new int[]{constants[27]}) ? 1 : 0)) {
            System.out.println(messages[constants[56]]);
            IntTriple item16 = new IntTriple(constants[27], constants[9], DialogConstants.firstValue);
            pending.add(item16);
        }
        if (isTrue(Bank.contains(new int[]{constants[10]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[10]}).getQuantity(), constants[11])) {
            System.out.println(messages[constants[57]]);
            IntTriple item17 = new IntTriple(constants[10], constants[58], constants[14]);
            pending.add(item17);
        }

        if (isTrue(Bank.contains(new int[]{constants[59]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[59]}).getQuantity(), constants[11])) {
            System.out.println(messages[constants[60]]);
            IntTriple item18 = new IntTriple(constants[59], constants[58], constants[14]);
            pending.add(item18);
        }

        if (isTrue(Bank.contains(new int[]{constants[15]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[15]}).getQuantity(), constants[11])) {
            System.out.println(messages[constants[61]]);
            IntTriple item19 = new IntTriple(constants[15], constants[58], constants[14]);
            pending.add(item19);
        }

        if (isTrue(Bank.contains(new int[]{constants[13]}) ? 1 : 0) && isLessThan(Bank.getFirst(new int[]{constants[13]}).getQuantity(), constants[11])) {
            System.out.println(messages[constants[62]]);
            IntTriple item20 = new IntTriple(constants[13], constants[58], constants[14]);
            pending.add(item20);
        }
        if (isZero(Bank.contains(new int[]{constants[59]}) ? 1 : 0)) {
            System.out.println(messages[constants[63]]);
            IntTriple item21 = new IntTriple(constants[59], constants[58], constants[14]);
            pending.add(item21);
        }

        if (isZero(Bank.contains(new int[]{constants[15]}) ? 1 : 0)) {
            System.out.println(messages[constants[64]]);
            IntTriple item22 = new IntTriple(constants[15], constants[58], constants[14]);
            pending.add(item22);
        }
        if (isZero(Bank.contains(new int[]{constants[13]}) ? 1 : 0)) {
            System.out.println(messages[constants[65]]);
            IntTriple item23 = new IntTriple(constants[13], constants[58], constants[14]);
            pending.add(item23);
        }
        if (isZero(Bank.contains(new int[]{constants[10]}) ? 1 : 0)) {
            System.out.println(messages[constants[66]]);
            IntTriple item24 = new IntTriple(constants[10], constants[58], constants[14]);
            pending.add(item24);
        }
    }

    private static void withdrawSupplies() {
        BankLocation nearest = BankLocation.getNearest();
        if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = messages[constants[71]];
            BankRouter.walkToBank(nearest);
        }

        if (isNotNull(nearest) && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                AccBuilderEasyClues.status = messages[constants[72]];
                BankRouter.openBank();
                Time.sleepUntil(Bank::isOpen, constants[5]);
            }

            if (isTrue(Bank.isOpen() ? 1 : 0)) {
                AccBuilderEasyClues.status = messages[constants[73]];
                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(constants[4]);
                }

                if (isPositive(Equipment.getAll().size())) {
                    Bank.depositEquipment();
                    Time.sleepTicks(constants[3]);
                }

                if (isTrue(Bank.contains(new String[]{messages[constants[74]]}) ? 1 : 0) && isLessThan(Bank.getFirst(new String[]{messages[constants[75]]}).getQuantity(), constants[11])) {
                    queueMissingItems();
                    System.out.println(messages[constants[76]]);
                    finished = constants[1] != 0;
                    return;
                }

                if (isTrue(Bank.contains(new String[]{messages[constants[77]]}) ? 1 : 0) && isLessThan(Bank.getFirst(new String[]{messages[constants[78]]}).getQuantity(), constants[11])) {
                    queueMissingItems();
                    System.out.println(messages[constants[79]]);
                    finished = constants[1] != 0;
                    return;
                }

                if (isTrue(Bank.contains(new String[]{messages[constants[80]]}) ? 1 : 0) && isLessThan(Bank.getFirst(new String[]{messages[constants[81]]}).getQuantity(), constants[11])) {
                    queueMissingItems();
                    System.out.println(messages[constants[82]]);
                    finished = constants[1] != 0;
                    return;
                }

                int[] requiredItems = new int[]{constants[20], constants[21], constants[22], constants[23], constants[24], constants[7], constants[17], constants[25], constants[10], constants[15], constants[13]};
                if (isZero(BotUtils.hasAnyInBank(requiredItems) ? 1 : 0)) {
                    queueMissingItems();
                    System.out.println(messages[constants[83]]);
                    finished = constants[1] != 0;
                    return;
                }

                while (isZero(AlchemyHelper.hasEquippedItems() ? 1 : 0)) {
                    AlchemyHelper.processBank();
                    Time.sleepTicks(constants[1]);
                }

                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    BankRouter.openBank();
                    Time.sleepTicks(constants[6]);
                }

                if (isTrue(Bank.contains(new int[]{constants[22]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[22]}), constants[1])) {
                    Bank.withdraw(constants[22], constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[22]})) ? constants[1] : constants[0]), constants[5]);
                }

                if (isTrue(Bank.contains(new int[]{constants[23]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[23]}), constants[1])) {
                    Bank.withdraw(constants[23], constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[23]})) ? constants[1] : constants[0]), constants[5]);
                }

                if (isTrue(Bank.contains(new int[]{constants[21]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[21]}), constants[1])) {
                    Bank.withdraw(constants[21], constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[21]})) ? constants[1] : constants[0]), constants[5]);
                }

                if (isTrue(Bank.contains(new int[]{constants[24]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[24]}), constants[1])) {
                    Bank.withdraw(constants[24], constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[24]})) ? constants[1] : constants[0]), constants[5]);
                }

                if (isTrue(Bank.contains(new int[]{constants[7]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[7]}), constants[1])) {
                    Bank.withdraw(constants[7], constants[9], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[7]})) ? constants[1] : constants[0]), constants[5]);
                }

                if (isTrue(Bank.contains(new int[]{constants[17]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[17]}), constants[1])) {
                    Bank.withdraw(constants[17], constants[6], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[17]})) ? constants[1] : constants[0]), constants[5]);
                }

                if (isTrue(Bank.contains(new int[]{constants[10]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[10]}), constants[1])) {
                    Bank.withdraw(constants[10], constants[26], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[10]})) ? constants[1] : constants[0]), constants[5]);
                }

                if (isTrue(Bank.contains(new int[]{constants[15]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[15]}), constants[1])) {
                    Bank.withdraw(constants[15], constants[26], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[15]})) ? constants[1] : constants[0]), constants[5]);
                }

                if (isTrue(Bank.contains(new int[]{constants[13]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[13]}), constants[1])) {
                    Bank.withdraw(constants[13], constants[26], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[13]})) ? constants[1] : constants[0]), constants[5]);
                }

                if (isTrue(Bank.contains(new int[]{constants[27]}) ? 1 : 0) && isZero(Inventory.contains(new int[]{constants[27]}) ? 1 : 0)) {
                    Bank.withdraw(constants[27], constants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> Inventory.contains(new int[]{constants[27]}), constants[5]);
                }

                if (isTrue(Bank.contains(new int[]{constants[25]}) ? 1 : 0) && isLessThan(Inventory.getCount(new int[]{constants[25]}), constants[1])) {
                    Bank.withdrawAll(constants[25], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> isTrue(isPositive(Inventory.getCount(new int[]{constants[25]})) ? constants[1] : constants[0]), constants[5]);
                }
            }
        }
    }

    private static boolean hasRequiredItems() {
        return isTrue(Inventory.contains(
                messages[constants[67]]) ? 1 : 0) &&
                isTrue(Inventory.contains(
                        messages[constants[68]]) ? 1 : 0) &&
                isTrue(Inventory.contains(
                        messages[constants[45]]) ? 1 : 0) &&
                isTrue(Inventory.contains(
                        messages[constants[69]]) ? 1 : 0) &&
                isTrue(Inventory.contains(constants[10]) ? 1 : 0) &&
                isTrue(Inventory.contains(constants[15]) ? 1 : 0) &&
                isTrue(Inventory.contains(constants[13]) ? 1 : 0) &&
                isTrue(Inventory.contains(constants[7]) ? 1 : 0) &&
                isTrue(Inventory.contains(constants[25]) ? 1 : 0) &&
                isTrue(Inventory.contains(
                        messages[constants[70]]) ? 1 : 0);
    }

    private static String decryptDes(String string, String string2) {
        SecretKeySpec secretKeySpec;
        Cipher cipher;
        try {
            secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance(
                    "").digest(string2.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
            cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptCipher(String string, String string2) {
        SecretKeySpec secretKeySpec;
        Cipher cipher;
        try {
            secretKeySpec = new SecretKeySpec(MessageDigest.getInstance(
                    "").digest(string2.getBytes(StandardCharsets.UTF_8)), "");
            cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String xorDecode(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray = string2.toCharArray();
        int n = constants[0];
        for (char c : string.toCharArray()) {
            stringBuilder.append((char) (c ^ cArray[n % cArray.length]));
            ++n;
        }
        return String.valueOf(stringBuilder);
    }

    private static void initConstants() {
        constants = new int[97];
        constants[0] = (0x8d ^ 0xAF ^ (0x2e ^ 0x2b)) & (0x2a ^ 0x70 ^ (0x54 ^ 0x29) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = 39 + 128 - 31 + 24;
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = -(~0x1298 & 0x7A9E) & (~0x470 & 0x7FFD);
        constants[6] = 0xea ^ 0x99 ^ (0x49 ^ 0x3e);
        constants[7] = ~0x6082 & 0x7fCb;
        constants[8] = 0x93 ^ 0x99;
        constants[9] = 123 + 100 - 213 + 118 ^ 93 + 29 - 93 + 104;
        constants[10] = -(~0x290 & 0x3FD2) & (~0x90 & 0x3FFF);
        constants[11] = -(~0x708 & 0x3f0b) & (~0x404 & 0x3fee);
        constants[12] = 0x17 ^ 0x11;
        constants[13] = ~0x6140 & 0x636D;
        constants[14] = 0x78 ^ 0x7F;
        constants[15] = -(~0xb08 & 0x7BCD) & (~0x400 & 0x76EF);
        constants[16] = 98 + 130 - 180 + 86 ^ 21 + 108 - -4 + 9;
        constants[17] = ~0x502c & 0x57ed;
        constants[18] = 0xb5 ^ 0xbc;
        constants[19] = 0xa6 ^ 0xad;
        constants[20] = -(~0x862 & 0x28fb) & (~0x4020 & 0x7fFF);
        constants[21] = ~0xa01 & 0xFbf;
        constants[22] = ~0x2838 & 0x2Df8;
        constants[23] = -(~0x4691 & 0x4E9F) & (~0x4220 & 0x4FEF);
        constants[24] = ~0x4a32 & 0x4ff6;
        constants[25] = ~0x1284 & 0x13ff;
        constants[26] = ~0xe0b & 0xfFf;
        constants[27] = ~0x40E & 0x355F;
        constants[28] = -(~0xb18 & 0x3FFB) & (~1 & 0x3EF7);
        constants[29] = -(~0x698d & 0x79FF) & (~0x200 & 0x1e79);
        constants[30] = 143 + 87 - 140 + 64 ^ 100 + 133 - 164 + 73;
        constants[31] = 0x6e ^ 0x45 ^ (0x3b ^ 0x1f);
        constants[32] = 0x72 ^ 0x6c ^ (0x76 ^ 0x64);
        constants[33] = 127 + 15 - 72 + 82 ^ 12 + 115 - -6 + 16;
        constants[34] = 0x1c ^ 0x12;
        constants[35] = 69 + 59 - 104 + 104 ^ 74 + 106 - 119 + 83;
        constants[36] = 0xad ^ 0xbc;
        constants[37] = -(~0x106 & 0x5B9F) & (~0x40 & 0x7FFE);
        constants[38] = 142 + 141 - 132 + 37 ^ 155 + 108 - 205 + 116;
        constants[39] = ~0x5041 & 0x73d7;
        constants[40] = 0x28 ^ 0x7b ^ (0 ^ 0x40);
        constants[41] = 0x5e ^ 0x4b;
        constants[42] = 0x4b ^ 0x77 ^ (0xdc ^ 0x84);
        constants[43] = ~0x262B & 0x27bb;
        constants[44] = 0xb4 ^ 0xa2;
        constants[45] = 0x30 ^ 0x18;
        constants[46] = 108 + 53 - 154 + 136 ^ 18 + 88 - 102 + 148;
        constants[47] = -(~0x2c1 & 0x2ACB) & (~0x400 & 0x3fFF);
        constants[48] = 0xc ^ 0x5c ^ (0x5d ^ 0x15);
        constants[49] = 0x31 ^ 0x49 ^ (0xd2 ^ 0xb3);
        constants[50] = -(0x6e ^ 0x5f) & (~0x5001 & 0x7EfD);
        constants[51] = -(~0x1400 & 0x3c13) & (~0x1085 & 0x7aFf);
        constants[52] = 0x3f ^ 0x25;
        constants[53] = -(~0x1265 & 0x7a67) & (~0x1082 & 0x7fef);
        constants[54] = 0x28 ^ 0x33;
        constants[55] = 215 + 32 - 52 + 21 ^ 86 + 97 - 147 + 160;
        constants[56] = 0x22 ^ 0x47 ^ (0x2c ^ 0x54);
        constants[57] = 0x85 ^ 0x9b;
        constants[58] = ~0x3001 & 0x37d1;
        constants[59] = -(~0x26c & 0x7eFF) & (~0x101 & 0x7FbF);
        constants[60] = 0x5a ^ 0x2f ^ (0xb ^ 0x61);
        constants[61] = (0x18 ^ 0xb) & ~(0xb6 ^ 0xa5) ^ (0x79 ^ 0x59);
        constants[62] = 0x95 ^ 0xb4;
        constants[63] = 0x11 ^ 0x33;
        constants[64] = 0x67 ^ 0x42 ^ (0x89 ^ 0x8f);
        constants[65] = 125 + 48 - 122 + 88 ^ 140 + 79 - 67 + 23;
        constants[66] = 0xf ^ 0x2a;
        constants[67] = 54 + 132 - 148 + 102 ^ 131 + 81 - 148 + 106;
        constants[68] = 0x3f ^ 0x18;
        constants[69] = 0x5a ^ 0x73;
        constants[70] = 0x63 ^ 0x3f ^ (0xf3 ^ 0x85);
        constants[71] = 0x7c ^ 0x52 ^ (0x17 ^ 0x12);
        constants[72] = 0x1e ^ 0x5a ^ (0x6e ^ 6);
        constants[73] = 0xa7 ^ 0xc7 ^ (0xd7 ^ 0x9a);
        constants[74] = 0xfa ^ 0x9e ^ (0x5c ^ 0x16);
        constants[75] = 0x5a ^ 0x56 ^ (0x31 ^ 0x12);
        constants[76] = 0x12 ^ 0x22;
        constants[77] = 0x94 ^ 0xa5;
        constants[78] = 0x73 ^ 0x41;
        constants[79] = 0x4a ^ 0x79;
        constants[80] = 0xa ^ 0x3e;
        constants[81] = 0x64 ^ 0x51;
        constants[82] = 0x4a ^ 0x7c;
        constants[83] = 0x14 ^ 0x7c ^ (0x15 ^ 0x4a);
        constants[84] = 0xd ^ 0x3b ^ (0x9c ^ 0x92);
        constants[85] = 132 + 128 - 168 + 52 ^ 137 + 158 - 176 + 50;
        constants[86] = -(~0x2428 & 0x7d7D) & (~0x2480 & 0x7fFe);
        constants[87] = ~0x601B & 0x6c3b;
        constants[88] = ~0x7124 & 0x7d7f;
        constants[89] = 0x55 ^ 0x6f;
        constants[90] = 0x11 ^ 0xc ^ (0x92 ^ 0xb4);
        constants[91] = 0x28 ^ 0x14;
        constants[92] = 6 ^ 0x3b;
        constants[93] = 0x51 ^ 0x6f;
        constants[94] = 0x70 ^ 0x4c ^ "   ".length();
        constants[95] = 0xdc ^ 0x9c;
        constants[96] = 0xe5 ^ 0xa4;
    }

    // Fills the string table; each entry is decoded by one of the three schemes above
    private static void initMessages() {
        messages = new String[constants[96]];
        messages[constants[0]] = decryptDes("", "");
        messages[constants[1]] = xorDecode("", "");
        messages[constants[3]] = decryptDes("", "");
        messages[constants[4]] = decryptDes("", "");
        messages[constants[6]] = xorDecode("", "");
        messages[constants[9]] = decryptCipher("", "");
        messages[constants[12]] = decryptDes("", "");
        messages[constants[14]] = decryptDes("", "");
        messages[constants[16]] = decryptCipher("", "");
        messages[constants[18]] = decryptCipher("", "");
        messages[constants[8]] = decryptCipher("", "");
        messages[constants[19]] = xorDecode("", "");
        messages[constants[32]] = decryptCipher("", "");
        messages[constants[33]] = decryptCipher("", "");
        messages[constants[34]] = decryptDes("", "");
        messages[constants[31]] = xorDecode("", "");
        messages[constants[35]] = decryptDes("", "");
        messages[constants[36]] = xorDecode("", "");
        messages[constants[38]] = xorDecode("", "");
        messages[constants[40]] = decryptDes("", "");
        messages[constants[30]] = decryptDes("", "");
        messages[constants[41]] = decryptCipher("", "");
        messages[constants[44]] = decryptDes("", "");
        messages[constants[46]] = decryptDes("", "");
        messages[constants[48]] = xorDecode("", "");
        messages[constants[49]] = decryptDes("", "");
        messages[constants[52]] = decryptCipher("", "");
        messages[constants[54]] = decryptCipher("", "");
        messages[constants[55]] = decryptCipher("", "");
        messages[constants[56]] = decryptDes("", "");
        messages[constants[57]] = decryptDes("", "");
        messages[constants[60]] = xorDecode("", "");
        messages[constants[61]] = decryptDes("", "");
        messages[constants[62]] = decryptDes("", "");
        messages[constants[63]] = xorDecode("", "");
        messages[constants[64]] = decryptCipher("", "");
        messages[constants[65]] = xorDecode("", "");
        messages[constants[66]] = decryptDes("", "");
        messages[constants[67]] = xorDecode("", "");
        messages[constants[68]] = decryptCipher("", "");
        messages[constants[45]] = decryptDes("", "");
        messages[constants[69]] = xorDecode("", "");
        messages[constants[70]] = decryptDes("", "");
        messages[constants[71]] = decryptCipher("", "");
        messages[constants[72]] = decryptDes("", "");
        messages[constants[73]] = xorDecode("", "");
        messages[constants[74]] = xorDecode("", "");
        messages[constants[75]] = decryptCipher("", "");
        messages[constants[76]] = xorDecode("", "");
        messages[constants[77]] = decryptCipher("", "");
        messages[constants[78]] = decryptDes("", "");
        messages[constants[79]] = decryptCipher("", "");
        messages[constants[80]] = decryptDes("", "");
        messages[constants[81]] = xorDecode("", "");
        messages[constants[82]] = decryptCipher("", "");
        messages[constants[83]] = xorDecode("", "");
        messages[constants[84]] = decryptDes("", "");
        messages[constants[85]] = xorDecode("", "");
        messages[constants[89]] = decryptDes("", "");
        messages[constants[90]] = decryptCipher("", "");
        messages[constants[91]] = decryptCipher("", "");
        messages[constants[92]] = decryptDes("", "");
        messages[constants[93]] = decryptDes("", "");
        messages[constants[94]] = xorDecode("", "");
        messages[constants[95]] = decryptCipher("", "");
    }
}
