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

import net.runelite.api.Prayer;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

public class AccountBuilderRoutine implements Task {

	private static String decodeXor(String encoded, String key) {
	    encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
	    StringBuilder result = new StringBuilder();
	    char[] keyArray = key.toCharArray();
	    int keyIndex = 0;
	    char[] chars = encoded.toCharArray();
	    int length = chars.length;

	    for(int i = 0; i < length; ++i) {
	        char ch = chars[i];
	        result.append((char)(ch ^ keyArray[keyIndex++ % keyArray.length]));
	    }

	    return String.valueOf(result);
	}

	private static String decryptDes(String encrypted, String password) {
	    try {
	        SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), 8), "DES");
	        Cipher cipher = Cipher.getInstance("DES");
	        cipher.init(2, key);
	        return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
	    } catch (Exception ex) {
	        ex.printStackTrace();
	        return null;
	    }
	}

	private static String decryptDesAlt(String encrypted, String password) {
	    try {
	        SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
	        Cipher cipher = Cipher.getInstance("");
	        cipher.init(2, key);
	        return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
	    } catch (Exception ex) {
	        ex.printStackTrace();
	        return null;
	    }
	}

	private static boolean isAtMost(int current, int threshold) { return current <= threshold; }

    private static boolean isGreater(int current, int threshold) { return current > threshold; }

    private static boolean isAtLeast(int current, int threshold) { return current >= threshold; }

    private static boolean isLess(int index, int length) { return index < length; }

    private static boolean isPositive(int value) { return value > 0; }

    private static boolean isNull(Object object) { return object == null; }

    private static boolean isEqual(int a, int b) { return a == b; }

    private static boolean isNonZero(int value) { return value != 0; }

    private static boolean isPresent(Object object) { return object != null; }

    private static boolean isZero(int value) { return value == 0; }

    private static boolean isNotEqual(int a, int b) { return a != b; }

    private static boolean isDifferent(Object a, Object b) { return a != b; }

	private static int[] intConstants;
	private static String[] stringConstants;

	// Item ids, coordinates, thresholds and string table indexes used below
	private static void initIntTable() {
	    intConstants = new int[113];
	    intConstants[0] = 1;
	    intConstants[1] = 0;
	    intConstants[2] = 45;
	    intConstants[3] = 13;
	    intConstants[4] = 5000;
	    intConstants[5] = 2;
	    intConstants[6] = 4;
	    intConstants[7] = 558;
	    intConstants[8] = 1000;
	    intConstants[9] = 557;
	    intConstants[10] = 554;
	    intConstants[11] = 3;
	    intConstants[12] = 6;
	    intConstants[13] = 8007;
	    intConstants[14] = 12625;
	    intConstants[15] = 385;
	    intConstants[16] = 5;
	    intConstants[17] = 2434;
	    intConstants[18] = 10;
	    intConstants[19] = 995;
	    intConstants[20] = 50;
	    intConstants[21] = 25;
	    intConstants[22] = 7;
	    intConstants[23] = 8;
	    intConstants[24] = 9;
	    intConstants[25] = 11;
	    intConstants[26] = 12;
	    intConstants[27] = 14;
	    intConstants[28] = 15;
	    intConstants[29] = 16;
	    intConstants[30] = 17;
	    intConstants[31] = 18;
	    intConstants[32] = 19;
	    intConstants[33] = 20;
	    intConstants[34] = 21;
	    intConstants[35] = 22;
	    intConstants[36] = 23;
	    intConstants[37] = 24;
	    intConstants[38] = 75;
	    intConstants[39] = 74;
	    intConstants[40] = 26;
	    intConstants[41] = 27;
	    intConstants[42] = 28;
	    intConstants[43] = 29;
	    intConstants[44] = 30;
	    intConstants[45] = 31;
	    intConstants[46] = 32;
	    intConstants[47] = 33;
	    intConstants[48] = 34;
	    intConstants[49] = 35;
	    intConstants[50] = 36;
	    intConstants[51] = 37;
	    intConstants[52] = 38;
	    intConstants[53] = 39;
	    intConstants[54] = 40;
	    intConstants[55] = 41;
	    intConstants[56] = 42;
	    intConstants[57] = 43;
	    intConstants[58] = 44;
	    intConstants[59] = 46;
	    intConstants[60] = 47;
	    intConstants[61] = 48;
	    intConstants[62] = 49;
	    intConstants[63] = 51;
	    intConstants[64] = 52;
	    intConstants[65] = 53;
	    intConstants[66] = 54;
	    intConstants[67] = 55;
	    intConstants[68] = 3184;
	    intConstants[69] = 3507;
	    intConstants[70] = 150;
	    intConstants[71] = 56;
	    intConstants[72] = 57;
	    intConstants[73] = 2432;
	    intConstants[74] = 3079;
	    intConstants[75] = 111;
	    intConstants[76] = 58;
	    intConstants[77] = 2465;
	    intConstants[78] = 3073;
	    intConstants[79] = 59;
	    intConstants[80] = 1400;
	    intConstants[81] = 11980;
	    intConstants[82] = 25000;
	    intConstants[83] = 13000;
	    intConstants[84] = 900;
	    intConstants[85] = 100;
	    intConstants[86] = 60;
	    intConstants[87] = 61;
	    intConstants[88] = 62;
	    intConstants[89] = 63;
	    intConstants[90] = 64;
	    intConstants[91] = 2567;
	    intConstants[92] = 3198;
	    intConstants[93] = 2608;
	    intConstants[94] = 3189;
	    intConstants[95] = 2613;
	    intConstants[96] = 3190;
	    intConstants[97] = 2616;
	    intConstants[98] = 3173;
	    intConstants[99] = 2615;
	    intConstants[100] = 3142;
	    intConstants[101] = 2586;
	    intConstants[102] = 3140;
	    intConstants[103] = 2578;
	    intConstants[104] = 3144;
	    intConstants[105] = 3143;
	    intConstants[106] = 2618;
	    intConstants[107] = 3167;
	    intConstants[108] = 3139;
	    intConstants[109] = 65;
	    intConstants[110] = 66;
	    intConstants[111] = 67;
	    intConstants[112] = 68;
	}

	// Decodes the encrypted string literals used by the routine
	private static void initStringTable() {
	    stringConstants = new String[68];
	    stringConstants[0] = decryptDesAlt("", "");
	    stringConstants[1] = decodeXor("", "");
	    stringConstants[2] = decodeXor("", "");
	    stringConstants[3] = decryptDesAlt("", "");
	    stringConstants[4] = decryptDesAlt("", "");
	    stringConstants[5] = decodeXor("", "");
	    stringConstants[6] = decodeXor("", "");
	    stringConstants[7] = decryptDes("", "");
	    stringConstants[8] = decryptDesAlt("", "");
	    stringConstants[9] = decryptDesAlt("", "");
	    stringConstants[10] = decryptDes("", "");
	    stringConstants[11] = decodeXor("", "");
	    stringConstants[12] = decryptDes("", "");
	    stringConstants[13] = decodeXor("", "");
	    stringConstants[14] = decodeXor("", "");
	    stringConstants[15] = decryptDesAlt("", "");
	    stringConstants[16] = decryptDesAlt("", "");
	    stringConstants[17] = decryptDes("", "");
	    stringConstants[18] = decryptDes("", "");
	    stringConstants[19] = decryptDes("", "");
	    stringConstants[20] = decryptDesAlt("", "");
	    stringConstants[21] = decryptDes("", "");
	    stringConstants[22] = decryptDes("", "");
	    stringConstants[23] = decodeXor("", "");
	    stringConstants[24] = decodeXor("", "");
	    stringConstants[25] = decodeXor("", "");
	    stringConstants[26] = decodeXor("", "");
	    stringConstants[27] = decryptDes("", "");
	    stringConstants[28] = decryptDesAlt("", "");
	    stringConstants[29] = decryptDesAlt("", "");
	    stringConstants[30] = decryptDes("", "");
	    stringConstants[31] = decryptDes("", "");
	    stringConstants[32] = decodeXor("", "");
	    stringConstants[33] = decryptDesAlt("", "");
	    stringConstants[34] = decodeXor("", "");
	    stringConstants[35] = decodeXor("", "");
	    stringConstants[36] = decryptDes("", "");
	    stringConstants[37] = decryptDes("", "");
	    stringConstants[38] = decodeXor("", "");
	    stringConstants[39] = decodeXor("", "");
	    stringConstants[40] = decodeXor("", "");
	    stringConstants[41] = decryptDesAlt("", "");
	    stringConstants[42] = decryptDesAlt("", "");
	    stringConstants[43] = decryptDes("", "");
	    stringConstants[44] = decodeXor("", "");
	    stringConstants[45] = decryptDesAlt("", "");
	    stringConstants[46] = decodeXor("", "");
	    stringConstants[47] = decodeXor("", "");
	    stringConstants[48] = decodeXor("", "");
	    stringConstants[49] = decryptDes("", "");
	    stringConstants[50] = decodeXor("", "");
	    stringConstants[51] = decodeXor("", "");
	    stringConstants[52] = decryptDesAlt("", "");
	    stringConstants[53] = decodeXor("", "");
	    stringConstants[54] = decryptDesAlt("", "");
	    stringConstants[55] = decodeXor("", "");
	    stringConstants[56] = decryptDes("", "");
	    stringConstants[57] = decodeXor("", "");
	    stringConstants[58] = decodeXor("", "");
	    stringConstants[59] = decodeXor("", "");
	    stringConstants[60] = decryptDes("", "");
	    stringConstants[61] = decryptDes("", "");
	    stringConstants[62] = decryptDesAlt("", "");
	    stringConstants[63] = decryptDesAlt("", "");
	    stringConstants[64] = decodeXor("", "");
	    stringConstants[65] = decryptDesAlt("", "");
	    stringConstants[66] = decodeXor("", "");
	    stringConstants[67] = decryptDesAlt("", "");
	}

	static {
	    initIntTable();
	    initStringTable();
	}


    public static final WorldPoint homePoint = new WorldPoint(intConstants[91], intConstants[92], intConstants[1]);
    public static final WorldPoint gatePointA = new WorldPoint(intConstants[93], intConstants[94], intConstants[1]);
    public static final WorldPoint gatePointB = new WorldPoint(intConstants[95], intConstants[96], intConstants[1]);
    public static final WorldPoint eastPoint = new WorldPoint(intConstants[97], intConstants[98], intConstants[1]);
    public static final WorldPoint westPoint = new WorldPoint(intConstants[99], intConstants[100], intConstants[1]);
    public static final WorldPoint sparePoint = new WorldPoint(intConstants[101], intConstants[102], intConstants[1]);
    public static final WorldPoint reservePoint = new WorldPoint(intConstants[103], intConstants[104], intConstants[1]);
    public static final WorldPoint dropPoint = new WorldPoint(intConstants[91], intConstants[105], intConstants[1]);
    public static final WorldPoint shopPoint = new WorldPoint(intConstants[106], intConstants[107], intConstants[1]);
    public static List<IntTriple> bankPlans = new ArrayList<>();

    static int stage;
    static boolean counterArmed;
    static int cycleCount;
    static WorldArea zoneArea = new WorldArea(intConstants[93], intConstants[108], intConstants[26], intConstants[47], intConstants[1]);

    private static String[] targetNames = new String[intConstants[11]];

    static {
        stage = intConstants[30];
        targetNames[intConstants[1]] = stringConstants[intConstants[109]];
        targetNames[intConstants[0]] = stringConstants[intConstants[110]];
        targetNames[intConstants[5]] = stringConstants[intConstants[111]];
    }

    @Override
    public boolean isStackable() { return intConstants[1] != 0; }

    public static boolean running;

    // True only when every required supply is in the inventory
    private static boolean hasAllItems() {
        int[] itemIds = new int[intConstants[12]];
        itemIds[intConstants[1]] = intConstants[13];
        itemIds[intConstants[0]] = intConstants[7];
        itemIds[intConstants[5]] = intConstants[10];
        itemIds[intConstants[11]] = intConstants[14];
        itemIds[intConstants[6]] = intConstants[15];
        itemIds[intConstants[16]] = intConstants[17];

        for (int i = intConstants[1]; i < itemIds.length; i++) {
            int[] singleIdArray = new int[intConstants[0]];
            singleIdArray[intConstants[1]] = itemIds[i];
            if (isZero(Inventory.contains(singleIdArray) ? 1 : 0)) {
                return intConstants[1] != 0;
            }
        }
        return intConstants[0] != 0;
    }

    @Override
    public boolean isComplete() {
        boolean result;
        if (isDifferent(Quests.getState(Quest.FIGHT_ARENA), QuestState.FINISHED)
            && !isAtLeast(BotUtils.getVarpValue(stage), intConstants[27])) {
            result = intConstants[1] != 0;
        } else {
            result = intConstants[0] != 0;
        }
        return result;
    }

    @Override
    public String getName() { return stringConstants[intConstants[86]]; }

    @Override
    public int loop() {
        try {
            runRoutine();
        } catch (Exception ex) {
            return intConstants[85];
        }
        return intConstants[85];
    }

    // Queues a purchase for every supply that is missing from the bank or below its target amount
    private static void queueBankItems() {
        boolean shouldQueue1 = isZero(Bank.contains(new int[]{intConstants[9]}) ? 1 : 0)
            || (isNonZero(Bank.contains(new int[]{intConstants[9]}) ? 1 : 0)
            && isLess(Bank.getFirst(new int[]{intConstants[9]}).getQuantity(), intConstants[8]));
        if (shouldQueue1) {
            IntTriple plan = new IntTriple(intConstants[9], intConstants[8], intConstants[18]);
            bankPlans.add(plan);
        }
        boolean shouldQueue2 = isZero(Bank.contains(new int[]{intConstants[7]}) ? 1 : 0)
            || (isNonZero(Bank.contains(new int[]{intConstants[7]}) ? 1 : 0)
            && isLess(Bank.getFirst(new int[]{intConstants[7]}).getQuantity(), intConstants[8]));
        if (shouldQueue2) {
            IntTriple plan = new IntTriple(intConstants[7], intConstants[8], intConstants[18]);
            bankPlans.add(plan);
        }
        boolean shouldQueue3 = isZero(Bank.contains(new int[]{intConstants[10]}) ? 1 : 0)
            || (isNonZero(Bank.contains(new int[]{intConstants[10]}) ? 1 : 0)
            && isLess(Bank.getFirst(new int[]{intConstants[10]}).getQuantity(), intConstants[8]));
        if (shouldQueue3) {
            IntTriple plan = new IntTriple(intConstants[10], intConstants[8], intConstants[18]);
            bankPlans.add(plan);
        }
        boolean shouldQueue4 = isZero(Bank.contains(new int[]{intConstants[15]}) ? 1 : 0)
            || (isNonZero(Bank.contains(new int[]{intConstants[15]}) ? 1 : 0)
            && isLess(Bank.getFirst(new int[]{intConstants[15]}).getQuantity(), intConstants[28]));
        if (shouldQueue4) {
            IntTriple plan = new IntTriple(intConstants[15], intConstants[33], intConstants[80]);
            bankPlans.add(plan);
        }
        boolean shouldQueue5 = isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[87]])) ? 1 : 0);
        if (shouldQueue5) {
            IntTriple plan = new IntTriple(intConstants[81], intConstants[16], intConstants[82]);
            bankPlans.add(plan);
        }
        boolean shouldQueue6 = isZero(Bank.contains(new int[]{intConstants[14]}) ? 1 : 0)
            || (isNonZero(Bank.contains(new int[]{intConstants[14]}) ? 1 : 0)
            && isLess(Bank.getFirst(new int[]{intConstants[14]}).getQuantity(), intConstants[6]));
        if (shouldQueue6) {
            IntTriple plan = new IntTriple(intConstants[14], intConstants[6], DialogConstants.firstValue);
            bankPlans.add(plan);
        }
        boolean shouldQueue7 = isZero(Bank.contains(new int[]{intConstants[17]}) ? 1 : 0)
            || (isNonZero(Bank.contains(new int[]{intConstants[17]}) ? 1 : 0)
            && isLess(Bank.getFirst(new int[]{intConstants[17]}).getQuantity(), intConstants[5]));
        if (shouldQueue7) {
            IntTriple plan = new IntTriple(intConstants[17], intConstants[11], intConstants[83]);
            bankPlans.add(plan);
        }
        boolean shouldQueue8 = isZero(Bank.contains(new int[]{intConstants[13]}) ? 1 : 0)
            || (isNonZero(Bank.contains(new int[]{intConstants[13]}) ? 1 : 0)
            && isLess(Bank.getFirst(new int[]{intConstants[13]}).getQuantity(), intConstants[28]));
        if (shouldQueue8) {
            IntTriple plan = new IntTriple(intConstants[13], intConstants[54], intConstants[84]);
            bankPlans.add(plan);
        }
    }

    public static void runRoutine() {
        if (isNonZero(running ? 1 : 0)) {
            GrandExchangeTrader.processTrades(bankPlans);
            if (isLess(bankPlans.size(), intConstants[0])) {
                System.out.println(stringConstants[intConstants[1]]);
                running = intConstants[1] != 0;
            }
        }

        if (isZero(running ? 1 : 0)) {
            if (isLess(Skills.getLevel(Skill.PRAYER), intConstants[2])) {
                WildernessBankTask.runRoutine();
            }

            if (isAtLeast(Skills.getLevel(Skill.PRAYER), intConstants[2])
                && isLess(Skills.getLevel(Skill.MAGIC), intConstants[3])) {
                MagicAlchemyBot.execute();
            }

            if (isZero(hasAllItems() ? 1 : 0)
                && isLess(BotUtils.getVarpValue(stage), intConstants[0])
                && isAtLeast(Skills.getLevel(Skill.PRAYER), intConstants[2])
                && isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[3])) {
                BankLocation nearestBank = BankLocation.getNearest();

                if (isPresent(nearestBank)
                    && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[0]];
                    BankRouter.walkToBank(nearestBank);
                }

                if (isPresent(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[5]];

                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[5]);
                        }

                        if (isNonZero(Bank.contains(new int[]{intConstants[7]}) ? 1 : 0)
                            && !isAtLeast(Bank.getFirst(new int[]{intConstants[7]}).getQuantity(), intConstants[8])) {
                            queueBankItems();
                            System.out.println(stringConstants[intConstants[11]]);
                            running = intConstants[0] != 0;
                            return;
                        }
                        if (isNonZero(Bank.contains(new int[]{intConstants[9]}) ? 1 : 0)
                            && !isAtLeast(Bank.getFirst(new int[]{intConstants[9]}).getQuantity(), intConstants[8])) {
                            queueBankItems();
                            System.out.println(stringConstants[intConstants[11]]);
                            running = intConstants[0] != 0;
                            return;
                        }
                        if (isNonZero(Bank.contains(new int[]{intConstants[10]}) ? 1 : 0)
                            && isLess(Bank.getFirst(new int[]{intConstants[10]}).getQuantity(), intConstants[8])) {
                            queueBankItems();
                            System.out.println(stringConstants[intConstants[11]]);
                            running = intConstants[0] != 0;
                            return;
                        }

                        if (isZero(BotUtils.hasAnyInBank(new int[]{intConstants[13], intConstants[7], intConstants[10], intConstants[14], intConstants[15], intConstants[17]}) ? 1 : 0)) {
                            queueBankItems();
                            System.out.println(stringConstants[intConstants[6]]);
                            running = intConstants[0] != 0;
                            return;
                        }

                        if (isNonZero(BotUtils.hasAnyInBank(new int[]{intConstants[13], intConstants[7], intConstants[10], intConstants[14], intConstants[15], intConstants[17]}) ? 1 : 0)) {
                            while (isZero(AlchemyHelper.hasEquippedItems() ? 1 : 0)) {
                                AlchemyHelper.processBank();
                                Time.sleepTicks(intConstants[0]);
                            }

                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankRouter.openBank();
                                Time.sleepTicks(intConstants[12]);
                            }

                            BankRouter.withdrawIfPresent(intConstants[13], intConstants[18]);
                            BankRouter.withdrawIfPresent(intConstants[14], intConstants[11]);
                            BankRouter.withdrawIfPresent(intConstants[7], intConstants[8]);
                            BankRouter.withdrawIfPresent(intConstants[10], intConstants[8]);
                            BankRouter.withdrawIfPresent(intConstants[17], intConstants[11]);
                            BankRouter.withdrawIfPresent(intConstants[15], intConstants[18]);
                            BankRouter.withdrawIfPresent(intConstants[19], intConstants[4]);
                        }
                    }
                }
            }

            if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0)
                && isLess(Movement.getRunEnergy(), intConstants[20])) {
                Inventory.getFirst(ValueTables.table12625).interact(stringConstants[intConstants[16]]);
                Time.sleepTicks(intConstants[0]);
            }

            if (isLess(Prayers.getPoints(), intConstants[21])
                && isNonZero(Inventory.contains(ValueTables.table2434) ? 1 : 0)) {
                Inventory.getFirst(ValueTables.table2434).interact(stringConstants[intConstants[12]]);
            }

            if (isNonZero(hasAllItems() ? 1 : 0) && isZero(BotUtils.getVarpValue(stage))) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[16])) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[22]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    Movement.walkTo(homePoint);
                    Time.sleepTicks(intConstants[0]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[16])) {
                    DialogHandler.talkToNpcAndChoose(stringConstants[intConstants[23]], targetNames);
                }
            }

            if (isEqual(BotUtils.getVarpValue(stage), intConstants[0])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(gatePointA), intConstants[6])
                    && isGreater(Players.getLocal().getWorldLocation().distanceTo(gatePointB), intConstants[6])) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[24]];
                    Movement.walkTo(gatePointA);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(gatePointA), intConstants[12])) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[18]];
                    if (isNonZero(TileObjects.getNearest(stringConstants[intConstants[25]]).hasAction(stringConstants[intConstants[26]]) ? 1 : 0)
                        && isZero(Reachable.isInteractable(TileObjects.getNearest(stringConstants[intConstants[3]])) ? 1 : 0)) {
                        TileObjects.getNearest(stringConstants[intConstants[27]]).interact(stringConstants[intConstants[28]]);
                        Time.sleepTicks(intConstants[6]);
                    }
                    if (isNonZero(Reachable.isInteractable(TileObjects.getNearest(stringConstants[intConstants[29]])) ? 1 : 0)) {
                        if (isNonZero(TileObjects.getNearest(stringConstants[intConstants[30]]).hasAction(stringConstants[intConstants[31]]) ? 1 : 0)) {
                            TileObjects.getNearest(stringConstants[intConstants[32]]).interact(stringConstants[intConstants[33]]);
                            Time.sleepTicks(intConstants[5]);
                        }
                        if (isNonZero(TileObjects.getNearest(stringConstants[intConstants[34]]).hasAction(stringConstants[intConstants[35]]) ? 1 : 0)) {
                            TileObjects.getNearest(stringConstants[intConstants[36]]).interact(stringConstants[intConstants[37]]);
                            Time.sleepTicks(intConstants[5]);
                        }
                    }
                }
            }

            if (isEqual(BotUtils.getVarpValue(stage), intConstants[5])) {
                if (isNonZero(Inventory.contains(new int[]{intConstants[38]}) ? 1 : 0)) {
                    Inventory.getFirst(new int[]{intConstants[38]}).interact(stringConstants[intConstants[21]]);
                }
                if (isNonZero(Inventory.contains(new int[]{intConstants[39]}) ? 1 : 0)) {
                    Inventory.getFirst(new int[]{intConstants[39]}).interact(stringConstants[intConstants[40]]);
                }
                if (isZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(eastPoint), intConstants[6])) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[41]];
                        Movement.walkTo(eastPoint);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(eastPoint), intConstants[6])
                        && isZero(Players.getLocal().isMoving() ? 1 : 0)
                        && isZero(Dialog.isOpen() ? 1 : 0)) {
                        TileObjects.getNearest(stringConstants[intConstants[42]]).interact(stringConstants[intConstants[43]]);
                        Time.sleepTicks(intConstants[5]);
                    }
                }
                if (isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(westPoint), intConstants[6])) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[44]];
                        Movement.walkTo(westPoint);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(westPoint), intConstants[6])
                        && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                        DialogHandler.talkToNpcAndChoose(stringConstants[intConstants[45]], targetNames);
                    }
                }
            }

            if (isEqual(BotUtils.getVarpValue(stage), intConstants[11])) {
                if (isZero(Inventory.contains(stringConstants[intConstants[46]]) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(dropPoint), intConstants[16])) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[47]];
                        Movement.walkTo(dropPoint);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(dropPoint), intConstants[16])) {
                        DialogHandler.talkToNpcAndChoose(stringConstants[intConstants[48]], targetNames);
                    }
                }

                if (isNonZero(Inventory.contains(stringConstants[intConstants[49]]) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[50]];
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(westPoint), intConstants[16])) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[51]];
                        Movement.walkTo(westPoint);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(westPoint), intConstants[16])) {
                        DialogHandler.talkToNpcAndChoose(stringConstants[intConstants[52]], targetNames);
                    }
                }
            }

            if (isEqual(BotUtils.getVarpValue(stage), intConstants[16])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(shopPoint), intConstants[11])) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[53]];
                    Movement.walkTo(shopPoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(shopPoint), intConstants[11])
                    && isZero(Players.getLocal().isMoving() ? 1 : 0)
                    && isZero(Dialog.isOpen() ? 1 : 0)) {
                    Inventory.getFirst(stringConstants[intConstants[54]]).useOn(
                        TileObjects.getNearest(object ->
                            isNonZero(object.getName().contains(stringConstants[intConstants[90]]) ? 1 : 0)
                            && isAtMost(object.getWorldLocation().distanceTo(shopPoint), intConstants[11])
                        )
                    );
                    Time.sleepTicks(intConstants[5]);
                }
            }

            if (isEqual(BotUtils.getVarpValue(stage), intConstants[12])) {
                if (isZero(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? 1 : 0)) {
                    Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                }
                if (isZero(MagicAlchemyBot.hasTeleportUnlock() ? 1 : 0)) {
                    MagicAlchemyBot.useMagicWidgets();
                }
                if (isNull(Players.getLocal().getInteracting())) {
                    if (isPresent(NPCs.getNearest(stringConstants[intConstants[55]]))) {
                        NPCs.getNearest(stringConstants[intConstants[56]]).interact(stringConstants[intConstants[57]]);
                        Time.sleepTicks(intConstants[5]);
                    }
                }
            }

            if (isEqual(BotUtils.getVarpValue(stage), intConstants[23])
                && isNull(Players.getLocal().getInteracting())) {
                DialogHandler.talkToNpcAndChoose(stringConstants[intConstants[58]], targetNames);
            }

            if (isEqual(BotUtils.getVarpValue(stage), intConstants[24])) {
                if (isZero(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? 1 : 0)) {
                    Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                }
                if (isZero(MagicAlchemyBot.hasTeleportUnlock() ? 1 : 0)) {
                    MagicAlchemyBot.useMagicWidgets();
                }
                if (isPresent(NPCs.getNearest(stringConstants[intConstants[2]]))
                    && isAtMost(NPCs.getNearest(stringConstants[intConstants[59]])
                        .getWorldLocation()
                        .distanceTo(Players.getLocal().getWorldLocation()), intConstants[16])) {
                    DialogHandler.talkToNpcAndChoose(stringConstants[intConstants[60]], targetNames);
                }
                if (isNull(Players.getLocal().getInteracting())
                    && isPresent(NPCs.getNearest(stringConstants[intConstants[61]]))) {
                    NPCs.getNearest(stringConstants[intConstants[62]]).interact(stringConstants[intConstants[20]]);
                    Time.sleepTicks(intConstants[5]);
                }
            }

            if (isEqual(BotUtils.getVarpValue(stage), intConstants[18])) {
                if (isZero(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? 1 : 0)) {
                    Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                }
                if (isZero(MagicAlchemyBot.hasTeleportUnlock() ? 1 : 0)) {
                    MagicAlchemyBot.useMagicWidgets();
                }
                if (isNull(Players.getLocal().getInteracting())
                    && isPresent(NPCs.getNearest(stringConstants[intConstants[63]]))) {
                    NPCs.getNearest(stringConstants[intConstants[64]]).interact(stringConstants[intConstants[65]]);
                    Time.sleepTicks(intConstants[5]);
                }
            }

            if (!isNotEqual(BotUtils.getVarpValue(stage), intConstants[25])
                || isEqual(BotUtils.getVarpValue(stage), intConstants[26])) {
                if (isPresent(NPCs.getNearest(stringConstants[intConstants[66]]))) {
                    Inventory.getFirst(intConstants[13]).interact(stringConstants[intConstants[67]]);
                    Time.sleepTicks(intConstants[16]);
                }
                WorldPoint travelTarget = new WorldPoint(intConstants[68], intConstants[69], intConstants[1]);
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(GrandExchangeTrader.destination), intConstants[70])
                    && isGreater(Players.getLocal().getWorldLocation().distanceTo(travelTarget), intConstants[6])) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[71]];
                    Movement.walkTo(travelTarget);
                    Time.sleepTicks(intConstants[0]);
                }

                if ((isAtMost(Players.getLocal().getWorldLocation().distanceTo(travelTarget), intConstants[6])
                     && !isAtMost(Players.getLocal().getWorldLocation().distanceTo(westPoint), intConstants[54]))
                    || (isGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[16])
                        && isNull(NPCs.getNearest(stringConstants[intConstants[72]]))
                        && isGreater(Players.getLocal().getWorldLocation().distanceTo(travelTarget), intConstants[70]))) {

                    WorldArea deepWilderness = new WorldArea(intConstants[73], intConstants[74], intConstants[43], intConstants[37], intConstants[1]);
                    if (isLess(BotUtils.getVarpValue(intConstants[75]), intConstants[24])
                        && isNonZero(Equipment.contains(item -> item.getName().contains(stringConstants[intConstants[89]])) ? 1 : 0)) {
                        Equipment.getFirst(item -> item.getName().contains(stringConstants[intConstants[88]])).interact(stringConstants[intConstants[76]]);
                        Time.sleepTicks(intConstants[12]);
                    }

                    if (isNonZero(deepWilderness.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        Movement.walkTo(new WorldPoint(intConstants[77], intConstants[78], intConstants[1]));
                        Time.sleepTicks(intConstants[0]);
                    }

                    if (isZero(deepWilderness.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        Movement.walkTo(homePoint);
                        Time.sleepTicks(intConstants[0]);
                    }
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[16])) {
                    if (isLess(cycleCount, intConstants[0])) {
                        ReportSender.count += intConstants[0];
                        ReportSender.send(AccBuilderEasyClues.discordId);
                        cycleCount += intConstants[0];
                        ReportSender.count = intConstants[1];
                        counterArmed = intConstants[1] != 0;
                    }
                    DialogHandler.talkToNpcAndChoose(stringConstants[intConstants[79]], targetNames);
                }
            }
            DialogHandler.chooseDialogOption(targetNames);
        }
    }
}
