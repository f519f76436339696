/*
 * Runs a combat-training task until Defence reaches 40: it gathers a fixed gear set and a food
 * item, equips the gear in steps as skill levels rise, and fights NPCs inside a fixed area. loop
 * calls runBankCycle, which moves between two modes using the static finished flag. While finished
 * is clear, it banks for gear, or equips and fights once the gear is held. When supplies are
 * short, queueBankItems fills bankRequests and sets finished, and later calls pass that list to
 * GrandExchangeTrader.processTrades. All status text, item names and menu options come from the
 * strings table, which initStrings fills once at class load.
 */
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

public class BankFightTask implements Task {

    /**
     * Holds one IntTriple per item id that queueBankItems found absent from the bank. finished
     * stays set until this list is empty after a processTrades call.
     */
    public static List<IntTriple> bankRequests;
    public static WorldArea houseArea;
    public static WorldPoint fightEntryPoint;
    /**
     * Has 36 entries, each set at class load. Each decrypt helper returns null when it fails, so
     * any entry can be null.
     */
    private static String[] strings;
    public static WorldArea bankArea;
    public static WorldPoint bankPoint;
    public static WorldArea fightArea;
    public static WorldPoint fightStartPoint;
    /**
     * When true, runBankCycle only handles trades and skips banking and fighting until
     * bankRequests is empty.
     */
    public static boolean finished;
    /**
     * Each id here is withdrawn at a count of 1 during banking. They match the gear ids that
     * hasSupplies and hasRequiredGear check.
     */
    public static int[] withdrawItemIds;

    static {
        initStrings();
        bankRequests = new ArrayList<>();
        withdrawItemIds = new int[]{1331, 1333, 1123, 1073, 1161, 1199, 18088, 11126};
        bankArea = new WorldArea(3225, 3290, 11, 11, 0);
        // WorldArea takes x, y, width, height and plane, so this box covers x 3244 to 3264 and y
        // 3280 to 3295. fightEntryPoint (3254, 3290) lies inside it, so walking there lands in the
        // area fight checks.
        fightArea = new WorldArea(3244, 3280, 21, 16, 0);
        houseArea = new WorldArea(3185, 3167, 48, 30, 0);
        fightStartPoint = new WorldPoint(3213, 3181, 0);
        fightEntryPoint = new WorldPoint(3254, 3290, 0);
        bankPoint = new WorldPoint(3231, 3296, 0);
    }

    @Override
    public boolean isComplete() {
        // The same Defence 40 threshold also stops banking in runBankCycle and stops
        // setCombatStyle from changing the style.
        return Skills.getLevel(Skill.DEFENCE) >= 40 ? true : false;
    }

    /**
     * Base64-decodes the data, then decrypts it with a key made from the first 8 bytes of a digest
     * of the secret, since DES keys are 8 bytes. Mode 2 is Cipher.DECRYPT_MODE. The plaintext is
     * read as UTF-8, and the method prints the error and returns null on any exception.
     */
    private static String decryptDes(String data, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Works like decryptDes, but uses the whole digest of the secret as the key instead of cutting
     * it to 8 bytes. It also returns null on failure.
     */
    private static String decryptWithDigestKey(String data, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {
        return strings[34];
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    /**
     * Base64-decodes the data to a UTF-8 string, then XORs each char with the key char at the same
     * position modulo the key length. For example, with a 3-char key, data chars 0, 1, 2 and 3 use
     * key chars 0, 1, 2 and 0.
     */
    private static String decryptXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyPos = 0;

        for(char input : data.toCharArray()) {
            char decrypted = (char)(input ^ keyChars[keyPos++ % keyChars.length]);
            sb.append(decrypted);
        }

        return String.valueOf(sb);
    }

    /**
     * Does one pass of the task and may handle both modes in a single call. A trade pass that
     * empties bankRequests clears finished, and the !finished block below then runs in the same
     * call.
     */
    public static void runBankCycle() {
        if (finished) {
            AccBuilderEasyClues.status = strings[0];
            GrandExchangeTrader.processTrades(bankRequests);
            if (bankRequests.size() < 1) {
                System.out.println(strings[1]);
                finished = false;
            }
        }

        if (!finished) {
            // Banking happens only when some gear or the food is neither worn nor carried, and
            // Defence is still below 40.
            if (!hasRequiredGear() && Skills.getLevel(Skill.DEFENCE) < 40) {
                BankLocation bl = BankLocation.getNearest();
                // walkToBank may return before the player arrives, so the next check reads the
                // location again. Banking then starts in the same call only if the player is
                // already inside the bank area.
                if (bl != null && !bl.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[2];
                    BankRouter.walkToBank(bl);
                }

                if (bl != null && bl.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[3];
                    if (!Bank.isOpen()) {
                        BankRouter.openBank();
                        // Waits up to 5000 ms for the bank to open. If it is still closed, the
                        // deposit and withdraw steps are skipped until the next call.
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        // Both deposits run before any withdrawal, so withdrawals start from an
                        // empty inventory and no worn items. The tick sleeps give the client time
                        // to update before the next check.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // If any required item is missing from bank, inventory and equipment
                        // alike, the method queues purchases and returns before withdrawing
                        // anything. The next call then goes straight to trading.
                        if (!hasSupplies()) {
                            queueBankItems();
                            System.out.println(strings[4]);
                            finished = true;
                            return;
                        }

                        BankRouter.withdrawEachAmount(withdrawItemIds, 1);
                        BankRouter.withdrawIfPresent(995, 1000);
                        // Unlike the single-count withdrawals, this one repeats until at least 1
                        // item from the table is held.
                        BankRouter.withdrawUntilHeld(ValueTables.table12625, 1);
                        BankRouter.withdrawIfPresent(8007, 5);
                        BankRouter.withdrawIfPresent(379, 100);
                    }
                }
            }

            // Checked again after banking, so gear withdrawn in this same call leads straight into
            // equipping and fighting.
            if (hasRequiredGear()) {
                useInventoryItems();
                // Turns run on only at 15 energy or more, and only if it is currently off.
                if (Movement.getRunEnergy() >= 15 && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }

                // The attack style is set only when one of these named or numbered weapons is
                // worn.
                if (Equipment.contains(new String[]{strings[5]}) || Equipment.contains(new String[]{strings[6]}) || Equipment.contains(new String[]{strings[7]}) || Equipment.contains(new int[]{1331}) || Equipment.contains(new int[]{1333})) {
                    setCombatStyle();
                }

                // Eats one 379 below 45% hitpoints, then waits a tick so the next health read sees
                // the change.
                if (BotUtils.hitpointPercent() < 45.0 && Inventory.contains(new int[]{379})) {
                    Inventory.getFirst(new int[]{379}).interact(strings[8]);
                    Time.sleepTicks(1);
                }

                // Fighting needs both Attack and Strength at 20 or more, even when all gear is
                // held.
                if (Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.STRENGTH) >= 20) {
                    fight();
                }
            }
        }

    }

    @Override
    public int loop() {
        try {
            runBankCycle();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }

        return 0;
    }

    // True when every needed item is equipped, carried or banked
    public static boolean hasSupplies() {
        // Uses the same weapon rule as hasRequiredGear: Attack 40 or more needs 1333, anything
        // lower needs 1331. For example, Attack 39 checks for 1331.
        int weapon = Skills.getLevel(Skill.ATTACK) >= 40 ? 1333 : 1331;
        if (!Equipment.contains(new int[]{weapon}) && !Inventory.contains(new int[]{weapon}) && !Bank.contains(new int[]{weapon})) {
            return false;
        }
        if (!Equipment.contains(new int[]{1123}) && !Inventory.contains(new int[]{1123}) && !Bank.contains(new int[]{1123})) {
            return false;
        }
        if (!Equipment.contains(new int[]{1073}) && !Inventory.contains(new int[]{1073}) && !Bank.contains(new int[]{1073})) {
            return false;
        }
        if (!Equipment.contains(new int[]{1161}) && !Inventory.contains(new int[]{1161}) && !Bank.contains(new int[]{1161})) {
            return false;
        }
        if (!Equipment.contains(new int[]{1199}) && !Inventory.contains(new int[]{1199}) && !Bank.contains(new int[]{1199})) {
            return false;
        }
        if (!Inventory.contains(new int[]{18088}) && !Equipment.contains(new int[]{18088}) && !Bank.contains(new int[]{18088})) {
            return false;
        }
        if (!Inventory.contains(new int[]{11126}) && !Equipment.contains(new int[]{11126}) && !Bank.contains(new int[]{11126})) {
            return false;
        }
        // The food is looked for only in the inventory and the bank, not among worn items.
        if (!Inventory.contains(new int[]{379}) && !Bank.contains(new int[]{379})) {
            return false;
        }
        return true;
    }

    /**
     * Equips or uses items according to skill bands. Attack picks one item per band: below 5, 5 to
     * 19, 20 to 29, 30 to 39, and 40 or more. The four armour ids are used only from Defence 30.
     * Ids 18088 and 11126 are used whenever they are carried.
     */
    public static void useInventoryItems() {
        // Clicks the combat options widget while var 11 is 1
        if (Static.getClient().getVar(11) == 1) {
            Static.getClient().invokeMenuAction(strings[15], strings[16], 1, MenuAction.CC_OP.getId(), -1, 38862878);
        }
        if (Skills.getLevel(Skill.ATTACK) < 5 && Inventory.contains(new String[]{strings[17]})) {
            Inventory.getFirst(new String[]{strings[18]}).interact(strings[19]);
        }
        if (Skills.getLevel(Skill.ATTACK) >= 5 && Skills.getLevel(Skill.ATTACK) < 20 && Inventory.contains(new String[]{strings[20]})) {
            Inventory.getFirst(new String[]{strings[21]}).interact(strings[22]);
        }
        if (Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.ATTACK) < 30 && Inventory.contains(new String[]{strings[23]})) {
            Inventory.getFirst(new String[]{strings[24]}).interact(strings[25]);
        }
        // The 30 to 39 band uses 1331 and the 40-or-more band uses 1333, matching the weapon that
        // hasRequiredGear expects at each level.
        if (Skills.getLevel(Skill.ATTACK) >= 30 && Skills.getLevel(Skill.ATTACK) < 40 && Inventory.contains(new int[]{1331})) {
            Inventory.getFirst(new int[]{1331}).interact(strings[26]);
        }
        if (Skills.getLevel(Skill.ATTACK) >= 40 && Inventory.contains(new int[]{1333})) {
            Inventory.getFirst(new int[]{1333}).interact(strings[27]);
        }
        if (Skills.getLevel(Skill.DEFENCE) >= 30) {
            if (Inventory.contains(new int[]{1161})) {
                Inventory.getFirst(new int[]{1161}).interact(strings[28]);
            }
            if (Inventory.contains(new int[]{1123})) {
                Inventory.getFirst(new int[]{1123}).interact(strings[29]);
            }
            if (Inventory.contains(new int[]{1073})) {
                Inventory.getFirst(new int[]{1073}).interact(strings[30]);
            }
            if (Inventory.contains(new int[]{1199})) {
                Inventory.getFirst(new int[]{1199}).interact(strings[31]);
            }
        }
        if (Inventory.contains(new int[]{18088})) {
            Inventory.getFirst(new int[]{18088}).interact(strings[32]);
        }
        if (Inventory.contains(new int[]{11126})) {
            Inventory.getFirst(new int[]{11126}).interact(strings[33]);
        }
    }

    private static void initStrings() {
        // Entries 0 to 35 fill the whole array. Index 35 is the NPC name fragment that fight
        // matches, and index 34 is the task name.
        strings = new String[36];
        strings[0] = decryptDes("", "");
        strings[1] = decryptWithDigestKey("",
                "");
        strings[2] = decryptWithDigestKey("", "");
        strings[3] = decryptXor("", "");
        strings[4] = decryptWithDigestKey("",
                "");
        strings[5] = decryptWithDigestKey("", "");
        strings[6] = decryptXor("", "");
        strings[7] = decryptWithDigestKey("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptWithDigestKey("", "");
        strings[11] = decryptXor("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptXor("", "");
        strings[15] = decryptWithDigestKey("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptXor("", "");
        strings[18] = decryptWithDigestKey("", "");
        strings[19] = decryptWithDigestKey("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptWithDigestKey("", "");
        strings[22] = decryptWithDigestKey("", "");
        strings[23] = decryptWithDigestKey("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decryptDes("", "");
        strings[26] = decryptWithDigestKey("", "");
        strings[27] = decryptXor("", "");
        strings[28] = decryptWithDigestKey("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptXor("", "");
        strings[31] = decryptXor("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decryptDes("", "");
        strings[35] = decryptDes("", "");
    }

    /**
     * Works like hasSupplies but ignores the bank. It also needs food in the inventory, so eating
     * the last 379 makes this false, and the next pass goes back to banking while Defence is below
     * 40.
     */
    public static boolean hasRequiredGear() {
        int weapon = Skills.getLevel(Skill.ATTACK) >= 40 ? 1333 : 1331;
        if (!Equipment.contains(new int[]{weapon}) && !Inventory.contains(new int[]{weapon})) {
            return false;
        }
        if (!Equipment.contains(new int[]{1123}) && !Inventory.contains(new int[]{1123})) {
            return false;
        }
        if (!Equipment.contains(new int[]{1073}) && !Inventory.contains(new int[]{1073})) {
            return false;
        }
        if (!Equipment.contains(new int[]{1161}) && !Inventory.contains(new int[]{1161})) {
            return false;
        }
        if (!Equipment.contains(new int[]{1199}) && !Inventory.contains(new int[]{1199})) {
            return false;
        }
        if (!Equipment.contains(new int[]{18088}) && !Inventory.contains(new int[]{18088})) {
            return false;
        }
        if (!Equipment.contains(new int[]{11126}) && !Inventory.contains(new int[]{11126})) {
            return false;
        }
        return Inventory.contains(new int[]{379});
    }

    public static void setCombatStyle() {
        // Sets the fourth attack style only while Defence is below 40. At 40 or more it leaves the
        // current style unchanged.
        if (Skills.getLevel(Skill.DEFENCE) < 40) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }

    /**
     * If the player is outside fightArea, it walks toward fightEntryPoint, then reads the location
     * again so fighting can start in the same call once inside. While idle, it first strikes back
     * at an NPC named strings[11] or strings[12] that is already targeting the player. Otherwise
     * it attacks the nearest free, living NPC whose name contains strings[35], but only while
     * standing still.
     */
    public static void fight() {
        if (!fightArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[9];
            Movement.walkTo(fightEntryPoint);
            Time.sleepTicks(1);
        }
        if (fightArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[10];
            if (Players.getLocal().getInteracting() == null) {
                NPC nearest = NPCs.getNearest(npc -> npc.getName().contains(strings[35])
                        && npc.getInteracting() == null && !npc.isDead());
                List<NPC> attackers = NPCs.getAll(new String[]{strings[11], strings[12]}).stream()
                        .filter(npc -> npc.getInteracting() == Players.getLocal())
                        .collect(Collectors.toList());
                if (!attackers.isEmpty()) {
                    attackers.get(0).interact(strings[13]);
                    Time.sleepTicks(2);
                }
                // Checking attackers.isEmpty keeps it from starting a second target after
                // answering an attacker in this same pass.
                if (nearest != null && !Players.getLocal().isMoving() && attackers.isEmpty()) {
                    nearest.interact(strings[14]);
                    Time.sleepTicks(2);
                }
            }
            // Waits 4 ticks while in combat, so repeated calls do not send new clicks mid-fight.
            if (Players.getLocal().getInteracting() != null) {
                Time.sleepTicks(4);
            }
        }
    }

    /**
     * Adds a triple for each listed id absent from the bank, without looking at entries already in
     * bankRequests, so each call appends anew. 1331 is queued whatever the Attack level. At Attack
     * 40 or more with neither weapon banked, both 1333 and 1331 are added.
     */
    public static void queueBankItems() {
        if (!Bank.contains(new int[]{8007})) {
            bankRequests.add(new IntTriple(8007, 40, 900));
        }
        if (!Bank.contains(new int[]{8008})) {
            bankRequests.add(new IntTriple(8008, 5, 900));
        }
        if (!Bank.contains(new int[]{11126})) {
            bankRequests.add(new IntTriple(11126, 1, 35000));
        }
        if (!Bank.contains(new int[]{18088})) {
            bankRequests.add(new IntTriple(18088, 1, 25000));
        }
        if (!Bank.contains(new int[]{379})) {
            bankRequests.add(new IntTriple(379, 100, 500));
        }
        if (!Bank.contains(new int[]{1161})) {
            bankRequests.add(new IntTriple(1161, 1, 15000));
        }
        if (!Bank.contains(new int[]{1073})) {
            bankRequests.add(new IntTriple(1073, 1, 15000));
        }
        if (!Bank.contains(new int[]{1199})) {
            bankRequests.add(new IntTriple(1199, 1, 15000));
        }
        if (!Bank.contains(new int[]{1123})) {
            bankRequests.add(new IntTriple(1123, 1, 15000));
        }
        if (Skills.getLevel(Skill.ATTACK) >= 40 && !Bank.contains(new int[]{1333})) {
            bankRequests.add(new IntTriple(1333, 1, 25000));
        }
        if (!Bank.contains(new int[]{1331})) {
            bankRequests.add(new IntTriple(1331, 1, 15000));
        }
    }
}
