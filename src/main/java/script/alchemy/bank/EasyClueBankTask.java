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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class EasyClueBankTask implements Task {

    @Override
    public String getName() {
        return textTable[147];
    }
    @Override
    public int loop() {
        try {
            executeTasks();
            return 100;
        } catch (final Exception ignored) {

        }

        return 100;
    }
    @Override
    public boolean isComplete() {
        return BotUtils.getVarpValue(currentTask) >= 60 && BotUtils.getVarpValue(tripCount) >= 5;
    }
    @Override
    public boolean isStackable() {
        return false;
    }

    private static String[] textTable;
    public static int tripCount = 307;
    public static int currentTask = 302;
    static ArrayList<Integer> pendingItemIds = new ArrayList<>();

    public static boolean dialogSeen;
    public static boolean running;

    private static void initTextTable() {
        textTable = new String[185];
        textTable[1] = decodeDesDefault("", "");
        textTable[0] = decodeDesWithKey("", "");
        textTable[5] = decodeDesWithKey("", "");
        textTable[10] = decodeDesWithKey("", "");
        textTable[6] = decodeXorString("", "");
        textTable[3] = decodeDesDefault("", "");
        textTable[16] = decodeXorString("", "");
        textTable[17] = decodeXorString("", "");
        textTable[18] = decodeDesDefault("", "");
        textTable[19] = decodeDesWithKey("", "");
        textTable[13] = decodeDesWithKey("", "");
        textTable[20] = decodeXorString("", "");
        textTable[21] = decodeDesDefault("", "");
        textTable[22] = decodeDesWithKey("", "");
        textTable[23] = decodeXorString("", "");
        textTable[24] = decodeDesDefault("", "");
        textTable[27] = decodeDesWithKey("", "");
        textTable[28] = decodeDesWithKey("", "");
        textTable[29] = decodeXorString("", "");
        textTable[30] = decodeXorString("", "");
        textTable[31] = decodeXorString("", "");
        textTable[32] = decodeDesWithKey("", "");
        textTable[33] = decodeDesWithKey("", "");
        textTable[34] = decodeDesDefault("", "");
        textTable[35] = decodeDesDefault("", "");
        textTable[36] = decodeDesDefault("", "");
        textTable[37] = decodeDesDefault("", "");
        textTable[38] = decodeXorString("", "");
        textTable[39] = decodeXorString("", "");
        textTable[40] = decodeXorString("", "");
        textTable[41] = decodeXorString("", "");
        textTable[42] = decodeXorString("", "");
        textTable[43] = decodeDesWithKey("", "");
        textTable[44] = decodeDesWithKey("", "");
        textTable[45] = decodeDesDefault("", "");
        textTable[46] = decodeDesWithKey("", "");
        textTable[47] = decodeDesWithKey("", "");
        textTable[48] = decodeDesDefault("", "");
        textTable[49] = decodeXorString("", "");
        textTable[50] = decodeDesDefault("", "");
        textTable[51] = decodeXorString("", "");
        textTable[52] = decodeDesWithKey("", "");
        textTable[53] = decodeXorString("", "");
        textTable[55] = decodeDesDefault("", "");
        textTable[56] = decodeXorString("", "");
        textTable[57] = decodeXorString("", "");
        textTable[58] = decodeDesWithKey("", "");
        textTable[59] = decodeDesWithKey("", "");
        textTable[60] = decodeDesWithKey("", "");
        textTable[61] = decodeDesDefault("", "");
        textTable[15] = decodeDesDefault("", "");
        textTable[62] = decodeDesWithKey("", "");
        textTable[63] = decodeXorString("", "");
        textTable[64] = decodeXorString("", "");
        textTable[66] = decodeDesWithKey("", "");
        textTable[67] = decodeDesWithKey("", "");
        textTable[68] = decodeDesDefault("", "");
        textTable[69] = decodeDesDefault("", "");
        textTable[70] = decodeXorString("", "");
        textTable[71] = decodeDesWithKey("", "");
        textTable[72] = decodeDesWithKey("", "");
        textTable[73] = decodeXorString("", "");
        textTable[74] = decodeXorString("", "");
        textTable[75] = decodeDesWithKey("", "");
        textTable[76] = decodeDesDefault("", "");
        textTable[77] = decodeDesWithKey("", "");
        textTable[78] = decodeDesWithKey("", "");
        textTable[79] = decodeDesWithKey("", "");
        textTable[80] = decodeXorString("", "");
        textTable[81] = decodeXorString("", "");
        textTable[82] = decodeDesDefault("", "");
        textTable[83] = decodeXorString("", "");
        textTable[84] = decodeXorString("", "");
        textTable[85] = decodeDesDefault("", "");
        textTable[86] = decodeXorString("", "");
        textTable[87] = decodeDesDefault("", "");
        textTable[88] = decodeDesWithKey("", "");
        textTable[89] = decodeDesDefault("", "");
        textTable[90] = decodeXorString("", "");
        textTable[91] = decodeDesWithKey("", "");
        textTable[92] = decodeDesDefault("", "");
        textTable[98] = decodeXorString("", "");
        textTable[99] = decodeDesDefault("", "");
        textTable[100] = decodeDesDefault("", "");
        textTable[101] = decodeXorString("", "");
        textTable[102] = decodeDesDefault("", "");
        textTable[103] = decodeDesWithKey("", "");
        textTable[104] = decodeXorString("", "");
        textTable[105] = decodeDesDefault("", "");
        textTable[106] = decodeDesDefault("", "");
        textTable[107] = decodeXorString("", "");
        textTable[108] = decodeDesWithKey("", "");
        textTable[109] = decodeDesWithKey("", "");
        textTable[110] = decodeDesDefault("", "");
        textTable[111] = decodeXorString("", "");
        textTable[112] = decodeDesDefault("", "");
        textTable[113] = decodeDesWithKey("", "");
        textTable[114] = decodeXorString("", "");
        textTable[115] = decodeDesDefault("", "");
        textTable[116] = decodeDesWithKey("", "");
        textTable[117] = decodeXorString("", "");
        textTable[119] = decodeDesDefault("", "");
        textTable[127] = decodeXorString("", "");
        textTable[128] = decodeXorString("", "");
        textTable[129] = decodeDesWithKey("", "");
        textTable[130] = decodeXorString("", "");
        textTable[131] = decodeDesWithKey("", "");
        textTable[2] = decodeDesWithKey("", "");
        textTable[132] = decodeXorString("", "");
        textTable[133] = decodeDesWithKey("", "");
        textTable[134] = decodeXorString("", "");
        textTable[135] = decodeXorString("", "");
        textTable[136] = decodeDesDefault("", "");
        textTable[137] = decodeDesDefault("", "");
        textTable[138] = decodeXorString("", "");
        textTable[139] = decodeXorString("", "");
        textTable[140] = decodeDesWithKey("", "");
        textTable[141] = decodeDesWithKey("", "");
        textTable[147] = decodeDesWithKey("", "");
        textTable[148] = decodeDesDefault("", "");
        textTable[165] = decodeXorString("", "");
        textTable[166] = decodeDesDefault("", "");
        textTable[167] = decodeDesWithKey("", "");
        textTable[168] = decodeDesDefault("", "");
        textTable[169] = decodeDesWithKey("", "");
        textTable[170] = decodeDesWithKey("", "");
        textTable[171] = decodeDesDefault("", "");
        textTable[172] = decodeDesWithKey("", "");
        textTable[173] = decodeDesDefault("", "");
        textTable[174] = decodeXorString("", "");
        textTable[175] = decodeDesWithKey("", "");
        textTable[176] = decodeDesDefault("", "");
        textTable[177] = decodeDesDefault("", "");
        textTable[178] = decodeXorString("", "");
        textTable[179] = decodeDesWithKey("", "");
        textTable[180] = decodeDesWithKey("", "");
        textTable[181] = decodeXorString("", "");
        textTable[182] = decodeXorString("", "");
        textTable[183] = decodeDesWithKey("", "");
        textTable[184] = decodeDesDefault("", "");
    }

    private static String decodeDesDefault(String input, String key) {
        try {
            SecretKeySpec originalKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, originalKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    private static String decodeDesWithKey(String input, String key) {
        try {
            SecretKeySpec originalKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, originalKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    private static String decodeXorString(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder outputBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char currentChar : input.toCharArray()) {
            char decryptedChar = (char)(currentChar ^ keyChars[keyIndex % keyChars.length]);
            outputBuilder.append(decryptedChar);
            keyIndex++;
        }
        return String.valueOf(outputBuilder);
    }

    /**
     * Walks to the nearest bank, deposits the inventory and withdraws the supplies used at stage 4.
     */
    private static void withdrawBankSupplies() {
        BankLocation nearestBank = BankLocation.getNearest();
        if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = textTable[138];
            BankRouter.walkToBank(nearestBank);
        }

        if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankRouter.openBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }
            if (Bank.isOpen()) {
                AccBuilderEasyClues.status = textTable[139];

                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }

                BankRouter.withdrawIfPresent(8007, 10);
                BankRouter.withdrawIfPresent(1925, 1);
                BankRouter.withdrawIfPresent(12625, 1);
                BankRouter.withdrawIfPresent(379, 5);
                BankRouter.withdrawIfPresent(7936, 30);
        }
        }
    }

    /**
     * Walks to the nearest bank, deposits the inventory and withdraws a smaller set of supplies.
     */
    private static void withdrawFoodSupplies() {
        BankLocation nearestBank = BankLocation.getNearest();
        if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = textTable[136];
            BankRouter.walkToBank(nearestBank);
        }

        if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankRouter.openBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }
            if (Bank.isOpen()) {
                AccBuilderEasyClues.status = textTable[137];

                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }

                BankRouter.withdrawIfPresent(8007, 10);
                BankRouter.withdrawIfPresent(12625, 1);
                BankRouter.withdrawIfPresent(7936, 30);
        }
        }
    }

    /**
     * Queues an entry for every required item that is missing from the bank.
     */
    private static void queueBankTasks() {
        if (!Bank.contains(1331)) {
            tasks.add(new IntTriple(1331, 1, 9000));
        }
        if (!Bank.contains(1925)) {
            tasks.add(new IntTriple(1925, 1, 9000));
        }
        if (!Bank.contains(12625)) {
            tasks.add(new IntTriple(12625, 5, DialogConstants.firstValue));
        }
        if (!Bank.contains(379)) {
            tasks.add(new IntTriple(379, 30, 300));
        }
        if (!Bank.contains(7936) || Bank.getFirst(7936).getQuantity() < 50) {
            tasks.add(new IntTriple(7936, 50, 90));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(textTable[148]))) {
            tasks.add(new IntTriple(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            tasks.add(new IntTriple(8007, 40, 900));
        }
    }

    public static void executeTasks() {
        if (running) {
            GrandExchangeTrader.processTrades(tasks);
            if (tasks.size() < 1) {
                System.out.println(textTable[1]);
                running = false;
            }
        }
        if (!running) {
            if (BotUtils.getVarpValue(107) < 5) {
                BankTask.runCycle();
            }
            if (!hasRequiredItems() && BotUtils.getVarpValue(currentTask) < 1 && BotUtils.getVarpValue(107) == 5) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = textTable[0];
                    BankRouter.walkToBank(nearestBank);
                }

                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = textTable[5];

                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!BotUtils.hasAnyInBank(new int[] {8007, 1925, 7936, 12625, 379})) {
                        queueBankTasks();
                            System.out.println(textTable[10]);
                            running = true;
                        return;
                        }
                        if (BotUtils.hasAnyInBank(new int[] {8007, 1925, 7936, 12625, 379})) {
                            BankRouter.withdrawIfPresent(8007, 10);
                            BankRouter.withdrawIfPresent(1331, 1);
                            BankRouter.withdrawIfPresent(1925, 1);
                            BankRouter.withdrawIfPresent(12625, 4);
                            BankRouter.withdrawIfPresent(379, 10);
                        }
                    }
                }
            }
            if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ValueTables.table12625).interact(textTable[6]);
                Time.sleepTicks(1);
            }
            if (Inventory.contains(379) && BotUtils.hitpointPercent() < 60.0) {
                Inventory.getFirst(379).interact(textTable[3]);
                Time.sleepTicks(1);
            }
            if (BotUtils.getVarpValue(currentTask) < 1 && hasRequiredItems()) {
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 3) {
                    AccBuilderEasyClues.status = textTable[16];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    Movement.walkTo(bankPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 3) {
                    AccBuilderEasyClues.status = textTable[17];
                    DialogHandler.talkToNpcAndChoose(textTable[18], menuOptions);
                }
            }
            if (BotUtils.getVarpValue(currentTask) == 1) {
                if (Players.getLocal().getWorldLocation().distanceTo(southPoint) > 2) {
                    AccBuilderEasyClues.status = textTable[19];
                    Movement.walkTo(southPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(southPoint) <= 2) {
                    AccBuilderEasyClues.status = textTable[13];
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(textTable[20]).interact(textTable[21]);
                    }
                    DialogHandler.chooseDialogOption(menuOptions);
                }
            }
            if (BotUtils.getVarpValue(currentTask) == 2) {
                if (NPCs.getNearest(textTable[22]) == null) {
                    AccBuilderEasyClues.status = textTable[23];
                    TileObject nearestObject = TileObjects.getNearest(textTable[24]);
                    if (nearestObject != null && Players.getLocal().getWorldLocation().distanceTo(nearestObject) <= 4 && Dialog.isOpen()) {
                        DialogHandler.chooseDialogOption(menuOptions);
                    }
                    if (!Dialog.isOpen() || Players.getLocal().distanceTo(new WorldPoint(3405, 3506, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3506, 0));
                        Time.sleepTicks(3);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3506, 0)) <= 5) {
                    if (NPCs.getNearest(textTable[27]) == null) {
                        TileObject nearestObject = TileObjects.getNearest(textTable[28]);
                        if (nearestObject != null && !Dialog.isOpen()) {
                            if (nearestObject.hasAction(textTable[29])) {
                                nearestObject.interact(textTable[30]);
                                Time.sleepTicks(2);
                            }
                            if (nearestObject.hasAction(textTable[31])) {
                                nearestObject.interact(textTable[32]);
                                Time.sleepTicks(2);
                            }
                        }
                        DialogHandler.chooseDialogOption(menuOptions);
                    }
                }
                if (NPCs.getNearest(textTable[33]) != null) {
                    if (Inventory.contains(1331) && !Equipment.contains(1331)) {
                        Inventory.getFirst(1331).interact(textTable[34]);
                    }

                    if (Players.getLocal().getInteracting() == null) {
                        NPCs.getNearest(textTable[35]).interact(textTable[36]);
                        Time.sleepTicks(2);
                    }
                }
            }
            if (BotUtils.getVarpValue(currentTask) == 3) {
                if (!dialogSeen) {

                    if (Players.getLocal().getWorldLocation().distanceTo(southPoint) > 2) {
                        if (TileObjects.getNearest(textTable[37]) != null && Inventory.contains(8007)) {
                            Inventory.getFirst(8007).interact(textTable[38]);
                            Time.sleepTicks(5);
                        }
                        AccBuilderEasyClues.status = textTable[39];
                        Movement.walkTo(southPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(southPoint) <= 2) {
                        AccBuilderEasyClues.status = textTable[40];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(textTable[41]).interact(textTable[42]);
                        }
                        DialogHandler.chooseDialogOption(menuOptions);
                        if (Dialog.isOpen() && Dialog.getText().contains(textTable[43])) {
                            dialogSeen = true;
                        }
                    }
                }
                if (dialogSeen) {
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 3) {
                        AccBuilderEasyClues.status = textTable[44];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 3) {
                        AccBuilderEasyClues.status = textTable[45];
                        DialogHandler.talkToNpcAndChoose(textTable[46], menuOptions);
                    }
                }
            }
            if (BotUtils.getVarpValue(currentTask) == 4) {
                cycles = 0;
                if (!hasAlternateItems()) {
                    withdrawBankSupplies();

                }
                if (hasAlternateItems()) {
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 3) {
                        AccBuilderEasyClues.status = textTable[47];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo(altarPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 3) {
                        AccBuilderEasyClues.status = textTable[48];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(textTable[49]).interact(textTable[50]);
                        }
                        DialogHandler.chooseDialogOption(menuOptions);
                    }
                }
            }

            if (BotUtils.getVarpValue(currentTask) == 5) {
                if (!Inventory.contains(textTable[51]) && !Inventory.contains(textTable[52])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(itemPickupPoint) > 7 || Players.getLocal().getWorldLocation().getPlane() != 0) {
                        AccBuilderEasyClues.status = textTable[53];
                        Movement.walkTo(itemPickupPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(itemPickupPoint) <= 7 && Players.getLocal().getWorldLocation().getPlane() == 0) {
                        if (Players.getLocal().getInteracting() == null && NPCs.getNearest(3486) != null) {
                            NPCs.getNearest(3486).interact(textTable[55]);
                            Time.sleepTicks(2);
                        }
                        TileItem nearestItem = TileItems.getNearest(textTable[56]);
                        if (Inventory.isFull() && Inventory.contains(379)) {
                            Inventory.getFirst(379).interact(textTable[57]);
                            Time.sleepTicks(1);
                        }
                        if (nearestItem != null) {
                            nearestItem.interact(textTable[58]);
                            Time.sleepTicks(2);
                        }
                    }
                }
                if (Inventory.contains(textTable[59])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(wellPoint) > 10) {
                        AccBuilderEasyClues.status = textTable[60];
                        Movement.walkTo(wellPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(wellPoint) <= 10) {
                        AccBuilderEasyClues.status = textTable[61];
                        useItemsOnObjects();
                    }
                }

                if (Inventory.contains(textTable[15])) {
                    if (!Inventory.contains(textTable[62])) {
                        AccBuilderEasyClues.status = textTable[63];
                        Item inventoryItem = Inventory.getFirst(textTable[64]);
                        inventoryItem.useOn(TileObjects.getNearest(3485));
                        Time.sleepTicks(4);
                    }
                }
                if (Inventory.contains(textTable[66])) {
                    if (Inventory.contains(textTable[67])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 3) {
                            AccBuilderEasyClues.status = textTable[68];
                            if (Dialog.isOpen()) {
                                Dialog.close();
                            }
                            Movement.walkTo(altarPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 3) {
                            AccBuilderEasyClues.status = textTable[69];
                            Item inventoryItem = Inventory.getFirst(textTable[70]);
                            inventoryItem.useOn(TileObjects.getNearest(textTable[71]));
                            Time.sleepTicks(3);

                        }
                    }
                }
            }
            if (BotUtils.getVarpValue(currentTask) == 6) {
                final NPC nearestNpc = NPCs.getNearest(textTable[72]);
                if (!Inventory.contains(textTable[73]) && nearestNpc != null) {
                    if (Reachable.isInteractable(nearestNpc)) {
                        AccBuilderEasyClues.status = textTable[74];
                        DialogHandler.talkToNpcAndChoose(textTable[75], menuOptions);
                    }
                    if (!Reachable.isInteractable(nearestNpc)) {
                        AccBuilderEasyClues.status = textTable[76];
                        TileObjects.getNearest(textTable[77]).interact(textTable[78]);
                        Time.sleepTicks(2);
                    }
                }
                if (Inventory.contains(textTable[79])) {
                    final TileObject nearestObject = TileObjects.getNearest(textTable[80]);
                    if (nearestObject != null) {
                        if (Reachable.isInteractable(nearestObject)) {
                            AccBuilderEasyClues.status = textTable[81];
                            Inventory.getFirst(textTable[82]).useOn(nearestObject);
                            Time.sleepTicks(2);
                        }
                        if (!Reachable.isInteractable(nearestObject)) {
                            AccBuilderEasyClues.status = textTable[83];
                            TileObjects.getNearest(textTable[84]).interact(textTable[85]);
                            Time.sleepTicks(2);
                        }
                    }
                }
            }
            if (BotUtils.getVarpValue(currentTask) == 7) {
                final NPC nearestNpc = NPCs.getNearest(textTable[86]);
                if (nearestNpc != null) {
                    if (Reachable.isInteractable(nearestNpc)) {
                        AccBuilderEasyClues.status = textTable[87];
                        DialogHandler.talkToNpcAndChoose(textTable[88], menuOptions);
                    }
                    if (!Reachable.isInteractable(nearestNpc)) {
                        AccBuilderEasyClues.status = textTable[89];
                        TileObjects.getNearest(textTable[90]).interact(textTable[91]);
                        Time.sleepTicks(2);
                    }
                }
            }
            if (BotUtils.getVarpValue(currentTask) == 8) {
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > 5) {
                    AccBuilderEasyClues.status = textTable[92];
                    WorldArea callisto = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!callisto.contains(Players.getLocal().getWorldLocation())) {
                        WorldArea venenatis = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!venenatis.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        }
                        if (venenatis.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                                Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                                TileObject nearestObject = TileObjects.getNearest(textTable[98]);
                                if (nearestObject != null) {
                                    if (nearestObject.hasAction(textTable[99])) {
                                        nearestObject.interact(textTable[100]);
                                        Time.sleepTicks(3);
                                    }
                                    if (nearestObject.hasAction(textTable[101])) {
                                        nearestObject.interact(textTable[102]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }
                    if (callisto.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(homePoint);
                        Time.sleepTicks(1);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= 5) {
                    AccBuilderEasyClues.status = textTable[103];
                    DialogHandler.talkToNpcAndChoose(textTable[104], menuOptions);
                }
            }
            if (BotUtils.getVarpValue(currentTask) >= 10 && BotUtils.getVarpValue(currentTask) < 60) {
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= 5) {
                    if (Inventory.contains(textTable[105])) {
                        AccBuilderEasyClues.status = textTable[106];
                        if (cycles < 1) {
                            ReportSender.count++;
                            ReportSender.send(AccBuilderEasyClues.discordId);
                            cycles++;
                            ReportSender.count = 0;
                            flagDone = false;
                        }
                        DialogHandler.talkToNpcAndChoose(textTable[107], menuOptions);
                    }
                }
                if (!Inventory.contains(textTable[108]) && BotUtils.getVarpValue(currentTask) < 60) {
                    AccBuilderEasyClues.status = textTable[109];
                    withdrawFoodSupplies();
                }
                if (Inventory.contains(textTable[110]) && Players.getLocal().getWorldLocation().distanceTo(homePoint) > 5 && Players.getLocal().getWorldLocation().distanceTo(homePoint) > 5) {
                    AccBuilderEasyClues.status = textTable[111];
                    WorldArea callisto = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!callisto.contains(Players.getLocal().getWorldLocation())) {
                        WorldArea venenatis = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!venenatis.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        }
                        if (venenatis.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                                Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                                TileObject nearestObject = TileObjects.getNearest(textTable[112]);
                                if (nearestObject != null) {
                                    if (nearestObject.hasAction(textTable[113])) {
                                        nearestObject.interact(textTable[114]);
                                        Time.sleepTicks(3);
                                    }
                                    if (nearestObject.hasAction(textTable[115])) {
                                        nearestObject.interact(textTable[116]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }
                    if (callisto.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(homePoint);
                        Time.sleepTicks(1);
                    }
                }
            }

            if (BotUtils.getVarpValue(currentTask) >= 60 && BotUtils.getVarpValue(tripCount) < 5) {
                AccBuilderEasyClues.status = textTable[117];
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > 5) {
                walkToHomePoint();
                }

                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <=5) {
                    if (Widgets.get(153, 16) != null) {
                        Mouse.click(Widgets.get(153, 16).getClickPoint().getX(), Widgets.get(153, 16).getClickPoint().getY(), true);
                        Time.sleepTicks(3);
                    }
                    DialogHandler.talkToNpcAndChoose(textTable[119], menuOptions);
                    DialogHandler.chooseDialogOption(menuOptions);
                }
            }
            DialogHandler.chooseDialogOption(menuOptions);
        }

    }

    public static final WorldPoint itemPickupPoint = new WorldPoint(3412, 3488, 0);

    public static final WorldPoint southPoint = new WorldPoint(3407, 3489, 0);

    public static final WorldPoint wellPoint = new WorldPoint(3422, 9887, 0);

    public static final WorldPoint bankPoint = new WorldPoint(3222, 3473, 0);

    public static final WorldPoint altarPoint = new WorldPoint(3415, 3489, 2);

    public static final WorldPoint homePoint = new WorldPoint(3440, 9895, 0);

    public static final WorldPoint entryPoint = new WorldPoint(3405, 9902, 0);

    public static final WorldPoint exitPoint = new WorldPoint(8013, 6422, 0);

    static boolean flagDone;

    static int cycles;

    static String[] menuOptions;

    // decodes the string table and builds the dialog options passed to DialogHandler
    static {
        initTextTable();
        menuOptions = new String[] {
                textTable[165], textTable[166], textTable[167], textTable[168], textTable[169],
                textTable[170], textTable[171], textTable[172], textTable[173], textTable[174],
                textTable[175], textTable[176], textTable[177], textTable[178], textTable[179],
                textTable[180], textTable[181], textTable[182], textTable[183], textTable[184]
        };
    }

    private static void useItemsOnObjects() {
        pendingItemIds.add(3496);
        pendingItemIds.add(3498);
        pendingItemIds.add(3495);
        pendingItemIds.add(3497);
        pendingItemIds.add(3494);
        pendingItemIds.add(3499);
        pendingItemIds.add(3493);
        while (!pendingItemIds.isEmpty()) {
            if (Inventory.contains(textTable[127])) {
                break;
            }
            if (pendingItemIds.isEmpty()) {
                break;
            }
            TileObject object = TileObjects.getNearest(pendingItemIds.get(0));
            if (object != null && Inventory.contains(textTable[128])) {
                Inventory.getFirst(textTable[129]).useOn(object);
                Time.sleepTicks(5);
            }
            if (!Inventory.contains(textTable[130])) {
                pendingItemIds.remove(0);
                Time.sleepTicks(2);
            }
        }
    }

    public static List<IntTriple> tasks = new ArrayList<>();

    public static boolean hasRequiredItems() {
        return Inventory.getCount(textTable[140]) > 0 && Inventory.getCount(379) > 0 && Inventory.getCount(12625) > 0 && Inventory.contains(8007);
    }

    private static boolean hasAlternateItems() {
        return Inventory.getCount(textTable[141]) > 0 && Inventory.getCount(379) > 0 && Inventory.contains(8007) && Inventory.contains(7936);
    }

    // Walks towards homePoint, passing through the two intermediate areas when needed.
    private static void walkToHomePoint() {
        if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > 5) {
            AccBuilderEasyClues.status = textTable[131];
            WorldArea callisto = new WorldArea(3399, 9879, 48, 32, 0);
            if (!callisto.contains(Players.getLocal().getWorldLocation())) {
                WorldArea venenatis = new WorldArea(3388, 3462, 37, 52, 0);
                if (!venenatis.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(new WorldPoint(3405, 3504, 0));
                    Time.sleepTicks(1);
                }
                if (venenatis.contains(Players.getLocal().getWorldLocation())) {
                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3504, 0));
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                        TileObject nearestObject = TileObjects.getNearest(textTable[2]);
                        if (nearestObject != null) {
                            if (nearestObject.hasAction(textTable[132])) {
                                nearestObject.interact(textTable[133]);
                                Time.sleepTicks(3);
                            }
                            if (nearestObject.hasAction(textTable[134])) {
                                nearestObject.interact(textTable[135]);
                                Time.sleepTicks(3);
                            }
                        }
                    }
                }
            }
            if (callisto.contains(Players.getLocal().getWorldLocation())) {
                Movement.walkTo(homePoint);
                Time.sleepTicks(1);
            }
        }
    }

}
