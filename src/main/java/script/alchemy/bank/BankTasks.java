package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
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
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BankTasks implements Task {

    public static final WorldPoint bankSpot = new WorldPoint(3207 , 3214, 0);
    public static final WorldPoint cookingSpot = new WorldPoint(3382 , 3267, 0);
    public static boolean needsBanking;
    public static List<IntTriple> bankRequests = new ArrayList<>();
    private static String[] actionTargets = {decryptAes("", ""), decryptDes("", ""), decodeXor("", ""), decodeXor("", ""), decodeXor("", ""), decryptAes("", ""), decryptDes("", ""), decryptDes("", "")};
    static boolean wasInterrupted;


    @Override
    public boolean isStackable() {
        return false;
    }

    @Override
    public boolean isComplete() {
        return Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST) == QuestState.FINISHED;
    }


    @Override
    public String getName() {
        return decryptAes("" , "");
    }

    @Override
    public int loop() {
        try {
            System.out.println("" + BotUtils.getVarpValue(678));
            BankTasks.runMainLogic();
        }
        catch (Exception e) {
            return 100;
        }
        return 100;
    }

    public static void runMainLogic() {
        if (BotUtils.getVarpValue(29) < 2) {
            BankRoutine.runBankLoop();
        }

        if (Skills.getLevel(Skill.COOKING) < 10 && BotUtils.getVarpValue(29) == 2) {
            CookingTask2.execute();
        }
        if (Skills.getLevel(Skill.COOKING) >= 10 && BotUtils.getVarpValue(29) == 2) {
            if (needsBanking) {
                GrandExchangeTrader.processTrades(bankRequests);

                if (bankRequests.size() < 1) {
                    System.out.println(decryptDes("" , ""));
                    needsBanking = false;
                }
            }

            if (!needsBanking) {
                if (!hasRequiredItems() && BotUtils.getVarpValue(678) == 0) {
                    BankLocation bankLocation = BankLocation.getNearest();
                    if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = decodeXor("" , "");
                        BankRouter.walkToBank(bankLocation);
                    }
                    if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankRouter.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }
                        if (Bank.isOpen()) {
                            AccBuilderEasyClues.status = decodeXor("" , "");
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (!BotUtils.hasAnyInBank(8007, 8008, 2552, 221, 1909, 2084, 592)) {
                                buildBankList();
                                System.out.println(decodeXor("" , ""));
                                needsBanking = true;
                                return;
                            }
                            if (BotUtils.hasAnyInBank(8007, 8008, 2552, 221, 1909, 2084, 592)) {
                                BankRouter.withdrawIfPresent(8007, 10);
                                BankRouter.withdrawIfPresent(8008, 10);
                                BankRouter.withdrawIfPresent(2552, 1);
                                BankRouter.withdrawIfPresent(221, 1);
                                BankRouter.withdrawIfPresent(1909, 1);
                                BankRouter.withdrawIfPresent(2084, 1);
                                BankRouter.withdrawIfPresent(592, 1);
                                BankRouter.withdrawIfPresent(12625, 2);
                                BankRouter.withdrawIfPresent(995, 5000);
                            }
                        }
                    }
                }
                if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ValueTables.table12625).interact(decryptDes("" , ""));
                    Time.sleepTicks(1);
                }

                if (BotUtils.getVarpValue(678) == 0 && hasRequiredItems()) {
                    AccBuilderEasyClues.status = decryptAes("" , "");
                    if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) > 3) {
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }

                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= 3) {
                        AccBuilderEasyClues.status = decryptAes("" , "");
                        DialogHandler.talkToNpcAndChoose(decryptAes("" , ""), actionTargets);
                    }
                }

                if (BotUtils.getVarpValue(678) == 1) {
                    if (!Inventory.contains(2518) && !Inventory.contains(decryptAes("" , ""))) {
                        sessionCounter = 0;
                        if (Players.getLocal().getWorldLocation().distanceTo(cookingSpot) > 4) {
                            AccBuilderEasyClues.status = decryptAes("" , "");
                            WorldArea gateArea = new WorldArea(3293, 3190, 118, 137, 0);
                            if (!gateArea.contains(Players.getLocal().getWorldLocation())) {
                                if (Inventory.contains(item -> item.getName().contains(decryptAes("" , ""))) && !Equipment.contains(item -> item.getName().contains(decryptAes("" , "")))) {
                                    Inventory.getFirst(item -> item.getName().contains(decryptAes("" , "")))
                                            .interact(decryptDes("" , ""));
                                }

                                if (Equipment.contains(item -> item.getName().contains(decryptAes("" , ""))) &&
                                        Players.getLocal().getAnimation() == -1) {
                                    Equipment.getFirst(item -> item.getName().contains(decryptAes("" , ""))).interact(decryptAes("" , ""));
                                    Time.sleepTicks(4);
                                }
                            }

                            if (gateArea.contains(Players.getLocal().getWorldLocation())) {
                                Movement.walkTo(cookingSpot);
                                Time.sleepTicks(1);
                            }
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(cookingSpot) <= 4) {
                            AccBuilderEasyClues.status = decodeXor("" , "");
                            if (Widgets.get(300).isEmpty()) {
                                NPCs.getNearest(decryptDes("" , "")).interact(decryptDes("" , ""));
                                Time.sleepTicks(3);
                            }

                            if (!Widgets.get(300).isEmpty()) {
                                Widgets.get(300, 16, 1).interact(decodeXor("" , ""));
                                Time.sleepTicks(2);
                            }

                            if (Inventory.contains(2518) && !Widgets.get(300).isEmpty()) {
                                Widgets.get(300, 1, 11).interact(decryptAes("" , ""));
                                Time.sleepTicks(1);
                            }
                        }
                    }

                    if (Inventory.contains(2518)) {
                        if (!Inventory.contains(decryptDes("" , ""))) {
                            if (Inventory.contains(2518) && !Widgets.get(300).isEmpty()) {
                                Widgets.get(300, 1, 11).interact(decodeXor("" , ""));
                                Time.sleepTicks(1);
                            }

                            Item cookingBase = Inventory.getFirst(592);
                            cookingBase.useOn(Inventory.getFirst(decryptDes("" , "")));
                            Time.sleepTicks(2);
                        }
                    }

                    if (Inventory.contains(decodeXor("" , ""))) {
                        if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) > 3) {
                            if (Dialog.isOpen()) {
                                Dialog.close();
                            }

                            if (Inventory.contains(item -> item.getName().contains(decryptDes("" , ""))) && !Equipment.contains(item -> item.getName().contains(decodeXor("" , ""))))
                            {
                                Inventory.getFirst(item -> item.getName().contains(decryptAes("" , ""))).interact(decryptDes("" , ""));
                                Time.sleepTicks(2);
                            }

                            Movement.walkTo(bankSpot);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= 3) {
                            AccBuilderEasyClues.status = decodeXor("" , "");
                            if (sessionCounter < 1) {
                                ReportSender.count += 1;
                                ReportSender.send(AccBuilderEasyClues.discordId);
                                sessionCounter += 1;
                                ReportSender.count = 0;
                                wasInterrupted = false;
                            }

                            DialogHandler.talkToNpcAndChoose(decryptDes("" , ""), actionTargets);
                        }
                    }
                }

                if (BotUtils.getVarpValue(678) == 2) {
                    TileObjects.getNearest(decryptDes("" , ""))
                            .interact(decryptAes("" , ""));
                    Time.sleepTicks(2);
                }
            }

        }
    }

    static int sessionCounter;

    public static void useObjectWhenNpcAbsent() {
        if (NPCs.getNearest(decryptDes("" , "")) == null) {
            if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) > 3) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                Movement.walkTo(bankSpot);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= 3) {
                AccBuilderEasyClues.status = decryptAes("" , "");
                TileObjects.getNearest(decodeXor("" , "")).interact(decodeXor("" , ""));
                Time.sleepTicks(2);
            }
        }
    }

    private static void buildBankList() {
        if (Bank.contains(12625) == false) {
            IntTriple request = new IntTriple(12625, 10, DialogConstants.firstValue);
            bankRequests.add(request);
        }

        if (Bank.contains(2552) == false) {
            IntTriple request = new IntTriple(2552, 1, 9000);
            bankRequests.add(request);

        }

        if (Bank.contains(1909) == false) {
            IntTriple request = new IntTriple(1909, 1, 9000);
            bankRequests.add(request);

        }

        if (Bank.contains(592) == false) {
            IntTriple request = new IntTriple(592, 1, 9000);
            bankRequests.add(request);

        }

        if (Bank.contains(2084) == false) {
            IntTriple request = new IntTriple(2084, 1, 9000);
            bankRequests.add(request);

        }

        if (Bank.contains(221) == false) {
            IntTriple request = new IntTriple(221, 1, 900);
            bankRequests.add(request);

        }

        if (Bank.contains(8008) == false || Bank.contains(8008) == true && Bank.getFirst(8008).getQuantity() < 10) {
            IntTriple request = new IntTriple(8008, 10, 1900);
            bankRequests.add(request);

        }

        if (Bank.contains(item -> item.getName().toLowerCase().contains(decryptAes("" , ""))) == false) {
            IntTriple request = new IntTriple(11980, 5, 25000);
            bankRequests.add(request);
        }

        if (Bank.contains(8007) == false || Bank.contains(8007) == true && Bank.getFirst(8007).getQuantity() < 10) {

            IntTriple request = new IntTriple(8007, 40, 900);
            bankRequests.add(request);
        }

    }

    private static boolean hasRequiredItems() {
        if (Inventory.getCount(decryptDes("" , "") ) > 0 &&
                Inventory.getCount(1909) > 0
                && Inventory.contains(decryptAes("" , ""))
                && Inventory.contains(592)
                && Inventory.contains(2552)) {
            return true;
        }
        return false;
    }

    private static String decodeXor(String xored, String key) {
        xored = new String(Base64.getDecoder().decode(xored.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyLength = keyArray.length;
        int keyIndex = 0;
        for (char xoredChar : xored.toCharArray()) {
            decoded.append((char) (xoredChar ^ keyArray[keyIndex % keyLength]));
            keyIndex++;
        }
        return decoded.toString();
    }

    private static String decryptDes(String base64EncryptedString, String password) {
        String decodedString = null;
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("");
            final byte[] passwordBytes = password.getBytes(StandardCharsets.UTF_8);
            final byte[] digestOfPassword = messageDigest.digest(passwordBytes);
            final byte[] keyBytes = Arrays.copyOf(digestOfPassword, 8);
            final SecretKey key = new SecretKeySpec(keyBytes, "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            final byte[] encryptedBytes = Base64.getDecoder().decode(base64EncryptedString.getBytes(StandardCharsets.UTF_8));
            final byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            decodedString = new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return decodedString;
    }

    private static String decryptAes(String base64EncryptedString, String password) {
        String decodedString = null;
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("");
            final byte[] passwordBytes = password.getBytes(StandardCharsets.UTF_8);
            final byte[] keyBytes = messageDigest.digest(passwordBytes);
            final SecretKey key = new SecretKeySpec(keyBytes, "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            final byte[] encryptedBytes = Base64.getDecoder().decode(base64EncryptedString.getBytes(StandardCharsets.UTF_8));
            final byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            decodedString = new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return decodedString;
    }

}
