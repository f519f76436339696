package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyBankTask2  implements Task {

    static {
        initStrings();
    }

    public static boolean pendingSetup;
    public static boolean alchEnabled = false;
    static WorldArea targetArea = new WorldArea(3022, 3299, 20, 14, 0);
    static WorldPoint entryPoint = new WorldPoint(3031, 3305, 0);

    static WorldPoint spotPoint  = null;

    public static List<IntTriple> tasks = new ArrayList<>();
    @Override
    public boolean isComplete() {
        return Skills.getLevel(Skill.MAGIC) >= 75;
    }

    @Override
    public String getName() {
        return strings[27];
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    @Override
    public int loop() {
        try {
            runTask();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    public static void runTask() {
        if (pendingSetup) {
            AccBuilderEasyClues.status = strings[0];
            GrandExchangeTrader.processTrades(tasks);
            if (tasks.size()<1){
                System.out.println(strings[1]);
                pendingSetup = false;
            }

        }
        if (!pendingSetup) {


            if (!inventoryHasItems()) {
                BankLocation currSpot = BankLocation.getNearest();
                if (currSpot != null && !currSpot.getArea().contains(Players.getLocal().getWorldLocation())) {

                    AccBuilderEasyClues.status = strings[2];
                    BankRouter.walkToBank(currSpot);
                }

                if (currSpot != null && currSpot.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[3];
                    if (!Bank.isOpen()) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        Time.sleepTicks(6);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }


                        while (!(Skills.getLevel(Skill.MAGIC) >= 55)&& !AlchemyHelper.hasEquippedItems()){
                            AlchemyHelper.processBank();
                            Time.sleepTicks(1);
                        }



                        if (!bankHasItems()) {
                            // Queue purchases for whatever is missing and switch to buying mode
                            collectBankItems();
                            System.out.println(strings[4]);
                            pendingSetup = true;
                            return;


                        }

                        if (Skills.getLevel(Skill.MAGIC) < 55) {
                            if (Bank.contains(558) && Inventory.getCount(558) < 1){
                                Bank.withdraw(558, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(558) > 0, 5000);

                            }
                            if (Bank.contains(555) && Inventory.getCount(555) < 1){
                                Bank.withdraw(555, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(555) > 0, 5000);

                            }
                            if (Bank.contains(557) && Inventory.getCount(557) < 1){
                                Bank.withdraw(557, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(557) > 0, 5000);

                            }
                            if (Bank.contains(554) && Inventory.getCount(554) < 1){
                                Bank.withdraw(554, 4500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(554) > 0, 5000);

                            }
                            if (Bank.contains(563) && Inventory.getCount(563) < 1){
                                Bank.withdraw(563, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(563) > 0, 5000);

                            }
                            if (Bank.contains(12625) && !Inventory.contains(12625)){
                                Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.contains(12625), 5000);

                            }
                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                            if (Bank.contains(379) && Inventory.getCount(379) < 1 && Skills.getLevel(Skill.MAGIC) < 25){

                                Bank.withdrawAll(379, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(379) > 0, 5000);
                            }
                        }

                        if (Skills.getLevel(Skill.MAGIC) >= 55) {
                            if (!Equipment.contains(1387)) {
                                Bank.withdraw(1387, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            if (alchEnabled) {
                                Bank.withdrawAll(556, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);

                                Bank.withdrawAll(563, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            Time.sleepTicks(3);
                            Bank.withdrawAll(561, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);


                            Bank.withdrawAll(62, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }

                    }
                }


            }
            if (inventoryHasItems()) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                if (Skills.getLevel(Skill.MAGIC) < 25) {
                    if (!targetArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = strings[5];
                        Movement.walkTo(entryPoint);
                        Time.sleepTicks(1);
                    }
                    if (targetArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = strings[6];
                        fightNearbyNpc();
                    }
                }

                if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 31) {
                    AccBuilderEasyClues.status = strings[7];
                    if (Players.getLocal().getAnimation() == -1) {

                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 31 && Skills.getLevel(Skill.MAGIC) < 37) {
                    AccBuilderEasyClues.status = strings[8];
                    if (Players.getLocal().getAnimation() == -1) {

                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 37 && Skills.getLevel(Skill.MAGIC) < 45) {
                    AccBuilderEasyClues.status = strings[9];
                    if (Players.getLocal().getAnimation() == -1) {

                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 45 && Skills.getLevel(Skill.MAGIC) < 55) {
                    AccBuilderEasyClues.status = strings[10];
                    if (Players.getLocal().getAnimation() == -1) {

                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 55) {

                    AccBuilderEasyClues.status = strings[11];
                    if (spotPoint == null) {
                        spotPoint = new WorldPoint(3162 + (BotUtils.randomBetween(1, 4)), 3487, 0);
                    }

                    if (Inventory.contains(1387) && !Equipment.contains(1387)) {
                        Inventory.getFirst(1387).interact(strings[12]);
                        Time.sleepTicks(1);
                    }


                    if (GrandExchange.isOpen()) {
                        GrandExchangeTrader.interactWidget();

                    }

                    Item runes = Inventory.getFirst(561);
                    Item alchItem = Inventory.getFirst(63);
                    if (!alchEnabled) {

                        if (spotPoint != null) {
                            if (!Players.getLocal().getWorldLocation().equals(spotPoint)) {
                                AccBuilderEasyClues.status = strings[13];

                                Movement.walkTo(spotPoint);
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().equals(spotPoint)) {

                                if (runes != null && alchItem != null) {

                                    int magicXp = Skills.getExperience(Skill.MAGIC);
                                    Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                                    Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > magicXp, 1500);

                                    Time.sleep(BotUtils.randomBetween(320, 530));

                                }
                            }
                        }
                    }


                    if (alchEnabled) {
                        if (runes != null && alchItem != null) {
                            if (Players.getLocal().getAnimation() == -1) {
                                int magicXp = Skills.getExperience(Skill.MAGIC);
                                Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                                Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > magicXp, 1500);
                            }

                        }

                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);

                        Time.sleepUntil(() -> Players.getLocal().getAnimation() == -1, 3500);

                    }


                }

            }
        }
    }


    // The autocast varbit must match the spell chosen for the current Magic level
    public static boolean canCastSpell() {
        if (Vars.getBit(276) == 1 && Skills.getLevel(Skill.MAGIC) < 5) {
            return true;
        }
        if (Vars.getBit(276) == 2 && Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5) {
            return true;
        }
        if (Vars.getBit(276) == 3 && Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13) {
            return true;
        }
        if (Vars.getBit(276) == 3 && Skills.getLevel(Skill.MAGIC) >= 9 && !Inventory.contains(554)) {
            return true;
        }
        if (Vars.getBit(276) == 4 && Skills.getLevel(Skill.MAGIC) >= 13 && Inventory.contains(554)) {
            return true;
        }
        return false;
    }

    public static void selectSpells() {

        if (Widgets.get(593, 26) != null) {
            AccBuilderEasyClues.status = strings[20];
            Widgets.get(593, 26).interact(strings[21]);
            Time.sleepTicks(4);
        }
        if (Widgets.get(593, 26) == null && Widgets.get(201).isEmpty() == false) {
            Time.sleepTicks(1);
            if (Skills.getLevel(Skill.MAGIC) < 5) {
                Widgets.get(201, 1).getChild(1).interact(strings[22]);
            }
            if (Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5) {
                Widgets.get(201, 1).getChild(2).interact(strings[23]);
            }
            if (Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13) {
                Widgets.get(201, 1).getChild(3).interact(strings[24]);
            }


            if (Skills.getLevel(Skill.MAGIC) >= 9 && !Inventory.contains(554)) {
                Widgets.get(201, 1).getChild(3).interact(strings[25]);
            }

            if (Skills.getLevel(Skill.MAGIC) >= 13 && Inventory.contains(554)) {
                Widgets.get(201, 1).getChild(4).interact(strings[26]);
            }
            Time.sleepTicks(1);
        }
    }

    public static void returnToArea() {

        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!targetArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[14];
            Movement.walkTo(entryPoint);
            Time.sleepTicks(1);
        }
        if (targetArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[15];
            fightNearbyNpc();
        }
    }
    private static void collectBankItems() {
            if (Skills.getLevel(Skill.MAGIC) < 55) {
                if (!Bank.contains(563)) {
                    IntTriple task = new IntTriple(563, 1000, 170);
                    tasks.add(task);
                }

                if (!Bank.contains(558) ) {
                    IntTriple task = new IntTriple(558, 4000, 6);
                    tasks.add(task);
                }
                if (!Bank.contains(555)) {
                    IntTriple task = new IntTriple(555, 2000, 6);
                    tasks.add(task);
                }


                if (!Bank.contains(557)) {
                    IntTriple task = new IntTriple(557, 3000, 6);
                    tasks.add(task);
                }
                if (!Bank.contains(554)) {
                    IntTriple task = new IntTriple(554, 5000, 6);
                    tasks.add(task);
                }


                if (!Bank.contains(1381)) {
                    IntTriple task = new IntTriple(1381, 1, (BotUtils.randomBetween(12500, 15500)));
                    tasks.add(task);
                }

            }

            if (Skills.getLevel(Skill.MAGIC) >= 55) {


                if (Bank.contains(561)) {
                    if (Bank.getFirst(561).getQuantity() < 3000) {
                        int toWithdraw = 3000 - Bank.getFirst(561).getQuantity();

                        IntTriple task = new IntTriple(561, toWithdraw, 120);
                        tasks.add(task);
                    }
                }
                if (!Bank.contains(561)) {

                    IntTriple task = new IntTriple(561, 3000, 120);
                    tasks.add(task);
                }


                if (Bank.contains(62)) {
                    if (Bank.getFirst(62).getQuantity() < 3000) {
                        int toWithdraw = 3000 - Bank.getFirst(62).getQuantity();

                        IntTriple task = new IntTriple(62, toWithdraw, 150);
                        tasks.add(task);
                    }
                }
                if (!Bank.contains(62)) {

                    IntTriple task = new IntTriple(62, 3000, 150);
                    tasks.add(task);
                }

                if (!Bank.contains(1387) && !Equipment.contains(1387)) {
                    IntTriple task = new IntTriple(1387, 1, 15000);
                    tasks.add(task);
                }


                if (alchEnabled) {
                    if (Bank.contains(563)) {
                        if (Bank.getFirst(563).getQuantity() < 3000) {
                            int toWithdraw = 3000 - Bank.getFirst(563).getQuantity();

                            IntTriple task = new IntTriple(563, toWithdraw, 170);
                            tasks.add(task);
                        }
                    }
                    if (!Bank.contains(563)) {

                        IntTriple task = new IntTriple(563, 3000, 170);
                        tasks.add(task);
                    }


                    if (Bank.contains(556)) {
                        if (Bank.getFirst(556).getQuantity() < 15000) {
                            int toWithdraw = 15000 - Bank.getFirst(556).getQuantity();

                            IntTriple task = new IntTriple(556, toWithdraw, 6);
                            tasks.add(task);
                        }
                    }
                    if (!Bank.contains(556)) {

                        IntTriple task = new IntTriple(556, 15000, 6);
                        tasks.add(task);
                    }

                }
            }

            if (!Bank.contains(379)) {
                IntTriple task = new IntTriple(379, 100, 320);
                tasks.add(task);
            }

            if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[28]))) {

                IntTriple task = new IntTriple(11980, 5, 25000);
                tasks.add(task);
            }

            if (!Bank.contains(8007)) {
                IntTriple task = new IntTriple(8007, 10, 900);
                tasks.add(task);
            }

            if (!Bank.contains(8009)) {
                IntTriple task = new IntTriple(8009, 10, 900);
                tasks.add(task);
            }


    }

    private static boolean inventoryHasItems() {
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            if (Inventory.contains(558) &&
                    Inventory.contains(557) &&
                    Inventory.contains(555) &&
                    Inventory.contains(554) &&
                    Inventory.contains(379) &&
                    (Inventory.contains(1381) || Equipment.contains(1381))
            ) {
                return true;
            }

        }

        if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55) {
            if (Inventory.contains(557) &&
                    Inventory.contains(555) &&
                    Inventory.contains(554) &&
                    Inventory.contains(563) &&
                    (Inventory.contains(1381) || Equipment.contains(1381))
            ) {
                return true;
            }

        }

        if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchEnabled) {

            if (!Inventory.contains(1387) && !Equipment.contains(1387)) {
                return false;
            }

            if (Inventory.contains(561) &&
                    Inventory.contains(63)) {
                return true;
            }

        }
        if (Skills.getLevel(Skill.MAGIC) >= 55 && alchEnabled) {
            if (!Inventory.contains(1387) && !Equipment.contains(1387)) {
                return false;
            }
            if (Inventory.contains(563) &&
                    Inventory.contains(556) &&
                    Inventory.getFirst(556).getQuantity() >= 5) {
                if (Inventory.contains(561) && Inventory.contains(63)) {

                    return true;
                }

            }
        }
        return false;
    }


    private static boolean bankHasItems() {
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            if (Bank.contains(558) &&
                    Bank.contains(557) &&
                    Bank.contains(555) &&
                    Bank.contains(554) &&
                    Bank.contains(379) &&
                    (Bank.contains(1381) || Equipment.contains(1381))) {
                return true;
            }

        }

        if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55) {
            if (Bank.contains(557) &&
                    Bank.contains(555) &&
                    Bank.contains(554) &&
                    Bank.contains(563) &&
                    (Bank.contains(1381) || Equipment.contains(1381))) {
                return true;
            }

        }
        if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchEnabled) {
            if (!Bank.contains(1387) && !Equipment.contains(1387)) {
                return false;
            }
            if (Bank.contains(561) &&
                    Bank.contains(62)) {
                return true;
            }

        }
        if (Skills.getLevel(Skill.MAGIC) >= 55 && alchEnabled) {
            if (!Bank.contains(1387) && !Equipment.contains(1387)) {
                return false;
            }
            if (Bank.contains(563) &&
                    Bank.contains(556) &&
                    Bank.getFirst(556).getQuantity() >= 5) {
                if (Bank.contains(561) && Bank.contains(62)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void fightNearbyNpc() {

        if (BotUtils.hitpointPercent() < 30 && Inventory.contains(379)) {

            Inventory.getFirst(379).interact(strings[16]);

            Time.sleepTicks(1);
        }



        if (Players.getLocal().getInteracting() == null) {
            NPC nearestNPC = NPCs.getNearest(npc -> npc.getName().contains(strings[29])
                    && !npc.isDead());
            List<NPC> npcs = NPCs.getAll(strings[17],
                            strings[18])
                    .stream()
                    .filter(npc -> npc.getInteracting() == Players.getLocal())
                    .collect(Collectors.toList());

            if (Equipment.contains(1381) && !canCastSpell()){
                selectSpells();
            }

            if (nearestNPC != null && !Players.getLocal().isMoving()) {
                  nearestNPC.interact(strings[19]);
                Time.sleepTicks(3);
            }
        }
    }

    // Fills the table of status texts and interaction actions
    private static void initStrings() {
        strings = new String[30];
        strings[0] = decryptDes("", "");
        strings[1] = decodeXor("", "");
        strings[2] = decodeXor("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decodeXor("", "");
        strings[5] = decryptCipher("", "");
        strings[6] = decodeXor("", "");
        strings[7] = decodeXor("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptCipher("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decodeXor("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decodeXor("", "");
        strings[15] = decryptDes("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptCipher("", "");
        strings[21] = decodeXor("", "");
        strings[22] = decryptCipher("", "");
        strings[23] = decryptDes("", "");
        strings[24] = decryptCipher("", "");
        strings[25] = decryptDes("", "");
        strings[26] = decodeXor("", "");
        strings[27] = decryptDes("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decodeXor("", "");
    }



    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            builder.append((char)((int)c ^ (int)keyChars[keyIndex++ % keyChars.length]));

        }
        return String.valueOf(builder);
    }

    private static String decryptCipher(String encrypted, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec key2 = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, key2);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }
    }

    private static String[] strings;

}
