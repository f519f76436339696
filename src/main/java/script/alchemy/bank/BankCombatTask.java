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

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class BankCombatTask implements Task {

    private static String[] strings;

    static {
        initStrings();
    }

    public static boolean setupPending;

    public static List<IntTriple> bankItems = new ArrayList<>();

    public static int[] withdrawIds = {1331, 1333, 1123, 1073, 1161, 1199, 1704, 11126};

    public static WorldArea  startArea   = new WorldArea(3225, 3290, 11, 11, 0);
    public static WorldArea  combatArea  = new WorldArea(3244, 3280, 21, 16, 0);
    public static WorldArea  depositArea = new WorldArea(3185, 3167, 48, 30, 0);
    public static WorldPoint spawnPoint  = new WorldPoint(3213, 3181, 0);
    public static WorldPoint walkTarget  = new WorldPoint(3254, 3290, 0);
    public static WorldPoint parkPoint   = new WorldPoint(3231, 3296, 0);

    private static void initStrings() {
        strings = new String[36];
        strings[0] = decryptWithDigestKey("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptWithDigestKey("", "");
        strings[3] = decryptXor("", "");
        strings[4] = decryptWithDigestKey("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptXor("", "");
        strings[7] = decryptXor("", "");
        strings[8] = decryptWithDigestKey("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptXor("", "");
        strings[11] = decryptWithDigestKey("", "");
        strings[12] = decryptWithDigestKey("", "");
        strings[13] = decryptXor("", "");
        strings[14] = decryptWithDigestKey("", "");
        strings[15] = decryptXor("", "");
        strings[16] = decryptXor("", "");
        strings[17] = decryptWithDigestKey("", "");
        strings[18] = decryptXor("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptDes("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decryptDes("", "");
        strings[24] = decryptWithDigestKey("", "");
        strings[25] = decryptDes("", "");
        strings[26] = decryptXor("", "");
        strings[27] = decryptDes("", "");
        strings[28] = decryptXor("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptWithDigestKey("", "");
        strings[31] = decryptWithDigestKey("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptWithDigestKey("", "");
        strings[34] = decryptDes("", "");
        strings[35] = decryptDes("", "");
    }

    @Override
    public int loop() {
        try {
            runTick();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

        return 0;
    }

    @Override
    public String getName() {
        return strings[34];
    }

    @Override
    public boolean isStackable() {
        return Skills.getLevel(Skill.DEFENCE) >= 20;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    public static void runTick() {

        if (setupPending) {
            AccBuilderEasyClues.status = strings[0];

            GrandExchangeTrader.processTrades(bankItems);

            if (bankItems.size() < 1) {
                System.out.println(strings[1]);
                setupPending = false;
            }
        }


        if (!setupPending) {
            if (!hasNoSpareGear() &&
                    Skills.getLevel(Skill.DEFENCE) < 20) {

                BankLocation bank = BankLocation.getNearest();

                if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[2];
                    BankRouter.walkToBank(bank);
                }

                if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[3];

                    if (!Bank.isOpen()) {
                        BankRouter.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {


                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!needsBankRestock()) {
                            fillBankItems();

                            System.out.println(strings[4]);
                            setupPending = true;
                            return;
                        } else {
                            BankRouter.withdrawEachAmount(withdrawIds, 1);
                            BankRouter.withdrawIfPresent(995, 1000);
                            BankRouter.withdrawUntilHeld(ValueTables.table12625, 1);
                            BankRouter.withdrawIfPresent(8007, 5);
                            BankRouter.withdrawIfPresent(379, 100);
                        }
                    }
                }
            }

            // Only fight when fully geared
            if (hasNoSpareGear()) {
                useInventoryItems();
                if (Movement.getRunEnergy() >= 15 && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }

                if (Equipment.contains(strings[5]) ||
                        Equipment.contains(strings[6]) ||
                        Equipment.contains(strings[7]) ||
                        Equipment.contains(1331) ||
                        Equipment.contains(1333)
                ) {
                    switchAttackStyle();
                }
                if (BotUtils.hitpointPercent() < 45 && Inventory.contains(379)) {
                    Inventory.getFirst(379).interact(strings[8]);
                    Time.sleepTicks(1);
                }
                if (Skills.getLevel(Skill.ATTACK) >= 20 &&
                        Skills.getLevel(Skill.STRENGTH) >= 20) {
                    fightNpcs();
                }
            }
        }
    }



    public static void useInventoryItems() {
        if (Static.getClient().getVar(11) == 1) {
            Static.getClient().invokeMenuAction(
                    strings[15],
                    strings[16],
                    1,
                    MenuAction.CC_OP.getId(),
                    -1,
                    38862878
            );
        }

        if (Skills.getLevel(Skill.ATTACK) < 5) {
            if (Inventory.contains(strings[17])) {
                Inventory.getFirst(strings[18]).interact(strings[19]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= 5 &&
                Skills.getLevel(Skill.ATTACK) < 20) {
            if (Inventory.contains(strings[20])) {
                Inventory.getFirst(strings[21]).interact(strings[22]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= 20 &&
                Skills.getLevel(Skill.ATTACK) < 30) {
            if (Inventory.contains(strings[23])) {
                Inventory.getFirst(strings[24]).interact(strings[25]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= 30 &&
                Skills.getLevel(Skill.ATTACK) < 40) {
            if (Inventory.contains(1331)) {
                Inventory.getFirst(1331).interact(strings[26]);
            }
        }


        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (Inventory.contains(1333)) {
                Inventory.getFirst(1333).interact(strings[27]);
            }
        }

        if (Skills.getLevel(Skill.DEFENCE) >= 30) {
            if (Inventory.contains(1161)) {
                Inventory.getFirst(1161).interact(strings[28]);
            }
            if (Inventory.contains(1123)) {
                Inventory.getFirst(1123).interact(strings[29]);
            }
            if (Inventory.contains(1073)) {
                Inventory.getFirst(1073).interact(strings[30]);
            }
            if (Inventory.contains(1199)) {
                Inventory.getFirst(1199).interact(strings[31]);
            }
        }

        if (Inventory.contains(1704)) {
            Inventory.getFirst(1704).interact(strings[32]);
        }
        if (Inventory.contains(11126)) {
            Inventory.getFirst(11126).interact(strings[33]);
        }

    }

    private static String decryptDes(String data, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encrypted = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigestKey(String data, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encrypted = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the data and XORs it with the repeating key
    private static String decryptXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    public static void switchAttackStyle() {
        if (Skills.getLevel(Skill.DEFENCE) < 40) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }

    public static void fightNpcs() {
        if (!combatArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[9];
            Movement.walkTo(walkTarget);
            Time.sleepTicks(1);
        }

        if (combatArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[10];

            if (Players.getLocal().getInteracting() == null) {
                NPC nearest = NPCs.getNearest((NPC npc) -> npc.getName().contains(strings[35]) && npc.getInteracting() == null && !npc.isDead());

                List<NPC> interacting = NPCs.getAll(strings[11], strings[12]).stream().filter(
                        npc -> npc.getInteracting() == Players.getLocal()
                ).collect(Collectors.toList());

                if (!interacting.isEmpty()) {
                    interacting.get(0).interact(strings[13]);
                    Time.sleepTicks(2);
                }
                if (nearest != null &&
                        !Players.getLocal().isMoving() &&
                        interacting.isEmpty()
                ) {
                    nearest.interact(strings[14]);
                    Time.sleepTicks(2);
                }
            }
            if (Players.getLocal().getInteracting() != null) {
                Time.sleepTicks(4);
            }
        }
    }

    // True when every gear piece is equipped or carried and a lobster is in the inventory
    public static boolean hasNoSpareGear() {
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (!Equipment.contains(1333) && !Inventory.contains(1333)) {
                return false;
            }
            if (!Equipment.contains(1123) && !Inventory.contains(1123)) {
                return false;
            }
            if (!Equipment.contains(1073) && !Inventory.contains(1073)) {
                return false;
            }
            if (!Equipment.contains(1161) && !Inventory.contains(1161)) {
                return false;
            }
            if (!Equipment.contains(1199) && !Inventory.contains(1199)) {
                return false;
            }
            if (!Equipment.contains(1704) && !Inventory.contains(1704)) {
                return false;
            }
            if (!Equipment.contains(11126) && !Inventory.contains(11126)) {
                return false;
            }
            return Inventory.contains(379);
        } else {
            if (!Equipment.contains(1331) && !Inventory.contains(1331)) {
                return false;
            }
            if (!Equipment.contains(1123) && !Inventory.contains(1123)) {
                return false;
            }
            if (!Equipment.contains(1073) && !Inventory.contains(1073)) {
                return false;
            }
            if (!Equipment.contains(1161) && !Inventory.contains(1161)) {
                return false;
            }
            if (!Equipment.contains(1199) && !Inventory.contains(1199)) {
                return false;
            }
            if (!Equipment.contains(1704) && !Inventory.contains(1704)) {
                return false;
            }
            if (!Equipment.contains(11126) && !Inventory.contains(11126)) {
                return false;
            }
            return Inventory.contains(379);
        }
    }

    // False as soon as a required item is found neither in equipment, inventory nor bank
    public static boolean needsBankRestock() {
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (!Equipment.contains(1333) && !Inventory.contains(1333) && !Bank.contains(1333)) {
                return false;
            }
            if (!Equipment.contains(1123) && !Inventory.contains(1123) && !Bank.contains(1123)) {
                return false;
            }
            if (!Equipment.contains(1073) && !Inventory.contains(1073) && !Bank.contains(1073)) {
                return false;
            }
            if (!Equipment.contains(1161) && !Inventory.contains(1161) && !Bank.contains(1161)) {
                return false;
            }
            if (!Equipment.contains(1199) && !Inventory.contains(1199) && !Bank.contains(1199)) {
                return false;
            }
            if (!Inventory.contains(1704) && !Equipment.contains(1704) && !Bank.contains(1704)) {
                return false;
            }
            if (!Inventory.contains(11126) && !Equipment.contains(11126) && !Bank.contains(11126)) {
                return false;
            }
            if (!Inventory.contains(379) && !Bank.contains(379)) {
                return false;
            }
            return true;
        } else {
            if (!Equipment.contains(1331) && !Inventory.contains(1331) && !Bank.contains(1331)) {
                return false;
            }
            if (!Equipment.contains(1123) && !Inventory.contains(1123) && !Bank.contains(1123)) {
                return false;
            }
            if (!Equipment.contains(1073) && !Inventory.contains(1073) && !Bank.contains(1073)) {
                return false;
            }
            if (!Equipment.contains(1161) && !Inventory.contains(1161) && !Bank.contains(1161)) {
                return false;
            }
            if (!Equipment.contains(1199) && !Inventory.contains(1199) && !Bank.contains(1199)) {
                return false;
            }
            if (!Inventory.contains(1704) && !Equipment.contains(1704) && !Bank.contains(1704)) {
                return false;
            }
            if (!Inventory.contains(11126) && !Equipment.contains(11126) && !Bank.contains(11126)) {
                return false;
            }
            if (!Inventory.contains(379) && !Bank.contains(379)) {
                return false;
            }
            return true;
        }
    }

    public static void fillBankItems() {

        if (!Bank.contains(8007)) {
            IntTriple one = new IntTriple(8007, 40, 900);
            bankItems.add(one);
        }

        if (!Bank.contains(8008)) {
            IntTriple one = new IntTriple(8008, 5, 900);
            bankItems.add(one);
        }

        if (!Bank.contains(11126)) {
            IntTriple one = new IntTriple(11126, 1, 35000);
            bankItems.add(one);
        }

        if (!Bank.contains(1704)) {
            IntTriple one = new IntTriple(1704, 1, 25000);
            bankItems.add(one);
        }

        if (!Bank.contains(379)) {
            IntTriple one = new IntTriple(379, 100, 500);
            bankItems.add(one);
        }

        if (!Bank.contains(1161)) {
            IntTriple one = new IntTriple(1161, 1, 15000);
            bankItems.add(one);
        }

        if (!Bank.contains(1073)) {
            IntTriple one = new IntTriple(1073, 1, 15000);
            bankItems.add(one);
        }

        if (!Bank.contains(1199)) {
            IntTriple one = new IntTriple(1199, 1, 15000);
            bankItems.add(one);
        }

        if (!Bank.contains(1123)) {
            IntTriple one = new IntTriple(1123, 1, 15000);
            bankItems.add(one);
        }

        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (!Bank.contains(1333)) {
                IntTriple one = new IntTriple(1333, 1, 25000);
                bankItems.add(one);
            }
        }
        if (!Bank.contains(1331)) {
            IntTriple one = new IntTriple(1331, 1, 15000);
            bankItems.add(one);
        }

    }

}
