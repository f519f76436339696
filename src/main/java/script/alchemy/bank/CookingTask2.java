/*
 * Automates Cooking training as a Task. Each pass either feeds a queue of item requests to
 * GrandExchangeTrader, or banks, withdraws the raw item for the current Cooking level and cooks it
 * at a nearby object through the production interface. execute() is driven by the static running
 * flag: when the bank lacks a needed item, queueWithdrawals() fills withdrawRequests and sets
 * running, and later passes hand that list to processTrades until it drains. Item ids, level
 * bands, tiles and timeouts are read from the constants table and status text from decodedStrings,
 * both filled by the static initializer. The task reports complete once the Cooking level reaches
 * constants[35].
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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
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
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

/**
 * Instances hold no state, so every CookingTask2 shares the static running flag, request list and
 * tables.
 */
public class CookingTask2 implements Task {

    /**
     * Indexed through constants values. Only the slots assigned in initStrings() are non-null, and
     * any decrypt failure also leaves a null.
     */
    private static String[] decodedStrings;
    /**
     * Serves at once as lookup indices, item ids, level bounds, tick counts and timeouts. One
     * entry often has several of these roles, so changing a value affects every use.
     */
    private static int[] constants;

    static {
        initConstants();
        initStrings();
    }

    /**
     * These name the three tier items, but execute(), hasRawIngredients() and queueWithdrawals()
     * read constants[6], [9] and [11] directly, so both must change together.
     */
    public static final int lowTierItemId = constants[6];
    public static final int midTierItemId = constants[9];
    public static final int highTierItemId = constants[11];

    /**
     * True while withdrawRequests still has entries for the trader. It is set in execute() right
     * after queueWithdrawals() and cleared once the list is empty.
     */
    public static boolean running = false;
    /**
     * Both tiles use constants[0], which is 0, as the plane.
     */
    public static final WorldPoint bankTile = new WorldPoint(constants[37], constants[38], constants[0]);
    public static final WorldPoint cookingTile = new WorldPoint(constants[39], constants[40], constants[0]);
    /**
     * Public and mutable. queueWithdrawals() appends to it and processTrades receives the same
     * list object. Running only clears when the list is empty, so each queueing starts from an
     * empty list unless other code changes it.
     */
    public static List<IntTriple> withdrawRequests = new ArrayList<>();

    /**
     * These predicates take booleans converted to 1 or 0, so isZero(x ? 1 : 0) means !x and
     * isNonZero(x ? 1 : 0) means x.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    private static boolean isGreaterThan(int value, int bound) {
        return value > bound;
    }

    private static boolean isLessThan(int value, int bound) {
        return value < bound;
    }

    private static boolean isAtMost(int value, int bound) {
        return value <= bound;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    @Override
    public int loop() {
        execute();
        return constants[33];
    }

    @Override
    public String getName() {
        return decodedStrings[constants[34]];
    }

    @Override
    public boolean isComplete() {
        // Completion depends only on the current Cooking level, not on items held or queued.
        return isAtLeast(Skills.getLevel(Skill.COOKING), constants[35]);
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    public static void execute() {
        // Trade phase. The status text is set, then the pending requests are handed to the trader.
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderEasyClues.status = decodedStrings[constants[0]];
            GrandExchangeTrader.processTrades(withdrawRequests);
            // constants[1] is 1, so this fires when the list is empty. Running then clears and the
            // same call falls through to the banking branch below.
            if (isLessThan(withdrawRequests.size(), constants[1])) {
                System.out.println(decodedStrings[constants[1]]);
                running = false;
            }
        }

        if (isZero(running ? 1 : 0)) {
            // No raw item for the current level is held, so a bank trip is needed. If no nearest
            // bank is found, this whole branch does nothing.
            if (isZero(hasRawIngredients() ? 1 : 0)) {
                BankLocation nearest = BankLocation.getNearest();
                // The area test repeats in the next block, so if walkToBank ends inside the area,
                // banking can start in the same pass. Otherwise the next loop retries.
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[constants[2]];
                    BankRouter.walkToBank(nearest);
                }

                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[constants[3]];
                    // Waits at most constants[4] for the bank to open. The later steps check
                    // Bank.isOpen() again rather than assume success.
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }

                    // Deposits inventory and then equipment so that withdrawals start from an
                    // empty inventory.
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }
                    }

                    // Level bands: below constants[5] is low tier, from constants[5] up to but not
                    // including constants[8] is mid tier, and constants[8] or above is high tier.
                    // For a level in the middle band, only the second check can fire. If that
                    // band's item is missing, requests are queued and the pass ends with running
                    // set.
                    if (isLessThan(Skills.getLevel(Skill.COOKING), constants[5]) && isZero(Bank.contains(constants[6]) ? 1 : 0)) {
                        queueWithdrawals();
                        System.out.println(decodedStrings[constants[7]]);
                        running = true;
                        return;
                    }

                    if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[5]) && isLessThan(Skills.getLevel(Skill.COOKING), constants[8]) && isZero(Bank.contains(constants[9]) ? 1 : 0)) {
                        queueWithdrawals();
                        System.out.println(decodedStrings[constants[10]]);
                        running = true;
                        return;
                    }

                    if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[8]) && isZero(Bank.contains(constants[11]) ? 1 : 0)) {
                        queueWithdrawals();
                        System.out.println(decodedStrings[constants[12]]);
                        running = true;
                        return;
                    }

                    // The constants[13] item is fetched only if it is not worn and the player
                    // stands more than constants[14] tiles from cookingTile. The lambda then waits
                    // up to constants[4] for it to appear in the inventory.
                    if (isZero(Equipment.contains(constants[13]) ? 1 : 0) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(cookingTile), constants[14])) {
                        BankRouter.withdrawUntilHeld(ValueTables.table2552, constants[1]);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[13])), constants[4]);
                    }

                    // The same three bands pick which raw item to withdraw in full. Each
                    // withdrawal waits a tick and then up to constants[4] for the count to become
                    // positive.
                    if (isLessThan(Skills.getLevel(Skill.COOKING), constants[5])) {
                        Bank.withdrawAll(constants[6], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[6])), constants[4]);
                    }

                    if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[5]) && isLessThan(Skills.getLevel(Skill.COOKING), constants[8])) {
                        Bank.withdrawAll(constants[9], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[9])), constants[4]);
                    }

                    if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[8])) {
                        Bank.withdrawAll(constants[11], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[11])), constants[4]);
                    }
                }
            }

            // Checked again after banking, so a successful withdrawal leads straight into
            // equipping, walking and cooking in the same call.
            if (isNonZero(hasRawIngredients() ? 1 : 0)) {
                // Applies the constants[13] item from the inventory with the action text
                // decodedStrings[constants[16]], and only when it is not already worn.
                if (isNonZero(Inventory.contains(constants[13]) ? 1 : 0) && isZero(Equipment.contains(constants[13]) ? 1 : 0)) {
                    AccBuilderEasyClues.status = decodedStrings[constants[15]];
                    Item item = Inventory.getFirst(constants[13]);
                    if (isNotNull(item)) {
                        item.interact(decodedStrings[constants[16]]);
                        Time.sleepTicks(constants[3]);
                    }
                }

                // The walk and cook checks use the same constants[10] threshold and are mutually
                // exclusive at any moment. Distance is re-read after walking, so cooking can start
                // in the same pass if the walk arrived.
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(cookingTile), constants[10])) {
                    AccBuilderEasyClues.status = decodedStrings[constants[17]];
                    Movement.walkTo(cookingTile);
                    Time.sleepTicks(constants[7]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookingTile), constants[10])) {
                    AccBuilderEasyClues.status = decodedStrings[constants[18]];
                    // Finds the nearest object whose name matches decodedStrings[constants[19]]. A
                    // null result skips cooking until a later loop.
                    TileObject cookingObject = TileObjects.getNearest(Players.getLocal().getWorldLocation(), decodedStrings[constants[19]]);
                    if (isNotNull(cookingObject)) {
                        // Interacts only if the production interface is not already open, then
                        // waits up to constants[4] for it.
                        if (isZero(Production.isOpen() ? 1 : 0)) {
                            cookingObject.interact(decodedStrings[constants[20]]);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> Production.isOpen(), constants[4]);
                        }
                        if (isNonZero(Production.isOpen() ? 1 : 0)) {
                            // Picks production option constants[1], which is 1, then waits up to
                            // constants[21].
                            Production.chooseOption(constants[1]);
                            Time.sleepTicks(constants[7]);
                            // Wait until the raw items are used up or a dialog interrupts
                            Time.sleepUntil(() -> {
                                int hasRaw = hasRawIngredients() ? 1 : 0;
                                return isZero(hasRaw) || isNonZero(Dialog.isOpen() ? 1 : 0);
                            }, constants[21]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same bands as execute(): level at or above constants[8] checks constants[11], the
     * middle band checks constants[9], and anything lower checks constants[6]. A positive
     * inventory count means true.
     */
    private static boolean hasRawIngredients() {
        if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[8])) {
            return isPositive(Inventory.getCount(constants[11]));
        } else if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[5]) && isLessThan(Skills.getLevel(Skill.COOKING), constants[8])) {
            return isPositive(Inventory.getCount(constants[9]));
        } else {
            return isPositive(Inventory.getCount(constants[6]));
        }
    }

    /**
     * Queues exactly one tier item for the current level. It then queues each supporting item only
     * when the bank lacks it.
     */
    private static void queueWithdrawals() {
        if (isLessThan(Skills.getLevel(Skill.COOKING), constants[5])) {
            withdrawRequests.add(new IntTriple(constants[6], constants[22], constants[23]));
        }
        if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[5]) && isLessThan(Skills.getLevel(Skill.COOKING), constants[8])) {
            withdrawRequests.add(new IntTriple(constants[9], constants[24], constants[25]));
        }
        if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[8])) {
            withdrawRequests.add(new IntTriple(constants[11], constants[24], constants[25]));
        }
        // Bank items are matched by a lower-cased name containing decodedStrings[constants[5]], so
        // the stored text must be lower case to match. No match queues the constants[13] item.
        if (isZero(Bank.contains(item -> {
            String name = item.getName().toLowerCase();
            return name.contains(decodedStrings[constants[5]]);
        }) ? 1 : 0)) {
            withdrawRequests.add(new IntTriple(constants[13], constants[26], constants[27]));
        }
        // The same name-substring test with decodedStrings[constants[36]]. No match queues a
        // request for constants[28].
        if (isZero(Bank.contains(item -> {
            String name = item.getName().toLowerCase();
            return name.contains(decodedStrings[constants[36]]);
        }) ? 1 : 0)) {
            withdrawRequests.add(new IntTriple(constants[28], constants[10], constants[29]));
        }
        // This check uses an exact item id instead of a name.
        if (isZero(Bank.contains(constants[30]) ? 1 : 0)) {
            withdrawRequests.add(new IntTriple(constants[30], constants[31], constants[32]));
        }
    }

    /**
     * Base64-decodes the input into UTF-8 text, then XORs each character with the key, repeating
     * the key as it goes. For example, with a three-character key, data character 4 uses key
     * character 4 % 3 = 1. Both counters start at constants[0], which is 0, and advance together.
     */
    private static String decodeBase64Xor(String encodedData, String encryptionKey) {
        encodedData = new String(java.util.Base64.getDecoder().decode(encodedData.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedData = new StringBuilder();
        char[] keyArray = encryptionKey.toCharArray();
        int keyIndex = constants[0];

        char[] dataArray = encodedData.toCharArray();
        int dataLength = dataArray.length;
        int currentIndex = constants[0];
        while (isLessThan(currentIndex, dataLength)) {
            char currentChar = dataArray[currentIndex];
            char decodedChar = (char) (currentChar ^ keyArray[keyIndex % keyArray.length]);
            decodedData.append(decodedChar);
            keyIndex++;
            currentIndex++;
        }
        return String.valueOf(decodedData);
    }

    /**
     * Hashes the key text with MessageDigest and uses the digest bytes as the secret key. Mode
     * constants[2] is 2, which is Cipher.DECRYPT_MODE. The input is Base64-decoded before doFinal.
     * Any exception prints its stack trace and returns null.
     */
    private static String decryptAes(String encodedData, String encryptionKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] keyBytes = messageDigest.digest(encryptionKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], secretKeySpec);
            byte[] decodedData = Base64.getDecoder().decode(encodedData.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(decodedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Works like decryptAes(), but Arrays.copyOf first truncates or zero-pads the digest to
     * constants[16] bytes for a DES key. Failures likewise return null.
     */
    private static String decryptDes(String encodedData, String encryptionKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] originalKeyBytes = messageDigest.digest(encryptionKey.getBytes(StandardCharsets.UTF_8));
            byte[] desKeyBytes = Arrays.copyOf(originalKeyBytes, constants[16]);
            SecretKeySpec secretKeySpec = new SecretKeySpec(desKeyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKeySpec);
            byte[] decodedData = Base64.getDecoder().decode(encodedData.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(decodedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * The array is sized constants[41]. Each index read elsewhere in the class (status texts, the
     * task name, interaction and object names, and name filters) is assigned here. Any other slot
     * stays null.
     */
    private static void initStrings() {
        decodedStrings = new String[constants[41]];
        decodedStrings[constants[0]] = decryptAes("", "");
        decodedStrings[constants[1]] = decryptDes("", "");
        decodedStrings[constants[2]] = decryptDes("", "");
        decodedStrings[constants[3]] = decryptDes("", "");
        decodedStrings[constants[7]] = decodeBase64Xor("", "");
        decodedStrings[constants[10]] = decodeBase64Xor("", "");
        decodedStrings[constants[12]] = decodeBase64Xor("", "");
        decodedStrings[constants[15]] = decryptAes("", "");
        decodedStrings[constants[16]] = decodeBase64Xor("", "");
        decodedStrings[constants[17]] = decryptDes("", "");
        decodedStrings[constants[18]] = decryptDes("", "");
        decodedStrings[constants[19]] = decryptAes("", "");
        decodedStrings[constants[20]] = decodeBase64Xor("", "");
        decodedStrings[constants[34]] = decryptDes("", "");
        decodedStrings[constants[36]] = decodeBase64Xor("", "");
        decodedStrings[constants[5]] = decryptAes("", "");
    }

    /**
     * The first four entries are the plain values 0 to 3 and are reused as indices, tick counts
     * and the cipher mode. All other entries are computed from the bit and arithmetic expressions
     * below when the class loads.
     */
    private static void initConstants() {
        constants = new int[42];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = -(~0x1286 & 0x56BE) & (~0x800 & 0x5FBF);
        constants[5] = 0x47 ^ 0x48;
        constants[6] = ~0x4E02 & 0x4F3F;
        constants[7] = 0xD ^ 0x5A ^ (0xE0 ^ 0xB3);
        constants[8] = 0x4E ^ 0x50;
        constants[9] = -(~0xD5C & 0x1FFD) & (~0x2800 & 0x3BEF);
        constants[10] = 0x3F ^ 0x19 ^ (0x2A ^ 0x9);
        constants[11] = -(~0x4342 & 0x73DB) & (~0x4600 & 0x77FF);
        constants[12] = 0xF6 ^ 0x85 ^ (0x69 ^ 0x1C);
        constants[13] = ~0x4605 & 0x4FFD;
        constants[14] = 0x91 ^ 0x88;
        constants[15] = 0x6C ^ 0x6B;
        constants[16] = (7 + 66 - -43 + 25) ^ (45 + 29 - 50 + 109);
        constants[17] = 0x78 ^ 0x71;
        constants[18] = 0xF4 ^ 0xA6 ^ (0x63 ^ 0x3B);
        constants[19] = 0x9F ^ 0x94;
        constants[20] = 0x5E ^ 0x52;
        constants[21] = -(0x39 ^ 0x2C) & (~0x200 & 0xFFFC);
        constants[22] = 116 + 109 - 54 + 79;
        constants[23] = ~0x50D0 & 0x51FC;
        constants[24] = ~0x3209 & 0x33FD;
        constants[25] = (0x16 ^ 0x6C) + (0x78 ^ 0x17) - (20 + 113 - 71 + 130) + (109 + 120 - 194 + 124);
        constants[26] = 0x63 ^ 0x77;
        constants[27] = -(~0x1400 & 0x342B) & (~4 & 0x27FE);
        constants[28] = ~0x131 & 0x2FFD;
        constants[29] = ~0x1814 & 0x79BC;
        constants[30] = -(~0xFC6 & 0x6FF7) & (~0x80 & 0x7FF7);
        constants[31] = 0xF ^ 0x27;
        constants[32] = -(~0x49A2 & 0x5DBE) & (~0x860 & 0x1FFF);
        constants[33] = 0x40 ^ 0x24;
        constants[34] = 0x7A ^ 0x5E ^ (0x4E ^ 0x67);
        constants[35] = (45 + 195 - 98 + 94) ^ (136 + 126 - 252 + 133);
        constants[36] = (98 + 32 - -7 + 10) ^ (155 + 87 - 174 + 89);
        constants[37] = -(~0x66 & 0x516F) & (~0x2030 & 0x7DFD);
        constants[38] = ~0x106 & 0xD66;
        constants[39] = -(~0xD28 & 0x5D3B) & (~0x2101 & 0x7DDB);
        constants[40] = ~0x6301 & 0x6F6D;
        constants[41] = (22 + 29 - 21 + 100) ^ (45 + 6 - -70 + 25);
    }
}
