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

import net.runelite.api.Item;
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

public class BankTask implements Task {
    private static final WorldPoint bankTile = new WorldPoint(3249, 3194, 0);
    private static final WorldPoint altarTile = new WorldPoint(3146, 3176, 0);
    private static final WorldPoint npcTile = new WorldPoint(3240, 3210, 0);
    private static final WorldPoint doorTile = new WorldPoint(3118, 9566, 0);
    public static List<IntTriple> withdrawPlan = new ArrayList<>();
    public static final String[] targetNames;

    private static int[] constants;
    private static String[] decodedStrings;

    public static boolean finished;
    static int walkAttempts = 0;
    static int useCount = 0;
    static boolean itemUsed = false;

    /**
     * Decodes the encrypted and encoded strings used by this task.
     */
    private static void initDecodedStrings() {
        decodedStrings = new String[75];
        decodedStrings[0] = decryptAes("", "");
        decodedStrings[1] = decodeXor("", "");
        decodedStrings[3] = decryptAes("", "");
        decodedStrings[5] = decryptAes("", "");
        decodedStrings[7] = decryptDes("", "");
        decodedStrings[8] = decryptAes("", "");
        decodedStrings[14] = decryptDes("", "");
        decodedStrings[20] = decryptDes("", "");
        decodedStrings[18] = decryptDes("", "");
        decodedStrings[21] = decryptAes("", "");
        decodedStrings[15] = decodeXor("", "");
        decodedStrings[19] = decryptAes("", "");
        decodedStrings[22] = decodeXor("", "");
        decodedStrings[23] = decodeXor("", "");
        decodedStrings[24] = decodeXor("", "");
        decodedStrings[25] = decodeXor("", "");
        decodedStrings[26] = decryptDes("", "");
        decodedStrings[28] = decryptAes("", "");
        decodedStrings[29] = decodeXor("", "");
        decodedStrings[30] = decryptDes("", "");
        decodedStrings[31] = decodeXor("", "");
        decodedStrings[32] = decodeXor("", "");
        decodedStrings[33] = decryptAes("", "");
        decodedStrings[34] = decryptDes("", "");
        decodedStrings[35] = decryptDes("", "");
        decodedStrings[36] = decryptAes("", "");
        decodedStrings[37] = decodeXor("", "");
        decodedStrings[38] = decryptDes("", "");
        decodedStrings[39] = decodeXor("", "");
        decodedStrings[40] = decodeXor("", "");
        decodedStrings[41] = decryptAes("", "");
        decodedStrings[42] = decodeXor("", "");
        decodedStrings[43] = decodeXor("", "");
        decodedStrings[44] = decryptAes("", "");
        decodedStrings[45] = decryptDes("", "");
        decodedStrings[52] = decodeXor("", "");
        decodedStrings[53] = decryptDes("", "");
        decodedStrings[54] = decodeXor("", "");
        decodedStrings[55] = decryptDes("", "");
        decodedStrings[56] = decodeXor("", "");
        decodedStrings[57] = decodeXor("", "");
        decodedStrings[58] = decryptDes("", "");
        decodedStrings[59] = decryptAes("", "");
        decodedStrings[60] = decodeXor("", "");
        decodedStrings[61] = decodeXor("", "");
        decodedStrings[62] = decryptDes("", "");
        decodedStrings[63] = decodeXor("", "");
        decodedStrings[64] = decryptDes("", "");
        decodedStrings[65] = decryptDes("", "");
        decodedStrings[66] = decryptAes("", "");
    }

    /**
     * Initializes the constant values used throughout the BankTask logic.
     * These constants are stored in an integer array for centralized reference.
     */
    private static void initConstants() {
        constants = new int[75];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 70;
        constants[3] = 2;
        constants[4] = 379;
        constants[5] = 3;
        constants[6] = 107;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 5000;
        constants[10] = 11978;
        constants[11] = 8008;
        constants[12] = 12625;
        constants[13] = 8007;
        constants[14] = 6;
        constants[15] = 10;
        constants[16] = 3240;
        constants[17] = 3204;
        constants[18] = 8;
        constants[19] = 11;
        constants[20] = 7;
        constants[21] = 9;
        constants[22] = 12;
        constants[23] = 13;
        constants[24] = 14;
        constants[25] = 15;
        constants[26] = 16;
        constants[27] = 552;
        constants[28] = 17;
        constants[29] = 18;
        constants[30] = 19;
        constants[31] = 20;
        constants[32] = 21;
        constants[33] = 22;
        constants[34] = 23;
        constants[35] = 24;
        constants[36] = 25;
        constants[37] = 26;
        constants[38] = 27;
        constants[39] = 28;
        constants[40] = 29;
        constants[41] = 30;
        constants[42] = 31;
        constants[43] = 32;
        constants[44] = 33;
        constants[45] = 34;
        constants[46] = 15900;
        constants[47] = 5900;
        constants[48] = 11980;
        constants[49] = 25000;
        constants[50] = 1900;
        constants[51] = 100;
        constants[52] = 35;
        constants[53] = 36;
        constants[54] = 37;
        constants[55] = 38;
        constants[56] = 39;
        constants[57] = 40;
        constants[58] = 41;
        constants[59] = 42;
        constants[60] = 43;
        constants[61] = 44;
        constants[62] = 45;
        constants[63] = 46;
        constants[64] = 47;
        constants[65] = 48;
        constants[66] = 49;
        constants[67] = 3210;
        constants[68] = 3146;
        constants[69] = 3176;
        constants[70] = 3249;
        constants[71] = 3194;
        constants[72] = 3118;
        constants[73] = 9566;
        constants[74] = 50;
    }

    static {
        initConstants();
        initDecodedStrings();
        String[] names = new String[13];
        names[0] = decodedStrings[54];
        names[1] = decodedStrings[55];
        names[2] = decodedStrings[56];
        names[3] = decodedStrings[57];
        names[4] = decodedStrings[58];
        names[5] = decodedStrings[59];
        names[6] = decodedStrings[60];
        names[7] = decodedStrings[61];
        names[8] = decodedStrings[62];
        names[9] = decodedStrings[63];
        names[10] = decodedStrings[64];
        names[11] = decodedStrings[65];
        names[12] = decodedStrings[66];
        targetNames = names;
    }

    @Override
    public String getName() {
        return decodedStrings[52];
    }

    /**
     * Checks whether the player has all required supplies to proceed.
     * Returns true if all necessary items are in the inventory or equipment.
     */
    private static boolean hasSupplies() {
        int[] ids = new int[] { constants[11] };
        return Inventory.contains(ids) &&
                (Inventory.contains(ValueTables.table1712) || Equipment.contains(ValueTables.table1712)) &&
                Inventory.contains(ValueTables.table12625) &&
                Inventory.contains(constants[13]) &&
                Inventory.contains(constants[4]);
    }

    /**
     * Records the items present in the bank and determines which essential items
     * are missing, to be withdrawn later.
     */
    private static void recordBankItems() {
        if (isZero(Bank.contains(constants[10]) ? 1 : 0)) withdrawPlan.add(new IntTriple(constants[10], constants[1], constants[46]));
        if (isZero(Bank.contains(constants[4]) ? 1 : 0)) withdrawPlan.add(new IntTriple(constants[4], constants[15], constants[47]));
        if (isZero(Bank.contains(i -> i.getName().toLowerCase().contains(decodedStrings[53])) ? 1 : 0)) withdrawPlan.add(new IntTriple(constants[48], constants[8], constants[49]));
        if (isZero(Bank.contains(constants[11]) ? 1 : 0)) withdrawPlan.add(new IntTriple(constants[11], constants[15], constants[50]));
        if (isZero(Bank.contains(constants[13]) ? 1 : 0)) withdrawPlan.add(new IntTriple(constants[13], constants[31], constants[50]));
        if (isZero(Bank.contains(constants[12]) ? 1 : 0)) withdrawPlan.add(new IntTriple(constants[12], constants[8], DialogConstants.firstValue));
    }

    @Override
    public boolean isComplete() {
        return isAtLeast(BotUtils.getVarpValue(constants[6]), constants[8]);
    }

    @Override
    public int loop() {
        try {
            runCycle();
        } catch (Exception e) {
            return constants[51];
        }
        return constants[51];
    }

    /**
     * Runs one step of the task: restocks missing supplies, gathers them from the bank,
     * then works through the stages read from the varp.
     */
    public static void runCycle() {
        if (isNonZero(finished ? 1 : 0)) {
            AccBuilderEasyClues.status = decodedStrings[0];
            GrandExchangeTrader.processTrades(withdrawPlan);
            if (isLess(withdrawPlan.size(), constants[1])) {
                System.out.println(decodedStrings[1]);
                finished = false;
            }
        }

        if (isZero(finished ? 1 : 0)) {
            if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0) && isLess(Movement.getRunEnergy(), constants[2])) {
                Inventory.getFirst(ValueTables.table12625).interact(decodedStrings[3]);
                Time.sleepTicks(constants[1]);
            }

            if (isNegative(compareDoubles(BotUtils.hitpointPercent(), 70.0))) {
                if (isNonZero(Inventory.contains(constants[4]) ? 1 : 0)) {
                    Inventory.getFirst(constants[4]).interact(decodedStrings[5]);
                }
            }

            if (isZero(Movement.isRunEnabled() ? 1 : 0) && isPositive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }

            // ===== Bank Supply Gathering Phase =====
            if (isZero(hasSupplies() ? 1 : 0) && isLess(BotUtils.getVarpValue(constants[6]), constants[1])) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[7];
                    BankRouter.walkToBank(nearest);
                    Time.sleepTicks(constants[3]);
                }

                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[8];

                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[9]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[7]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }

                        if (isZero(BotUtils.hasAnyInBank(new int[] { constants[10], constants[11], constants[12], constants[13], constants[4] }) ? 1 : 0)) {
                            recordBankItems();
                            System.out.println(decodedStrings[14]);
                            finished = true;
                            return;
                        }

                        Bank.withdraw(constants[11], constants[15], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Bank.withdraw(constants[13], constants[8], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Bank.withdraw(constants[10], constants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);

                        BankRouter.withdrawUntilHeld(ValueTables.table12625, constants[1]);
                        BankRouter.withdrawIfPresent(constants[4], constants[15]);
                        BankRouter.withdrawUntilHeld(ValueTables.table11980, constants[1]);
                    }
                }
            }

            // ===== NPC Dialogue Section =====
            if (isNonZero(hasSupplies() ? 1 : 0) && isLess(BotUtils.getVarpValue(constants[6]), constants[1])) {
                WorldArea npcArea = new WorldArea(constants[16], constants[17], constants[18], constants[19], constants[0]);
                NPC npc = NPCs.getNearest(decodedStrings[20]);

                if (isNull(npc) && isGreater(Players.getLocal().getWorldLocation().distanceTo(npcTile), constants[5]) && isZero(AccBuilderEasyClues.paused ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[18];
                    if (isLess(walkAttempts, constants[1])) {
                        BotUtils.prepareForWalk();
                        walkAttempts++;
                    }
                    Movement.walkTo(npcTile);
                    Time.sleepTicks(constants[1]);
                }

                if (isNotNull(npc)) {
                    AccBuilderEasyClues.status = decodedStrings[21];
                    DialogHandler.walkAndTalkToNpc(decodedStrings[15], targetNames, constants[1] != 0);
                }
            }

            // ===== Stage 1: interact with the nearby object, then talk to the NPC =====
            if (isEqual(BotUtils.getVarpValue(constants[6]), constants[1])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(altarTile), constants[14])) {
                    AccBuilderEasyClues.status = decodedStrings[19];
                    Movement.walkTo(altarTile);
                    Time.sleepTicks(constants[1]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarTile), constants[14])) {
                    AccBuilderEasyClues.status = decodedStrings[22];

                    TileObject altar = TileObjects.getNearest(decodedStrings[23]);
                    if (isNotNull(altar) && isNonZero(altar.hasAction(decodedStrings[24]) ? 1 : 0)) {
                        altar.interact(decodedStrings[25]);
                        Time.sleepTicks(constants[8]);
                    }

                    DialogHandler.talkToNpcAndChoose(decodedStrings[26], targetNames);
                }
            }

            // ===== Stage 2: talk to the NPC, or interact with the object while it is absent =====
            if (isEqual(BotUtils.getVarpValue(constants[6]), constants[3])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankTile), constants[3])) {
                    if (isNonZero(Inventory.contains(constants[27]) ? 1 : 0)) {
                        Inventory.getFirst(constants[27]).interact(decodedStrings[28]);
                        Time.sleepTicks(constants[1]);
                    }

                    AccBuilderEasyClues.status = decodedStrings[29];
                    Movement.walkTo(bankTile);
                    Time.sleepTicks(constants[1]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankTile), constants[3])) {
                    AccBuilderEasyClues.status = decodedStrings[30];

                    NPC bankTerminal = NPCs.getNearest(decodedStrings[31]);
                    if (isNotNull(bankTerminal)) {
                        DialogHandler.talkToNpcAndChoose(decodedStrings[32], targetNames);
                    }

                    if (isNull(bankTerminal)) {
                        TileObjects.getNearest(decodedStrings[33]).interact(decodedStrings[34]);
                        Time.sleepTicks(constants[3]);
                    }
                }
            }

            // ===== Stage 3: walk to the object and interact with it =====
            if (isEqual(BotUtils.getVarpValue(constants[6]), constants[5])) {
                useCount = constants[0];

                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(doorTile), constants[5])) {
                    AccBuilderEasyClues.status = decodedStrings[35];
                    Movement.walkTo(doorTile);
                    Time.sleepTicks(constants[1]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(doorTile), constants[5])) {
                    AccBuilderEasyClues.status = decodedStrings[36];
                    TileObject door = TileObjects.getNearest(decodedStrings[37]);
                    if (isNotNull(door)) {
                        door.interact(decodedStrings[38]);
                    }
                }
            }

            // ===== Stage 4: use the inventory item on the object =====
            if (isEqual(BotUtils.getVarpValue(constants[6]), constants[7])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankTile), constants[3])) {
                    if (isNonZero(Inventory.contains(constants[27]) ? 1 : 0)) {
                        Inventory.getFirst(constants[27]).interact(decodedStrings[39]);
                        Time.sleepTicks(constants[1]);
                    }

                    AccBuilderEasyClues.status = decodedStrings[40];
                    Movement.walkTo(bankTile);
                    Time.sleepTicks(constants[1]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankTile), constants[3])) {
                    AccBuilderEasyClues.status = decodedStrings[41];

                    TileObject chest = TileObjects.getNearest(decodedStrings[42]);
                    if (isNotNull(chest)) {
                        if (isNonZero(chest.hasAction(decodedStrings[43]) ? 1 : 0)) {
                            chest.interact(decodedStrings[44]);
                            Time.sleepTicks(constants[3]);
                        }

                        Item lamp = Inventory.getFirst(decodedStrings[45]);
                        if (isNotNull(lamp)) {
                            if (isLess(useCount, constants[1])) {
                                ReportSender.count += constants[1];
                                ReportSender.send(AccBuilderEasyClues.discordId);
                                useCount += constants[1];
                                ReportSender.count = 0;
                                itemUsed = false;
                            }

                            lamp.useOn(chest);
                            Time.sleepTicks(constants[5]);
                        }
                    }
                }

                DialogHandler.chooseDialogOption(targetNames);
            }

            // Final fallback option selection
            DialogHandler.chooseDialogOption(new String[0]);
        }
    }

    /**
     * Equivalent to: a == b
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Equivalent to: a >= b
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Equivalent to: a <= b
     */
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * Equivalent to: obj != null
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Equivalent to: obj == null
     */
    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Equivalent to: value != 0
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Equivalent to: value == 0
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Equivalent to: value < 0
     */
    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Equivalent to: value > 0
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Equivalent to: a < b
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Equivalent to: a > b
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Compares two doubles. Returns:
     *   -1 if a < b
     *    0 if a == b
     *  +1 if a > b
     */
    private static int compareDoubles(double a, double b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    @Override
    public boolean isStackable() {
        return constants[0] != 0;
    }

    private static String decryptAes(String encryptedText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[18]),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decodedBytes), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String encodedText, String key) {
        encodedText = new String(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder xorBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] encodedChars = encodedText.toCharArray();
        int length = encodedChars.length;
        int i = constants[0];
        while (isLess(i, length)) {
            char ch = encodedChars[i];
            xorBuilder.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(xorBuilder);
    }
}
