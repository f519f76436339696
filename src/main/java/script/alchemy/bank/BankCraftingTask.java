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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class BankCraftingTask implements Task {
    private static String[] messages;
    public static final int primaryItemId;
    public static final int secondaryItemId;
    private static int[] constants;

    public static boolean running;
    public static List<IntTriple> tasks;

    private static boolean isLessThan(int value, int threshold) {
        return value < threshold;
    }

    @Override
    public boolean isStackable() {
        return constants[0] != 0;
    }

    public static void runCraftingLoop() {
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderEasyClues.status = messages[constants[0]];
            GrandExchangeTrader.processTrades(tasks);
            if (isLessThan(tasks.size(), constants[1])) {
                System.out.println(messages[constants[1]]);
                running = constants[0] != 0;
            }
        }
        if (isZero(running ? 1 : 0)) {
            banking: {
                if (isNonZero(hasCraftingMaterials() ? 1 : 0)) {
                    int[] extraIds = new int[constants[1]];
                    extraIds[constants[0]] = BankCraftingTask.constants[2];
                    if (!BankCraftingTask.isPositive(Inventory.getCount(extraIds))) break banking;
                }
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = messages[constants[3]];
                    BankRouter.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = messages[constants[4]];
                        BankRouter.openBank();
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = messages[constants[6]];
                        if (BankCraftingTask.isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[4]);
                        }
                        if (BankCraftingTask.isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        int[] primaryBankIds = new int[constants[1]];
                        primaryBankIds[constants[0]] = BankCraftingTask.constants[7];
                        if (isZero(Bank.contains(primaryBankIds) ? 1 : 0)) {
                            int[] primaryInvIds = new int[constants[1]];
                            primaryInvIds[constants[0]] = BankCraftingTask.constants[7];
                            if (!isAtLeast(Inventory.getCount(primaryInvIds), constants[1])) {
                                addBankTasks();
                                System.out.println(messages[constants[9]]);
                                running = constants[1] != 0;
                                return;
                            }
                        }
                        int[] secondaryBankIds = new int[constants[1]];
                        secondaryBankIds[constants[0]] = BankCraftingTask.constants[8];
                        if (isZero(Bank.contains(secondaryBankIds) ? 1 : 0)) {
                            int[] secondaryInvIds = new int[constants[1]];
                            secondaryInvIds[constants[0]] = BankCraftingTask.constants[8];
                            if (isLessThan(Inventory.getCount(secondaryInvIds), constants[1])) {
                                addBankTasks();
                                System.out.println(messages[constants[9]]);
                                running = constants[1] != 0;
                                return;
                            }
                        }
                        int[] secondaryWithdrawIds = new int[constants[1]];
                        secondaryWithdrawIds[constants[0]] = BankCraftingTask.constants[8];
                        if (isNonZero(Bank.contains(secondaryWithdrawIds) ? 1 : 0)) {
                            int[] secondaryCountIds = new int[constants[1]];
                            secondaryCountIds[constants[0]] = BankCraftingTask.constants[8];
                            if (isLessThan(Inventory.getCount(secondaryCountIds), constants[1])) {
                                Bank.withdraw(constants[8], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    int[] heldIds = new int[constants[1]];
                                    heldIds[constants[0]] = BankCraftingTask.constants[8];
                                    return (BankCraftingTask.isPositive(Inventory.getCount(heldIds)) ? constants[1] : constants[0]) != 0;
                                }, constants[5]);
                            }
                        }
                        int[] primaryWithdrawIds = new int[constants[1]];
                        primaryWithdrawIds[constants[0]] = BankCraftingTask.constants[7];
                        if (isNonZero(Bank.contains(primaryWithdrawIds) ? 1 : 0)) {
                            int[] primaryCountIds = new int[constants[1]];
                            primaryCountIds[constants[0]] = BankCraftingTask.constants[7];
                            if (isLessThan(Inventory.getCount(primaryCountIds), constants[1])) {
                                int[] secondaryHeldIds = new int[constants[1]];
                                secondaryHeldIds[constants[0]] = BankCraftingTask.constants[8];
                                if (BankCraftingTask.isPositive(Inventory.getCount(secondaryHeldIds))) {
                                    Bank.withdrawAll(BankCraftingTask.constants[7], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] heldIds = new int[constants[1]];
                                        heldIds[constants[0]] = BankCraftingTask.constants[7];
                                        return (BankCraftingTask.isPositive(Inventory.getCount(heldIds)) ? constants[1] : constants[0]) != 0;
                                    }, constants[5]);
                                }
                            }
                        }
                    }
                }
            }
            if (isNonZero(hasCraftingMaterials() ? 1 : 0)) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                }
                if (!(isZero(Bank.isOpen() ? 1 : 0) && isZero(Players.getLocal().isAnimating() ? 1 : 0))) {
                    return;
                }
                AccBuilderEasyClues.status = messages[constants[10]];
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if (isZero(Production.isOpen() ? 1 : 0)) {
                    Time.sleepTicks(constants[3]);
                    Item secondaryItem = Inventory.getFirst(constants[8]);
                    Item primaryItem = Inventory.getFirst(constants[7]);
                    if (isNotNull(secondaryItem) && isNotNull(primaryItem)) {
                        secondaryItem.useOn(primaryItem);
                        Time.sleepUntil(Production::isOpen, constants[5]);
                    }
                }
                // The production option picked depends on the current Crafting level
                if (isNonZero(Production.isOpen() ? 1 : 0)) {
                    if (isLessThan(Skills.getLevel(Skill.CRAFTING), constants[6])) {
                        AccBuilderEasyClues.status = messages[constants[11]];
                        Production.chooseOption(messages[constants[12]]);
                        Time.sleepTicks(constants[10]);
                        Time.sleepUntil(() -> {
                            int[] heldIds = new int[constants[1]];
                            heldIds[constants[0]] = BankCraftingTask.constants[7];
                            return (BankCraftingTask.isAtLeast(Inventory.getCount(heldIds), constants[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0) ? constants[0] : constants[1]) != 0;
                        }, constants[13]);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[6]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[14])) {
                        AccBuilderEasyClues.status = messages[constants[15]];
                        Production.chooseOption(constants[3]);
                        Time.sleepTicks(constants[10]);
                        Time.sleepUntil(() -> {
                            int[] heldIds = new int[constants[1]];
                            heldIds[constants[0]] = BankCraftingTask.constants[7];
                            return (BankCraftingTask.isAtLeast(Inventory.getCount(heldIds), constants[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0) ? constants[0] : constants[1]) != 0;
                        }, constants[13]);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[14]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[16])) {
                        AccBuilderEasyClues.status = messages[constants[17]];
                        Production.chooseOption(messages[constants[18]]);
                        Time.sleepTicks(constants[10]);
                        Time.sleepUntil(() -> {
                            int[] heldIds = new int[constants[1]];
                            heldIds[constants[0]] = BankCraftingTask.constants[7];
                            return (BankCraftingTask.isAtLeast(Inventory.getCount(heldIds), constants[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0) ? constants[0] : constants[1]) != 0;
                        }, constants[13]);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[16]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[19])) {
                        AccBuilderEasyClues.status = messages[constants[14]];
                        Production.chooseOption(messages[constants[20]]);
                        Time.sleepTicks(constants[10]);
                        Time.sleepUntil(() -> {
                            int[] heldIds = new int[constants[1]];
                            heldIds[constants[0]] = BankCraftingTask.constants[7];
                            return (BankCraftingTask.isAtLeast(Inventory.getCount(heldIds), constants[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0) ? constants[0] : constants[1]) != 0;
                        }, constants[13]);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[19]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[21])) {
                        AccBuilderEasyClues.status = messages[constants[22]];
                        Production.chooseOption(messages[constants[23]]);
                        Time.sleepTicks(constants[10]);
                        Time.sleepUntil(() -> {
                            int[] heldIds = new int[constants[1]];
                            heldIds[constants[0]] = BankCraftingTask.constants[7];
                            return (BankCraftingTask.isAtLeast(Inventory.getCount(heldIds), constants[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0) ? constants[0] : constants[1]) != 0;
                        }, constants[13]);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[21]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[24])) {
                        AccBuilderEasyClues.status = messages[constants[25]];
                        Production.chooseOption(messages[constants[26]]);
                        Time.sleepTicks(constants[10]);
                        Time.sleepUntil(() -> {
                            int[] heldIds = new int[constants[1]];
                            heldIds[constants[0]] = BankCraftingTask.constants[7];
                            return (BankCraftingTask.isAtLeast(Inventory.getCount(heldIds), constants[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0) ? constants[0] : constants[1]) != 0;
                        }, constants[13]);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[24]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[27])) {
                        AccBuilderEasyClues.status = messages[constants[28]];
                        Production.chooseOption(messages[constants[29]]);
                        Time.sleepTicks(constants[10]);
                        Time.sleepUntil(() -> {
                            int[] heldIds = new int[constants[1]];
                            heldIds[constants[0]] = BankCraftingTask.constants[7];
                            return (BankCraftingTask.isAtLeast(Inventory.getCount(heldIds), constants[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0) ? constants[0] : constants[1]) != 0;
                        }, constants[13]);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[27])) {
                        AccBuilderEasyClues.status = messages[constants[30]];
                        Production.chooseOption(messages[constants[31]]);
                        Time.sleepTicks(constants[10]);
                        Time.sleepUntil(() -> {
                            int[] heldIds = new int[constants[1]];
                            heldIds[constants[0]] = BankCraftingTask.constants[7];
                            return (BankCraftingTask.isAtLeast(Inventory.getCount(heldIds), constants[1]) && !isNonZero(Dialog.isOpen() ? 1 : 0) ? constants[0] : constants[1]) != 0;
                        }, constants[13]);
                    }
                }
            }
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static void initMessages() {
        messages = new String[constants[46]];
        messages[0] = xorDecode("", "");
        messages[constants[1]] = desDecrypt("",
                "");
        messages[constants[3]] = xorDecode("", "");
        messages[constants[4]] = xorDecode("", "");
        messages[constants[6]] = xorDecode("", "");
        messages[constants[9]] = xorDecode("", "");
        messages[constants[10]] = desDecrypt("", "");
        messages[constants[11]] = desDecrypt("", "");
        messages[constants[12]] = xorDecode("", "");
        messages[constants[15]] = desDecrypt("", "");
        messages[constants[17]] = xorDecode("", "");
        messages[constants[18]] = xorDecode("", "");
        messages[constants[14]] = desDecrypt("", "");
        messages[constants[20]] = decryptCipher("", "");
        messages[constants[22]] = xorDecode("", "");
        messages[constants[23]] = desDecrypt("", "");
        messages[constants[25]] = xorDecode("", "");
        messages[constants[26]] = xorDecode("", "");
        messages[constants[28]] = decryptCipher("", "");
        messages[constants[29]] = decryptCipher("", "");
        messages[constants[30]] = xorDecode("", "");
        messages[constants[31]] = desDecrypt("", "");
        messages[constants[32]] = decryptCipher("", "");
        messages[constants[35]] = xorDecode("", "");
        messages[constants[43]] = desDecrypt("", "");
        messages[constants[45]] = xorDecode("", "");
    }

    private static void initConstants() {
        constants = new int[47];
        constants[0] = (0x3D ^ 6 ^ (0xB7 ^ 0x95) ^ -" ".length()) & (-(-1));
        constants[1] = 1;
        constants[2] = 995;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5000;
        constants[6] = 4;
        constants[7] = 1775;
        constants[8] = 1785;
        constants[9] = 5;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 8;
        constants[13] = 58000;
        constants[14] = 12;
        constants[15] = 9;
        constants[16] = 33;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 42;
        constants[20] = 13;
        constants[21] = 46;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 49;
        constants[25] = 16;
        constants[26] = 17;
        constants[27] = 87;
        constants[28] = 18;
        constants[29] = 19;
        constants[30] = 20;
        constants[31] = 21;
        constants[32] = 22;
        constants[33] = 1850;
        constants[34] = 110;
        constants[35] = 23;
        constants[36] = 5610;
        constants[37] = 11980;
        constants[38] = 25000;
        constants[39] = 8007;
        constants[40] = 40;
        constants[41] = 900;
        constants[42] = 100;
        constants[43] = 24;
        constants[44] = 99;
        constants[45] = 25;
        constants[46] = 26;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] encodedChars = encoded.toCharArray();
        int length = encodedChars.length;
        int j = constants[0];
        while (isLessThan(j, length)) {
            final char c = encodedChars[j];
            sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++j;
        }
        return String.valueOf(sb);
    }

    @Override
    public int loop() {
        runCraftingLoop();
        return constants[42];
    }

    private static String desDecrypt(String ciphertext, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[12]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    @Override
    public String getName() {
        return messages[constants[43]];
    }

    private static String decryptCipher(String ciphertext, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static void addBankTasks() {
        int[] primaryIds = new int[constants[1]];
        primaryIds[constants[0]] = constants[7];
        if (isZero(Bank.contains(primaryIds) ? 1 : 0)) {
            System.out.println(messages[constants[32]]);
            IntTriple task = new IntTriple(constants[7], constants[33], constants[34]);
            tasks.add(task);
        }
        int[] secondaryIds = new int[constants[1]];
        secondaryIds[constants[0]] = constants[8];
        if (isZero(Bank.contains(secondaryIds) ? 1 : 0)) {
            System.out.println(messages[constants[35]]);
            IntTriple task = new IntTriple(constants[8], constants[1], constants[36]);
            tasks.add(task);
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(messages[constants[45]])) ? 1 : 0)) {
            IntTriple task = new IntTriple(constants[37], constants[9], constants[38]);
            tasks.add(task);
        }
        int[] otherIds = new int[constants[1]];
        otherIds[constants[0]] = constants[39];
        if (isZero(Bank.contains(otherIds) ? 1 : 0)) {
            IntTriple task = new IntTriple(constants[39], constants[40], constants[41]);
            tasks.add(task);
        }
    }

    @Override
    public boolean isComplete() {
        return isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[44]) ? constants[1] != 0 : constants[0] != 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean hasCraftingMaterials() {
        int[] primaryIds = new int[constants[1]];
        primaryIds[constants[0]] = constants[7];
        if (isPositive(Inventory.getCount(primaryIds))) {
            int[] secondaryIds = new int[constants[1]];
            secondaryIds[constants[0]] = constants[8];
            if (isPositive(Inventory.getCount(secondaryIds))) {
                return constants[1] != 0;
            }
        }
        return ((0x2A ^ 0x2C) == 0x0 ? 1 : 0) != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    static {
        BankCraftingTask.initConstants();
        BankCraftingTask.initMessages();
        primaryItemId = constants[7];
        secondaryItemId = constants[8];
        tasks = new ArrayList<>();
    }
}
