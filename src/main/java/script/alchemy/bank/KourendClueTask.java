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
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class KourendClueTask implements Task {

    private static String[] strings;
    public static boolean inProgress = false;
    public static boolean stage1Complete = false;
    public static boolean stage2Complete = false;
    public static boolean stage3Complete = false;
    public static boolean stage4Complete = false;
    public static boolean stage5Complete = false;
    static int cycleCount;
    private static WorldPoint kourendStartTile = new WorldPoint(1825, 3690, 0);
    private static WorldPoint firstSpotTile = new WorldPoint(1807, 3726, 0);
    private static WorldPoint secondSpotTile = new WorldPoint(1719, 3725, 0);
    private static WorldPoint thirdSpotTile = new WorldPoint(1551, 3749, 0);
    private static WorldPoint fourthSpotTile = new WorldPoint(1520, 3591, 0);
    private static WorldPoint fifthSpotTile = new WorldPoint(1774, 3588, 0);
    private static WorldPoint sixthSpotTile = new WorldPoint(1712, 3883, 0);
    private static String[] dialogOptions;
    static int dialogCloseCount = 0;
    static boolean resetPending = false;
    public static List<IntTriple> tasks = new ArrayList<>();

    static {
        // the string table has to be filled before the dialog options are built from it
        loadStrings();
        dialogOptions = new String[]{strings[74], strings[75], strings[76], strings[77], strings[78], strings[79],
                strings[80], strings[81], strings[82], strings[83], strings[84], strings[85], strings[86], strings[87],
                strings[88], strings[89], strings[90], strings[91], strings[92], strings[93]};
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    @Override
    public int loop() {
        try {
            processClues();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    public static void processClues() {
        if (inProgress) {
            GrandExchangeTrader.processTrades(tasks);
            if (tasks.size() < 1) {
                System.out.println(strings[0]);
                inProgress = false;
            }
        }

       if(!inProgress) {

           if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= 8) {
               if(Inventory.contains(23072)){
                   XMarksBankTask.runTask();
               }
           }
           else{
               XMarksBankTask.runTask();
           }

           if (!hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 1) {
               if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 8&& !Inventory.contains(23072)) {
                   BankLocation location = BankLocation.getNearest();
                   if (location != null) {
                       if (!location.getArea().contains(Players.getLocal().getWorldLocation())) {
                           AccBuilderEasyClues.status = strings[1];
                           BankRouter.walkToBank(location);
                       }
                       if (location.getArea().contains(Players.getLocal().getWorldLocation())) {
                           if (!Bank.isOpen()) {
                               BankRouter.openBank();
                               Time.sleepUntil(() -> Bank.isOpen(), 5000);
                           }
                           if (Bank.isOpen()) {
                               AccBuilderEasyClues.status = strings[2];

                               if (Inventory.getAll().size() > 0) {
                                   Bank.depositInventory();
                                   Time.sleepTicks(4);
                               }

                               if (Equipment.getAll().size() > 0) {
                                   Bank.depositEquipment();
                                   Time.sleepTicks(2);
                               }

                               if (!BotUtils.hasAnyInBank(8007, 8009, 314, 12625)) {
                                   addBankTasks();
                                   System.out.println(strings[3]);
                                   inProgress = true;
                                   return;
                               }
                               if (BotUtils.hasAnyInBank(8007, 8009, 314, 12625)) {
                                   BankRouter.withdrawIfPresent(8007, 10);
                                   BankRouter.withdrawIfPresent(8009, 10);

                                   BankRouter.withdrawIfPresent(314, 1);
                                   BankRouter.withdrawIfPresent(12625, 5);
                                   BankRouter.withdrawIfPresent(379, 5);
                               }

                           }
                       }
                   }
               }
           }
           if (Inventory.contains(379) && Combat.getMissingHealth() >= 12) {
               Inventory.getFirst(379).interact(strings[4]);
               Time.sleepTicks(2);
           }

           if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < 65) {
               Inventory.getFirst(ValueTables.table12625).interact(strings[5]);
               Time.sleepTicks(1);
           }

           if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 1 && hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 8 && !Inventory.contains(23072)) {
               if (!(Players.getLocal().getWorldLocation().equals(kourendStartTile))) {
                   {
                       AccBuilderEasyClues.status = strings[6];
                       if (Dialog.isOpen() && dialogCloseCount < 2) {
                           Dialog.close();
                           dialogCloseCount += 1;
                       }
                       BotUtils.walkAndInteract(kourendStartTile);
                   }
               }
               if (Players.getLocal().getWorldLocation().equals(kourendStartTile)) {
                   AccBuilderEasyClues.status = strings[7];
                   DialogHandler.talkToNpcAndChoose(strings[8], dialogOptions);
               }
           }


           System.out.println("" + Vars.getBit(5620));
           System.out.println("" + Vars.getBit(5621));
           System.out.println("" + Vars.getBit(5622));
           System.out.println("" + Vars.getBit(5623));
           System.out.println("" + Vars.getBit(5624));

           // one varbit per stage of the quest
           if (Vars.getBit(5620) == 1) {
               stage1Complete = true;
           }
           if (Vars.getBit(5621) == 1) {
               stage2Complete = true;
           }
           if (Vars.getBit(5622) == 1) {
               stage3Complete = true;
           }
           if (Vars.getBit(5623) == 1) {
               stage4Complete = true;
           }
           if (Vars.getBit(5624) == 1) {
               stage5Complete = true;
           }


           if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 1) {
               cycleCount = 0;
               if (!stage1Complete) {
                   if (Inventory.contains(strings[9])) {
                       if (Inventory.contains(strings[10])) {
                           if (!Inventory.contains(strings[11])) {
                               Inventory.getFirst(strings[12]).useOn(Inventory.getFirst(strings[13]));
                               Time.sleepTicks(2);
                           }
                       }
                   }
                    if (Inventory.contains(strings[14])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(firstSpotTile) > 8){
                            AccBuilderEasyClues.status = strings[15];
                            Movement.walkTo(firstSpotTile);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(firstSpotTile) <= 8) {
                            AccBuilderEasyClues.status = strings[16];
                            DialogHandler.walkAndTalkToNpc(strings[17], dialogOptions, true);
                            Time.sleepTicks(1);
                            List<Widget> options = Dialog.getOptions();
                            List<String> optionTexts = new ArrayList<>();

                            if (!options.isEmpty()) {
                                for (int i = 0; i < options.size(); i++) {
                                    optionTexts.add(options.get(i).getText());
                                }

                                boolean hasDesiredOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(strings[73]));
                                boolean doesNotHaveUndesiredOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(strings[72]));

                                if (hasDesiredOption && doesNotHaveUndesiredOption) {
                                    System.out.println(strings[18]);
                                }
                            }
                        }
                    }
                }

                if (!stage2Complete && stage1Complete) {
                    if (Players.getLocal().getWorldLocation().distanceTo(secondSpotTile) > 7){
                        AccBuilderEasyClues.status = strings[19];
                        Movement.walkTo(secondSpotTile);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(secondSpotTile) <= 7) {
                        AccBuilderEasyClues.status = strings[20];
                        DialogHandler.walkAndTalkToNpc(strings[21], dialogOptions, true);
                        Time.sleepTicks(1);
                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }

                            boolean hasDesiredOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(strings[71]));
                            boolean doesNotHaveUndesiredOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(strings[70]));

                            if (hasDesiredOption && doesNotHaveUndesiredOption) {
                                System.out.println(strings[22]);
                            }
                        }
                    }

                }


                if (!stage3Complete && stage2Complete && stage1Complete) {
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdSpotTile) > 7){
                        AccBuilderEasyClues.status = strings[23];
                        Movement.walkTo(thirdSpotTile);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdSpotTile) <= 7) {
                        AccBuilderEasyClues.status = strings[24];
                        DialogHandler.walkAndTalkToNpc(strings[25], dialogOptions, true);
                        Time.sleepTicks(1);
                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }

                            boolean hasDesiredOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(strings[69]));
                            boolean doesNotHaveUndesiredOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(strings[68]));

                            if (hasDesiredOption && doesNotHaveUndesiredOption) {
                                System.out.println(strings[26]);
                            }
                        }
                    }
                }
                if (!stage4Complete && stage3Complete && stage2Complete && stage1Complete) {
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthSpotTile) > 7){
                        AccBuilderEasyClues.status = strings[27];
                        Movement.walkTo(fourthSpotTile);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthSpotTile) <= 7) {
                        AccBuilderEasyClues.status = strings[28];
                        DialogHandler.walkAndTalkToNpc(strings[29], dialogOptions, true);
                        Time.sleepTicks(1);
                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }

                            boolean hasDesiredOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(strings[67]));
                            boolean doesNotHaveUndesiredOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(strings[66]));

                            if (hasDesiredOption && doesNotHaveUndesiredOption) {
                                System.out.println(strings[30]);
                            }
                        }
                    }
                }

                if (!stage5Complete && stage4Complete && stage3Complete && stage2Complete && stage1Complete) {
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthSpotTile) > 7){
                        AccBuilderEasyClues.status = strings[31];
                        Movement.walkTo(fifthSpotTile);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthSpotTile) <= 7) {
                        AccBuilderEasyClues.status = strings[32];
                        DialogHandler.walkAndTalkToNpc(strings[33], dialogOptions, true);
                        Time.sleepTicks(1);
                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }

                            boolean hasDesiredOption = optionTexts.stream().anyMatch(text -> text.equalsIgnoreCase(strings[65]));
                            boolean hasOtherDesiredOption = optionTexts.stream().anyMatch(option -> option.contains(strings[64]));
                            boolean doesNotHaveUndesiredOption = optionTexts.stream().noneMatch(text -> text.equalsIgnoreCase(strings[63]));

                            if ((hasDesiredOption || hasOtherDesiredOption) && doesNotHaveUndesiredOption) {
                                System.out.println(strings[34]);
                            }
                        }
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 2) {
                if (Players.getLocal().getWorldLocation().distanceTo(kourendStartTile) > 2) {
                    AccBuilderEasyClues.status = strings[35];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    BotUtils.walkAndInteract(kourendStartTile);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(kourendStartTile) <= 2) {
                    AccBuilderEasyClues.status = strings[36];
                    DialogHandler.talkToNpcAndChoose(strings[37], dialogOptions);
                }

            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 3 || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 6) {
                DialogHandler.chooseDialogOption(dialogOptions);
            }


            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 4) {

                if (Players.getLocal().getWorldLocation().distanceTo(sixthSpotTile) > 4) {
                    AccBuilderEasyClues.status = strings[38];
                    Movement.walkTo(sixthSpotTile);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(sixthSpotTile) <= 4) {
                    if (Inventory.contains(strings[39])) {
                        Inventory.getFirst(strings[40]).interact(strings[41]);
                        Time.sleepTicks(3);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 5) {
                if (Players.getLocal().getWorldLocation().distanceTo(kourendStartTile) > 2) {
                    AccBuilderEasyClues.status = strings[42];
                    BotUtils.walkAndInteract(kourendStartTile);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(kourendStartTile) <= 2) {
                    AccBuilderEasyClues.status = strings[43];
                    DialogHandler.talkToNpcAndChoose(strings[44], dialogOptions);

                }
            }

            if ((Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 7 || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 8)) {
                if (cycleCount < 1) {
                    ReportSender.count += 1;
                    ReportSender.send(AccBuilderEasyClues.discordId);
                    cycleCount += 1;
                    ReportSender.count = 0;
                    resetPending = false;
                }

                if (Inventory.contains(strings[45])) {
                    if (!(Widgets.get(240) == null)) {
                        AccBuilderEasyClues.status = strings[46];
                        Inventory.getFirst(strings[47]).interact(strings[48]);
                        Time.sleepTicks(4);

                        AccBuilderEasyClues.status = strings[49];

                        Widget widget4 = Widgets.get(240, 14);
                        if (!(widget4 == null)) {
                            widget4.interact(strings[50]);
                            Time.sleepTicks(1);
                        }

                        Widget widget5 = Widgets.get(240, 26);
                        if (!(widget5 == null)) {
                            widget5.interact(strings[51]);
                            Time.sleepTicks(2);
                        }
                    }
                    Time.sleepTicks(1);

                }
            }
        }
    }


    public static void interactWidgets() {
        if (Inventory.contains(strings[52])) {

            if (!(Widgets.get(240) == null)) {
                AccBuilderEasyClues.status = strings[53];
                Inventory.getFirst(strings[54]).interact(strings[55]);
                Time.sleepTicks(4);

                AccBuilderEasyClues.status = strings[56];

                Widget widget4 = Widgets.get(240, 14);
                if (!(widget4 == null)) {
                    widget4.interact(strings[57]);
                    Time.sleepTicks(1);
                }

                Widget widget5 = Widgets.get(240, 26);
                if (!(widget5 == null)) {
                    widget5.interact(strings[58]);
                    Time.sleepTicks(2);
                }
            }
            Time.sleepTicks(1);

        }
    }

    @Override
    public boolean isComplete() {
        if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) >= 9) {
            if (!Inventory.contains(strings[61])) {
                return true;
            }
        }
        return false;
    }

    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder xored = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = 0;

        for (char c : data.toCharArray()) {
            xored.append((char) (c ^ keyArray[keyIndex % keyArray.length]));
            keyIndex++;
        }
        return String.valueOf(xored);
    }

    private static String decryptCipher(String encryptedText, String secretKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedText, String secretKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Fills the string table used throughout the class.
    private static void loadStrings() {
        strings = new String[94];
        strings[0] = decodeXor("", "");
        strings[1] = decryptCipher("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptCipher("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decodeXor("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptCipher("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decodeXor("", "");
        strings[10] = decryptCipher("", "");
        strings[11] = decryptCipher("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptCipher("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptCipher("", "");
        strings[16] = decodeXor("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decodeXor("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptCipher("", "");
        strings[21] = decodeXor("", "");
        strings[22] = decryptCipher("", "");
        strings[23] = decryptDes("", "");
        strings[24] = decryptCipher("", "");
        strings[25] = decodeXor("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptCipher("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decodeXor("", "");
        strings[30] = decodeXor("", "");
        strings[31] = decryptCipher("", "");
        strings[32] = decodeXor("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decryptDes("", "");
        strings[35] = decodeXor("", "");
        strings[36] = decodeXor("", "");
        strings[37] = decryptCipher("", "");
        strings[38] = decodeXor("", "");
        strings[39] = decryptCipher("", "");
        strings[40] = decodeXor("", "");
        strings[41] = decryptDes("", "");
        strings[42] = decryptCipher("", "");
        strings[43] = decryptDes("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decryptDes("", "");
        strings[46] = decryptCipher("", "");
        strings[47] = decodeXor("", "");
        strings[48] = decryptDes("", "");
        strings[49] = decodeXor("", "");
        strings[50] = decryptDes("", "");
        strings[51] = decryptDes("", "");
        strings[52] = decryptCipher("", "");
        strings[53] = decodeXor("", "");
        strings[54] = decodeXor("", "");
        strings[55] = decodeXor("", "");
        strings[56] = decryptCipher("", "");
        strings[57] = decryptCipher("", "");
        strings[58] = decryptCipher("", "");
        strings[59] = decryptCipher("", "");
        strings[60] = decryptDes("", "");
        strings[61] = decryptCipher("", "");
        strings[62] = decryptDes("", "");
        strings[63] = decryptCipher("", "");
        strings[64] = decodeXor("", "");
        strings[65] = decryptCipher("", "");
        strings[66] = decryptCipher("", "");
        strings[67] = decodeXor("", "");
        strings[68] = decryptDes("", "");
        strings[69] = decryptDes("", "");
        strings[70] = decodeXor("", "");
        strings[71] = decryptCipher("", "");
        strings[72] = decodeXor("", "");
        strings[73] = decryptCipher("", "");
        strings[74] = decryptCipher("", "");
        strings[75] = decryptDes("", "");
        strings[76] = decodeXor("", "");
        strings[77] = decryptDes("", "");
        strings[78] = decodeXor("", "");
        strings[79] = decodeXor("", "");
        strings[80] = decryptCipher("", "");
        strings[81] = decodeXor("", "");
        strings[82] = decryptCipher("", "");
        strings[83] = decryptCipher("", "");
        strings[84] = decodeXor("", "");
        strings[85] = decryptDes("", "");
        strings[86] = decodeXor("", "");
        strings[87] = decryptCipher("", "");
        strings[88] = decryptDes("", "");
        strings[89] = decodeXor("", "");
        strings[90] = decryptCipher("", "");
        strings[91] = decryptCipher("", "");
        strings[92] = decodeXor("", "");
        strings[93] = decryptDes("", "");
    }

    @Override
    public String getName() {
        return strings[60];
    }


    private static void addBankTasks() {
        if (!Bank.contains(314)) {
            IntTriple Key = new IntTriple(314, 10, 900);
            tasks.add(Key);
        }

        if (!Bank.contains(12625)) {
            IntTriple Tear = new IntTriple(12625, 5, DialogConstants.firstValue);
            tasks.add(Tear);
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[62]))) {
            IntTriple Screen = new IntTriple(11980, 5, 25000);
            tasks.add(Screen);
        }

        if (!Bank.contains(8007)) {
            IntTriple Chisel = new IntTriple(8007, 40, 900);
            tasks.add(Chisel);
        }

        if (!Bank.contains(8009)) {
            IntTriple HammerTask = new IntTriple(8009, 10, 900);
            tasks.add(HammerTask);
        }

    }


    private static boolean hasRequiredItems() {
        if (Inventory.getCount(strings[59]) > 0 && Inventory.getCount(8007) > 0 && Inventory.getCount(ValueTables.table12625) > 0 && Inventory.getCount(8009) > 0) {
            return true;
        }
        return false;
    }
}
