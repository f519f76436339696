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

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankRoutine implements Task {
    private static String[] strings;
    private static int[] constants;

    static {
        initConstants();
        initStrings();
    }

    public static boolean running;
    static boolean walkDone;
    static int depositCount;
    static int walkCount;
    public static List<IntTriple> items;

    public static WorldPoint homePoint;

    static {
        homePoint = new WorldPoint(constants[30], constants[31], constants[4]);
        items = new ArrayList<>();
        depositCount = constants[0];
    }

    public static void runBankLoop() {
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[0]];
            GrandExchangeTrader.processTrades(items);
            if (isLess(items.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                running = (constants[0] != 0);
            }
        }
        if (isZero(running ? 1 : 0)) {
            // Missing supplies and away from the spot: bank and restock
            if (isZero(hasRequiredItems() ? 1 : 0)
                    && isGreater(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[2])
                    && isLess(BotUtils.getVarpValue(constants[3]), constants[4])) {
                final BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest)
                        && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[4]];
                    BankRouter.walkToBank(nearest);
                }
                if (isNotNull(nearest)
                        && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[5]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[6]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[2]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[4]);
                        }
                        if (isZero(BotUtils.hasAnyInBank(new int[] { constants[7], constants[8], constants[9], constants[10] }) ? 1 : 0)) {
                            addBankItems();
                            System.out.println(strings[constants[2]]);
                            running = (constants[1] != 0);
                            return;
                        }
                        if (isNonZero(AccBuilderEasyClues.scriptEnabled ? 1 : 0)) {
                            BankRouter.withdrawUntilHeld(ValueTables.table11980, constants[1]);
                        }
                        if (isNonZero(BotUtils.hasAnyInBank(new int[] { constants[7], constants[8], constants[9], constants[10] }) ? 1 : 0)) {
                            BankRouter.withdrawEach(new int[] { constants[7], constants[8], constants[9], constants[10] });
                        }
                    }
                }
            }
            if ((!isZero(hasRequiredItems() ? 1 : 0)
                    || isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[2]))
                    && isLess(BotUtils.getVarpValue(constants[3]), constants[4])) {
                AccBuilderEasyClues.status = strings[constants[11]];
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[5])) {
                    walkCount = constants[0];
                    Movement.walkTo(bankPoint);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[5])) {
                    if (isLess(walkCount, constants[1])) {
                        ReportSender.count += constants[1];
                        ReportSender.send(AccBuilderEasyClues.discordId);
                        walkCount += constants[1];
                        ReportSender.count = constants[0];
                        walkDone = (constants[0] != 0);
                    }
                    AccBuilderEasyClues.status = strings[constants[12]];
                    if (isLess(depositCount, constants[1])) {
                        BotUtils.prepareForWalk();
                        depositCount += constants[1];
                    }
                    DialogHandler.talkToNpcAndChoose(strings[constants[13]], messages);
                }
            }
            DialogHandler.chooseDialogOption(new String[constants[0]]);
        }
    }

    // Queues purchases for every supply the bank lacks
    private static void addBankItems() {
        if (isZero(Bank.contains(new int[] { constants[9] }) ? 1 : 0)) {
            final IntTriple e = new IntTriple(constants[9], constants[1], constants[6]);
            items.add(e);
        }
        if (isZero(Bank.contains(new int[] { constants[8] }) ? 1 : 0)) {
            final IntTriple e2 = new IntTriple(constants[8], constants[1], constants[6]);
            items.add(e2);
        }
        if (isZero(Bank.contains(new int[] { constants[7] }) ? 1 : 0)) {
            final IntTriple e3 = new IntTriple(constants[7], constants[1], constants[6]);
            items.add(e3);
        }
        if (isZero(Bank.contains(new int[] { constants[10] }) ? 1 : 0)) {
            final IntTriple e4 = new IntTriple(constants[10], constants[14], constants[15]);
            items.add(e4);
        }
        if (isZero(Bank.contains(i -> i.getName().toLowerCase().contains(BankRoutine.strings[BankRoutine.constants[23]])) ? 1 : 0)) {
            final IntTriple e5 = new IntTriple(constants[16], constants[11], constants[17]);
            items.add(e5);
        }
        if (isZero(Bank.contains(new int[] { constants[18] }) ? 1 : 0)) {
            final IntTriple e6 = new IntTriple(constants[18], constants[19], constants[20]);
            items.add(e6);
        }
    }

    public static final int firstItemId;
    public static final int secondItemId;
    public static final int thirdItemId;
    public static final WorldPoint bankPoint;
    private static final String[] messages;

    @Override
    public String getName() {
        return strings[constants[22]];
    }

    @Override
    public int loop() {
        try {
            runBankLoop();
        } catch (Exception ex) {
            ex.printStackTrace();
            return constants[21];
        }
        if ("   ".length() < 0) {
            return constants[0];
        }
        return constants[21];
    }

    @Override
    public boolean isComplete() {
        int n;
        if (isAtLeast(BotUtils.getVarpValue(constants[3]), constants[4])) {
            n = constants[1];
            if ("   ".length() != "   ".length()) {
                return ((82 ^ 91 ^ (62 ^ 49)) & ((63 ^ 14 ^ (23 ^ 88)) ^ -1) & 1) != 0x0;
            }
        } else {
            n = constants[0];
        }
        return (n & 1) != 0x0;
    }

    @Override
    public boolean isStackable() {
        return constants[0] != 0x0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean hasRequiredItems() {
        int n;
        if (isPositive(Inventory.getCount(new int[] { constants[7] }))
                && isPositive(Inventory.getCount(new int[] { constants[9] }))
                && isPositive(Inventory.getCount(new int[] { constants[8] }))) {
            n = constants[1];
            if (((0x1a ^ 0xc ^ (0x1f ^ 0x38)) & (" ".length() ^ (0x62 ^ 0x4a))) < -" ".length()) {
                return false;
            }
            return (n & 1) != 0;
        }
        n = constants[0];
        return (n & 1) != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            final byte[] decode = MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(decode, constants[22]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(constants[4], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(final String s, final String s2) {
        try {
            final byte[] decode = MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec key = new SecretKeySpec(decode, "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(constants[4], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String decode, final String s) {
        decode = new String(Base64.getDecoder().decode(decode.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s.toCharArray();
        int n = constants[0];
        final char[] charArray2 = decode.toCharArray();
        final int length = charArray2.length;
        int n2 = constants[0];
        while (isLess(n2, length)) {
            sb.append((char) (charArray2[n2] ^ charArray[n % charArray.length]));
            "".length();
            ++n;
            ++n2;
            "".length();
            if ("   ".length() <= 0) {
                return null;
            }
        }
        return String.valueOf(sb);
    }

    private static void initConstants() {
        constants = new int[33];
        BankRoutine.constants[0] = 0;
        BankRoutine.constants[1] = " ".length();
        BankRoutine.constants[2] = 4;
        BankRoutine.constants[3] = 29;
        BankRoutine.constants[4] = "  ".length();
        BankRoutine.constants[5] = "   ".length();
        BankRoutine.constants[6] = 5000;
        BankRoutine.constants[7] = 1933;
        BankRoutine.constants[8] = 1944;
        BankRoutine.constants[9] = 1927;
        BankRoutine.constants[10] = 8008;
        BankRoutine.constants[11] = 5;
        BankRoutine.constants[12] = 6;
        BankRoutine.constants[13] = 7;
        BankRoutine.constants[14] = 10;
        BankRoutine.constants[15] = 2000;
        BankRoutine.constants[16] = 11980;
        BankRoutine.constants[17] = 25000;
        BankRoutine.constants[18] = 8007;
        BankRoutine.constants[19] = 40;
        BankRoutine.constants[20] = 1900;
        BankRoutine.constants[21] = 100;
        BankRoutine.constants[22] = 8;
        BankRoutine.constants[23] = 9;
        BankRoutine.constants[24] = 3207;
        BankRoutine.constants[25] = 3214;
        BankRoutine.constants[26] = 11;
        BankRoutine.constants[27] = 12;
        BankRoutine.constants[28] = 13;
        BankRoutine.constants[29] = 14;
        BankRoutine.constants[30] = 3209;
        BankRoutine.constants[31] = 3219;
        BankRoutine.constants[32] = 15;
    }

    static {
        firstItemId = constants[8];
        secondItemId = constants[7];
        thirdItemId = constants[9];
        bankPoint = new WorldPoint(constants[24], constants[25], constants[0]);
        final String[] array = new String[constants[11]];
        array[constants[0]] = strings[constants[14]];
        array[constants[1]] = strings[constants[26]];
        array[constants[4]] = strings[constants[27]];
        array[constants[5]] = strings[constants[28]];
        array[constants[2]] = strings[constants[29]];
        messages = array;
    }

    private static void initStrings() {
        strings = new String[constants[32]];
        BankRoutine.strings[constants[0]] = decodeXor("", "");
        BankRoutine.strings[constants[1]] = decryptDes("", "");
        BankRoutine.strings[constants[4]] = decodeXor("", "");
        BankRoutine.strings[constants[5]] = decryptAes("", "");
        BankRoutine.strings[constants[2]] = decodeXor("", "");
        BankRoutine.strings[constants[11]] = decryptAes("", "");
        BankRoutine.strings[constants[12]] = decryptAes("", "");
        BankRoutine.strings[constants[13]] = decryptDes("", "");
        BankRoutine.strings[constants[22]] = decryptAes("", "");
        BankRoutine.strings[constants[23]] = decryptDes("", "");
        BankRoutine.strings[constants[14]] = decryptAes("", "");
        BankRoutine.strings[constants[26]] = decryptAes("", "");
        BankRoutine.strings[constants[27]] = decryptAes("", "");
        BankRoutine.strings[constants[28]] = decodeXor("", "");
        BankRoutine.strings[constants[29]] = decryptAes("", "");
    }
}
