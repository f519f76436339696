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

public class BankingTask implements Task {
    public static boolean active = false;
    static int walkAttempts = 0;
    static boolean pendingReset = false;
    static int phase = 0;
    private static String[] decodedStrings;
    private static int[] constants;

    static {
        initConstants();
        initStrings();
        bankTile = new WorldPoint(constants[62], constants[63], constants[0]);
        dropTile = new WorldPoint(constants[64], constants[65], constants[0]);
        targetTile = new WorldPoint(constants[66], constants[67], constants[0]);
        sourceTile = new WorldPoint(constants[68], constants[69], constants[0]);
        String[] options = new String[constants[10]];
        options[constants[0]] = decodedStrings[constants[70]];
        options[constants[1]] = decodedStrings[constants[53]];
        options[constants[5]] = decodedStrings[constants[71]];
        options[constants[7]] = decodedStrings[constants[72]];
        menuOptions = options;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    // Decodes the string table used by this task.
    private static void initStrings() {
        decodedStrings = new String[constants[73]];
        decodedStrings[constants[0]] = decryptDes("", "");
        decodedStrings[constants[1]] = decryptDes("", "");
        decodedStrings[constants[5]] = decodeXor("", "");
        decodedStrings[constants[7]] = decodeXor("", "");
        decodedStrings[constants[10]] = decryptDigestKey("", "");
        decodedStrings[constants[11]] = decryptDes("", "");
        decodedStrings[constants[18]] = decodeXor("", "");
        decodedStrings[constants[20]] = decryptDes("", "");
        decodedStrings[constants[21]] = decryptDigestKey("", "");
        decodedStrings[constants[22]] = decryptDes("", "");
        decodedStrings[constants[3]] = decryptDes("", "");
        decodedStrings[constants[23]] = decryptDigestKey("", "");
        decodedStrings[constants[24]] = decryptDigestKey("", "");
        decodedStrings[constants[25]] = decryptDigestKey("", "");
        decodedStrings[constants[26]] = decodeXor("", "");
        decodedStrings[constants[27]] = decryptDes("", "");
        decodedStrings[constants[28]] = decodeXor("", "");
        decodedStrings[constants[29]] = decryptDigestKey("", "");
        decodedStrings[constants[30]] = decodeXor("", "");
        decodedStrings[constants[31]] = decodeXor("", "");
        decodedStrings[constants[32]] = decryptDigestKey("", "");
        decodedStrings[constants[34]] = decodeXor("", "");
        decodedStrings[constants[35]] = decodeXor("", "");
        decodedStrings[constants[36]] = decodeXor("", "");
        decodedStrings[constants[37]] = decryptDigestKey("", "");
        decodedStrings[constants[38]] = decryptDes("", "");
        decodedStrings[constants[39]] = decryptDigestKey("", "");
        decodedStrings[constants[40]] = decryptDes("", "");
        decodedStrings[constants[41]] = decryptDigestKey("", "");
        decodedStrings[constants[42]] = decryptDes("", "");
        decodedStrings[constants[43]] = decryptDes("", "");
        decodedStrings[constants[44]] = decryptDes("", "");
        decodedStrings[constants[45]] = decryptDes("", "");
        decodedStrings[constants[46]] = decryptDes("", "");
        decodedStrings[constants[47]] = decryptDes("", "");
        decodedStrings[constants[48]] = decodeXor("", "");
        decodedStrings[constants[49]] = decryptDes("", "");
        decodedStrings[constants[60]] = decodeXor("", "");
        decodedStrings[constants[61]] = decryptDes("", "");
        decodedStrings[constants[70]] = decryptDigestKey("", "");
        decodedStrings[constants[53]] = decodeXor("", "");
        decodedStrings[constants[71]] = decryptDigestKey("", "");
        decodedStrings[constants[72]] = decodeXor("", "");
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    // Numeric constants: table indices, item ids, quantities, prices and tile coordinates.
    private static void initConstants() {
        constants = new int[74];
        constants[0] = 0;
        constants[1] = " ".length();
        constants[2] = 65;
        constants[3] = 10;
        constants[4] = 70;
        constants[5] = "  ".length();
        constants[6] = 379;
        constants[7] = "   ".length();
        constants[8] = 995;
        constants[9] = 178;
        constants[10] = 4;
        constants[11] = 5;
        constants[12] = 5000;
        constants[13] = 1917;
        constants[14] = 1550;
        constants[15] = 2347;
        constants[16] = 8007;
        constants[17] = 1333;
        constants[18] = 6;
        constants[19] = 11978;
        constants[20] = 7;
        constants[21] = 8;
        constants[22] = 9;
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
        constants[33] = 714;
        constants[34] = 21;
        constants[35] = 22;
        constants[36] = 23;
        constants[37] = 24;
        constants[38] = 25;
        constants[39] = 26;
        constants[40] = 27;
        constants[41] = 28;
        constants[42] = 29;
        constants[43] = 30;
        constants[44] = 31;
        constants[45] = 32;
        constants[46] = 33;
        constants[47] = 34;
        constants[48] = 35;
        constants[49] = 36;
        constants[50] = 5900;
        constants[51] = 25900;
        constants[52] = 15900;
        constants[53] = 40;
        constants[54] = 400;
        constants[55] = 11980;
        constants[56] = 25000;
        constants[57] = 1900;
        constants[58] = 12625;
        constants[59] = 100;
        constants[60] = 37;
        constants[61] = 38;
        constants[62] = 3098;
        constants[63] = 3268;
        constants[64] = 3223;
        constants[65] = 3395;
        constants[66] = 3116;
        constants[67] = 3356;
        constants[68] = 3077;
        constants[69] = 9771;
        constants[70] = 39;
        constants[71] = 41;
        constants[72] = 42;
        constants[73] = 43;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static String decryptDigestKey(String data, String keyStr) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(keyStr.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[5], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {
        return decodedStrings[constants[60]];
    }

    private static String decryptDes(String data, String keyStr) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(keyStr.getBytes(StandardCharsets.UTF_8)), constants[21]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[5], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void runBankingLoop() {
        if (isNonZero(active ? 1 : 0)) {
            AccBuilderEasyClues.status = decodedStrings[constants[0]];
            GrandExchangeTrader.processTrades(withdrawPlan);
            if (lessThan(withdrawPlan.size(), constants[1])) {
                System.out.println(decodedStrings[constants[1]]);
                active = constants[0] != 0;
            }
        }

        if (isZero(active ? 1 : 0) && lessThan(BotUtils.getVarpValue(constants[2]), constants[3])) {
            AccountBuilderTask.execute();
        }

        if (isZero(active ? 1 : 0) && equalsInt(BotUtils.getVarpValue(constants[2]), constants[3])) {
            if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0) && lessThan(Movement.getRunEnergy(), constants[4])) {
                Inventory.getFirst(ValueTables.table12625).interact(decodedStrings[constants[5]]);
                Time.sleepTicks(constants[1]);
            }

            if (isNegative(compareDistance(BotUtils.hitpointPercent(), 70.0))) {
                if (isNonZero(Inventory.contains(new int[]{constants[6]}) ? 1 : 0)) {
                    Inventory.getFirst(new int[]{constants[6]}).interact(decodedStrings[constants[7]]);
                }
            }

            if (isZero(Movement.isRunEnabled() ? 1 : 0) && isPositive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }

            // Banking is skipped when the required items are carried but no coins are left.
            boolean skipBank = isNonZero(hasRequiredItems() ? 1 : 0)
                    && !isPositive(Inventory.getCount(new int[]{constants[8]}));

            if (!skipBank && lessThan(BotUtils.getVarpValue(constants[9]), constants[1])) {
                BankLocation nearestBank = BankLocation.getNearest();

                if (nonNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[constants[10]];
                    BankRouter.walkToBank(nearestBank);
                    Time.sleepTicks(constants[5]);
                }

                if (nonNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[constants[11]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[12]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[10]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[5]);
                        }

                        boolean missingItems = isZero(BotUtils.hasAnyInBank(new int[]{constants[13], constants[14], constants[15], constants[16], constants[17]}) ? 1 : 0);
                        if (missingItems) {
                            buildWithdrawPlan();
                            System.out.println(decodedStrings[constants[18]]);
                            active = constants[1] != 0;
                            return;
                        }

                        Bank.withdraw(constants[13], constants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Bank.withdraw(constants[14], constants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Bank.withdraw(constants[15], constants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Bank.withdraw(constants[16], constants[11], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Bank.withdraw(constants[19], constants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Bank.withdraw(constants[17], constants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        BankRouter.withdrawUntilHeld(ValueTables.table12625, constants[1]);
                        BankRouter.withdrawIfPresent(constants[6], constants[3]);
                        BankRouter.withdrawUntilHeld(ValueTables.table11980, constants[1]);
                    }
                }
            }

            if (isNonZero(hasRequiredItems() ? 1 : 0) && lessThan(BotUtils.getVarpValue(constants[9]), constants[1])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankTile), constants[5])) {
                    AccBuilderEasyClues.status = decodedStrings[constants[20]];
                    if (isZero(Equipment.contains(ValueTables.table1712) ? 1 : 0) && isNonZero(Inventory.contains(ValueTables.table1712) ? 1 : 0)) {
                        Inventory.getFirst(ValueTables.table1712).interact(decodedStrings[constants[21]]);
                        Time.sleepTicks(constants[1]);
                    }

                    if (lessThan(walkAttempts, constants[1])) {
                        BotUtils.prepareForWalk();
                        walkAttempts += constants[1];
                    }

                    Movement.walkTo(bankTile);
                    Time.sleepTicks(constants[1]);
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), constants[7])) {
                    AccBuilderEasyClues.status = decodedStrings[constants[22]];
                    DialogHandler.talkToNpcAndChoose(decodedStrings[constants[3]], menuOptions);
                }
            }

            if (equalsInt(BotUtils.getVarpValue(constants[9]), constants[1])) {
                phase = constants[0];
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(dropTile), constants[21])) {
                    AccBuilderEasyClues.status = decodedStrings[constants[23]];
                    Movement.walkTo(dropTile);
                    Time.sleepTicks(constants[1]);
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(dropTile), constants[21])) {
                    AccBuilderEasyClues.status = decodedStrings[constants[24]];
                    DialogHandler.talkToNpcAndChoose(decodedStrings[constants[25]], menuOptions);
                }
            }

            if (equalsInt(BotUtils.getVarpValue(constants[9]), constants[5])) {
                if (isZero(Inventory.contains(new String[]{decodedStrings[constants[26]]}) ? 1 : 0)) {
                    if (isZero(Inventory.contains(new String[]{decodedStrings[constants[27]]}) ? 1 : 0)) {
                        AccBuilderEasyClues.status = decodedStrings[constants[28]];
                        DialogHandler.talkToNpcAndChoose(decodedStrings[constants[29]], menuOptions);
                        DialogHandler.chooseDialogOption(menuOptions);
                    }
                } else {
                    AccBuilderEasyClues.status = decodedStrings[constants[28]];
                    DialogHandler.talkToNpcAndChoose(decodedStrings[constants[29]], menuOptions);
                    DialogHandler.chooseDialogOption(menuOptions);
                }
            }

            if (equalsInt(BotUtils.getVarpValue(constants[9]), constants[5])) {
                if (isZero(Inventory.contains(new String[]{decodedStrings[constants[30]]}) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(new String[]{decodedStrings[constants[31]]}) ? 1 : 0)) {
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(targetTile), constants[5])
                                && greaterThan(Players.getLocal().getWorldLocation().distanceTo(sourceTile), constants[3])) {
                            AccBuilderEasyClues.status = decodedStrings[constants[32]];

                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(dropTile), constants[3])
                                    && isNonZero(Equipment.contains(ValueTables.table1712) ? 1 : 0)
                                    && notEquals(Players.getLocal().getAnimation(), constants[33])) {
                                Equipment.getFirst(ValueTables.table1712).interact(decodedStrings[constants[34]]);
                                Time.sleepTicks(constants[7]);
                            }

                            Movement.walkTo(targetTile);
                            Time.sleepTicks(constants[1]);
                        }

                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(targetTile), constants[10])) {
                            AccBuilderEasyClues.status = decodedStrings[constants[35]];
                            TileObjects.getNearest(decodedStrings[constants[36]]).interact(decodedStrings[constants[37]]);
                            Time.sleepTicks(constants[7]);
                        }

                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(sourceTile), constants[3])) {
                            if (isNull(NPCs.getNearest(decodedStrings[constants[38]]))) {
                                AccBuilderEasyClues.status = decodedStrings[constants[39]];

                                if (lessThan(phase, constants[1])) {
                                    ReportSender.count += constants[1];
                                    ReportSender.send(AccBuilderEasyClues.discordId);
                                    phase += constants[1];
                                    ReportSender.count = constants[0];
                                    pendingReset = constants[0] != 0;
                                }

                                TileObjects.getNearest(decodedStrings[constants[40]]).interact(decodedStrings[constants[41]]);
                                Time.sleepTicks(constants[10]);
                            }

                            NPC npc = NPCs.getNearest(decodedStrings[constants[42]]);

                            if (nonNull(npc)) {
                                AccBuilderEasyClues.status = decodedStrings[constants[43]];
                                if (isZero(Equipment.contains(new int[]{constants[17]}) ? 1 : 0)
                                        && isNonZero(Inventory.contains(new int[]{constants[17]}) ? 1 : 0)) {
                                    Inventory.getFirst(new int[]{constants[17]}).interact(decodedStrings[constants[44]]);
                                    Time.sleepTicks(constants[1]);
                                }

                                if (isNull(Players.getLocal().getInteracting()) && isZero(npc.isDead() ? 1 : 0)) {
                                    npc.interact(decodedStrings[constants[45]]);
                                    Time.sleepTicks(constants[5]);
                                }
                            }
                        }
                    }
                }
            }

            if (equalsInt(BotUtils.getVarpValue(constants[9]), constants[7])
                    && lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(sourceTile), constants[3])) {
                if (isNonZero(Inventory.contains(new int[]{constants[16]}) ? 1 : 0)) {
                    Inventory.getFirst(new int[]{constants[16]}).interact(decodedStrings[constants[46]]);
                    Time.sleepTicks(constants[5]);
                }
            }

            DialogHandler.chooseDialogOption(new String[constants[0]]);
        }
    }

    private static int compareDistance(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean hasRequiredItems() {
        return isNonZero(Inventory.contains(new String[]{decodedStrings[constants[47]]}) ? 1 : 0) &&
                isNonZero(Inventory.contains(new String[]{decodedStrings[constants[48]]}) ? 1 : 0) &&
                isNonZero(Inventory.contains(new String[]{decodedStrings[constants[49]]}) ? 1 : 0);
    }

    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = constants[0];

        while (lessThan(i, length)) {
            char c = chars[i];
            out.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }

        return String.valueOf(out);
    }

    private static void buildWithdrawPlan() {
        if (isZero(Bank.contains(new int[]{constants[13]}) ? 1 : 0)) {
            IntTriple order = new IntTriple(constants[13], constants[1], constants[50]);
            withdrawPlan.add(order);
        }

        if (isZero(Bank.contains(new int[]{constants[15]}) ? 1 : 0)) {
            IntTriple order = new IntTriple(constants[15], constants[1], constants[50]);
            withdrawPlan.add(order);
        }

        if (isZero(Bank.contains(new int[]{constants[17]}) ? 1 : 0)) {
            IntTriple order = new IntTriple(constants[17], constants[1], constants[51]);
            withdrawPlan.add(order);
        }

        if (isZero(Bank.contains(new int[]{constants[14]}) ? 1 : 0)) {
            IntTriple order = new IntTriple(constants[14], constants[1], constants[50]);
            withdrawPlan.add(order);
        }

        if (isZero(Bank.contains(new int[]{constants[19]}) ? 1 : 0)) {
            IntTriple order = new IntTriple(constants[19], constants[1], constants[52]);
            withdrawPlan.add(order);
        }

        if (isZero(Bank.contains(new int[]{constants[6]}) ? 1 : 0)) {
            IntTriple order = new IntTriple(constants[6], constants[3], constants[50]);
            withdrawPlan.add(order);
        }
        
        if (isNonZero(Bank.contains(new int[]{constants[6]}) ? 1 : 0)
                && lessThan(Bank.getFirst(new int[]{constants[6]}).getQuantity(), constants[32])) {
            IntTriple order = new IntTriple(constants[6], constants[53], constants[54]);
            withdrawPlan.add(order);
        }

        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[constants[61]])) ? 1 : 0)) {
            IntTriple order = new IntTriple(constants[55], constants[11], constants[56]);
            withdrawPlan.add(order);
        }

        if (isZero(Bank.contains(new int[]{constants[16]}) ? 1 : 0)) {
            IntTriple order = new IntTriple(constants[16], constants[53], constants[57]);
            withdrawPlan.add(order);
        }

        if (isZero(Bank.contains(new int[]{constants[58]}) ? 1 : 0)) {
            IntTriple order = new IntTriple(constants[58], constants[11], DialogConstants.firstValue);
            withdrawPlan.add(order);
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean nonNull(Object value) {
        return value != null;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    @Override
    public int loop() {
        try {
            runBankingLoop();
        } catch (Exception e) {
            return constants[59];
        }
        return constants[59];
    }

    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    @Override
    public boolean isStackable() {
        return constants[0] != 0;
    }

    @Override
    public boolean isComplete() {
        return (greaterOrEqual(BotUtils.getVarpValue(constants[9]), constants[7]) && greaterThan(Players.getLocal().getWorldLocation().distanceTo(sourceTile), constants[43])) ? (constants[1] != 0) : (constants[0] != 0);
    }

    public static final WorldPoint bankTile;
    public static final WorldPoint dropTile;
    public static final WorldPoint targetTile;
    public static final WorldPoint sourceTile;
    public static final String[] menuOptions;
    public static List<IntTriple> withdrawPlan = new ArrayList<>();
}
