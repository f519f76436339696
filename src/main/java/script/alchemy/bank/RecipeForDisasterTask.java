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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;

public class RecipeForDisasterTask implements Task {

    static int stage;
    private static String[] stringTable;
    public static List<IntTriple> shoppingList;
    static int pendingCount;
    public static boolean needsShopping;
    static WorldPoint firstSpot;
    static WorldPoint thirdSpot;
    static boolean flagged;
    static String[] npcNames;
    static WorldPoint secondSpot;
    static WorldPoint fourthSpot;

    static {
        initStrings();
        shoppingList = new ArrayList<>();
        firstSpot = new WorldPoint(3207, 3222, 0);
        secondSpot = new WorldPoint(2957, 3372, 0);
        thirdSpot = new WorldPoint(2865, 9877, 0);
        fourthSpot = new WorldPoint(3009, 3473, 0);
        npcNames = new String[]{stringTable[39], stringTable[40], stringTable[41]};
        pendingCount = 681;
    }

    @Override
    public String getName() {
        return stringTable[37];
    }

    @Override
    public boolean isComplete() {
        return Quests.getState(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF) == QuestState.FINISHED;
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    @Override
    public int loop() {
        try {
            runRecipeForDisaster();
        } catch (Exception ex) {
            return 100;
        }
        return 100;
    }

    // True when the inventory holds every supply needed to start the quest.
    private static boolean hasRequiredItems() {
        return Inventory.getCount(1331) > 0 && Inventory.getCount(1933) > 0 && Inventory.contains(1944)
                && Inventory.contains(1921) && Inventory.contains(1905) && Inventory.contains(1059)
                && Inventory.contains(995);
    }

    public static void runRecipeForDisaster() {
        if (BotUtils.getVarpValue(678) < 3) {
            BankTasks.runMainLogic();
        }

        if (BotUtils.getVarpValue(678) >= 3 && BotUtils.getVarpValue(11) < 5) {
            SkillTasks.runTask();
        }

        if (Skills.getLevel(Skill.COOKING) >= 10 && BotUtils.getVarpValue(678) >= 3 && BotUtils.getVarpValue(11) == 5) {
            if (needsShopping) {
                GrandExchangeTrader.processTrades(shoppingList);

                if (shoppingList.size() < 1) {
                    System.out.println(stringTable[0]);
                    needsShopping = false;
                }
            }

            if (!needsShopping) {
                if (!hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 0) {
                    BankLocation nearestBank = BankLocation.getNearest();

                    if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringTable[1];
                        BankRouter.walkToBank(nearestBank);
                    }

                    if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankRouter.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }

                        if (Bank.isOpen()) {
                            AccBuilderEasyClues.status = stringTable[2];

                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }

                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (Bank.contains(1905) && !(Bank.getFirst(1905).getQuantity() >= 4)) {
                                queueShoppingList();
                                System.out.println(stringTable[3]);
                                needsShopping = true;
                                return;
                            }

                            if (Bank.contains(12625) && !(Bank.getFirst(12625).getQuantity() >= 5)) {
                                queueShoppingList();
                                System.out.println(stringTable[3]);
                                needsShopping = true;
                                return;
                            }

                            if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10) {
                                queueShoppingList();
                                System.out.println(stringTable[3]);
                                needsShopping = true;
                                return;
                            }

                            if (!BotUtils.hasAnyInBank(new int[]{8007, 8008, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 379, 1331})) {
                                queueShoppingList();
                                System.out.println(stringTable[4]);
                                needsShopping = true;
                                return;
                            }

                            if (BotUtils.hasAnyInBank(new int[]{8007, 8008, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 379, 1331})) {
                                BankRouter.withdrawIfPresent(8007, 10);
                                BankRouter.withdrawIfPresent(8008, 10);
                                BankRouter.withdrawIfPresent(8009, 10);
                                BankRouter.withdrawIfPresent(1927, 1);
                                BankRouter.withdrawIfPresent(1933, 1);
                                BankRouter.withdrawIfPresent(1944, 1);
                                BankRouter.withdrawIfPresent(1921, 1);
                                BankRouter.withdrawIfPresent(1905, 4);
                                BankRouter.withdrawIfPresent(1059, 1);
                                BankRouter.withdrawIfPresent(1331, 1);
                                BankRouter.withdrawIfPresent(379, 5);
                                BankRouter.withdrawIfPresent(12625, 2);
                                BankRouter.withdrawIfPresent(995, 5000);
                            }
                        }
                    }
                }

                if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ValueTables.table12625).interact(stringTable[5]);
                    Time.sleepTicks(1);
                }

                if (hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 0) {
                    if (Players.getLocal().getWorldLocation().distanceTo(firstSpot) > 4) {
                        if (NPCs.getNearest(stringTable[6]) == null) {
                            AccBuilderEasyClues.status = stringTable[7];
                            BankTasks.useObjectWhenNpcAbsent();
                        }
                    }

                    if (NPCs.getNearest(stringTable[8]) != null) {
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(stringTable[9]).interact(stringTable[10]);
                            Time.sleepTicks(1);
                        }

                        DialogHandler.chooseDialogOption(npcNames);
                    }
                }

                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 10) {
                    if (Vars.getBit(1891) != 1) {
                        if (Players.getLocal().getWorldLocation().distanceTo(secondSpot) > 7) {
                            AccBuilderEasyClues.status = stringTable[11];
                            Movement.walkTo(secondSpot);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(secondSpot) <= 7) {
                            AccBuilderEasyClues.status = stringTable[12];
                            DialogHandler.talkToNpcAndChoose(stringTable[13], npcNames);
                        }
                    }

                    if (Vars.getBit(1891) == 1) {
                        if (Inventory.contains(1905)) {
                            Inventory.getFirst(995).useOn(Inventory.getFirst(1905));
                            Time.sleepTicks(1);
                        }

                        if (!Inventory.contains(1905)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(thirdSpot) > 7) {
                                AccBuilderEasyClues.status = stringTable[14];
                                Movement.walkTo(thirdSpot);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().distanceTo(thirdSpot) <= 7) {
                                AccBuilderEasyClues.status = stringTable[15];
                                DialogHandler.talkToNpcAndChoose(stringTable[16], npcNames);
                            }
                        }
                    }
                }

                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 20) {
                    if (Vars.getBit(1983) != 4) {
                        stage = 0;

                        if (Players.getLocal().getWorldLocation().distanceTo(thirdSpot) > 7) {
                            AccBuilderEasyClues.status = stringTable[17];
                            Movement.walkTo(thirdSpot);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(thirdSpot) <= 7) {
                            AccBuilderEasyClues.status = stringTable[18];
                            DialogHandler.talkToNpcAndChoose(stringTable[19], npcNames);
                            DialogHandler.talkToNpcAndChoose(stringTable[20], npcNames);
                        }
                    }

                    if (Vars.getBit(1983) == 4) {
                        AccBuilderEasyClues.status = stringTable[21];
                        DialogHandler.talkToNpcAndChoose(stringTable[22], npcNames);
                    }
                }

                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 30 || Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 40) {
                    AccBuilderEasyClues.status = stringTable[23];
                    DialogHandler.talkToNpcAndChoose(stringTable[24], npcNames);
                }

                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 50) {
                    if (!Equipment.contains(1059)) {
                        if (Inventory.contains(1059)) {
                            Inventory.getFirst(1059).interact(stringTable[25]);
                            Time.sleepTicks(1);
                        }
                    }

                    if (Equipment.contains(1059)) {
                        if (TileItems.getNearest(7509) != null) {
                            TileItems.getNearest(7509).interact(stringTable[26]);
                            Time.sleepTicks(1);
                        }
                    }

                    if (Inventory.contains(7509)) {
                        if (Inventory.contains(1331)) {
                            if (!Equipment.contains(1331)) {
                                Inventory.getFirst(1331).interact(stringTable[27]);
                                Time.sleepTicks(1);
                            }
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(fourthSpot) > 6) {
                            AccBuilderEasyClues.status = stringTable[28];
                            Movement.walkTo(fourthSpot);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(fourthSpot) <= 6) {
                            AccBuilderEasyClues.status = stringTable[29];
                            if (Players.getLocal().getInteracting() == null) {
                                NPCs.getNearest(stringTable[30]).interact(stringTable[31]);
                                Time.sleepTicks(3);
                            }
                        }
                    }

                    if (Inventory.contains(7510)) {
                        WorldPoint spot5 = new WorldPoint(3206, 3424, 0);
                        if ((Players.getLocal().getWorldLocation().distanceTo(firstSpot) > 4 && NPCs.getNearest(stringTable[32]) == null) || Players.getLocal().getWorldLocation().distanceTo(spot5) <= 30) {
                            AccBuilderEasyClues.status = stringTable[33];
                            BankTasks.useObjectWhenNpcAbsent();
                        }

                        if (NPCs.getNearest(stringTable[34]) != null) {
                            if (!Dialog.isOpen()) {
                                AccBuilderEasyClues.status = stringTable[35];
                                // Report only once per quest attempt.
                                if (stage < 1) {
                                    ReportSender.count += 1;
                                    ReportSender.send(AccBuilderEasyClues.discordId);
                                    stage += 1;
                                    ReportSender.count = 0;
                                    flagged = false;
                                }
                                Inventory.getFirst(7510).useOn(TileObjects.getNearest(stringTable[36]));
                                Time.sleepTicks(1);
                            }

                            DialogHandler.chooseDialogOption(npcNames);
                        }
                    }
                }
            }
        }
    }

    // Queues Grand Exchange purchases for every supply the bank is missing.
    private static void queueShoppingList() {
        if (!Bank.contains(12625) || (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 5)) {
            IntTriple item1 = new IntTriple(12625, 5, DialogConstants.firstValue);
            shoppingList.add(item1);
        }

        if (!Bank.contains(1331)) {
            IntTriple item2 = new IntTriple(1331, 1, 9000);
            shoppingList.add(item2);
        }

        if (!Bank.contains(1059)) {
            IntTriple item3 = new IntTriple(1059, 1, 9000);
            shoppingList.add(item3);
        }

        if (!Bank.contains(1905) || (Bank.contains(1905) && Bank.getFirst(1905).getQuantity() < 4)) {
            IntTriple item4 = new IntTriple(1905, 4, 4000);
            shoppingList.add(item4);
        }

        if (!Bank.contains(1921)) {
            IntTriple item5 = new IntTriple(1921, 1, 9000);
            shoppingList.add(item5);
        }

        if (!Bank.contains(1944)) {
            IntTriple item6 = new IntTriple(1944, 1, 9000);
            shoppingList.add(item6);
        }

        if (!Bank.contains(1927)) {
            IntTriple item7 = new IntTriple(1927, 1, 9000);
            shoppingList.add(item7);
        }

        if (!Bank.contains(1933)) {
            IntTriple item8 = new IntTriple(1933, 1, 9000);
            shoppingList.add(item8);
        }

        if (!Bank.contains(8008) || (Bank.contains(8008) && Bank.getFirst(8008).getQuantity() < 5)) {
            IntTriple item9 = new IntTriple(8008, 10, 1900);
            shoppingList.add(item9);
        }

        if (!Bank.contains(8009) || (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10)) {
            IntTriple item10 = new IntTriple(8009, 10, 1900);
            shoppingList.add(item10);
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[38]))) {
            IntTriple item11 = new IntTriple(11980, 5, 25000);
            shoppingList.add(item11);
        }

        if (!Bank.contains(8007)) {
            IntTriple item12 = new IntTriple(8007, 40, 1900);
            shoppingList.add(item12);
        }
    }

    private static void initStrings() {
        stringTable = new String[42];
        stringTable[0] = decodeXor("", "");
        stringTable[1] = decryptDes("", "");
        stringTable[2] = decryptDes("", "");
        stringTable[3] = decryptWithDigestKey("", "");
        stringTable[4] = decryptWithDigestKey("", "");
        stringTable[5] = decodeXor("", "");
        stringTable[6] = decodeXor("", "");
        stringTable[7] = decryptDes("", "");
        stringTable[8] = decryptDes("", "");
        stringTable[9] = decryptDes("", "");
        stringTable[10] = decryptDes("", "");
        stringTable[11] = decodeXor("", "");
        stringTable[12] = decodeXor("", "");
        stringTable[13] = decryptWithDigestKey("", "");
        stringTable[14] = decryptWithDigestKey("", "");
        stringTable[15] = decryptDes("", "");
        stringTable[16] = decryptWithDigestKey("", "");
        stringTable[17] = decryptDes("", "");
        stringTable[18] = decodeXor("", "");
        stringTable[19] = decodeXor("", "");
        stringTable[20] = decryptDes("", "");
        stringTable[21] = decodeXor("", "");
        stringTable[22] = decryptDes("", "");
        stringTable[23] = decodeXor("", "");
        stringTable[24] = decryptWithDigestKey("", "");
        stringTable[25] = decryptWithDigestKey("", "");
        stringTable[26] = decryptDes("", "");
        stringTable[27] = decryptDes("", "");
        stringTable[28] = decodeXor("", "");
        stringTable[29] = decryptDes("", "");
        stringTable[30] = decodeXor("", "");
        stringTable[31] = decodeXor("", "");
        stringTable[32] = decryptWithDigestKey("", "");
        stringTable[33] = decryptWithDigestKey("", "");
        stringTable[34] = decryptDes("", "");
        stringTable[35] = decryptDes("", "");
        stringTable[36] = decryptWithDigestKey("", "");
        stringTable[37] = decryptWithDigestKey("", "");
        stringTable[38] = decryptDes("", "");
        stringTable[39] = decryptWithDigestKey("", "");
        stringTable[40] = decryptWithDigestKey("", "");
        stringTable[41] = decodeXor("", "");
    }

    // Base64 text XOR-ed with a repeating key.
    private static String decodeXor(String string, String s) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s.toCharArray();
        int n = 0;
        final char[] charArray2 = string.toCharArray();
        final int length = charArray2.length;
        int i = 0;
        while (i < length) {
            final char c = charArray2[i];
            sb.append((char) (c ^ charArray[n % charArray.length]));
            n++;
            i++;
        }
        return String.valueOf(sb);
    }

    // Base64 text decrypted with DES, keyed by the first 8 bytes of the key's digest.
    private static String decryptDes(String string, final String s) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(Cipher.DECRYPT_MODE, key);
            return new String(instance.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Base64 text decrypted with a key made from the key string's digest.
    private static String decryptWithDigestKey(String string, final String s) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(s.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(Cipher.DECRYPT_MODE, key);
            return new String(instance.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
