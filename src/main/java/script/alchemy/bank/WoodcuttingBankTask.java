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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class WoodcuttingBankTask implements Task {
    public static final int firstItemId = 1351;
    public static final int secondItemId = 1353;
    public static final int thirdItemId = 1355;
    public static final int fourthItemId = 1357;
    public static final int fifthItemId = 1359;
    public static final WorldArea areaA = new WorldArea(3157, 3374, 16, 45, 0);
    public static final WorldArea areaB = new WorldArea(3198, 3361, 14, 16, 0);
    public static final WorldPoint pointB = new WorldPoint(3204, 3365, 0);
    public static int[] treeIdsA = new int[]{1276, 1278, 1282, 1286};
    public static int[] treeIdsB = new int[]{10820};
    public static int[] dropItemIds = new int[]{1511, 1521, 1519};
    public static boolean pendingRestock = false;
    public static List<IntTriple> bankRequests = new ArrayList<>();
    private static String[] strs;
    private static int[] ints;

    static {
        initInts();
        initStrings();
    }

    @Override
    public String getName() {
        return strs[ints[34]];
    }

    @Override
    public int loop() {
        execute();
        return ints[33];

    }

    @Override
    public boolean isComplete() {
        return Skills.getLevel(Skill.WOODCUTTING) >= ints[35];

    }

    @Override
    public boolean isStackable() {
        return ints[0] != 0;
    }

    public static void addBankRequests() {
        if (isZero(Bank.contains(new int[]{firstItemId}) ? 1 : 0)) {
            IntTriple request = new IntTriple(firstItemId, ints[1], ints[5]);
            bankRequests.add(request);
        }
        if (isZero(Bank.contains(new int[]{secondItemId}) ? 1 : 0)) {
            IntTriple request = new IntTriple(secondItemId, ints[1], ints[5]);
            bankRequests.add(request);
        }
        if (isZero(Bank.contains(new int[]{thirdItemId}) ? 1 : 0)) {
            IntTriple request = new IntTriple(thirdItemId, ints[1], ints[26]);
            bankRequests.add(request);
        }
        if (isZero(Bank.contains(new int[]{fourthItemId}) ? 1 : 0)) {
            IntTriple request = new IntTriple(fourthItemId, ints[1], ints[27]);
            bankRequests.add(request);
        }
        if (isZero(Bank.contains(new int[]{fifthItemId}) ? 1 : 0)) {
            IntTriple request = new IntTriple(fifthItemId, ints[1], ints[28]);
            bankRequests.add(request);
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strs[ints[36]])) ? 1 : 0)) {
            IntTriple request = new IntTriple(ints[29], ints[12], ints[28]);
            bankRequests.add(request);
        }
        if (isZero(Bank.contains(new int[]{ints[30]}) ? 1 : 0)) {
            IntTriple request = new IntTriple(ints[30], ints[31], ints[32]);
            bankRequests.add(request);
        }
    }

    public static boolean hasBankItems() {
        if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), ints[23])) {
            if (isPositive(Inventory.getCount(new int[]{fifthItemId}))) {
                return (ints[1] & 1) != 0;
            }
            return (ints[0] & 1) != 0;
        } else if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), ints[24]) && isLess(Skills.getLevel(Skill.WOODCUTTING), ints[23])) {
            if (isPositive(Inventory.getCount(new int[]{fifthItemId}))) {
                if (isPositive(Inventory.getCount(new int[]{fourthItemId}))) {
                    return (ints[1] & 1) != 0;
                }
                return (ints[0] & 1) != 0;
            }
            return (ints[0] & 1) != 0;
        } else {
            if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), ints[25]) && isLess(Skills.getLevel(Skill.WOODCUTTING), ints[24])) {
                if (isPositive(Inventory.getCount(new int[]{fifthItemId}))) {
                    if (isPositive(Inventory.getCount(new int[]{fourthItemId}))) {
                        if (isPositive(Inventory.getCount(new int[]{thirdItemId}))) {
                            return (ints[1] & 1) != 0;
                        }
                        return (ints[0] & 1) != 0;
                    }
                    return (ints[0] & 1) != 0;
                }
                return (ints[0] & 1) != 0;
            }
            if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), ints[13]) && isLess(Skills.getLevel(Skill.WOODCUTTING), ints[25])) {
                if (isPositive(Inventory.getCount(new int[]{fifthItemId}))) {
                    if (isPositive(Inventory.getCount(new int[]{fourthItemId}))) {
                        if (isPositive(Inventory.getCount(new int[]{thirdItemId}))) {
                            if (isPositive(Inventory.getCount(new int[]{secondItemId}))) {
                                return (ints[1] & 1) != 0;
                            }
                            return (ints[0] & 1) != 0;
                        }
                        return (ints[0] & 1) != 0;
                    }
                    return (ints[0] & 1) != 0;
                }
                return (ints[0] & 1) != 0;
            }
            if (!isPositive(Inventory.getCount(new int[]{fifthItemId}))) {
                return (ints[0] & 1) != 0;
            }
            if (isPositive(Inventory.getCount(new int[]{fourthItemId}))) {
                if (isPositive(Inventory.getCount(new int[]{thirdItemId}))) {
                    if (isPositive(Inventory.getCount(new int[]{secondItemId}))) {
                        if (isPositive(Inventory.getCount(new int[]{firstItemId}))) {
                            return (ints[1] & 1) != 0;
                        }
                        return (ints[0] & 1) != 0;
                    }
                    return (ints[0] & 1) != 0;
                }
                return (ints[0] & 1) != 0;
            }
            return (ints[0] & 1) != 0;
        }
    }

    public static void execute() {
        if (isNonZero(pendingRestock ? 1 : 0)) {
            AccBuilderEasyClues.status = strs[ints[0]];
            GrandExchangeTrader.processTrades(bankRequests);
            if (isLess(bankRequests.size(), ints[1])) {
                System.out.println(strs[ints[1]]);
                pendingRestock = ints[0] != 0;
            }
        }
        if (isZero(pendingRestock ? 1 : 0)) {
            // Go banking when the items for the current level are missing or the item ints[2] is carried
            if (!isNonZero(hasBankItems() ? 1 : 0) || isPositive(Inventory.getCount(new int[]{ints[2]}))) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strs[ints[3]];
                    BankRouter.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strs[ints[4]];
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), ints[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strs[ints[6]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[3]);
                        }
                        if (isZero(Bank.contains(new int[]{firstItemId}) ? 1 : 0) && !isAtLeast(Inventory.getCount(new int[]{firstItemId}), ints[1])) {
                            addBankRequests();
                            System.out.println(strs[ints[12]]);
                            pendingRestock = ints[1] != 0;
                            return;
                        }
                        if (isZero(Bank.contains(new int[]{secondItemId}) ? 1 : 0) && !isAtLeast(Inventory.getCount(new int[]{secondItemId}), ints[1])) {
                            addBankRequests();
                            System.out.println(strs[ints[12]]);
                            pendingRestock = ints[1] != 0;
                            return;
                        }
                        if (isZero(Bank.contains(new int[]{thirdItemId}) ? 1 : 0) && !isAtLeast(Inventory.getCount(new int[]{thirdItemId}), ints[1])) {
                            addBankRequests();
                            System.out.println(strs[ints[12]]);
                            pendingRestock = ints[1] != 0;
                            return;
                        }
                        if (isZero(Bank.contains(new int[]{fourthItemId}) ? 1 : 0) && !isAtLeast(Inventory.getCount(new int[]{fourthItemId}), ints[1])) {
                            addBankRequests();
                            System.out.println(strs[ints[12]]);
                            pendingRestock = ints[1] != 0;
                            return;
                        }
                        if (isZero(Bank.contains(new int[]{fifthItemId}) ? 1 : 0) && isLess(Inventory.getCount(new int[]{fifthItemId}), ints[1])) {
                            addBankRequests();
                            System.out.println(strs[ints[12]]);
                            pendingRestock = ints[1] != 0;
                            return;
                        }
                        if (isNonZero(Bank.contains(new int[]{firstItemId}) ? 1 : 0)) {
                            Bank.withdraw(firstItemId, ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{firstItemId})), ints[5]);
                        }
                        if (isNonZero(Bank.contains(new int[]{secondItemId}) ? 1 : 0)) {
                            Bank.withdraw(secondItemId, ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{secondItemId})), ints[5]);
                        }
                        if (isNonZero(Bank.contains(new int[]{thirdItemId}) ? 1 : 0)) {
                            Bank.withdraw(thirdItemId, ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{thirdItemId})), ints[5]);
                        }
                        if (isNonZero(Bank.contains(new int[]{fourthItemId}) ? 1 : 0)) {
                            Bank.withdraw(fourthItemId, ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{fourthItemId})), ints[5]);
                        }
                        if (isNonZero(Bank.contains(new int[]{fifthItemId}) ? 1 : 0)) {
                            Bank.withdraw(fifthItemId, ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{fifthItemId})), ints[5]);
                        }
                    }
                }
            }
            if (isNonZero(hasBankItems() ? 1 : 0)) {
                if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strs[ints[13]];
                    System.out.println(strs[ints[14]]);
                    Inventory.getAll(dropItemIds).stream().forEach(Item::drop);
                }
                if (isZero(Inventory.isFull() ? 1 : 0)) {
                    if (isLess(Skills.getLevel(Skill.WOODCUTTING), ints[15])) {
                        if (isZero(areaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderEasyClues.status = strs[ints[16]];
                            Movement.walkTo(areaA.toWorldPoint());
                            Time.sleepTicks(ints[6]);
                        }
                        if (isNonZero(areaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderEasyClues.status = strs[ints[17]];
                            TileObject nearest = TileObjects.getNearest(Players.getLocal().getWorldLocation(), treeIdsA);
                            if (isZero(Players.getLocal().isAnimating() ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0) && isNotNull(nearest)) {
                                System.out.println(strs[ints[18]]);
                                nearest.interact(strs[ints[19]]);
                                Time.sleepTicks(ints[4]);
                            }
                        }
                    }
                    if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), ints[15])) {
                        if (isZero(areaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderEasyClues.status = strs[ints[20]];
                            Movement.walkTo(pointB);
                            Time.sleepTicks(ints[6]);
                        }
                        if (isNonZero(areaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderEasyClues.status = strs[ints[21]];
                            TileObject nearest = TileObjects.getNearest(Players.getLocal().getWorldLocation(), treeIdsB);
                            if (isZero(Players.getLocal().isAnimating() ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0) && isNotNull(nearest)) {
                                System.out.println(strs[ints[22]]);
                                nearest.interact(strs[ints[15]]);
                                Time.sleepTicks(ints[4]);
                            }
                        }
                    }
                }
            }
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static void initInts() {
        ints = new int[53];
        ints[0] = (0x75 ^ 0x58 ^ (0xd6 ^ 0xbe)) & (0x56 ^ 0x19 ^ (0x7d ^ 0x77) ^ -" ".length());
        ints[1] = " ".length();
        ints[2] = -(~0x2340 & 0x3751) & (~0x680c & 0x7FFF);
        ints[3] = "  ".length();
        ints[4] = "   ".length();
        ints[5] = ~0x826 & 0x1BAE;
        ints[6] = 0x8E ^ 0x8A;
        ints[7] = ~0x6880 & 0x6DC7;
        ints[8] = ~0x1832 & 0x1D7B;
        ints[9] = ~0x230 & 0x77B;
        ints[10] = -(~0x644 & 0x5665) & (~0x2A12 & 0x7F7F);
        ints[11] = -(~0x414A & 0x51FB) & (~0x800 & 0x1DFF);
        ints[12] = 125 + 161 - 212 + 109 ^ 74 + 144 - 157 + 117;
        ints[13] = 9 ^ 0xf;
        ints[14] = 48 + 110 - 85 + 65 ^ 131 + 32 - 141 + 119;
        ints[15] = 0x4A ^ 0x45;
        ints[16] = 0x2C ^ 0x24;
        ints[17] = 0x7a ^ 0x69 ^ (0x38 ^ 0x22);
        ints[18] = 0xe6 ^ 0xa9 ^ (0xeb ^ 0xae);
        ints[19] = 34 + 141 - -9 + 5 ^ 72 + 137 - 156 + 129;
        ints[20] = 0x70 ^ 0x1a ^ (0x73 ^ 0x15);
        ints[21] = 0xcf ^ 0xc2;
        ints[22] = 0x2b ^ 0xa ^ (0x27 ^ 8);
        ints[23] = 141 + 102 - 188 + 101 ^ 153 + 5 - 75 + 98;
        ints[24] = 0xa7 ^ 0xb8;
        ints[25] = 0xad ^ 0xb8;
        ints[26] = ~0x5C53 & 0x7F7B;
        ints[27] = ~0x511A & 0x7FFA;
        ints[28] = -(~0xC4B & 0x1E5F) & (~0xC40 & 0x7FFB);
        ints[29] = ~0x5120 & 0x7FEC;
        ints[30] = -(86 + 52 - -29 + 18) & (~0 & 0x1fff);
        ints[31] = 60 + 139 - 28 + 8 ^ 17 + 2 - -47 + 89;
        ints[32] = -(~0x381 & 0x23EB) & (~0xC00 & 0x2FED);
        ints[33] = 0xe2 ^ 0x86;
        ints[34] = 71 + 28 - 91 + 145 ^ 96 + 4 - 86 + 123;
        ints[35] = 0x75 ^ 0x16;
        ints[36] = 0x65 ^ 0x74;
        ints[37] = -(~0x2D04 & 0x3F27) & (~0x108 & 0x1F7F);
        ints[38] = ~0x7041 & 0x7D6F;
        ints[39] = 0x5B ^ 0x76;
        ints[40] = -(~0x58 & 0x51DA) & (~0x2000 & 0x7DFF);
        ints[41] = ~0x5096 & 0x5DB7;
        ints[42] = -(~0x840 & 0x7A71) & (~0x109 & 0x7FBD);
        ints[43] = -(~0x15A4 & 0x77F7) & (~0x1000 & 0x7F77);
        ints[44] = ~0x1B03 & 0x1FFF;
        ints[45] = -(~0x51 & 0x7353) & (~"".length() & 0x77FF);
        ints[46] = ~0xB8 & 0x5BA;
        ints[47] = -(~0x2590 & 0x35D9) & (~0x91 & 0x15DF);
        ints[48] = -(~0x1020 & 0x15B1) & (~0x102B & 0x3FFF);
        ints[49] = ~0x4018 & 0x45FF;
        ints[50] = -(~0x58 & 0x7a5b) & (~8 & 0x7ffb);
        ints[51] = ~0x7200 & 0x77EF;
        ints[52] = 0xd3 ^ 0xc1;
    }

    private static void initStrings() {
        strs = new String[ints[52]];
        strs[ints[0]] = decryptCipher("", "");
        strs[ints[1]] = decryptDes("", "");
        strs[ints[3]] = decodeXor("", "");
        strs[ints[4]] = decryptCipher("", "");
        strs[ints[6]] = decryptCipher("", "");
        strs[ints[12]] = decodeXor("", "");
        strs[ints[13]] = decryptDes("", "");
        strs[ints[14]] = decryptDes("", "");
        strs[ints[16]] = decodeXor("", "");
        strs[ints[17]] = decryptCipher("", "");
        strs[ints[18]] = decryptDes("", "");
        strs[ints[19]] = decryptDes("", "");
        strs[ints[20]] = decodeXor("", "");
        strs[ints[21]] = decryptCipher("", "");
        strs[ints[22]] = decodeXor("", "");
        strs[ints[15]] = decryptCipher("", "");
        strs[ints[34]] = decodeXor("", "");
        strs[ints[36]] = decodeXor("", "");
    }

    private static String decryptCipher(final String input, final String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher instance = Cipher.getInstance("");
            instance.init(ints[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(final String input, final String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[16]), "DES");
            Cipher instance = Cipher.getInstance("DES");
            instance.init(ints[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String encodedText, String key) {
        encodedText = new String(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] charArray = key.toCharArray();
        int n = ints[0];
        char[] charArray2 = encodedText.toCharArray();
        int length = charArray2.length;
        int i = ints[0];
        while (isLess(i, length)) {
            char c = charArray2[i];
            sb.append((char)(c ^ charArray[n % charArray.length]));
            ++n;
            ++i;
            "".length();
            if ("  ".length() <= ((31 + 83 - 42 + 82 ^ 9 + 11 - -103 + 56) & (27 + 84 - 80 + 144 ^ 87 + 75 - 80 + 52 ^ -" ".length()))) {
                return null;
            }
        }
        return String.valueOf(sb);
    }
}
