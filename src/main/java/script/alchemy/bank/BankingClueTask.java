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
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.TileObject;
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
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BankingClueTask implements Task {

    // Fields
    static boolean cycleDone;
    public static boolean shoppingActive;
    private static final String[] targetNames;
    static int walkAttempts;
    public static WorldPoint bankPoint;
    public static List<IntTriple> shoppingList;
    // Decrypted string table
    private static String[] texts;
    static int clueStep;

    private static final int VARP_CLUE = 62;

    static {
        texts = new String[51];
        texts[0] = decryptAes("", "");
        texts[1] = decodeXorBase64("", "");
        texts[2] = decryptDes("", "");
        texts[3] = decodeXorBase64("", "");
        texts[4] = decryptDes("", "");
        texts[5] = decryptDes("", "");
        texts[6] = decryptDes("", "");
        texts[7] = decryptAes("", "");
        texts[8] = decodeXorBase64("", "");
        texts[9] = decryptDes("", "");
        texts[10] = decodeXorBase64("", "");
        texts[11] = decodeXorBase64("", "");
        texts[12] = decryptAes("", "");
        texts[13] = decryptDes("", "");
        texts[14] = decodeXorBase64("", "");
        texts[15] = decryptAes("", "");
        texts[16] = decodeXorBase64("", "");
        texts[17] = decryptDes("", "");
        texts[18] = decodeXorBase64("", "");
        texts[19] = decryptDes("", "");
        texts[20] = decryptDes("", "");
        texts[21] = decodeXorBase64("", "");
        texts[22] = decryptDes("", "");
        texts[23] = decryptAes("", "");
        texts[24] = decryptAes("", "");
        texts[25] = decodeXorBase64("", "");
        texts[26] = decryptDes("", "");
        texts[27] = decodeXorBase64("", "");
        texts[28] = decodeXorBase64("", "");
        texts[29] = decryptAes("", "");
        texts[30] = decryptAes("", "");
        texts[31] = decodeXorBase64("", "");
        texts[32] = decodeXorBase64("", "");
        texts[33] = decryptDes("", "");
        texts[34] = decodeXorBase64("", "");
        texts[35] = decryptAes("", "");
        texts[36] = decryptDes("", "");
        texts[37] = decodeXorBase64("", "");
        texts[38] = decryptDes("", "");
        texts[39] = decryptAes("", "");
        texts[40] = decryptDes("", "");
        texts[41] = decryptAes("", "");
        texts[42] = decryptAes("", "");
        texts[43] = decryptAes("", "");
        texts[44] = decodeXorBase64("", "");
        texts[45] = decryptAes("", "");
        texts[46] = decodeXorBase64("", "");
        texts[47] = decodeXorBase64("", "");
        texts[48] = decryptDes("", "");
        texts[49] = decryptAes("", "");
        texts[50] = decodeXorBase64("", "");

        targetNames = new String[]{texts[44], texts[45], texts[46], texts[47], texts[48], texts[49], texts[50]};
        shoppingList = new ArrayList<>();
        bankPoint = new WorldPoint(2957, 3512, 0);
        walkAttempts = 0;
    }

    @Override
    public String getName() {
        return texts[42];
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    @Override
    public int loop() {
        try {
            BankingClueTask.runCycle();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isComplete() {
        return (BotUtils.getVarpValue(VARP_CLUE) >= 6 && BotUtils.getVarpValue(VARP_CLUE) < 10) || (Quests.getState(Quest.GOBLIN_DIPLOMACY) == QuestState.FINISHED);
    }

    public static void runCycle() {
        if (shoppingActive) {
            AccBuilderEasyClues.status = texts[0];
            GrandExchangeTrader.processTrades(shoppingList);
            if (shoppingList.size() < 1) {
                System.out.println(texts[1]);
                shoppingActive = false;
            }
        }
        if (!shoppingActive) {
            if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < 75 && !Dialog.isOpen()) {
                Inventory.getFirst(ValueTables.table12625).interact(texts[2]);
                Time.sleepTicks(1);
            }
            if (!hasClueItems() && BotUtils.getVarpValue(VARP_CLUE) < 1) {
                BankLocation cBank = BankLocation.getNearest();
                if (cBank != null && !cBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = texts[3];
                    BankRouter.walkToBank(cBank);
                }
                if (cBank != null && cBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderEasyClues.status = texts[4];
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = texts[5];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (Bank.contains(288) && Bank.getFirst(288).getQuantity() < 3) {
                            fillShoppingList();
                            System.out.println(texts[6]);
                            shoppingActive = true;
                            return;
                        }
                        if (!BotUtils.hasAnyInBank(new int[]{1767, 1769, 288, 12625, 8009})) {
                            fillShoppingList();
                            System.out.println(texts[7]);
                            shoppingActive = true;
                            return;
                        }
                    }
                    if (BotUtils.hasAnyInBank(new int[]{1767, 1769, 288, 12625, 8009})) {
                        Bank.withdraw(1767, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(1769, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(288, 3, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(8009, 3, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        BankRouter.withdrawUntilHeld(ValueTables.table11980, 1);
                        Time.sleepTicks(3);
                    }
                }
            }
            if (hasClueItems() && BotUtils.getVarpValue(VARP_CLUE) < 1) {
                if (walkAttempts < 1) {
                    BotUtils.prepareForWalk();
                    walkAttempts += 1;
                }
                if (walkAttempts > 0) {
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 5) {
                        AccBuilderEasyClues.status = texts[8];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 5) {
                        AccBuilderEasyClues.status = texts[9];
                        TileObject object = TileObjects.getNearest(texts[10]);
                        if (object != null && object.hasAction(texts[11])) {
                            object.interact(texts[12]);
                            Time.sleepTicks(3);
                        }
                        DialogHandler.talkToNpcAndChoose(texts[13], targetNames);
                    }
                }
            }
            // Dialog options are handled unless all three NPCs are nearby
            if (NPCs.getNearest(672) != null) {
                if (NPCs.getNearest(673) != null) {
                    if (NPCs.getNearest(671) == null) {
                        DialogHandler.chooseDialogOption(targetNames);
                    }
                } else {
                    DialogHandler.chooseDialogOption(targetNames);
                }
            } else {
                DialogHandler.chooseDialogOption(targetNames);
            }
            if (BotUtils.getVarpValue(VARP_CLUE) == 3) {
                if (Inventory.contains(texts[14]) || Inventory.contains(texts[15])) {
                    if (Inventory.contains(288)) {
                        AccBuilderEasyClues.status = texts[16];
                        Item first = Inventory.getFirst(texts[17]);
                        Item second = Inventory.getFirst(texts[18]);
                        Item target = Inventory.getFirst(288);
                        if (first != null && target != null) {
                            first.useOn(target);
                            Time.sleepTicks(1);
                        }
                        Item targetAgain = Inventory.getFirst(288);
                        if (second != null && targetAgain != null) {
                            second.useOn(targetAgain);
                        }
                    }
                }
            }
            if (BotUtils.getVarpValue(VARP_CLUE) == 3) {
                if (!Inventory.contains(288) && !Inventory.contains(texts[19])) {
                    bankClueItems();
                }
            }
            if (BotUtils.getVarpValue(VARP_CLUE) == 3) {
                if (Inventory.contains(288) && Inventory.contains(texts[20])) {
                    clueStep = 0;
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 5) {
                        AccBuilderEasyClues.status = texts[21];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(1);
                    }
                    AccBuilderEasyClues.status = texts[22];
                    DialogHandler.walkAndTalkToNpc(texts[23], targetNames, true);
                }
            }
            if (BotUtils.getVarpValue(VARP_CLUE) == 516) {
                if (!Inventory.contains(texts[24])) {
                    bankClueItems();
                }
            }
            if (BotUtils.getVarpValue(VARP_CLUE) == 516) {
                if (Inventory.contains(texts[25])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 5) {
                        AccBuilderEasyClues.status = texts[26];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(1);
                    }
                    AccBuilderEasyClues.status = texts[27];
                    DialogHandler.walkAndTalkToNpc(texts[28], targetNames, true);
                }
            }
            if (BotUtils.getVarpValue(VARP_CLUE) == 1029) {
                if (!Inventory.contains(288)) {
                    bankClueItems();
                }
            }
            if (BotUtils.getVarpValue(VARP_CLUE) == 1029) {
                if (Inventory.contains(288)) {
                    AccBuilderEasyClues.status = texts[29];
                    if (clueStep < 1) {
                        ReportSender.count += 1;
                        ReportSender.send(AccBuilderEasyClues.discordId);
                        clueStep += 1;
                        ReportSender.count = 0;
                        cycleDone = false;
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 5) {
                        AccBuilderEasyClues.status = texts[30];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(1);
                    }
                    DialogHandler.walkAndTalkToNpc(texts[31], targetNames, true);
                }
            }
            Widget dialogWidget = Widgets.get(277, 15);
            if (dialogWidget != null) {
                dialogWidget.interact(0);
            }
            DialogHandler.chooseDialogOption(new String[0]);
        }
    }

    private static void bankClueItems() {
        BankLocation cBank = BankLocation.getNearest();
        if (cBank != null && !cBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = texts[32];
            BankRouter.walkToBank(cBank);
        }
        if (cBank != null && cBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                AccBuilderEasyClues.status = texts[33];
                BankRouter.openBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }
            if (Bank.isOpen()) {
                AccBuilderEasyClues.status = texts[34];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }
                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }
                if (Bank.contains(288) && Bank.getFirst(288).getQuantity() < 3) {
                    fillShoppingList();
                    System.out.println(texts[35]);
                    shoppingActive = true;
                    return;
                }
                if (!BotUtils.hasAnyInBank(new int[]{1767, 1769, 288, 12625, 8009})) {
                    fillShoppingList();
                    System.out.println(texts[36]);
                    shoppingActive = true;
                    return;
                }
            }
            if (BotUtils.hasAnyInBank(new int[]{1767, 1769, 288, 12625, 8009})) {
                Bank.withdraw(1767, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Bank.withdraw(1769, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Bank.withdraw(288, 3, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                Bank.withdraw(8009, 3, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
                BankRouter.withdrawUntilHeld(ValueTables.table11980, 1);
                Time.sleepTicks(3);
                Bank.close();
                combineClueItems();
            }
        }
    }

    private static void fillShoppingList() {
        if (!Bank.contains(1767)) shoppingList.add(new IntTriple(1767, 1, 9000));
        if (!Bank.contains(1769)) shoppingList.add(new IntTriple(1769, 1, 9000));
        if (!Bank.contains(288) || Bank.contains(288) && Bank.getFirst(288).getQuantity() < 3) {
            shoppingList.add(new IntTriple(288, 3, 9000));
        }
        if (!Bank.contains(8009)) shoppingList.add(new IntTriple(8009, 5, 9000));
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(texts[43]))) {
            shoppingList.add(new IntTriple(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) shoppingList.add(new IntTriple(8007, 40, 1900));
        if (!Bank.contains(12625)) shoppingList.add(new IntTriple(12625, 5, DialogConstants.firstValue));
    }

    private static void combineClueItems() {
        if (!Inventory.contains(texts[37]) && !Inventory.contains(texts[38])) return;
        if (!Inventory.contains(288)) return;
        if (Bank.isOpen()) {
            Bank.close();
            Time.sleepTicks(BotUtils.randomBetween(2, 3));
        }
        AccBuilderEasyClues.status = texts[39];
        Item first = Inventory.getFirst(texts[40]);
        Item second = Inventory.getFirst(texts[41]);
        Item target = Inventory.getFirst(288);
        if (first != null && target != null) {
            first.useOn(target);
            Time.sleepTicks(1);
        }
        Item targetAgain = Inventory.getFirst(288);
        if (second != null && targetAgain != null) {
            second.useOn(targetAgain);
        }
    }

    // --- Utility methods ---
    private static String decryptAes(String enc, String salt) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(salt.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String enc, String salt) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(salt.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decodeXorBase64(String b64, String key) {
        b64 = new String(Base64.getDecoder().decode(b64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int i = 0;
        char[] chars = b64.toCharArray();
        int length = chars.length;
        int idx = 0;

        while (idx < length) {
            char c = chars[idx];
            result.append((char)(c ^ keyChars[i % keyChars.length]));
            i++;
            idx++;
        }
        return String.valueOf(result);
    }

    private static boolean hasClueItems() {
        return Inventory.contains(1767) && Inventory.contains(1769) && Inventory.contains(288);
    }
}
